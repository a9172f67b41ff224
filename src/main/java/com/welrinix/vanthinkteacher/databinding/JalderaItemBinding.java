/*
 * Shows one selectable label whose name text gets its color, background and content description
 * from the item's isSelect value. setJaldera and setClickHandler store their value, set a bit and
 * request a rebind, and executeBindings restyles the label only when the item bit or the
 * full-rebind bit is set. The item is not observed, so after isSelect changes the caller must call
 * setJaldera again to restyle. A tap on the name text goes through PositionClickListener to
 * onItemClick, which passes the current item to the handler.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.R;

public class JalderaItemBinding extends ItemAi2ReportJalderaItemBinding implements com.welrinix.vanthinkteacher.listener.PositionClickListener.ItemClickCallback  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mRootLayout;
    // listeners
    @Nullable
    private final View.OnClickListener mClickListener;

    public JalderaItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 the root layout and 1 the name text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private JalderaItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange never records anything.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new com.welrinix.vanthinkteacher.listener.PositionClickListener(this, 1);
        // Bit 0x4 lies inside mask 0x5, so the first pass styles the label and also attaches the
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Here the click handler uses id 54, while the item uses 34; any other id returns false.
        if (34 == variableId) {
            setJaldera((com.welrinix.teacher.data.model.ai.Ai2JalderaBean.Jaldera) variable);
        }
        else if (54 == variableId) {
            setClickHandler((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2JalderaBean.Jaldera, kotlin.Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setJaldera(@Nullable com.welrinix.teacher.data.model.ai.Ai2JalderaBean.Jaldera Jaldera) {
        // Storing the reference without registering means changes inside the item go unseen until
        // this setter runs again.
        this.mJaldera = Jaldera;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2JalderaBean.Jaldera, kotlin.Unit> clickHandler) {
        // Bit 0x2 is tested by no check in executeBindings; onItemClick reads the handler at tap
        // time.
        this.mClickHandler = clickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With nothing registered, there is never a field change to record.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock keep a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.ai.Ai2JalderaBean.Jaldera jaldera = mJaldera;
        boolean jalderaIsSelect1Jaldera = false;
        java.lang.String jalderaName = null;
        java.lang.String intJalderaIsSelect = null;
        android.graphics.drawable.Drawable nameTextIsSelectED1NameTextJavaLangObjectNullNameTextAndroidDrawableShapeAi2ListSubLabelBackgroundNameTextAndroidDrawableChatListImgBg = null;
        int jalderaIsSelect = 0;
        int nameTextAndroidColorIsSelectED1NameTextAndroidColorAiGreyNameTextAndroidColorThemeYellowColor = 0;

        // 0x5 is the item bit plus the full-rebind bit.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves the name null and isSelect 0, which gives the unselected
                // styling.
                if (jaldera != null) {
                    // read jaldera.name
                    jalderaName = jaldera.getName();
                    // read jaldera.isSelect
                    jalderaIsSelect = jaldera.isSelect();
                }


                // read ("" + jaldera.isSelect)
                intJalderaIsSelect = ("" + jalderaIsSelect);


                // read (jaldera.isSelect) == (1)
                jalderaIsSelect1Jaldera = (jalderaIsSelect == 1) ? true : false;
            if((dirtyFlags & 0x5L) != 0) {
                if(jalderaIsSelect1Jaldera) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read (jaldera.isSelect) == (1) ? @color/themeYellowColor : @color/aiGrey
                nameTextAndroidColorIsSelectED1NameTextAndroidColorAiGreyNameTextAndroidColorThemeYellowColor = getColorFromResource(nameText, jalderaIsSelect1Jaldera ? R.color.themeYellowColor : R.color.aiGrey);


                // read (jaldera.isSelect) == (1) ? R.drawable.chat_list_img_bg : R.drawable.shape_ai2_list_sub_label_background
                nameTextIsSelectED1NameTextJavaLangObjectNullNameTextAndroidDrawableShapeAi2ListSubLabelBackgroundNameTextAndroidDrawableChatListImgBg = getDrawableFromResource(nameText, jalderaIsSelect1Jaldera ? R.drawable.chat_list_img_bg : R.drawable.shape_ai2_list_sub_label_background);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            if(getBuildSdkInt() >= 4) {
                // The content description carries the raw select value as text, so it reads "1"
                // when selected and "0" for a null item.
                this.nameText.setContentDescription(intJalderaIsSelect);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, jalderaName);
            this.nameText.setTextColor(nameTextAndroidColorIsSelectED1NameTextAndroidColorAiGreyNameTextAndroidColorThemeYellowColor);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.nameText, nameTextIsSelectED1NameTextJavaLangObjectNullNameTextAndroidDrawableShapeAi2ListSubLabelBackgroundNameTextAndroidDrawableChatListImgBg);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Attached only on full rebind, and to the name text rather than the root, so only the
            // label itself responds to taps.
            this.nameText.setOnClickListener(mClickListener);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int position, View v) {
        // jaldera
        com.welrinix.teacher.data.model.ai.Ai2JalderaBean.Jaldera jaldera = mJaldera;
        // clickHandler
        kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.ai.Ai2JalderaBean.Jaldera, kotlin.Unit> clickHandler = mClickHandler;
        // clickHandler != null
        boolean clickHandlerJavaLangObjectNull = false;



        // Handler and item are read at tap time; with no handler nothing happens.
        clickHandlerJavaLangObjectNull = (clickHandler) != (null);
        if (clickHandlerJavaLangObjectNull) {


            // The item may be null if setJaldera was never called or was given null.
            clickHandler.invoke(jaldera);
        }
    }
    // dirty flags: 0x1 jaldera, 0x2 clickHandler, 0x4 rebind all, 0x8..0x40 selected/unselected branches
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
