/*
 * Base fragment that forwards toast, progress and permission calls to its host, inflates
 * getLayoutId and finds the status layout once the view exists. It turns lifecycle and
 * user-visible-hint changes into onVisible and onInvisible hooks, which fire only while the
 * fragment is both resumed and marked visible to the user.
 */
package com.welrinix.lib.core.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.welrinix.lib.core.CoreIdRes;
import com.welrinix.lib.core.CoreStringRes;
import com.welrinix.lib.core.widget.StatusLayout;

public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * Set in onAttach; the delegating methods below throw NullPointerException if they are called
     * before the fragment is attached.
     */
    BaseView baseView;

    protected StatusLayout statusLayout;

    @Override
    public void showToast(@NonNull String msg) {
        baseView.showToast(msg);
    }

    @Override
    public void dismissProgress() {
        baseView.dismissProgress();
    }

    @Override
    public void showProgress() {
        baseView.showProgress();
    }

    public void showStatusError(@NonNull String info) {
        if (statusLayout == null) {
            return;
        }
        statusLayout.showError(getString(CoreStringRes.status_error, info));
    }

    @Override
    public void showProgressMessage(@NonNull String msg) {
        baseView.showProgressMessage(msg);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host context must implement BaseView; otherwise this cast throws ClassCastException.
        baseView = (BaseView) context;
    }

    @LayoutRes
    protected abstract int getLayoutId();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Checking the hint means a fragment marked not visible reports no onInvisible when it is
        // paused.
        if (getUserVisibleHint()) {
            onInvisible();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            onVisible();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        statusLayout = view.findViewById(CoreIdRes.status_layout);
    }

    @CallSuper
    protected void onVisible() {

    }

    @CallSuper
    protected void onInvisible() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // While the fragment is not resumed, the change is only recorded; onResume then fires
        // onVisible if the hint is still true.
        if (isResumed()) {
            if (isVisibleToUser) {
                onVisible();
            } else {
                onInvisible();
            }
        }
    }

    @Override
    public void requestPermissions(@NonNull String[] perms, int requestCode, @NonNull PermissionCallback callback) {
        // Only a BaseActivity2 host handles the request; under any other host nothing is requested
        // and the callback is never called.
        if (getActivity() instanceof BaseActivity2) {
            ((BaseActivity2) getActivity()).requestPermissions(perms, requestCode, callback);
        }
    }
}
