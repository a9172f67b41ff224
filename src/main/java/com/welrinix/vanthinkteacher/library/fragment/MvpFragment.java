/*
 * Base fragment that inflates its layout, binds views with ButterKnife, then calls initData once
 * the view exists. It forwards the BaseView progress, error and toast calls to the host activity
 * when that host implements BaseView; otherwise those calls do nothing. Rx disposables added
 * through addDisposable are collected and cleared in onDestroyView, next to the view unbinding. So
 * subscriptions are tied to the view's lifetime, not the fragment's.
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
import com.welrinix.vanthinkteacher.mvp.BaseView;
import com.welrinix.vanthinkteacher.library.rx.DisposableManager;

/**
 * !!! 不要轻易修改 MvpFragment !!!
 */
public abstract class MvpFragment extends BaseFragment implements BaseView {
    protected abstract void initData(Bundle saveInstanceState);

    private Unbinder unbinder;
    /**
     * Holds every disposable passed to addDisposable until onDestroyView clears them.
     */
    private DisposableManager presenter = new DisposableManager();

    private void detachPresenter() {
        presenter.clear();
    }

    /**
     * Host captured in onAttach; stays null when the host is not a BaseView, and every forwarding
     * method then silently does nothing.
     */
    private BaseView view;

    public final BaseView getBaseView() {
        return view;
    }

    @Override
    public void addDisposable(io.reactivex.disposables.Disposable disposable) {
        presenter.add(disposable);
    }

    @Override
    public void onErrorCode(int code) {
        if (view != null) {
            view.onErrorCode(code);
        }
    }

    @Override
    public void hideProgress() {
        if (view != null) {
            view.hideProgress();
        }
    }

    @Override
    public void showAuthError(String msg) {
        if (view != null) {
            view.showAuthError(msg);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseView) {
            view = (BaseView) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        //这里控制setContentView
        View view;
        // A layout id of 0 means no resource to inflate, so view creation falls back to the parent
        // class.
        if (getLayoutId() != 0) {
            view = inflater.inflate(getLayoutId(), container, false);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }
        // Unbinder is kept so onDestroyView can release the bound fields.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        // Clearing the disposables here stops pending results from reaching views that have just
        // been unbound.
        detachPresenter();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the parent's onViewCreated and after binding in onCreateView, so initData can
        // use bound views.
        initData(savedInstanceState);
    }


    /**
     * Uses the default progressing string as the message.
     */
    public void showProgress() {
        showProgress(R.string.progressing);
    }


    @Override
    public void showError(String msg) {
        if (view != null) {
            view.showError(msg);
        }
    }


    @Override
    public void showProgress(@StringRes int stringRes) {
        if (view != null) {
            view.showProgress(stringRes);
        }
    }


    @Override
    public void showToast(@StringRes int stringRes) {
        if (view != null) {
            view.showToast(stringRes);
        }
    }

}
