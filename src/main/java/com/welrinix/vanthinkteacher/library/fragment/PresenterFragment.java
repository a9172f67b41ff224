/*
 * Base fragment that inflates its layout, binds ButterKnife views and runs initData once the view
 * exists. Message, title and loading calls from MessageView are relayed to the host context when
 * it implements MessageView, and are dropped otherwise. Subscriptions passed to addDisposable and
 * those held in getDisposables are both cleared in onDestroyView, so they live as long as the
 * view, not the fragment.
 */
package com.welrinix.vanthinkteacher.library.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.rx.DisposableManager;
import com.welrinix.vanthinkteacher.rx.Disposables;
import com.welrinix.vanthinkteacher.view.MessageView;

import io.reactivex.disposables.Disposable;

public abstract class PresenterFragment extends HostActivityFragment
        implements MessageView {

    private Unbinder unbinder;

    private Disposables presenter = new Disposables();

    /**
     * Set in onAttach only when the host context implements MessageView; it stays null otherwise,
     * which makes every relay method below a no-op.
     */
    private MessageView callback;

    private final DisposableManager disposables = new DisposableManager();

    // 发起的订阅绑定到fragment生命周期。视图销毁时，取消订阅
    protected void releasePresenter() {
        presenter.clear();
    }

    protected abstract void initData(Bundle savedInstanceState);

    /**
     * Collected into presenter, which releasePresenter clears; an override of releasePresenter
     * that skips clear() would leave these running after the view is gone.
     */
    @Override
    public void addDisposable(Disposable disposable) {
        presenter.add(disposable);
    }

    @Override
    public void showToast(String message) {
        if (callback != null) {
            callback.showToast(message);
        }
    }

    @Override
    public void handleErrorCode(int progress) {
        if (callback != null) {
            callback.handleErrorCode(progress);
        }
    }

    /**
     * Goes through showMessage with a progress string, so it shows only when the host is a
     * MessageView.
     */
    public void showLoading() {
        showMessage(R.string.progressing);
    }

    /**
     * Holds the subscriptions of ResponseObserver requests; they end when the view is destroyed.
     */
    public final DisposableManager getDisposables() {
        return disposables;
    }

    public final MessageView getCallback() {
        return callback;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof MessageView) {
            callback = (MessageView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        // A non-zero id is inflated without attaching to container, because the framework adds the
        // returned view itself.
        if (getLayoutId() != 0) {
            view = inflater.inflate(getLayoutId(), container, false);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        // Binding runs for either view source; the unbinder is kept so onDestroyView can release
        // the bound view references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Both subscription sets are cleared after super.onDestroyView, so work started in
        // initData stops with this view.
        releasePresenter();
        disposables.clear();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData(savedInstanceState);
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (callback != null) {
            callback.showMessage(resId);
        }
    }

    @Override
    public void setTitle3(String title) {
        if (callback != null) {
            callback.setTitle3(title);
        }
    }

    @Override
    public void hideLoading() {
        if (callback != null) {
            callback.hideLoading();
        }
    }

}
