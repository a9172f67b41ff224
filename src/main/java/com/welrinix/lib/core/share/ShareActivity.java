/*
 * Shows a share preview and hands the user's choice to WeChatShareHelper. onCreate parses a
 * ShareBean from the "share" JSON extra, and loadContent then shows either an image or a
 * WebFragment2 for the web URL. When the image bean has no imageUrl, the image is first fetched
 * from ShareRepository. Clicks routed to onViewClick set the scene and call the helper, whose
 * callbacks close the activity with a clickType result. The static start methods serialize the
 * bean and skip launching when canShare() is false.
 */
package com.welrinix.lib.core.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import b.k.a.a.SimpleObserver;

import com.google.gson.Gson;
import com.welrinix.lib.core.CoreIdRes;
import com.welrinix.lib.core.api.ShareRepository;
import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.bean.share.SharePicBean;
import com.welrinix.lib.core.bean.share.ShareResultBean;
import com.welrinix.lib.core.databinding.ShareActivityBinding;
import com.welrinix.lib.core.web.WebFragment2;
import com.welrinix.vanthinkteacher.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public class ShareActivity extends DataBindingActivity<ShareActivityBinding> {

    private WeChatShareHelper shareHelper;
    private ShareBean shareBean;
    private CompositeDisposable disposables;


    /**
     * Used by both share buttons: a non-zero code toasts the error, but the activity finishes with
     * clickType "wechat" in every case.
     */
    private WeChatShareHelper.ShareCallback weixinListener = new WeChatShareHelper.ShareCallback() {
        @Override
        public void onResult(ShareResultBean resultBean) {
            if (resultBean.code != 0) {
                showToast(resultBean.error);
            }
            finishWithResult("wechat");
        }
    };

    /**
     * Used by the save button: it toasts either the error or a saved-locally message, then
     * finishes with clickType "download" in both cases.
     */
    private WeChatShareHelper.ShareCallback downloadListener = new WeChatShareHelper.ShareCallback() {
        @Override
        public void onResult(ShareResultBean resultBean) {
            if (resultBean.code != 0) {
                showToast(resultBean.error);
            } else {
                showToast("已保存到本地");
            }
            finishWithResult("download");
        }
    };

    /**
     * A caller that used startForResult receives RESULT_OK with the clicked action in the
     * "clickType" extra.
     */
    private void finishWithResult(String clickType) {
        Intent i = new Intent();
        i.putExtra("clickType", clickType);
        setResult(Activity.RESULT_OK, i);
        finish();
    }

    private void loadImage(String imageUrl) {
        Glide.with(this).load(imageUrl).into(getBinding().image);
        showContentStatus();
    }

    private void loadContent() {
        if (shareBean.isImageType()) {
            // With no imageUrl the preview is fetched first; onNext stores the returned shareImage
            // in the bean, so a later retry or share reuses it instead of fetching again.
            if (TextUtils.isEmpty(shareBean.img.imageUrl)) {
                showLoadingStatus();

                ShareRepository.getInstance().fetchSharePic(shareBean.img)
                        .subscribe(new SimpleObserver<SharePicBean>() {
                            @Override
                            public void onNext(SharePicBean sharePicBean) {
                                shareBean.img.imageUrl = sharePicBean.shareImage;
                                loadImage(shareBean.img.imageUrl);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // A failed fetch shows a toast and closes the activity instead of
                                // leaving it in the loading state.
                                Toast.makeText(ShareActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                finish();
                            }

                            @Override
                            public void onSubscribe(Disposable d) {
                                // The subscription is kept so that onDestroy can cancel a request
                                // still in flight.
                                disposables.add(d);
                            }
                        });
            } else {
                loadImage(shareBean.img.imageUrl);
            }

            // In image mode, a tap on the mask closes the activity.
            getBinding().mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                }
            });


        } else {
            // In web mode, a tap on the mask hides it instead of closing the activity.
            getBinding().mask.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getBinding().mask.setVisibility(View.GONE);
                }
            });
            getSupportFragmentManager().beginTransaction()
                    .add(CoreIdRes.container, WebFragment2.newInstance(shareBean.web.url), "web_fragment")
                    .commit();
            getBinding().mask.setVisibility(View.GONE);
        }

    }

    @Override
    public void finish() {
        // Both start methods also pass 0, 0, so the screen opens and closes without a transition.
        super.finish();
        // 关闭退出动画
        overridePendingTransition(0, 0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.core_activity_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getBinding().setHandler(this);
        // Created before loadContent runs, because the fetch's onSubscribe adds to it.
        disposables = new CompositeDisposable();

        String share = getIntent().getStringExtra("share");
        // The JSON comes from start or startForResult, which wrote it with Gson from the same bean
        // class.
        shareBean = new Gson().fromJson(share, ShareBean.class);

        if (!TextUtils.isEmpty(shareBean.activityTitle)) {
            setTitle(shareBean.activityTitle);
        }

        // Retry reruns loadContent with the same bean, including any imageUrl already stored by an
        // earlier fetch.
        getBinding().statusLayout.setOnRetryClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadContent();
            }
        });

        loadContent();

        // The helper is used only from onViewClick and is disposed in onDestroy.
        shareHelper = new WeChatShareHelper(this);
    }


    @Override
    protected void onDestroy() {
        shareHelper.dispose();
        shareHelper = null;
        // Disposes any pending share-picture request so its callbacks do not reach a destroyed
        // activity.
        disposables.clear();
        super.onDestroy();
    }

    public void onViewClick(View view) {
        int viewId = view.getId();
        if (viewId == CoreIdRes.weixin) {
            // The scene is 0 for the weixin button and 1 for weixin_friends; it is written into
            // the bean before the bean is passed to the helper.
            shareBean.scene = 0;
            shareHelper.share(shareBean, weixinListener);

        } else if (viewId == CoreIdRes.weixin_friends) {
            shareBean.scene = 1;
            shareHelper.share(shareBean, weixinListener);


        } else if (viewId == CoreIdRes.save_img) {
            // Saving goes through requestPermissionAndShare instead of share, with
            // downloadListener as the callback.
            shareHelper.requestPermissionAndShare(shareBean, downloadListener);

        } else if (viewId == CoreIdRes.back) {
            finish();
        }
    }

    /**
     * A null bean does nothing; when canShare() is false, the method only toasts shareText if it
     * is non-empty.
     */
    public static void start(Context context, ShareBean shareBean) {
        if (shareBean == null) {
            return;
        }
        if (!shareBean.canShare()) {
            if (!TextUtils.isEmpty(shareBean.shareText)) {
                Toast.makeText(context, shareBean.shareText, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        Intent i = new Intent(context, ShareActivity.class);
        // The bean travels as a JSON string extra, which onCreate parses back.
        i.putExtra("share", new Gson().toJson(shareBean));
        context.startActivity(i);
        // Only an Activity can override its transition, so other contexts skip this step.
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }

    /**
     * Runs the same checks as start, but launches through startActivityForResult so the caller
     * gets finishWithResult's clickType; context is cast to Activity, so it must be one.
     */
    public static void startForResult(Context context, ShareBean shareBean, int requestCode) {
        if (shareBean == null) {
            return;
        }
        if (!shareBean.canShare()) {
            if (!TextUtils.isEmpty(shareBean.shareText)) {
                Toast.makeText(context, shareBean.shareText, Toast.LENGTH_SHORT).show();
            }
            return;
        }

        Intent i = new Intent(context, ShareActivity.class);
        i.putExtra("share", new Gson().toJson(shareBean));
        ((Activity) context).startActivityForResult(i, requestCode);
        if (context instanceof Activity) {
            ((Activity) context).overridePendingTransition(0, 0);
        }
    }


}
