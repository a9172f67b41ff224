/*
 * Shows the page at the "url" argument in a JsWebView built in code, with a JavaScript bridge and
 * request headers taken from the stored account token. initData turns off cookie acceptance, fills
 * the headers and posts message 100. The handler runs initWebView on a later loop pass, and
 * initWebView aborts if the fragment is no longer added by then. Load progress drives the progress
 * bar, page titles go to the host activity, and an SSL error shows the no_wifi image and cancels
 * the load. onDestroyView drops any pending message and removes and destroys the web view.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;

import com.tencent.bugly.crashreport.BuglyLog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.utils.UuidUtils;
import com.welrinix.vanthinkteacher.v2.js.JsWebView;
import com.welrinix.vanthinkteacher.v2.js.NativeJsBridge;

import java.util.HashMap;

import app.account.AccountStore;

public class WebFragment extends PresenterFragment {

    @BindView(R.id.progress)
    ProgressBar mProgress;

    @BindView(R.id.web_lyt)
    LinearLayout mLyt;

    @BindView(R.id.no_wifi)
    ImageView noWifi;

    private JsWebView webView;

    /**
     * The url is kept in the arguments, and initWebView reads it twice: once for the bridge and
     * once for loadUrl.
     */
    public static WebFragment newInstance(String url) {
        WebFragment webFragment = new WebFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webFragment.setArguments(bundle);
        return webFragment;
    }

    /**
     * Filled by initHeaders before message 100 is posted, so it is ready when loadUrl sends it.
     */
    private HashMap<String, String> headers;

    private void initHeaders() {
        headers = new HashMap<>();
        String token = AccountStore.getToken();
        // The token goes into authorization, into a cookie header as "token=" plus the token, and
        // into the x-sign value. CookieManager, meanwhile, is set in initData not to accept
        // cookies.
        headers.put("authorization", token);
        headers.put("platform", "android");
        headers.put("version", "1.5");
        headers.put("app-version", "1.5.1.1");
        headers.put("terminalType", "teacher");
        headers.put("cookie", "token=" + token);
        headers.put("x-sign", UuidUtils.buildUniqueId(token));
    }

    /**
     * The no-argument Handler attaches to the looper of the thread that creates the fragment.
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

    private void initWebView() {
        // The message can arrive after the fragment has been detached; webView then stays null,
        // which onDestroyView checks for.
        if (!isAdded()) {
            BuglyLog.e(logTag, "WebView init fail, fragment is not attach!");
            return;
        }
        webView = new JsWebView(getContext());

        NativeJsBridge jsBridge = new NativeJsBridge(getContext(), getArguments().getString("url"));
        // The bridge runs JavaScript through webView.evaluateJs, so native code can call back into
        // the page.
        jsBridge.setEvaluator(webView::evaluateJs);
        webView.addJsInterface(jsBridge);


        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(lp);

        mLyt.addView(webView);
        WebSettings webSettings = webView.getSettings();

        // 如果访问的页面中要与Javascript交互，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        // 滚动条悬浮在内容之上
        webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        //个性化参数设置－－－

        // 设置编码方式
        webView.getSettings().setDefaultTextEncodingName("UTF-8");
        // 设置缓存模式
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        // Zoom controls are off here, and setSupportZoom(false) below turns off zoom as well.
        webView.getSettings().setBuiltInZoomControls(false);
        // Requests for new windows load in this same view.
        webView.getSettings().setSupportMultipleWindows(false);

        // 自适应屏幕宽度
        webView.getSettings().setUseWideViewPort(true);
        // Lays the page out at its viewport width and then scales it out to fit the screen.
        webView.getSettings().setLoadWithOverviewMode(true);

        // 设置是否可以缩放 内置缩放功能
        webView.getSettings().setSupportZoom(false);

        //使用localStorage则必须打开
        webView.getSettings().setDomStorageEnabled(true);

        //其他细节操作
        // 图片是否自动加载 是否下载图片资源
        webView.getSettings().setLoadsImagesAutomatically(true);
        //设置内置浏览器字体大小
        webView.getSettings().setTextZoom(100);


        // 设置 WebChromeClient
        WebChromeClient mWebChromeClient = new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgress != null) {
                    // At 100 the bar is hidden; any other value shows it at that percentage.
                    if (newProgress == 100) {
                        mProgress.setVisibility(View.GONE);
                    } else {
                        mProgress.setVisibility(View.VISIBLE);
                        mProgress.setProgress(newProgress);
                    }
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // Empty titles are skipped so the activity keeps its previous title.
                if (!TextUtils.isEmpty(title) && getActivity() != null) {
                    getActivity().setTitle(title);
                }
            }
        };

        webView.setWebChromeClient(mWebChromeClient);
        WebViewClient mWebViewClient = new WebViewClient() {

            // Returning false lets the WebView load each navigation itself.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // 此方法中可以通过特殊的url地址拦截操作
                return false;
            }


            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
            }

            @Override
            public void onLoadResource(WebView view, String url) {
                super.onLoadResource(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {


                // 页面加载内容
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Shows the no-network image and stops the load.
                noWifi.setVisibility(View.VISIBLE);
                handler.cancel();
            }

        };
        webView.setWebViewClient(mWebViewClient);

        // The headers map goes with this first load of the url.
        webView.loadUrl(getArguments().getString("url"), headers);

    }

    @Override
    public void onDestroyView() {
        if (handler != null) {
            // Removes a pending message 100 so that initWebView cannot run after the view is gone.
            handler.removeCallbacksAndMessages(null);
        }
        if (webView != null) {
            // The view is taken out of web_lyt before it is destroyed.
            mLyt.removeView(webView);
            webView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // CookieManager.getInstance is process-wide, so this turns off cookie acceptance for every
        // WebView in the app.
        CookieManager.getInstance().setAcceptCookie(false);
        initHeaders();
        // Message.obtain takes a message from the shared pool instead of allocating a new one.
        Message message = Message.obtain();
        message.what = 100;
        handler.sendMessage(message);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_base_web;
    }
}
