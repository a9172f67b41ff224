package com.welrinix.vanthinkteacher.library.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 设置 getLayoutId2() 给出的布局的 Activity 基类
 */
public abstract class BaseAppActivity extends AppCompatActivity {

    @LayoutRes
    protected abstract int getLayoutId2();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before subclasses bind views in their own onCreate.
        setContentView(getLayoutId2());
    }
}
