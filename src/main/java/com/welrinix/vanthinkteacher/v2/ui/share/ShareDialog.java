/*
 * show opens a titled two-item list and turns the tapped position into a WeChat scene. share then
 * builds a message from the bean, wraps it in a send request and passes it to a fresh API handle.
 * Nothing is returned or awaited, and the bean is read only when an item is tapped.
 */
package com.welrinix.vanthinkteacher.v2.ui.share;

import android.content.Context;
import android.view.View;

import com.afollestad.materialdialogs.MaterialDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.welrinix.lib.core.utils.WeChatUtil;
import com.welrinix.vanthinkteacher.v2.bean.share.WeChatShareBean;

/**
 * Asks whether to share to a WeChat chat or to Moments, then hands the bean to WeChat: a webpage
 * bean as a link, any other as its description text.
 */
public class ShareDialog {

    private final Context context;
    private final WeChatShareBean bean;

    public ShareDialog(Context context, WeChatShareBean bean) {
        this.context = context;
        this.bean = bean;
    }

    public void show() {
        new MaterialDialog.Builder(context)
                .title("分享到")
                .items("微信好友", "微信朋友圈")
                .itemsCallback(new MaterialDialog.ListCallback() {
                    @Override
                    public void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text) {
                        // Position 0 is the first item, the chat. Any other position goes to the
                        // timeline.
                        share(position == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline);
                    }
                })
                .show();
    }

    private void share(int scene) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = bean.title;
        // Title and description are set for both kinds of share. For a text share the description
        // is also the body.
        msg.description = bean.description;
        if (bean.isWebpageType()) {
            WXWebpageObject webpage = new WXWebpageObject();
            webpage.webpageUrl = bean.webpageUrl;
            msg.mediaObject = webpage;
        } else {
            WXTextObject text = new WXTextObject();
            text.text = bean.description;
            msg.mediaObject = text;
        }
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // Each request carries a fresh transaction id built from the current millisecond.
        req.transaction = "share" + System.currentTimeMillis();
        req.message = msg;
        req.scene = scene;
        // A new API handle is made for each share, using the configured app id and the false flag
        // that turns off signature checking.
        IWXAPI api = WXAPIFactory.createWXAPI(context, WeChatUtil.getWeChatAppId(), false);
        api.sendReq(req);
    }
}
