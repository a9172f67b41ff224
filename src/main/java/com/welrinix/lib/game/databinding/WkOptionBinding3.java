/*
 * Binds one answer option: an index label, a copy of it with a trailing period, and either an
 * image block or a text block depending on the option's type. Three inputs feed it: the option
 * (bit 0x1, also set when its value changes), a string stored as imageUrl (0x2) and an index
 * (0x4), with 0x8 for a full rebind. executeBindings groups the view updates by the inputs they
 * depend on, so a change to one input touches only the views derived from it.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.WkOptionBean;

public class WkOptionBinding3 extends WkOptionBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final ConstraintLayout mRoot;
    private long mDirtyFlags = -1;

    public WkOptionBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 and the six views at 1 to 6, passed to the parent in the
        // order below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private WkOptionBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the option, which setOption registers so that its value notifications
        // reach onFieldChange.
        super(bindingComponent, root, 1
                , (ImageView) bindings[2]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[6]
                , (ConstraintLayout) bindings[4]
                , (TextView) bindings[5]
        );
        this.ivImage.setTag(null);
        this.layoutImage.setTag(null);
        this.tvAnswerIndex.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvContent.setTag(null);
        this.layoutText.setTag(null);
        this.tvAnswerLabel.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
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
            // BR.item carries the image URL as a String, and BR.index an Integer. A value of
            // another type throws ClassCastException at these casts.
            setImageUrl((String) variable);
        } else if (BR.index == variableId) {
            setIndex((Integer) variable);
        } else if (BR.option == variableId) {
            setOption((WkOptionBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setImageUrl(@Nullable String imageUrl) {
        this.imageUrl = imageUrl;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // The URL setter reports itself under BR.item, the same id that setVariable maps to it.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer index) {
        this.index = index;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }
    public void setOption(@Nullable WkOptionBean Option) {
        // Registering before the value is stored moves the change listener off the previous option
        // and onto this one; a null option unregisters it.
        updateRegistration(0, Option);
        this.option = Option;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return updateOptionField((WkOptionBean) object, fieldId);
        }
        return false;
    }

    private boolean updateOptionField(WkOptionBean OptionField, int fieldId) {
        switch (fieldId) {
            // A value change on the option is handled like setting a new option, bit 0x1.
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
        String imageUrl = this.imageUrl;
        Integer index = this.index;
        WkOptionBean option = this.option;
        // Assigned only inside the 0x9 branch, and read only under that same mask.
        int optionIsImgTypeVisibleToVISIBLEGone = 0;
        String stringValueOfIndex;
        String indexplus;
        int bioptionIsImgTypeInvisibleToVISIBLEGone;

        // 0xd means option, index or full rebind; the two index texts depend on both the option
        // and the index.
        if ((dirtyFlags & 0xdL) != 0) {
            // read safeUnbox(index)
            int safeUnboxIndex = ViewDataBinding.safeUnbox(index);

            if (option != null) {
                // read option.getAnswerIndex(safeUnbox(index))
                stringValueOfIndex = option.getAnswerIndex(safeUnboxIndex);
            } else {
                // With no option the index text is null, and the period-suffixed copy reads
                // "null." because string concatenation prints null that way.
                stringValueOfIndex = null;
            }
            // read option.getAnswerIndex(safeUnbox(index)) + "."
            indexplus = (stringValueOfIndex) + (".");

            // Visibility by type needs only the option bit or a full rebind (0x9); a change of the
            // index alone skips it and keeps the previous visibility.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean optionIsImgType = false;
                if (option != null) {
                    // read option.isImgType()
                    optionIsImgType = option.isImgType();
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    // Bits 0x10 to 0x80 only note, in the local copy, which branch was taken;
                    // nothing later reads them.
                    if (optionIsImgType) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                if ((dirtyFlags & 0x9L) != 0) {
                    if (!optionIsImgType) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // image layout is shown for image options
                optionIsImgTypeVisibleToVISIBLEGone = optionIsImgType ? View.VISIBLE : View.GONE;
                // text layout is shown for other options
                bioptionIsImgTypeInvisibleToVISIBLEGone = (!optionIsImgType) ? View.VISIBLE : View.GONE;
            } else {
                // Reached when only the index changed. This value is never applied, because the
                // 0x9 check further down fails.
                bioptionIsImgTypeInvisibleToVISIBLEGone = 0;
            }
        } else {
            stringValueOfIndex = null;
            indexplus = null;
            bioptionIsImgTypeInvisibleToVISIBLEGone = 0;
        }
        // 0xa means imageUrl or full rebind. The same string is loaded into the image view and set
        // as the content text, with a corner radius of R.dimen.dp_5 converted to pixels by
        // getDimension.
        if ((dirtyFlags & 0xaL) != 0) {
            ImageView ivImage = this.ivImage;
            com.welrinix.lib.game.adapter.BindingAdapters.loadRoundedImage(ivImage, imageUrl, null, null,
                    ivImage.getResources().getDimension(R.dimen.dp_5));
            TextViewBindingAdapter.setText(this.tvContent, imageUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: an image-type option shows layoutImage and hides layoutText; any other
            // option, or a null option, does the reverse.
            this.layoutImage.setVisibility(optionIsImgTypeVisibleToVISIBLEGone);
            this.layoutText.setVisibility(bioptionIsImgTypeInvisibleToVISIBLEGone);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvAnswerIndex, stringValueOfIndex);
            TextViewBindingAdapter.setText(this.tvAnswerLabel, indexplus);
        }
    }
}
