/*
 * Keeps a list of distinct network names received through "set_network" events. Whenever a new
 * name arrives, it republishes the whole list as a JSON array string under "share_network".
 */
package com.ad.wrapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;

import rx.subjects.SerializedSubject;

public class Share {
  private static final String TAG = Share.class.getSimpleName();

  private static List<String> shareNetworks;

  static {
    shareNetworks = new ArrayList<>();
  }

  static void init(
      SerializedSubject<Map<String, Object>, Map<String, Object>> events) {

    // Names already in the list are dropped before add, so only unseen names trigger a republish.
    Rx.subscribe("set_network")
        .map(m -> m.get("value"))
        .cast(String.class)
        .filter(e -> !shareNetworks.contains(e))
        .map(shareNetworks::add)
        .subscribe(
            m -> Rx.publish(events, "share_network", TAG, "value",
                new JSONArray(shareNetworks).toString()));
  }
}
