/*
 * Routes web-page requests arriving through callNative to native features, based on the JSON
 * payload's action field: WeChat sharing, image saving, in-app routing and opening a chat. Both
 * share actions reuse one lazily created WeChatShareHelper. They drive a single progress dialog
 * through the helper's setLoading callback. release disposes the helper and dismisses the dialog.
 * A later share action creates a new helper through getShareManager.
 */
package com.welrinix.vanthinkteacher.v2.js;

import android.content.Context;
import android.webkit.JavascriptInterface;

import b.a.a.f_2;

import com.google.gson.Gson;
import com.welrinix.teacher.data.model.common.chat.ChatInfoBean;
import com.welrinix.teacher.ui.chat.ChatActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.BaseJsParameter;
import com.welrinix.vanthinkteacher.wechatshare.WeChatShareHelper;
import com.welrinix.vanthinkteacher.utils.AppUtils;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.v2.bean.RouteBean;
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean;
import com.welrinix.vanthinkteacher.v2.ui.home.RouteDispatcher;

public class AndroidJsBridge implements JsBridge {

    /**
     * Used to build the progress dialog and as the launch context for routing and chat screens.
     */
    private Context context;
    /**
     * At most one dialog is tracked at a time; showProgress replaces it, and release dismisses and
     * clears it.
     */
    private f_2 progressDialog;

    public AndroidJsBridge(Context context) {
        this.context = context;
    }

    private void showProgress() {
        // Any dialog still showing is dismissed first, so several loading=true callbacks in a row
        // leave one dialog on screen rather than a stack.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        f_2.e_2 builder = new f_2.e_2(context);
        builder.a(R.string.progressing);
        builder.a(true, 0);
        builder.b(false);
        progressDialog = builder.a();
        progressDialog.show();
    }

    @JavascriptInterface
    public void callNative(String json) {
        // A new Gson is built on each call. The payload must carry an action: switching on a null
        // string throws NullPointerException, and an unrecognised action falls to default and is
        // ignored.
        BaseJsParameter baseJsParameter = new Gson().fromJson(json, BaseJsParameter.class);
        String action = baseJsParameter.action;
        switch (action) {
            case "shareWeChat":
                // The data field is parsed a second time into a ShareBean; the helper either
                // reuses cached share content or fetches it, as its method name says.
                getShareManager()
                    .shareCachedOrFetch(new Gson().fromJson(baseJsParameter.data, ShareBean.class),
                        new WeChatShareHelper.ShareCallback() {
                            @Override
                            public void setLoading(boolean loading) {
                                if (loading) {
                                    showProgress();
                                } else {
                                    dismissProgress();
                                }
                            }

                            // The result is dropped here; only the loading state reaches the UI
                            // for this action.
                            @Override
                            public void onResult(BaseResponse<String> response) {
                            }
                        });
                break;
            case "saveImage":
                getShareManager()
                    .shareToWeChat(new Gson().fromJson(baseJsParameter.data, ShareBean.class),
                        new WeChatShareHelper.ShareCallback() {
                            @Override
                            public void setLoading(boolean loading) {
                                if (loading) {
                                    showProgress();
                                } else {
                                    dismissProgress();
                                }
                            }

                            @Override
                            public void onResult(BaseResponse<String> response) {
                                // A code of 0 counts as success and shows a fixed toast; any other
                                // code shows the response's error text.
                                if (response.code == 0) {
                                    AppUtils.showToast("已保存到本地");
                                } else {
                                    AppUtils.showToast(response.error);
                                }
                            }
                        });
                break;
            case "route":
                RouteBean routeBean = new Gson().fromJson(baseJsParameter.data, RouteBean.class);
                RouteDispatcher.dispatch(context, routeBean);
                break;
            case "chat":
                ChatInfoBean bean =
                    new Gson().fromJson(baseJsParameter.data, ChatInfoBean.class);
                // Only the chat id and name from the payload are passed on to the chat screen.
                ChatActivity.start(context, bean.getChatId(), bean.getName());
                break;
            default:
                break;
        }
    }

    /**
     * Created on first use by getShareManager and disposed and cleared in release.
     */
    private WeChatShareHelper shareManager;

    private void dismissProgress() {
        if (progressDialog != null) {
            // The reference is kept after dismissal; the next showProgress or release dismisses it
            // again and clears it.
            progressDialog.dismiss();
        }
    }

    @Override
    public String provideInterfaceName() {
        return "__android__";
    }

    @Override
    public void release() {
        // Disposing the helper ends its work before the dialog it may still be driving is
        // dismissed.
        if (shareManager != null) {
            shareManager.dispose();
            shareManager = null;
        }

        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    private WeChatShareHelper getShareManager() {
        // Lazy creation means a bridge that never shares never allocates a helper.
        if (shareManager == null) {
            shareManager = new WeChatShareHelper();
        }
        return shareManager;
    }
}
