/*
 * Gives every subclassing activity a status bar tinted with the picker menu color, applied right
 * after the base onCreate.
 */
package com.welrinix.lib.media.pick.ui;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.media.R;
import com.welrinix.lib.media.video.BaseMediaActivity;

/**
 * 设置沉浸式状态栏
 */

public abstract class StatusBarActivity<VDB extends ViewDataBinding> extends BaseMediaActivity<VDB> {

    private void applyStatusBarStyle() {
        Window window = getWindow();
        // let the window draw the status bar background
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // set default status bar color
        window.setStatusBarColor(ContextCompat.getColor(this, R.color.media_picker_menu_color));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after the base class has finished its own onCreate setup.
        applyStatusBarStyle();
    }
}
