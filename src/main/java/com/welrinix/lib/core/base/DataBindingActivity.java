/*
 * Activity base that builds its layout through data binding and routes events from one
 * BaseViewModel to the screen. Property changes reach onViewModelPropertyChanged through
 * viewModelCallback, and only BR.event changes go on to handleEvent. handleEvent turns each event
 * type into a toast, progress dialog, status change, title, share screen or finish. Events flow
 * only after getViewModelCallback is registered on the view model and the same view model is given
 * to setViewModel.
 */
package com.welrinix.lib.core.base;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.core.BR;
import com.welrinix.lib.core.CoreIdRes;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.share.ShareActivity;
import com.welrinix.lib.core.utils.ViewModelHelper;

public abstract class DataBindingActivity<VDB extends ViewDataBinding> extends BaseActivity2 {
    private VDB binding;
    private BaseViewModel viewModel;

    /**
     * 获取viewModel
     *
     * @param cls viewModel的类
     */
    protected <VM extends BaseViewModel> VM createViewModel(@NonNull Class<VM> cls) {
        return ViewModelHelper.getViewModel(this, cls);
    }

    /**
     * 订阅viewModel的变化情况
     */
    private final Observable.OnPropertyChangedCallback viewModelCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int propertyId) {
            DataBindingActivity.this.onViewModelPropertyChanged(propertyId);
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
            // model.
            handleEvent(viewModel.getEvent());
        }
    }

    @Override
    public void initViews() {
        // Unlike the base version, there is no check for a zero layout id here.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        statusLayout = findViewById(CoreIdRes.status_layout);
        toolbar = findViewById(CoreIdRes.common_toolbar);
        setupToolbar(toolbar);
    }

    protected final VDB getBinding() {
        return binding;
    }


    public Observable.OnPropertyChangedCallback getViewModelCallback() {
        return viewModelCallback;
    }

    public String getViewModelName() {
        // Returns an empty string when no view model has been set.
        return viewModel != null ? viewModel.getClass().getCanonicalName() : "";
    }

    public void setViewModel(BaseViewModel viewModel) {
        this.viewModel = viewModel;
    }

    protected void handleEvent(MessageEvent event) {
        // Types not listed here fall through and do nothing; subclasses can override this method
        // to add their own.
        switch (event.type) {
            case "show_hint":
                showToast((String) event.data);
                break;
            case "show_progress":
                String msg = (String) event.data;
                // A null or empty message uses showProgress and its default progressing text.
                if (TextUtils.isEmpty(msg)) showProgress();
                else showProgressMessage(msg);
                break;
            case "hide_progress":
                dismissProgress();
                break;
            case "show_status":
                // Unlike showLoadingStatus, this does not check statusLayout for null, so the
                // layout must contain the status_layout view.
                statusLayout.setStatus((Integer) event.data);
                break;
            case "show_status_error":
                showStatusError((String) event.data);
                break;
            case "show_status_img_error":
                // The error text is set before the layout is switched to status 5.
                statusLayout.setError((String) event.data);
                statusLayout.setStatus(5);
                break;
            case "show_title":
                setTitle((String) event.data);
                break;
            case "finish":
                finish();
                break;
            case "share":
                ShareActivity.start(this, (ShareBean) event.data);
                break;
        }
    }
}
