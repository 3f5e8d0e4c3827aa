/* Stand-in for the AnalytiAll SDK's event listener (see AnalytiAll). */
package com.analytiall.analytics;

import java.util.Map;

public interface EventListener {
    void onLogEvent(String event);

    void onLogEvent(String event, Map<String, String> params);

    void logTimedEvent(String event);

    void logTimedEvent(String event, Map<String, String> params);

    void onEndTimedEvent(String event);
}
