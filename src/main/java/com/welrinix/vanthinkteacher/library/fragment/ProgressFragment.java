/*
 * Fragment base that inflates the subclass layout, binds it with ButterKnife, and forwards
 * loading, toast and message calls to the host activity when that activity implements MessageView.
 * Disposables passed to showDialog are collected and released in onDestroyView together with the
 * ButterKnife binding, so work tied to a view does not outlive it. Subclasses supply the layout
 * id, initViews and getTargetView.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.rx.DisposableManager;
import com.welrinix.vanthinkteacher.library.view.MessageView;

/**
 * 带loading
 */

public abstract class ProgressFragment extends BaseFragment implements MessageView {

    private DisposableManager disposables = new DisposableManager();
    private MessageView messageView;
    private Unbinder unbinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only a host implementing MessageView is kept; otherwise messageView stays null and every
        // forwarding method below does nothing.
        if (context instanceof MessageView) {
            messageView = (MessageView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // A layout id of 0 means no layout, so the default Fragment view is used instead.
        View view = getLayoutId() != 0 ? inflater.inflate(getLayoutId(), container, false)
                : super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(ProgressFragment.this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView, so ButterKnife-bound fields are already set when initViews
        // reads them.
        initViews(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Disposing here stops subscriptions registered through showDialog from touching views
        // that were just unbound.
        releaseDisposables();
    }

    private void releaseDisposables() {
        disposables.dispose();
    }

    public final MessageView getMessageView() {
        return messageView;
    }

    @Override
    public void showDialog(io.reactivex.disposables.Disposable disposable) {
        disposables.add(disposable);
    }

    @Override
    public void showToast(String message) {
        if (messageView != null) {
            messageView.showToast(message);
        }
    }

    @Override
    public void showMessage(@StringRes int stringRes) {
        if (messageView != null) {
            messageView.showMessage(stringRes);
        }
    }

    public void showProgress() {
        // Shows the progressing string through the host's error-message channel.
        showErrorMessage(R.string.progressing);
    }

    @Override
    public void showErrorMessage(@StringRes int stringRes) {
        if (messageView != null) {
            messageView.showErrorMessage(stringRes);
        }
    }


    @Override
    public void showErrorToast(String message) {
        if (messageView != null) {
            messageView.showErrorToast(message);
        }
    }

    /**
     * 取消显示
     */
    @Override
    public void hideLoading() {
        if (messageView != null) {
            messageView.hideLoading();
        }
    }


    @Override
    public void setProgress(int progress) {
        if (messageView != null) {
            messageView.setProgress(progress);
        }
    }

    /**
     * 初始化控件
     */
    protected abstract void initViews(Bundle savedInstanceState);

    /**
     * 需要替换的View
     */
    protected abstract View getTargetView();
}
