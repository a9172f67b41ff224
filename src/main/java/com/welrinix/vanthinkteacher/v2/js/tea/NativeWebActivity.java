/*
 * Hosts a full-screen WebView that loads a bundled web app from the asset folder and exposes a
 * TeaJsBridge to it. The url extra passed to start goes into that bridge as the page's path. The
 * web view is built in code and inserted first in the container. The loading and cover views are
 * hidden half a second after the first page finishes. Back presses step through web history before
 * closing the screen. onDestroy cancels the pending hide, blanks and detaches the web view, then
 * destroys it.
 */
package com.welrinix.vanthinkteacher.v2.js.tea;

import android.content.Context;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.databinding.ActivityBinding;
import com.welrinix.vanthinkteacher.v2.js.JsWebView;

public class NativeWebActivity extends DataBindingActivity<ActivityBinding> {

    /**
     * Created on the first onPageFinished. Once it is set, later page loads no longer schedule the
     * hide.
     */
    private Handler handler;
    private JsWebView webView;

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, NativeWebActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //内容布局延伸到状态栏区域
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

        // Zero width and height with all four edges tied to the parent (id 0) make the view fill
        // the container under match-constraint sizing.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(0, 0);
        params.leftToLeft = 0;
        params.rightToRight = 0;
        params.topToTop = 0;
        params.bottomToBottom = 0;

        // Built with the application context, not this activity. The bridge below gets the
        // activity instead.
        webView = new JsWebView(TeaApplication.getInstance());
        webView.setLayoutParams(params);
        // Index 0 places it beneath any children already in the container.
        getBinding().webContainer.addView(webView, 0);

        // The bridge gets this activity as its context and the url extra as its path, which
        // getPath returns.
        webView.addJsInterface(new TeaJsBridge(this, getUrl()));

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Any certificate error cancels the load instead of going on.
                handler.cancel();
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (handler == null) {
                    handler = new Handler();
                    // Hides both placeholders 500 ms after the first finished page. Later finishes
                    // skip this because handler is already set.
                    handler.postDelayed(this::hideViews, 500);
                }
            }

            private void hideViews() {
                getBinding().loadingView.setVisibility(View.GONE);
                getBinding().coverView.setVisibility(View.GONE);
            }
        });
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);

        webView.getSettings().setDomStorageEnabled(true);
        // H5(api 21)请求HTTP与HTTPS资源的问题
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.getSettings().setAllowUniversalAccessFromFileURLs(true);

        // webview属性设置
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // The start url is never loaded itself. The bundled index page is always loaded, and the
        // url reaches the page only through the bridge's getPath.
        webView.loadUrl("file:///android_asset/van-tea-dist/dist/index.html");
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Dropping queued callbacks stops hideViews from touching the binding after the screen is
        // gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            // Blank content and cleared history replace the current page before the view is
            // detached and destroyed. The field is then nulled so the view is not reused.
            webView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webView.clearHistory();
            getBinding().webContainer.removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
    }


    private String getUrl() {
        // Null if the activity was started without the url extra; start always sets it.
        return getIntent().getStringExtra("url");
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_native_web;
    }
}
