package com.solberen.loan;

import android.webkit.WebView;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWebView;

/** Robolectric's WebView drops postUrl: this one keeps the last form posted (the payment gateway's). */
@Implements(WebView.class)
public class PostingWebView extends ShadowWebView {
    static volatile String url;
    static volatile byte[] data;

    @Implementation
    protected void postUrl(String u, byte[] d) {
        url = u;
        data = d;
    }

    /** The last posted form, by field. */
    static Map<String, String> posted() {
        Map<String, String> form = new HashMap<>();
        for (String kv : new String(data, StandardCharsets.UTF_8).split("&")) {
            form.put(kv.substring(0, kv.indexOf('=')), URLDecoder.decode(kv.substring(kv.indexOf('=') + 1), StandardCharsets.UTF_8));
        }
        return form;
    }
}
