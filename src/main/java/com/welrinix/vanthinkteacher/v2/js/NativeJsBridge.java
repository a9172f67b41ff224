/*
 * Placed into a page under getJsInterfaceName so the page's JavaScript can ask the app to act and
 * can read app values. callNative parses a JSON message and switches on its action to share, save
 * an image, route, open a chat, pick or take media, close the activity or browse media. The
 * getters return layout sizes, the base URL, request headers and the page path. Picked media is
 * uploaded, then handed back into the page through the JsEvaluator from setEvaluator, under the JS
 * function name the message gave. The share helper, uploader and loading dialog are made lazily
 * and dropped by release.
 */
package com.welrinix.vanthinkteacher.v2.js;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.welrinix.lib.media.picture.PhotoListActivity;
import com.welrinix.lib.media.service.media.MediaLauncher;
import com.welrinix.lib.media.service.media.MediaModel;
import com.welrinix.lib.media.service.media.MediaObtainFragment;
import com.welrinix.teacher.data.model.common.chat.ChatInfoBean;
import com.welrinix.teacher.data.model.web.MediaEditBean;
import com.welrinix.teacher.ui.chat.ChatActivity;
import com.welrinix.teacher.widget.dialog.NetStatusLoadingDialog;
import com.welrinix.vanthinkteacher.bean.BaseJsParameter;
import com.welrinix.vanthinkteacher.network.api.ApiService;
import com.welrinix.vanthinkteacher.ui.share.WechatShareHelper;
import com.welrinix.vanthinkteacher.utils.StatusBarUtils;
import com.welrinix.vanthinkteacher.utils.UuidUtils;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean;
import com.welrinix.vanthinkteacher.v2.js.tea.Header;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator;

import app.account.AccountStore;

import java.util.List;

public class NativeJsBridge implements JsNativeInterface {

    private WechatShareHelper apiClient;
    private Context context;
    private String path;
    private NetStatusLoadingDialog loadingDialog;
    private UploadMedia dataLoader;

    private final Handler handler = new Handler();

    /**
     * path is what getPath returns and what getNavbarHeight checks. The one-argument constructor
     * leaves it null, so getNavbarHeight then reports the portrait height.
     */
    public NativeJsBridge(Context context, String path) {
        this.context = context;
        this.path = path;
    }

    public NativeJsBridge(Context context) {
        this.context = context;
    }

    /**
     * Input is JSON whose action, data and callback fields are read through BaseJsParameter. An
     * action not listed below falls to default and does nothing.
     */
    @JavascriptInterface
    public void callNative(String jsonParam) {
        BaseJsParameter parameter = new Gson().fromJson(jsonParam, BaseJsParameter.class);
        switch (parameter.action) {
            case "shareWeChat":
                // Only the loading state is acted on here; the result handler is empty.
                getApiClient().share(new Gson().fromJson(parameter.data, ShareBean.class),
                        new WechatShareHelper.ShareCallback() {
                            @Override
                            public void onResult(BaseResponse<String> result) {
                            }

                            @Override
                            public void onLoading(boolean isLoading) {
                                if (isLoading) {
                                    showLoading();
                                } else {
                                    hideLoading();
                                }
                            }
                        });
                break;
            case "saveImage":
                // Goes through the permission-checked share path. A result code of 0 toasts a
                // saved message, and any other code toasts the result's error text.
                getApiClient().shareWithPermissionCheck(new Gson().fromJson(parameter.data, ShareBean.class),
                        new WechatShareHelper.ShareCallback() {
                            @Override
                            public void onResult(BaseResponse<String> result) {
                                if (result.code == 0) {
                                    StatusBarUtils.showToast("已保存到本地");
                                } else {
                                    StatusBarUtils.showToast(result.error);
                                }
                            }

                            @Override
                            public void onLoading(boolean isLoading) {
                                if (isLoading) {
                                    showLoading();
                                } else {
                                    hideLoading();
                                }
                            }
                        });
                break;
            case "route":
                RouteBean routeBean = new Gson().fromJson(parameter.data, RouteBean.class);
                RouteNavigator.route(context, routeBean);
                break;
            case "push":
                // push is handled exactly like route.
                RouteBean routeBean2 = new Gson().fromJson(parameter.data, RouteBean.class);
                RouteNavigator.route(context, routeBean2);
                break;
            case "chat":
                ChatInfoBean chatInfo = new Gson().fromJson(parameter.data, ChatInfoBean.class);
                ChatActivity.start(context, chatInfo.getChatId(), null, "null", "null");
                break;
            case "pickMedia":
                // The media screen opens from the handler's thread, and context must be a
                // FragmentActivity for the cast to hold. parameter.callback names the JS function
                // that later receives the uploaded results.
                handler.post(() -> {
                    MediaEditBean bean = new Gson().fromJson(parameter.data, MediaEditBean.class);
                    MediaLauncher.pick((FragmentActivity) context, bean.getPick(),
                            bean.getCrop(), createMediaCallback(parameter.callback), true);
                });
                break;
            case "takeMedia":
                handler.post(() -> {
                    MediaEditBean bean = new Gson().fromJson(parameter.data, MediaEditBean.class);
                    MediaLauncher.take((FragmentActivity) context, bean.getPick(),
                            bean.getCrop(), createMediaCallback(parameter.callback), true);
                });
                break;
            case "back":
                // Closes the host only when context is an Activity; otherwise this action has no
                // effect.
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
                break;
            case "mediaBrowser":
                // data is passed on as its toString text.
                PhotoListActivity.start(context, parameter.data.toString());
                break;
            default:
                break;
        }
    }

