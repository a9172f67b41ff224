/*
 * Takes JSON commands from page script through one callNative entry and turns the two known
 * actions into a WeChat share or a save-image request. The payload's action picks the branch, and
 * its data field is parsed a second time into a ShareBean. The ShareHelper is created on first use
 * and shared by both actions. release disposes it and clears the field, so a later call builds a
 * fresh one.
 */
package com.welrinix.vanthinkteacher.v2.js;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.bean.BaseJsParameter;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity2;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean;
import com.welrinix.vanthinkteacher.v2.ui.share.ShareHelper;

public class NativeCallBridge implements NamedJsInterface {

    private BaseActivity2 view;
    /**
     * Null until the first share action, and again after release.
     */
    private ShareHelper shareHelper;

    public NativeCallBridge(BaseActivity2 view) {
        this.view = view;
    }

    @Override
    public void release() {
        if (shareHelper != null) {
            shareHelper.dispose();
            shareHelper = null;
        }
    }

    @JavascriptInterface
    public void callNative(String resp) {
        BaseJsParameter bean = new Gson().fromJson(resp, BaseJsParameter.class);
        switch (bean.action) {
            case "shareWeChat": {
                // The share result is ignored, so the user gets no feedback for this action.
                getShareHelper().share(
                        new Gson().fromJson(bean.data, ShareBean.class), new ShareHelper.ShareCallback() {
                            @Override
                            public void onResult(BaseResponse<String> result) {
                            }
                        });
                break;
            }
            case "saveImage": {
                getShareHelper().shareWithPermission(
                        new Gson().fromJson(bean.data, ShareBean.class), new ShareHelper.ShareCallback() {
                            @Override
                            public void onResult(BaseResponse<String> result) {
                                // Code 0 shows the saved-locally hint; any other code shows the
                                // error text from the response.
                                if (result.code == 0) {
                                    view.showHint("已保存到本地");
                                } else {
                                    view.showHint(result.error);
                                }
                            }
                        });
                break;
            }
            // Unknown actions do nothing.
            default:
                break;
        }
    }

    /**
     * Lazy creation ties the helper to the activity given at construction.
     */
    private ShareHelper getShareHelper() {
        if (shareHelper == null) {
            shareHelper = new ShareHelper(view);
        }
        return shareHelper;
    }


    @Override
    public String getName() {
        // A fixed name that differs from the one TeaJsBridge reports, so the two bridges can sit
        // side by side.
        return "__android__";
    }
}
