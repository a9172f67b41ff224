/*
 * Base activity that sets up bound views, an optional toolbar with an up button, and the
 * MessageView feedback methods: a reused toast, a single non-cancelable progress dialog and a
 * confirm dialog. Subclasses supply initView, which onCreate calls last. Disposables passed in
 * through showDialog are collected and cleared when the activity is destroyed, and handleErrorCode
 * turns two error codes into navigation.
 */
package com.welrinix.vanthinkteacher.library.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.view.MessageView;
import com.welrinix.vanthinkteacher.library.rx.DisposableManager;
import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity;

/**
 * description: 基类：加入toolbar
 */
public abstract class ToolbarActivity extends AppBaseActivity implements MessageView{

    @Nullable
    protected Toolbar toolbar;
    /**
     * At most one progress dialog is tracked, because showProgressDialog dismisses the previous
     * one before replacing it.
     */
    private MaterialDialog progressDialog;
    private Toast toast;
    private DisposableManager disposables = new DisposableManager();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding and the toolbar lookup come before initView, so subclasses can already use bound
        // fields and the action bar there.
        ButterKnife.bind(this);
        toolbar = findViewById(R.id.common_toolbar);
        initToolbar();
        initView(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clearDisposables();
    }

    //组件初始化
    protected abstract void initView(Bundle savedInstanceState);

    protected void initToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        // Checked on its own: getSupportActionBar can be null when no toolbar was set and the
        // theme provides no action bar.
        if (getSupportActionBar() != null){
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    private void clearDisposables() {
        disposables.clear();
    }

    @Override
    public void showDialog(io.reactivex.disposables.Disposable disposable) {
        // Each disposable is kept in the manager until onDestroy calls clear on it.
        disposables.add(disposable);
    }

    @Override
    public void showToast(String text) {
        // One Toast is reused, so quick calls replace the text instead of queueing several toasts.
        // The application context keeps the toast from holding on to this activity.
        if (toast == null) {
            toast =Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT);
        } else {
            toast.setText(text);
        }
        toast.show();
    }

    @Override
    public void showMessage(@StringRes int msgId) {
        showToast(getString(msgId));
    }

    public final void showProgress() {
        showProgressDialog(getString(R.string.progressing));
    }

    public final void showProgressDialog(String msg) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }

        progressDialog = new MaterialDialog.Builder(this)
                .content(msg)
                .progress(true, 0)
                .cancelable(false)
                .build();

        progressDialog.show();
    }

    @Override
    public final void hideLoading() {
        if (progressDialog != null){
            progressDialog.dismiss();
        }
    }

    @Override
    public final void showErrorMessage(@StringRes int msgId) {
        showProgressDialog(getString(msgId));
    }

    @Override
    public void showErrorToast(String msg) {
        // No button callbacks are attached, and cancelable(false) blocks back presses and outside
        // taps, so only the buttons close it.
        new MaterialDialog.Builder(this)
                .title(R.string.hint)
                .content(msg)
                .cancelable(false)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .build().show();
    }

    //44: 跳转登录页并清空任务栈；80: 跳转更新页
    public void handleErrorCode(int code) {

        Intent intent = new Intent();
        if (code == 44) {
            intent.setClass(this, LoginActivity.class);
            // CLEAR_TASK takes effect only together with NEW_TASK; together they leave the login
            // screen as the only activity in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
        } else if (code == 80) {
            intent.setClass(this, UpdateActivity.class);
        }
        startActivity(intent);
    }

    /**
     * Hands callers this activity typed only as MessageView.
     */
    public final MessageView asView() {
        return this;
    }

}
