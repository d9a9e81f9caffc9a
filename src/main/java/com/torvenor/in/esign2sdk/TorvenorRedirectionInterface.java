/*
 * Exposes two JavaScript-callable methods to a WebView page and forwards each call, with its
 * string arguments unchanged, to the registered RedirectToUrlListener on the activity's UI thread.
 */
package com.torvenor.in.esign2sdk;

import android.app.Activity;
import android.webkit.JavascriptInterface;

/** "androidRedirectionListener": redirect requests and the NSDL page's Aadhaar availability, handed to the listener on the UI thread. */
public class TorvenorRedirectionInterface {
    private final Activity activity;
    private RedirectToUrlListener listener;

    public TorvenorRedirectionInterface(Activity activity) {
        this.activity = activity;
    }

    public void setRedirectionToUrlListener(RedirectToUrlListener listener) {
        this.listener = listener;
    }

    @JavascriptInterface
    public void onRedirectionRequestReceived(String redirectUrl, String redirectType) {
        // Bridge calls arrive off the UI thread, so runOnUiThread queues the listener call there.
        // The listener must be set before the page calls in, since it is used as is.
        activity.runOnUiThread(() -> listener.onRedirectionRequestReceived(redirectUrl, redirectType));
    }

    @JavascriptInterface
    public void setAadhaarAvailability(String aadhaarAvailable, String nsdlFieldName) {
        // Uses the same hand-off for the availability report, and the strings reach the listener
        // exactly as the page passed them.
        activity.runOnUiThread(() -> listener.setAadhaarAvailability(aadhaarAvailable, nsdlFieldName));
    }

    public interface RedirectToUrlListener {
        void onRedirectionRequestReceived(String redirectUrl, String redirectType);

        void setAadhaarAvailability(String aadhaarAvailable, String nsdlFieldName);
    }
}
