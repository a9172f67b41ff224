/*
 * Subclasses supply a layout id and may override the two empty hooks; both receive the saved
 * state, which is null on a first creation, and run only after views are bound.
 */
package com.welrinix.vanthinkteacher.library.activity;

import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Activity 基类：设置 getContentViewLayoutID() 的布局，绑定控件，再依次交给 initContent() 和 initData()
 */
public abstract class BaseActivity2 extends AppCompatActivity {

    @LayoutRes
    protected abstract int getContentViewLayoutID();

    protected void initContent(Bundle savedInstanceState) {
    }

    protected void initData(Bundle savedInstanceState) {
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getContentViewLayoutID());
        ButterKnife.bind(this);
        // initContent always precedes initData, so data loading can rely on views already being
        // set up.
        initContent(savedInstanceState);
        initData(savedInstanceState);
    }
}
