/*
 * Resets a held WebView by clearing its history and cache, loading a blank page and pausing its
 * timers. It then drops the reference, so later calls do nothing.
 */
package com.welrinix.lib.core.web.js;

import android.webkit.WebView;

public class WebViewCleaner {
    private WebView webView;

    public void clean() {
        if (webView != null) {
            webView.clearHistory();
            webView.clearCache(true);
            webView.loadUrl("about:blank"); // clear webview
            webView.pauseTimers();
            webView = null;
        }
    }
}
