/*
 * Bridge that the page calls through callNative with a JSON message. The message's action picks a
 * share-helper operation, and its data field holds a ShareBean encoded as JSON. The
 * WeChatShareHelper is created lazily on first use and disposed by release; a later call then
 * creates a new one.
 */
package com.welrinix.lib.core.web.js.bridge;

import android.webkit.JavascriptInterface;

import com.google.gson.Gson;

import com.welrinix.lib.core.base.BaseView;
import com.welrinix.lib.core.bean.BaseJsParameter;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.ShareResultBean;
import com.welrinix.lib.core.share.WeChatShareHelper;
import com.welrinix.lib.core.web.js.JsBridge2;

/**
 * 分享给别人.
 */
public class ShareJsBridge implements JsBridge2 {

  private BaseView host;
  private WeChatShareHelper shareHelper;

  public ShareJsBridge(BaseView host) {
    this.host = host;
  }

  private WeChatShareHelper getShareHelper() {
    if (shareHelper == null) {
      shareHelper = new WeChatShareHelper(host);
    }

    return shareHelper;
  }

  @JavascriptInterface
  public void callNative(String json) {
    BaseJsParameter parameter = new Gson().fromJson(json, BaseJsParameter.class);
    switch (parameter.action) {
      case "shareWeChat":
        // data is itself a JSON string, so it is parsed a second time, into a ShareBean.
        getShareHelper().share(new Gson().fromJson(parameter.data, ShareBean.class),
            new WeChatShareHelper.ShareCallback() {
              @Override
              public void onResult(ShareResultBean resultBean) {

              }
            });
        break;
      case "saveImage":
        getShareHelper().requestPermissionAndShare(new Gson().fromJson(parameter.data,
                ShareBean.class),
            new WeChatShareHelper.ShareCallback() {
              @Override
              public void onResult(ShareResultBean resultBean) {
                // Code 0 means the image was saved; any other code shows the result's error text.
                if (resultBean.code == 0) {
                  host.showToast("已保存到本地");
                } else {
                  host.showToast(resultBean.error);
                }
              }
            });
        break;
    }
  }

  @Override
  public void release() {
    // The guard lets release run twice, or before any action has been handled.
    if (shareHelper != null) {
      shareHelper.dispose();
      shareHelper = null;
    }
  }

  @Override
  public String getInterfaceName() {
    return "__android__";
  }
}
