package com.ad.wrapper;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

/* The lifecycle steps of the host activity that a wrapper may follow */
public abstract class ActivityLifecycleListener {

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroy() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void onConfigurationChanged(Configuration newConfig) {
    }
}