    @JavascriptInterface
    public int getStatusHeight() {
        // Status bar height in pixels, converted to dp and truncated toward zero by the int cast.
        return (int) StatusBarUtils.px2dp(context, StatusBarUtils.getStatusBarHeight(context));
    }

    @JavascriptInterface
    public int getNavbarHeight() {
        // For example, a path whose landscape parameter is "true" gives 44, and any other or
        // missing value gives 48.
        return isLandscape(getPath()) ? 44 : 48;
    }

    @JavascriptInterface
    public int getSafeBottomHeight() {
        return 0;
    }

    @JavascriptInterface
    public String getBaseURL() {
        return ApiService.baseUrl;
    }

    @JavascriptInterface
    public String getHeaders() {
        // Built fresh on each call, so the token read from AccountStore is current. xSign is
        // derived from that same token, and the rest are fixed values, all serialized as one JSON
        // object.
        Header header = new Header();
        String token = AccountStore.getToken();
        header.platform = "android";
        header.version = "1.5";
        header.appVersion = "1.5.1.1";
        header.terminalType = "teacher";
        header.xSign = UuidUtils.buildUniqueId(token);
        header.Authorization = token;
        return new Gson().toJson(header);
    }

    @JavascriptInterface
    public String getPath() {
        return path;
    }

    @Override
    public String getJsInterfaceName() {
        return "__android__";
    }

    @Override
    public void release() {
        // Each lazily made helper is disposed, dismissed or cancelled, then nulled so a later use
        // builds a new one. JsWebView calls this from onDetachedFromWindow.
        if (apiClient != null) {
            apiClient.dispose();
            apiClient = null;
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (dataLoader != null) {
            dataLoader.cancel();
            dataLoader = null;
        }
    }

    public static boolean isLandscape(String path) {
        // An empty path or a missing parameter gives false. Otherwise Boolean.parseBoolean is true
        // only for "true" in any letter case, so "1" or "yes" give false.
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        String landscape = RouteNavigator.getUrlParam(path, "landscape");
        if (TextUtils.isEmpty(landscape)) {
            return false;
        }
        return Boolean.parseBoolean(landscape);
    }


    /**
     * Carries results back into the page. While it is null, uploads still finish and hide the
     * dialog, but the page is not called.
     */
    private JsEvaluator evaluator;

    public void setEvaluator(JsEvaluator evaluator) {
        this.evaluator = evaluator;
    }

    private MediaObtainFragment.MediaResultListener createMediaCallback(String callback) {
        return new MediaObtainFragment.MediaResultListener() {
            @Override
            public void onSuccess(List<? extends MediaModel> results) {
                // The dialog shows while the picked files upload. Both upload outcomes post to the
                // handler before touching UI, and each path hides the dialog when done.
                showLoading();
                getDataLoader().start(results, new UploadMedia.Callback() {
                    @Override
                    public void onError(Exception e) {
                        handler.post(() -> {
                            Toast.makeText(context, "失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            hideLoading();
                        });
                    }

                    @Override
                    public void onSuccess(List<? extends MediaModel> success) {
                        handler.post(() -> {
                            if (evaluator != null) {
                                // The uploaded list becomes one JSON array argument to the JS
                                // function named by callback; the page's reply is not used.
                                String json = new Gson().toJson(success);
                                evaluator.evaluate(callback, result -> {
                                }, json);
                            }
                            hideLoading();
                        });
                    }
                });
            }

            @Override
            public void onFailure(Exception e) {

            }
        };
    }

    private UploadMedia getDataLoader() {
        // One uploader is reused across picks until release clears it.
        if (dataLoader == null) {
            dataLoader = new UploadMedia();
        }
        return dataLoader;
    }

    private WechatShareHelper getApiClient() {
        if (apiClient == null) {
            apiClient = new WechatShareHelper();
        }
        return apiClient;
    }

    private void hideLoading() {
        // Dismisses but keeps the reference; showLoading and release replace or clear it.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void showLoading() {
        // An open dialog is dismissed first so only one is tracked, and each call then shows a new
        // dialog.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        loadingDialog = new NetStatusLoadingDialog(context, "加载中...");
        loadingDialog.show();
    }

    /**
     * Has the same parameters as JsWebView.evaluateJs, so that method can be set as the evaluator
     * by method reference.
     */
    public interface JsEvaluator {
        void evaluate(String jsMethodName, JsResultCallback callback, String... params);
    }
}
