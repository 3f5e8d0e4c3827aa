/*
 * Runs a host whose getAssets returns the system's assets instead of the app's, so no
 * am_project.txt is found. Building it must throw a RuntimeException whose deepest cause reads
 * "Invalid innerId", and BuildsParser must then report an empty inner id.
 */
package com.ad.wrapper;

import android.content.res.AssetManager;
import android.content.res.Resources;

import com.mirorix.ssdconfigsparser.BuildsParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

@RunWith(RobolectricTestRunner.class)
public class NoInnerIdTest {

    // A host whose assets hold no am_project.txt
    public static class NoSettingsActivity extends ExampleActivity {
        @Override
        public AssetManager getAssets() {
            return Resources.getSystem().getAssets();
        }
    }

    // without an inner id the AnalytiAll adapter refuses to start
    @Test
    public void missingInnerIdIsRefused() {
        Throwable error = assertThrows(RuntimeException.class, () -> Robolectric.buildActivity(NoSettingsActivity.class).setup());
        // The failure arrives wrapped, so this loop walks to the innermost cause before its
        // message is checked.
        while (error.getCause() != null) {
            error = error.getCause();
        }
        assertEquals("Invalid innerId", error.getMessage());
        assertEquals("", BuildsParser.getInstance(Robolectric.buildActivity(NoSettingsActivity.class).get()).getInnerId());
    }
}
