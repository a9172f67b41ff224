/*
 * Shows a picture in full screen. The "picture" extra is loaded with Glide as a bitmap, the view's
 * aspect ratio is set from that bitmap, and either a tap on the picture or the back button
 * finishes the activity. start launches it plainly. startWithTransition animates a shared element
 * named "img_detail" when the caller is an Activity and falls back to start otherwise.
 */
package com.welrinix.lib.core.utils;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.CoreIdRes;
import com.welrinix.lib.core.base.BaseActivity2;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.vanthinkteacher.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

public class PictureDetailActivity extends BaseActivity2 {

    public static void start(Context context, String picturePath) {
        Intent intent = new Intent(context, PictureDetailActivity.class);
        intent.putExtra("picture", picturePath);
        context.startActivity(intent);
    }

    private String getPicturePath() {
        return getIntent().getStringExtra("picture");
    }

    RatioImageView pictureView;

    @Override
    protected int getLayoutId() {
        return R.layout.core_activity_picture;
    }

    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pictureView = findViewById(CoreIdRes.picture);
        pictureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        Glide.with(this)
                .load(getPicturePath())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation) {
                        // The ratio is width over height, so an 800x400 bitmap gives 2.0, and it
                        // is set before the bitmap is shown.
                        float ratio = bitmap.getWidth() / (bitmap.getHeight() * 1.0f);
                        pictureView.setRatio(ratio);
                        pictureView.setImageBitmap(bitmap);
                    }
                });
    }

    /**
     * The shared-element animation pairs pictureView with the view carrying the transition name
     * "img_detail" in the opened screen, so both must use that name.
     */
    public static void startWithTransition(Context context, String picturePath, View pictureView) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;

            Intent intent = new Intent(activity, PictureDetailActivity.class);
            intent.putExtra("picture", picturePath);
            activity.startActivity(intent, ActivityOptions.makeSceneTransitionAnimation(activity, pictureView, "img_detail").toBundle());

        } else {
            start(context, picturePath);
        }
    }
}
