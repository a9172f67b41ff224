/*
 * WebView with JavaScript turned on that registers bridge objects under their own names and keeps
 * them in a list so they can be released together.
 */
package com.welrinix.lib.core.web.js;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * web 容器类.
 */
public class JsWebView extends WebView {

  private List<JsBridge2> jsBridges;

  public JsWebView(Context context) {
    this(context, null);
  }

  public void addJsBridge(JsBridge2 jsBridge) {
    jsBridges.add(jsBridge);
    // The page reaches this object as a global named by getInterfaceName().
    addJavascriptInterface(jsBridge, jsBridge.getInterfaceName());
  }

  public JsWebView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @SuppressLint("SetJavaScriptEnabled")
  public JsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    getSettings().setJavaScriptEnabled(true);
    jsBridges = new ArrayList<>();
  }

  /**
   * Calls release on each non-null bridge, but leaves both the list and the JavaScript
   * registrations in place.
   */
  public void releaseJsBridges() {
    for (JsBridge2 jsBridge : jsBridges) {
      if (jsBridge != null) {
        jsBridge.release();
      }
    }
  }
}
