/*
 * Receives JSON commands from page script and routes them, by action, to a WeChatShare helper
 * bound to the given view. callNative parses a BaseJsParameter, then parses its data field again
 * as a ShareBean for either action. The helper is created on first use and shared by both actions.
 * onDestroy disposes it, so a later call builds a fresh one.
 */
package com.welrinix.lib.core.web.js.bridge;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.welrinix.lib.core.base.BaseView;
import com.welrinix.lib.core.bean.BaseJsParameter;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.ShareResultBean;
import com.welrinix.lib.core.share.WeChatShare;
import com.welrinix.lib.core.web.js.JsInterface;

public class NativeJsInterface implements JsInterface {
    private BaseView view;
    private WeChatShare wechatShare;

    public NativeJsInterface(BaseView view) {
        this.view = view;
    }

    @Override
    public void onDestroy() {
        if (wechatShare != null) {
            wechatShare.dispose();
            wechatShare = null;
        }
    }

    /**
     * Each call parses the JSON twice, once for the envelope and once for the payload; actions
     * other than the two cases fall through and do nothing.
     */
    @JavascriptInterface
    public void callNative(String json) {
        BaseJsParameter parameter = new Gson().fromJson(json, BaseJsParameter.class);
        switch (parameter.action) {
            case "shareWeChat":
                ShareBean shareBeanWeChat = new Gson().fromJson(parameter.data, ShareBean.class);
                getWeChatShare().share(shareBeanWeChat, new WeChatShare.ShareCallback() {
                    @Override
                    public void onResult(ShareResultBean data) {

                    }
                });
                break;
            // saveImage reuses shareToWeixin; code 0 shows a saved-locally toast, any other code
            // shows the helper's error text.
            case "saveImage":
                ShareBean shareBeanSave = new Gson().fromJson(parameter.data, ShareBean.class);
                getWeChatShare().shareToWeixin(shareBeanSave, new WeChatShare.ShareCallback() {
                    @Override
                    public void onResult(ShareResultBean data) {
                        if (data.code == 0) {
                            view.showToast("已保存到本地");
                        } else {
                            view.showToast(data.error);
                        }
                    }
                });
                break;
        }
    }

    /**
     * Cached after creation, so both actions reuse one instance until onDestroy clears it.
     */
    private WeChatShare getWeChatShare() {
        if (wechatShare == null) {
            wechatShare = new WeChatShare(view);
        }
        return wechatShare;
    }

    /**
     * Fixed name returned to whoever registers this object.
     */
    @Override
    public String getName() {
        return "__android__";
    }
}
