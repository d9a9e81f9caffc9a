/*
 * Bridges a WebView page's e-sign call to native code: the page calls onEsignEvent, and the six
 * values are forwarded unchanged to the registered Esign2Listener on the main thread.
 */
package com.torvenor.in.esign2sdk;

import android.content.Context;
import android.os.Handler;
import android.webkit.JavascriptInterface;

/** "androidEsignListener": the page's biometric e-sign request, handed to the listener on the main thread. */
public class TorvenorEsign2Interface {
    private final Handler handler;
    private Esign2Listener listener;

    public TorvenorEsign2Interface(Context context) {
        // Bound to the main looper so listener calls run on the UI thread.
        handler = new Handler(context.getMainLooper());
    }

    public void setEsign2Listener(Esign2Listener listener) {
        this.listener = listener;
    }

    /**
     * WebView calls bridge methods on its own background thread, hence the post. setEsign2Listener
     * must run first, because the posted task calls the listener directly.
     */
    @JavascriptInterface
    public void onEsignEvent(String txnId, String documentId, String aXML, String aadhaar, String type, String sdi) {
        handler.post(() -> listener.onEsignEvent(txnId, documentId, aXML, aadhaar, type, sdi));
    }

    public interface Esign2Listener {
        void onEsignEvent(String txnId, String documentId, String aXML, String aadhaar, String type, String sdi);
    }
}
