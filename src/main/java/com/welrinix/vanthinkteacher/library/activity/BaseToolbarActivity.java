/*
 * Base activity that supplies the MessageView callbacks for its subclasses: a reused toast, one
 * loading dialog, a confirm dialog, routing for two error codes and a set of Rx disposables.
 * onCreate binds views with ButterKnife, finds the common toolbar, installs it as the action bar
 * with an up button, and only then calls the subclass's initData, so bound views and the toolbar
 * are ready there. Disposables passed to addDisposable are cleared in onDestroy.
 */
package com.welrinix.vanthinkteacher.library.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.ButterKnife;

import com.welrinix.teacher.ui.account.login.LoginActivity;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.rx.Disposables;
import com.welrinix.vanthinkteacher.view.MessageView;
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity;

import io.reactivex.disposables.Disposable;

public abstract class BaseToolbarActivity extends BaseAppActivity
        implements MessageView {

    private MaterialDialog loadingDialog;

    private Toast toast;

    private Disposables subscriptions = new Disposables();


    private void disposeSubscriptions() {
        subscriptions.clear();
    }

    @Override
    public void addDisposable(Disposable subscription) {
        subscriptions.add(subscription);
    }

    @Override
    public void showToast(String message) {
        // One Toast is kept, so a new message replaces the text of the toast already on screen
        // instead of queuing another.
        if (toast == null) {
            toast = Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT);
        } else {
            toast.setText(message);
        }
        toast.show();
    }

    // 44: 重新登录，80: 需要更新
    @Override
    public void handleErrorCode(int code) {
        Intent intent = new Intent();

        if (code == 44) {
            intent.setClass(this, LoginActivity.class);
            // These flags start login in a fresh task and clear the current one, so Back cannot
            // return to this screen. The update screen opens on top instead.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        } else if (code == 80) {
            intent.setClass(this, UpdateActivity.class);
        }

        startActivity(intent);
    }

    /**
     * Stays null when the layout has no R.id.common_toolbar, and setupToolbar then skips
     * setSupportActionBar.
     */
    @Nullable
    protected Toolbar toolbar;

    @Override
    public void setTitle3(String s) {
        new MaterialDialog.Builder(this)
                .title(R.string.hint)
                .content(s)
                .cancelable(false)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .build()
                .show();
    }

    public final void showLoading(String s) {
        // The dialog is built only on the first call, so s becomes its text only then. Later calls
        // show the same dialog with that first text.
        if (loadingDialog == null) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
            builder.content(s);
            // Gives an indeterminate spinner, and cancelable(false) means only hideLoading can
            // close it.
            builder.progress(true, 0);
            builder.cancelable(false);
            loadingDialog = builder.build();
        }

        loadingDialog.show();
    }

    @Override
    public final void showMessage(@StringRes int stringId) {
        showLoading(getString(stringId));
    }


    @Override
    public final void hideLoading() {
        // Does nothing if showLoading was never called.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    protected void setupToolbar() {
        if (toolbar != null) {
            setSupportActionBar(toolbar);
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
        // The toolbar must be found before setupToolbar and initData run, since both depend on it.
        toolbar = findViewById(R.id.common_toolbar);
        setupToolbar();
        initData(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposeSubscriptions();
    }

    protected abstract void initData(Bundle savedInstanceState);
}
