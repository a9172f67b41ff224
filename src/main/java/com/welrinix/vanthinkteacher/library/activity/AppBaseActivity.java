/*
 * Subclasses name a layout resource; onCreate sets it as content right after the platform setup,
 * so subclass code after super.onCreate can already find its views.
 */
package com.welrinix.vanthinkteacher.library.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * 设置 getLayoutId() 给出的布局的 Activity 基类（ToolbarActivity 在其后绑定控件）
 */
public abstract class AppBaseActivity extends AppCompatActivity {

    @LayoutRes
    protected abstract int getLayoutId();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
    }
}
