/*
 * Shows one image from a URL. start() puts the URL in the intent, and onCreate loads it with Glide
 * as a bitmap. It then sets the view's ratio from the bitmap's size and displays it. Tapping the
 * image finishes the activity.
 */
package com.welrinix.vanthinkteacher.v2.ui.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.view.View;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.widgets.RatioImageView;

public class PictureActivity extends BaseActivity {

    @BindView(R.id.picture)
    RatioImageView mRatioImageView;

    public static void start(Context context, String pictureUrl) {
        Intent starter = new Intent(context, PictureActivity.class);
        // The key "picture" must match the one getPictureUrl reads back.
        starter.putExtra("picture", pictureUrl);
        context.startActivity(starter);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_picture;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mRatioImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Loading as a bitmap into a SimpleTarget exposes the decoded width and height, so the
        // ratio is set before the bitmap is shown.
        Glide.with(this).load(getPictureUrl())
                .asBitmap()
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Float division keeps fractional ratios: a bitmap 400 wide and 600 high
                        // gives 1.5, where integer division would give 1.
                        float ratio = 1.0f * resource.getHeight() / (resource.getWidth() * 1.0f);
                        mRatioImageView.setRatio(1, ratio);

                        mRatioImageView.setImageBitmap(resource);
                    }
                });
    }

    private String getPictureUrl() {
        return getIntent().getStringExtra("picture");
    }
}
