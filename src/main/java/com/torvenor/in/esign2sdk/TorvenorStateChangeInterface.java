/*
 * Relays state strings from the page's JavaScript to a registered listener on the activity's UI
 * thread. setStateChangeInterfaceListener must run before the page calls onStateChange.
 */
package com.torvenor.in.esign2sdk;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/** "androidStateChangeListener": the page's current state, handed to the listener on the UI thread. */
public class TorvenorStateChangeInterface {
    private final Activity activity;
    private StateChangeInterfaceListener listener;

    public TorvenorStateChangeInterface(Activity activity) {
        this.activity = activity;
    }

    public void setStateChangeInterfaceListener(StateChangeInterfaceListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onStateChange(String stateObject) {
        // WebView bridge calls arrive off the UI thread, hence the post. The listener is read only
        // when the post runs, so it must be set by then.
        activity.runOnUiThread(() -> listener.onStateChange(stateObject));
    }

    public interface StateChangeInterfaceListener {
        void onStateChange(String stateObject);
    }
}
