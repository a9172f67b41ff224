/*
 * A ViewModel that is also a data-binding Observable through its own PropertyChangeRegistry, so
 * hosts can subscribe to it without generated binding fields. Its helper methods wrap UI requests
 * such as hints, progress, status changes, titles, sharing and finishing into typed events. RxJava
 * subscriptions added through addDisposable are collected and disposed in onCleared.
 */
package com.welrinix.lib.core.base;

import androidx.databinding.Bindable;
import androidx.databinding.Observable;
import androidx.databinding.PropertyChangeRegistry;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.ViewModel;

import com.welrinix.lib.core.BR;
import com.welrinix.lib.core.bean.share.ShareBean;
import com.welrinix.lib.core.utils.ResourceUtils;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Holds one current MessageEvent and announces each change under BR.event.
 * DataBindingActivity and DataBindingFragment read it back through getEvent and act on its type.
 */
public class BaseViewModel extends ViewModel implements Observable, LifecycleObserver {

    /**
     * 变化的执行类
     */
    private PropertyChangeRegistry propertyRegistry = new PropertyChangeRegistry();
    /**
     * 订阅执行器
     */
    private CompositeDisposable disposables;

    /**
     * 数据更改 消息事件
     */
    private MessageEvent event;

    /**
     * 添加一个订阅
     */
    protected void addDisposable(io.reactivex.disposables.Disposable disposable) {
        // The container is created lazily on the first subscription, so a view model that never
        // subscribes allocates none.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyRegistry.add(callback);
    }


    /**
     * 重要，根据绑定的id，开启更新
     */
    protected void notifyPropertyChanged(int fieldId) {
        // Calls each registered callback with this object and the changed id; the hosts act only
        // when the id is BR.event.
        propertyRegistry.notifyCallbacks(this, fieldId, null);
    }

    protected void showHintRes(int stringId) {
        postEventWithData("show_hint", ResourceUtils.getString(stringId));
    }

    protected void showHint(String msg) {
        postEventWithData("show_hint", msg);
    }

    public void postEvent(String type) {
        // Each post overwrites the previous event, so only the latest can be read through
        // getEvent; hosts read it inside the change callback.
        event = new MessageEvent(type);
        notifyPropertyChanged(BR.event);
    }

    protected void showProgressMessage(String msg) {
        postEventWithData("show_progress", msg);
    }

    public void showLoadingStatus() {
        // The hosts hand this Integer unchanged to StatusLayout.setStatus, which reads 1 as content,
        // 2 as loading and 3 as empty.
        postEventWithData("show_status", Integer.valueOf(2));
    }

    public void showEmptyStatus() {
        postEventWithData("show_status", Integer.valueOf(3));
    }

    public void finishPage() {
        postEvent("finish");
    }

    protected void hideProgress() {
        postEvent("hide_progress");
    }

    public void showContentStatus() {
        postEventWithData("show_status", Integer.valueOf(1));
    }

    protected void showProgress() {
        // A null message makes the hosts fall back to showProgress and its default text.
        postEventWithData("show_progress", null);
    }

    @Override
    protected void onCleared() {
        if (disposables != null) {
            // clear disposes every pending subscription; clearing the registry then drops the host
            // callbacks so none are called after the view model is cleared.
            disposables.clear();
        }
        propertyRegistry.clear();
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        propertyRegistry.remove(callback);
    }

    public void showStatusError(String msg) {
        postEventWithData("show_status_error", msg);
    }

    public void showTitle(String title) {
        postEventWithData("show_title", title);
    }

    /**
     * 在显示时候回调
     */
    public void onVisible() {
    }

    /**
     * 在隐藏时候回调
     */
    public void onInvisible() {
    }

    @Bindable
    public MessageEvent getEvent() {
        return event;
    }

    public void share(ShareBean shareBean) {
        postEventWithData("share", shareBean);
    }

    public void postEventWithData(String type, Object data) {
        event = new MessageEvent(type, data);
        notifyPropertyChanged(BR.event);
    }

    public void setEvent(MessageEvent event) {
        // Accepts any prepared event; types that the hosts' handleEvent does not list are ignored.
        this.event = event;
        notifyPropertyChanged(BR.event);
    }
}
