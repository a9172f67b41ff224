/*
 * Abstract binding for a URL row that stores a title, an icon and a URL text view. It is backed by
 * three bindable fields: the UrlItemBean, a click callback that takes that item, and a
 * MutableLiveData<String> for the URL text. Subclasses must implement the setters for the text
 * holder and the callback, and the protected fields keep whatever was last assigned.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.teacher.data.model.common.UrlItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class LayoutUrlItemBinding extends ViewDataBinding {
    @Bindable
    protected MutableLiveData<String> mUrlText;
    @Bindable
    protected Function1<UrlItemBean, Unit> mUrlClickListener;
    @Bindable
    protected UrlItemBean mUrlItem;

    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView tvUrl;
    protected LayoutUrlItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   TextView tvTitle, ImageView ivIcon, TextView tvUrl) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
        this.ivIcon = ivIcon;
        this.tvUrl = tvUrl;
    }

    /**
     * Receives the LiveData holder itself; how its value reaches tvUrl is left to the implementing
     * subclass.
     */
    public abstract void setUrlText(@Nullable MutableLiveData<String> urlText);
    public abstract void setUrlClickListener(@Nullable Function1<UrlItemBean, Unit> urlClickListener);

}
