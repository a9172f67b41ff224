/*
 * Hosts a page in a JsWebView that is created in code rather than in the layout. onViewCreated
 * refuses cookies and posts message 100 to a Handler. The Handler's handleMessage runs
 * initWebView, which adds the view to the fragment root, attaches ShareJsBridge, configures
 * settings and clients, and loads the "url" argument. onDestroyView removes and destroys the view
 * and drops queued messages.
 */
package com.welrinix.lib.core.web;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.tencent.bugly.crashreport.BuglyLog;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.lib.core.base.BaseFragment;
import com.welrinix.lib.core.web.js.JsWebView;
import com.welrinix.lib.core.web.js.bridge.ShareJsBridge;
import com.welrinix.vanthinkteacher.R;

import java.util.HashMap;

public class WebFragment2 extends BaseFragment {

    protected final String tag = WebFragment2.class.getSimpleName();

    private JsWebView webView;

    private HashMap<String, String> headers;

    /**
     * Checked for null on every progress update, so pages load without a bar when none is set.
     */
    ProgressBar progressBar;

    /**
     * Uses the Looper of the thread that constructs the fragment, and reacts only to what == 100.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 100) {
                initWebView();
            }
        }
    };

    /**
     * The URL is kept in the arguments bundle so it survives fragment re-creation; initWebView
     * reads it back.
     */
    public static WebFragment2 newInstance(String url) {
        WebFragment2 fragment = new WebFragment2();
        Bundle args = new Bundle();
        args.putString("url", url);
        fragment.setArguments(args);
        return fragment;
    }

    @SuppressLint("setJavaScriptEnabled")
    private void initWebView() {
        // The message may be handled after the fragment is removed, when getView() and
        // getContext() can no longer be used.
        if (!isAdded()) {
            BuglyLog.e(tag, "WebView init fail, fragment is not attach!");
            return;
        }

        // Built with the fragment's context; it is added to the root view, which the cast requires
        // to be a ViewGroup.
        webView = new JsWebView(getContext());

        // jsbridge
        webView.addJsBridge(new ShareJsBridge(this));

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(params);

        ((ViewGroup) getView()).addView(webView);

        WebSettings settings = webView.getSettings();

        // Pages can reach the ShareJsBridge added above only with JavaScript on.
        settings.setJavaScriptEnabled(true);

        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);

        //默认编码
        settings.setDefaultTextEncodingName("UTF-8");

        // 设置是否支持缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        settings.setBuiltInZoomControls(false);

        settings.setSupportMultipleWindows(false);

        settings.setUseWideViewPort(true);
        // 缩放至屏幕的大小
        settings.setLoadWithOverviewMode(true);
        //隐藏缩放控件
        settings.setSupportZoom(false);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);

        // setMixedContentMode exists from API 21; on such devices, HTTP resources inside an HTTPS
        // page are blocked.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView webView1, int progress) {
                // Called on each progress change, so it runs many times per page load.
                CrashReport.setJavascriptMonitor(webView1, true);
                super.onProgressChanged(webView1, progress);
                if (progressBar != null) {
                    // The bar hides only at exactly 100 and shows the current percentage
                    // otherwise.
                    if (progress == 100) {
                        progressBar.setVisibility(View.GONE);
                    } else {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(progress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String _title) {
                super.onReceivedTitle(view, _title);
                if (!TextUtils.isEmpty(_title)) {
                    // Non-empty page titles replace the host activity's title, overriding one set
                    // earlier, for example by ShareActivity from activityTitle.
                    getActivity().setTitle(_title);
                }

            }
        });

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                handler.cancel();// 证书错误时不加载页面内容
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // tel: links open through ACTION_VIEW and are consumed by returning true; other
                // URLs return false so the WebView loads them. This overload is called on API 24
                // and later.
                if (request.getUrl().toString().startsWith("tel:")) {
                    Intent dialerIntent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(request.getUrl().toString()));
                    startActivity(dialerIntent);
                    return true;
                }
                return false;
            }
        });
        webView.loadUrl(getArguments().getString("url"), headers);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_web;
    }

    @Override
    public void onDestroyView() {
        // webView stays null if initWebView never got past its isAdded check; otherwise it is
        // detached from the root, its bridges are released, and then it is destroyed.
        if (webView != null) {
            ((ViewGroup) getView()).removeView(webView);
            webView.releaseJsBridges();
            webView.destroy();
        }
        if (handler != null) {
            // Drops a still-queued message 100 so initWebView cannot run after the view is gone.
            handler.removeCallbacksAndMessages(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        CookieManager cookieManager = CookieManager.getInstance();
        // CookieSyncManager has to be created before cookies are used on versions below API 21.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            CookieSyncManager.createInstance(getContext());
        }
        // Cookies are refused through the shared CookieManager, which affects every WebView in the
        // process, not only this one.
        cookieManager.setAcceptCookie(false);

        initData();

        // Posting a message instead of calling initWebView directly defers WebView creation until
        // after onViewCreated returns.
        Message message = Message.obtain();
        message.what = 100;
        handler.sendMessage(message);
    }

    private void initData() {
    }
}
