/*
 * A WebView with JavaScript enabled that keeps every object it exposes to the page, so it can
 * release them all when it leaves the window. addJsInterface registers an object under its own
 * name. evaluateJs builds a call from a function name and string arguments, runs it, and hands the
 * page's reply to a callback.
 */
package com.welrinix.vanthinkteacher.v2.js;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

public class JsWebView extends WebView {

    private List<JsNativeInterface> jsInterfaces;

    public JsWebView(Context context) {
        this(context, null);
        initWebView();
    }

    public JsWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView();
    }

    @SuppressLint("SetJavaScriptEnabled")
    public JsWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initWebView();
    }

    private void initWebView() {
        getSettings().setJavaScriptEnabled(true);
        jsInterfaces = new ArrayList<>();
    }

    public void addJsInterface(JsNativeInterface jsInterface) {
        // The object is also kept in jsInterfaces so onDetachedFromWindow can release it; adding
        // the same object twice releases it twice.
        jsInterfaces.add(jsInterface);
        addJavascriptInterface(jsInterface, jsInterface.getJsInterfaceName());
    }

    public void evaluateJs(String jsMethodName, JsResultCallback callback, String... params) {
        StringBuilder jsCall = new StringBuilder();
        jsCall.append(jsMethodName).append("(");

        int index = 0;
        if (params.length > 0) {
            for (String param : params) {
                // Each argument becomes a double-quoted JS string literal. Backslashes are escaped
                // first so the escapes added for quotes, \n and \r are not doubled, e.g. a"b
                // becomes "a\"b".
                jsCall.append("\"").append(param.replace("\\", "\\\\").replace("\"", "\\\"").replace("\n", "\\n").replace("\r", "\\r")).append("\"").append(",");
            }
            // drop the trailing comma
            index = jsCall.length() - 1;
            jsCall = new StringBuilder(jsCall.substring(0, index));
        }
        // With no params the call is name(), e.g. evaluateJs("f", cb) runs f(), while params
        // "x","y" run f("x","y").
        jsCall.append(")");

        evaluateJavascript(jsCall.toString(), new ValueCallback<String>() {
            @Override
            public void onReceiveValue(String value) {
                // The value is the JSON-encoded result of the expression; with a null callback it
                // is dropped.
                if (callback != null) {
                    callback.onResult(value);
                }
            }
        });
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Null entries are skipped and the list itself is not cleared.
        for (JsNativeInterface jsInterface : jsInterfaces) {
            if (jsInterface != null) {
                jsInterface.release();
            }
        }
    }
}
