/*
 * Binds a row that shows a URL item's branch and label, and shows an icon only when the item's URL
 * equals the current value of a MutableLiveData. Taps on the root pass the item to a Kotlin
 * listener. The dirty bits are 0x1 for the urlText LiveData (set by its setter and by value
 * changes), 0x2 for the item, 0x4 for the listener and 0x8 for a full pass. The texts depend on
 * mask 0xa (item or full pass) and the icon visibility on mask 0xb (item, LiveData or full pass).
 * Because the listener is read at tap time, bit 0x4 causes no view writes.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.vanthinkteacher.listener.PositionClickListener;

public class UrlItemBinding extends LayoutUrlItemBinding implements PositionClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES;
    @Nullable
    private static final SparseIntArray VIEW_IDS;

    static {
        INCLUDES = null;
        // No view lacks a binding tag, so every bound view is found through its tag and no id
        // table is needed.
        VIEW_IDS = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;

    public UrlItemBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 4, INCLUDES, VIEW_IDS));
    }
    private UrlItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed-field slot, used for the urlText LiveData at local id 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.tvTitle.setTag(null);
        this.ivIcon.setTag(null);
        this.tvUrl.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the LiveData registered in setUrlText; other ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onUrlChange((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onUrlChange(androidx.lifecycle.MutableLiveData<java.lang.String> Url, int fieldId) {
        switch (fieldId) {
            // A value change sets bit 0x1 and returns true, so the base class schedules a pass;
            // that pass recomputes the icon visibility but leaves the texts alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 34, 36 and 3 route to the item, listener and LiveData setters; any other id returns
        // false.
        if (34 == variableId) {
            setUrlItem((com.welrinix.teacher.data.model.common.UrlItemBean) variable);
        }
        else if (36 == variableId) {
            setUrlClickListener((kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.UrlItemBean, kotlin.Unit>) variable);
        }
        else if (3 == variableId) {
            setUrlText((androidx.lifecycle.MutableLiveData<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUrlClickListener(@Nullable kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.UrlItemBean, kotlin.Unit> UrlClickListener) {
        this.mUrlClickListener = UrlClickListener;
        synchronized(this) {
            // The bit schedules a pass, but no view depends on it, since onItemClick reads the
            // listener directly.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setUrlText(@Nullable androidx.lifecycle.MutableLiveData<java.lang.String> UrlText) {
        // Registration comes before storing, so the observer follows the newly set LiveData
        // instead of the old one.
        updateLiveDataRegistration(0, UrlText);
        this.mUrlText = UrlText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setUrlItem(@Nullable com.welrinix.teacher.data.model.common.UrlItemBean UrlItem) {
        this.mUrlItem = UrlItem;
        synchronized(this) {
            // Bit 0x2 drives both the text block and the visibility block below.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so bits set during the pass survive for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.teacher.data.model.common.UrlItemBean urlItem = mUrlItem;
        java.lang.String urlTextUrlItemGetLabel = null;
        java.lang.String urlItemGetLabel = null;
        java.lang.String urlItemGetUrl = null;
        java.lang.String urlItemGetBranch = null;
        java.lang.String urlTextUrlItemGetBranch = null;
        java.lang.String urlTextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> urlText = mUrlText;
        int iconVisibility = 0;
        boolean urloClickFlag = false;

        // Mask 0xb means the item, the LiveData or a full pass; the listener bit 0x4 alone skips
        // all of this.
        if ((dirtyFlags & 0xbL) != 0) {

            // Mask 0xa means the item or a full pass. After a LiveData change alone the flags are
            // 0x1, and 0x1 & 0xa is 0, so the label and branch strings stay null; the text views
            // are not written either, because the apply step uses the same mask.
            if ((dirtyFlags & 0xaL) != 0) {

                    // A null item leaves the label and branch null, and concatenation then
                    // produces "label: null" and "branch: null".
                    if (urlItem != null) {
                        // read urlItem.getLabel()
                        urlItemGetLabel = urlItem.getLabel();
                        // read urlItem.getBranch()
                        urlItemGetBranch = urlItem.getBranch();
                    }
                    // read ("label: ") + (urlItem.getLabel())
                    urlTextUrlItemGetLabel = ("label: ") + (urlItemGetLabel);
                    // read ("branch: ") + (urlItem.getBranch())
                    urlTextUrlItemGetBranch = ("branch: ") + (urlItemGetBranch);
            }

            // read urlItem.getUrl()
            urlItemGetUrl = (urlItem != null) ? urlItem.getUrl() : null;

                // The value is read only when a LiveData is set; a null LiveData or an unset value
                // leaves urlTextGetValue null.
                if (urlText != null) {
                    // read urlText.getValue()
                    urlTextGetValue = urlText.getValue();
                }
            // read TextUtils.equals(urlItem.getUrl(), urlText.getValue())
            urloClickFlag = android.text.TextUtils.equals(urlItemGetUrl, urlTextGetValue);
        // TextUtils.equals above treats two nulls as equal, so a null item URL with a null
        // LiveData value still shows the icon. Comparing "a" with "b" gives INVISIBLE, which keeps
        // the icon's space in the layout.
        if((dirtyFlags & 0xbL) != 0) {
            if(urloClickFlag) {
                    // The outcome is recorded as bit 0x20 for a match or 0x10 for no match, and
                    // only in the local copy of the flags.
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }

            // read TextUtils.equals(urlItem.getUrl(), urlText.getValue()) ? View.VISIBLE : View.INVISIBLE
            iconVisibility = ((urloClickFlag) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {

            // The branch text goes to tvTitle and the label text goes to tvUrl.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, urlTextUrlItemGetBranch);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUrl, urlTextUrlItemGetLabel);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // Applied whenever the item, the LiveData or a full pass triggered this pass.
            this.ivIcon.setVisibility(iconVisibility);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The root listener is attached only on the full-pass bit from invalidateAll.
            this.rootLayout.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void onItemClick(int pos, android.view.View callbackArg_0) {
        // urlItem
        com.welrinix.teacher.data.model.common.UrlItemBean urlItem = mUrlItem;
        // urlClickListener != null
        boolean urlClickListenerJavaLangObjectNull = false;
        // urlClickListener
        kotlin.jvm.functions.Function1<com.welrinix.teacher.data.model.common.UrlItemBean, kotlin.Unit> urlClickListener = mUrlClickListener;



        // Both fields are read at tap time. A null listener makes the tap a no-op, while a null
        // item is still passed to the listener as it is.
        urlClickListenerJavaLangObjectNull = (urlClickListener) != (null);
        if (urlClickListenerJavaLangObjectNull) {



            urlClickListener.invoke(urlItem);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): urlText
        flag 1 (0x2L): urlItem
        flag 2 (0x4L): urlClickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): TextUtils.equals(urlItem.getUrl(), urlText.getValue()) ? View.VISIBLE : View.INVISIBLE
        flag 5 (0x20L): TextUtils.equals(urlItem.getUrl(), urlText.getValue()) ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
