/*
 * Shows a picture in full screen. It reads the "picture" extra as the source, loads it with Glide
 * into the error image view, and finishes the activity when the confirm view is tapped.
 */
package com.welrinix.lib.core.utils;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.CoreIdRes;
import com.welrinix.lib.core.base.BaseActivity2;
import com.welrinix.vanthinkteacher.R;

import com.bumptech.glide.Glide;

public class ErrorPictureDetailActivity extends BaseActivity2 {

    @Override
    protected int getLayoutId() {
        return R.layout.core_activity_status_error_img;
    }

    ImageView errorImageView;

    private String getPicturePath() {
        return getIntent().getStringExtra("picture");
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        errorImageView = findViewById(CoreIdRes.error_img);
        findViewById(CoreIdRes.confirm).setOnClickListener(view -> finish());

        Glide.with(this)
                .load(getPicturePath())
                .into(errorImageView);
    }
}
