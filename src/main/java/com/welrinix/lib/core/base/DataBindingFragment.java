/*
 * Fragment counterpart of DataBindingActivity: it inflates its layout through data binding,
 * forwards its visibility hooks to the view model, and turns BR.event changes into UI actions in
 * handleEvent. Toast and progress events go to the host through BaseFragment. Status events go to
 * this fragment's status layout. Title, share and finish events act on the host activity. Events
 * flow only after getViewModelCallback is registered on the view model and the same view model is
 * given to setViewModel.
 */
package com.welrinix.lib.core.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.BR;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.share.ShareActivity;
import com.welrinix.lib.core.utils.ViewModelHelper;

public abstract class DataBindingFragment<VDB extends ViewDataBinding> extends BaseFragment {

    private VDB binding;
    private BaseViewModel viewModel;

    /**
     * 获取viewModel
     *
     * @param cls viewModel的类
     */
    protected <VM extends BaseViewModel> VM createViewModel(@NonNull Class<VM> cls) {
        // Delegates to ViewModelHelper with this fragment rather than its activity.
        return ViewModelHelper.getViewModel(this, cls);
    }

    /**
     * 订阅viewModel的变化情况
     */
    private final Observable.OnPropertyChangedCallback viewModelCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            DataBindingFragment.this.onViewModelPropertyChanged(propertyId);
        }
    };

    /**
     * 当viewModel属性变化触发
     *
     * @param propertyId 变化的绑定属性id
     */
    public void onViewModelPropertyChanged(int propertyId) {
        /*判断是否是更新事件*/
        if (viewModel != null && propertyId == BR.event) {
            // The callback carries only the property id, so the event is read back from the view
            // model; other ids are ignored.
            handleEvent(viewModel.getEvent());
        }
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        // The view model hears about visibility only after the base hook has run, and only when
        // one has been set.
        if (viewModel != null) viewModel.onVisible();
    }

    @Override
    protected void onInvisible() {
        super.onInvisible();
        if (viewModel != null) viewModel.onInvisible();
    }

    protected final VDB getBinding() {
        return binding;
    }

    @CallSuper
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Replaces the plain inflate in BaseFragment; a subclass that overrides this must call
        // super, or getBinding stays null.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    public Observable.OnPropertyChangedCallback getViewModelCallback() {
        return viewModelCallback;
    }

    protected void handleEvent(MessageEvent event) {
        switch (event.type) {
            case "show_hint":
                showToast((String) event.data);
                break;
            case "show_progress":
                String msg = (String) event.data;
                if (TextUtils.isEmpty(msg)) showProgress();
                else showProgressMessage(msg);
                break;
            case "hide_progress":
                dismissProgress();
                break;
            case "show_status":
                // statusLayout is assigned only in onViewCreated, so status events that arrive
                // before the view exists find it null.
                statusLayout.setStatus((Integer) event.data);
                break;
            case "show_status_error":
                showStatusError((String) event.data);
                break;
            case "show_status_img_error":
                statusLayout.setError((String) event.data);
                statusLayout.setStatus(5);
                break;
            case "show_title":
                // Without an attached activity the event is skipped; return leaves handleEvent the
                // same way break would.
                if (getActivity() == null) return;
                getActivity().setTitle((String) event.data);
                break;
            case "share":
                if (getActivity() == null) return;
                ShareActivity.start(getActivity(), (ShareBean) event.data);
                break;
            case "finish":
                if (getActivity() == null) return;
                getActivity().finish();
                break;
        }
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
