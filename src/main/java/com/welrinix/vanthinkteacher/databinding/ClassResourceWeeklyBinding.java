/*
 * Binds one weekly class resource card from a WeeklyBean. It writes the bean's name, type name,
 * type icon and jaldeRaName, plus the names of the first four entries of its list, each into its
 * own view. setWeekly, also reached through setVariable id 34, stores the bean, sets bit 0x1 and
 * requests a rebind. invalidateAll sets bit 0x4, and either bit makes executeBindings recompute
 * and write every bound view. The bean is not observed, so changes made inside it after setWeekly
 * appear only after another setWeekly or invalidateAll.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.teacher.data.model.jaldera.ClassResourceBean;
import com.welrinix.vanthinkteacher.R;

import java.util.ArrayList;

public class ClassResourceWeeklyBinding extends AbstractClassResourceWeeklyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots 9 to 14 are views found by id only; no expression writes to them.
        viewIds.put(R.id.tv_recruit_class, 9);
        viewIds.put(R.id.tv11, 10);
        viewIds.put(R.id.tv12, 11);
        viewIds.put(R.id.tv13, 12);
        viewIds.put(R.id.tv14, 13);
        viewIds.put(R.id.option, 14);
    }

    public ClassResourceWeeklyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 slots: 0 to 8 come from tagged views in the layout and 9 to 14 from viewIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewIds));
    }

    private ClassResourceWeeklyBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.welrinix.teacher.widget.OptionListView) bindings[14]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the lookup tags only on the views that receive bound values.
        this.contentLayout.setTag(null);
        this.firstItemView.setTag(null);
        this.secondItemView.setTag(null);
        this.thirdItemView.setTag(null);
        this.fourthItemView.setTag(null);
        this.jaldeRaNameView.setTag(null);
        this.nameView.setTag(null);
        this.typeIconView.setTag(null);
        this.typeNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x4, one of the two bits that executeBindings tests, so a full invalidation
            // rewrites every view.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setWeekly((com.welrinix.teacher.data.model.jaldera.ClassResourceBean.WeeklyBean) variable);
        } else if (29 == variableId) {
            setPosition((java.lang.Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWeekly(@Nullable com.welrinix.teacher.data.model.jaldera.ClassResourceBean.WeeklyBean weekly) {
        this.weekly = weekly;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    public void setPosition(@Nullable java.lang.Integer position) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String weeklyTypeIcon = null;
        String weeklyJaldeRaName = null;
        String weeklyName = null;
        String weeklyTypeName = null;
        String firstItemName = null;
        String secondItemName = null;
        String thirdItemName = null;
        String fourthItemName = null;
        ArrayList<ClassResourceBean.WeeklyBean.ItemBean> weeklyList = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClassResourceBean.WeeklyBean weekly = this.weekly;

        // 0x5 is the weekly bit 0x1 or the invalidation bit 0x4.
        if ((dirtyFlags & 0x5L) != 0) {
            ClassResourceBean.WeeklyBean.ItemBean firstItem = null;
            ClassResourceBean.WeeklyBean.ItemBean secondItem = null;
            ClassResourceBean.WeeklyBean.ItemBean thirdItem = null;
            ClassResourceBean.WeeklyBean.ItemBean fourthItem = null;

                // A null bean leaves every string and the list null, so every text view receives
                // null and the icon is loaded with a null URL.
                if (weekly != null) {
                    // read weekly.typeIcon
                    weeklyTypeIcon = weekly.getTypeIcon();
                    // read weekly.list
                    weeklyList = weekly.getList();
                    // read weekly.jaldeRaName
                    weeklyJaldeRaName = weekly.getJaldeRaName();
                    // read weekly.name
                    weeklyName = weekly.getName();
                    // read weekly.typeName
                    weeklyTypeName = weekly.getTypeName();
                }

            // getFromList returns null for an index outside the list. For example, a list of two
            // entries fills the first and second item names and leaves the third and fourth null.
            if (weeklyList != null) {
                // read weekly.list[1]
                secondItem = getFromList(weeklyList, 1);
                // read weekly.list[3]
                fourthItem = getFromList(weeklyList, 3);
                // read weekly.list[0]
                firstItem = getFromList(weeklyList, 0);
                // read weekly.list[2]
                thirdItem = getFromList(weeklyList, 2);
            }

            // An entry that is null, whether missing or stored as null, yields a null name rather
            // than an exception.
            secondItemName = secondItem != null ? secondItem.getName() : null;
            fourthItemName = fourthItem != null ? fourthItem.getName() : null;
            firstItemName = firstItem != null ? firstItem.getName() : null;
            thirdItemName = thirdItem != null ? thirdItem.getName() : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                TextViewBindingAdapter.setText(this.firstItemView, firstItemName);
                TextViewBindingAdapter.setText(this.secondItemView, secondItemName);
                TextViewBindingAdapter.setText(this.thirdItemView, thirdItemName);
                TextViewBindingAdapter.setText(this.fourthItemView, fourthItemName);
                TextViewBindingAdapter.setText(this.jaldeRaNameView, weeklyJaldeRaName);
                TextViewBindingAdapter.setText(this.nameView, weeklyName);
                // The type icon is loaded by URL through the shared ImageLoader binding.
                ImageLoader.loadImage(this.typeIconView, weeklyTypeIcon, 0, 0);
                TextViewBindingAdapter.setText(this.typeNameView, weeklyTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
