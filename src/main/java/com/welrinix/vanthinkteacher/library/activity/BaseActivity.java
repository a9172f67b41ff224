/*
 * Subclasses give a layout id and may override init, which runs only after the layout is set and
 * its views are bound, so view fields are ready there.
 */
package com.welrinix.vanthinkteacher.library.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity 基类：设置 getLayoutId() 的布局，绑定控件，再交给 init()
 */
public abstract class BaseActivity extends AppCompatActivity {

    @LayoutRes
    protected abstract int getLayoutId();

    protected void init(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // Binding needs the content view set first, or the annotated views cannot be found.
        ButterKnife.bind(this);
        init(savedInstanceState);
    }
}
