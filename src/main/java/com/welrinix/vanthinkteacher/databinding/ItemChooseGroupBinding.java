/*
 * Abstract binding for a checkable group row that stores a CheckBox and three text views along
 * with two bindable fields: the group item and a click callback that takes that item. A concrete
 * subclass must implement setGroupClickListener, and getGroupItem returns whatever item was last
 * stored, or null before one is set.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class ItemChooseGroupBinding extends ViewDataBinding {
    @Bindable
    protected Function1<GroupItemBean, Unit> mGroupClickListener;
    @Bindable
    protected GroupItemBean mGroupItem;

    @NonNull
    public final CheckBox check;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvInfo;
    protected ItemChooseGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               CheckBox check, TextView tvName, TextView tvCount, TextView tvInfo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.check = check;
        this.tvName = tvName;
        this.tvCount = tvCount;
        this.tvInfo = tvInfo;
    }

    /**
     * The callback's Unit return carries no value; it is invoked only for its effect with the
     * row's GroupItemBean.
     */
    public abstract void setGroupClickListener(@Nullable Function1<GroupItemBean, Unit> groupClickListener);
    @Nullable
    public GroupItemBean getGroupItem() {
        return mGroupItem;
    }

}
