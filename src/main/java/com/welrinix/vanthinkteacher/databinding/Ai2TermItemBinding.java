/*
 * Binds one term label and sends taps on it to a caller-supplied function. setTerm and
 * setTermListener store their value, set a dirty bit and request a rebind. executeBindings then
 * reads the term's name and select value and restyles the single name view from them. Taps go
 * through a PositionClickListener that calls onItemClick, which reads the term and listener fields
 * at tap time.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.teacher.data.model.ai.Ai2TermBean;
import com.welrinix.teacher.utils.UiUtils;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Ai2TermItemBinding extends ItemAi2ReportLabelBinding implements PositionClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * With no id-only views, both slots of the bindings array come from tagged views: slot 0 is
     * the root layout and slot 1 is the name text.
     */
    private static final SparseIntArray sViewsWithIds = null;

    // views

    @NonNull

    private final ConstraintLayout mRootLayout;

    @NonNull
    private final TextView mNameView;

    // listeners
    @Nullable
    private final android.view.View.OnClickListener mClickListener;

    public Ai2TermItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private Ai2TermItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mNameView = (android.widget.TextView) bindings[1];
        this.mNameView.setTag(null);

        setRootTag(root);
        // listeners
        mClickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit. It falls inside mask 0x5, which restyles the label,
                // and it is the only bit that attaches the click listener.
                mDirtyFlags = 0x4L;
        }
        requestRebind();

    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (34 == variableId) {
            setTerm((com.welrinix.teacher.data.model.ai.Ai2TermBean.Term) variable);
        }
        else if (54 == variableId) {
            setTermListener((Function1<Ai2TermBean.Term, Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    public void setTerm(@Nullable com.welrinix.teacher.data.model.ai.Ai2TermBean.Term term) {
        this.term = term;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setTermListener(@Nullable Function1<Ai2TermBean.Term, Unit> termListener) {
        this.termListener = termListener;
        synchronized(this) {
            // Bit 0x2 is in neither mask of executeBindings, so this rebind changes no view. The
            // new function still takes effect because onItemClick reads the field on each tap.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean termIsSelect = false;
        int colorFromResource = 0;
        com.welrinix.teacher.data.model.ai.Ai2TermBean.Term term = this.term;
        java.lang.String termName = null;
        int termIsSelectInt = 0;
        java.lang.String stringValueOfTermIsSelect = null;
        java.lang.String ai2UtilsTruncateTernName20 = null;
        android.graphics.drawable.Drawable drawableFromResourceMNameViewAndroidDrawableChatListImgBgMNameViewAndroidDrawableShapeAi2ListSubLabelBackground = null;

        // Mask 0x5 covers the term bit 0x1 and the full-bind bit 0x4; a listener-only change skips
        // all of this.
        if ((dirtyFlags & 0x5L) != 0) {


                // A null term leaves the name null and the select value 0, so the label renders as
                // unselected. In that case UiUtils.truncate receives a null name with the limit
                // 20.
                if (term != null) {
                    // read term.name
                    termName = term.getName();
                    // read term.is_select
                    termIsSelectInt = term.isSelect();
                }


                // read String.valueOf(term.is_select)
                stringValueOfTermIsSelect = java.lang.String.valueOf(termIsSelectInt);
                // read UiUtils.truncate(term.name, 20)
                ai2UtilsTruncateTernName20 = UiUtils.truncate(termName, 20);

                // read (term.is_select) == (1)
                termIsSelect = (termIsSelectInt) == (1);
            if((dirtyFlags & 0x5L) != 0) {
                if(termIsSelect) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read term.is_select == 1 ? @drawable/chat_list_img_bg : @drawable/shape_ai2_list_sub_label_background
                drawableFromResourceMNameViewAndroidDrawableChatListImgBgMNameViewAndroidDrawableShapeAi2ListSubLabelBackground = getDrawableFromResource(mNameView, termIsSelect ? R.drawable.chat_list_img_bg : R.drawable.shape_ai2_list_sub_label_background);
                // read term.is_select == 1 ? @color/themeYellowColor : @color/aiGrey
                colorFromResource = getColorFromResource(mNameView, termIsSelect ? R.color.themeYellowColor : R.color.aiGrey);
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The content description is the raw select int as text, for example "1" or "0". It is
            // set only when the reported SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {

                this.mNameView.setContentDescription(stringValueOfTermIsSelect);
            }
            // The text shown is whatever UiUtils.truncate returns for the name with the limit 20,
            // not the name itself.
            TextViewBindingAdapter.setText(this.mNameView, ai2UtilsTruncateTernName20);
            // Only a select value of exactly 1 counts as selected. A value of 1 gives
            // themeYellowColor text on chat_list_img_bg. Any other value, for example 0 or 2,
            // gives aiGrey text on shape_ai2_list_sub_label_background.
            this.mNameView.setTextColor(colorFromResource);
            ViewBindingAdapter.setBackground(this.mNameView, drawableFromResourceMNameViewAndroidDrawableChatListImgBgMNameViewAndroidDrawableShapeAi2ListSubLabelBackground);
        }
        // Runs only on a full bind. The listener object is final and was created with id 1 in the
        // constructor, so attaching it once covers every later term.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mNameView.setOnClickListener(mClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View callbackArg) {
        // localize variables for thread safety
        // termListener
        Function1<Ai2TermBean.Term, Unit> termListener = this.termListener;
        // term
        com.welrinix.teacher.data.model.ai.Ai2TermBean.Term term = this.term;
        // termListener != null
        boolean termListenerJavaLangObjectNull = false;



        // With no listener set the tap does nothing. A set listener gets the term as it stands at
        // tap time, which may be null.
        termListenerJavaLangObjectNull = (termListener) != (null);
        if (termListenerJavaLangObjectNull) {
            termListener.invoke(term);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): term
        flag 1 (0x2L): termListener
        flag 2 (0x4L): null
        flags 3-6 (0x8L-0x40L): branches of term.isSelect() == 1
    flag mapping end*/
}
