/*
 * Shows the question text and an audio icon for one SpItemQuestionBean, and turns a click on the
 * icon into a choice on that item. Bit 0x2 marks a new item, 0x1 a change of the item's question
 * value and 0x4 a full rebind; executeBindings updates only the views each bit affects. The item's
 * question ObservableField is registered as local field 0, so changes to its value rerun the
 * animation check without the item being set again.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.ui.game.detail.sp.SpItemQuestionBean;

public class SpItemQuestionBinding extends SpItemQuestionBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mRoot;
    /**
     * A single click listener with id 1. It is built once in the constructor, attached to the
     * audio icon on a full rebind, and routed back to onClick.
     */
    @Nullable
    private final View.OnClickListener mCallback;
    private long mDirtyFlags = -1;

    public SpItemQuestionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the audio icon at 1 and the question text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private SpItemQuestionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the current item's question ObservableField, tracked through
        // updateRegistration.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
        );
        this.ivAudio.setTag(null);
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvQuestion.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        if (BR.item == variableId) {
            setItem((SpItemQuestionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable SpItemQuestionBean item) {
        this.item = item;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Id 0 is the only registered field, item.question.
                return updateQuestionField((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean updateQuestionField(ObservableField<String> QuestionField, int fieldId) {
        switch (fieldId) {
            // A value change sets 0x1, which reruns only the animation check.
            case BR.value: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean beanAnswerBeanQuestionGet = false;
        String questionBeanText = null;
        SpItemQuestionBean item = this.item;

        if ((dirtyFlags & 0x7L) != 0) {
            String beanText = null;
            String beanAnswer = null;
            ObservableField<String> beanQuestion = null;
            String beanQuestionGet = null;

            // The question text comes from item.text. It is read only for a new item or a full
            // rebind, so a change of the question value (0x1) leaves tvQuestion as it is.
            if (((dirtyFlags & 0x6L) != 0) && (item != null)) {
                // read item.text
                beanText = item.text;
            }

            if (item != null) {
                // read item.answer
                beanAnswer = item.answer;
                // read item.question
                beanQuestion = item.question;
            }
            // Registering again on each pass moves the listener onto the current item's question
            // field; with a null item it is dropped.
            updateRegistration(0, beanQuestion);

            if (beanQuestion != null) {
                // read item.question.get()
                beanQuestionGet = beanQuestion.get();
            }

            // read item.answer == item.question.get() (reference comparison)
            beanAnswerBeanQuestionGet = (beanAnswer) == (beanQuestionGet);
            questionBeanText = beanText;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The icon animates when item.answer and the question value compare equal. With a null
            // item both sides are null, so the animation is switched on.
            com.welrinix.lib.game.adapter.BindingAdapters.setAnimationRunning(this.ivAudio, beanAnswerBeanQuestionGet);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener never changes, so it is attached only on a full rebind.
            this.ivAudio.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.tvQuestion, questionBeanText);
        }
    }

    // Listener Stub Implementations
    @Override
    public final void onClick(int sourceId, View observer) {
        SpItemQuestionBean item = this.item;
        // item != null
        boolean ItemNumber0 = false;

        // A click before any item is set does nothing; otherwise the item's chooseItem is called
        // with its own answer. sourceId is not checked, since only id 1 exists.
        ItemNumber0 = (item) != (null);
        if (ItemNumber0) {
            // read item.answer
            String itemAnswer = item.answer;

            item.chooseItem(itemAnswer);
        }
    }
}
