/*
 * Binds one answer option to its row of views: the choice item view, an image frame, a background
 * image and a status image. Three inputs (the value string, the option bean and the index) each
 * set a bit in dirtyFlags when changed, and every change asks for a rebind. executeBindings takes
 * those bits and updates only the views that depend on the changed inputs. The option is also
 * watched as an observable object in slot 0, so a whole-object change on it marks it dirty again
 * without a new set call.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.widget.ChoiceItemView.ChoiceState;

public class ChoiceItemBinding extends BaseChoiceItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds =
            null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout frameLayout;
    @NonNull
    private final android.widget.ImageView backgroundImage;
    @NonNull
    private final android.widget.ImageView statusImage;

    // Dirty flag
    private long dirtyFlags = -1L;

    public ChoiceItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
                             @NonNull View root) {
        // mapBindings finds five views, stored by index: 0 is the root ConstraintLayout, 1 the
        // ChoiceItemView, 2 the FrameLayout, 3 the background ImageView and 4 the status
        // ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludedLayouts, sViewsWithIds));
    }

    private ChoiceItemBinding(androidx.databinding.DataBindingComponent bindingComponent,
                              View root, Object[] bindings) {
        // The 1 is the number of observable slots, and only slot 0 (the option) is used by
        // onFieldChange.
        super(bindingComponent, root, 1
                , (com.welrinix.lib.game.widget.ChoiceItemView) bindings[1]);
        this.choiceItemView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.frameLayout = (android.widget.FrameLayout) bindings[2];
        this.frameLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[3];
        this.backgroundImage.setTag(null);
        this.statusImage = (android.widget.ImageView) bindings[4];
        this.statusImage.setTag(null);
        setRootTag(root);
        // This queues the first bind, so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 appears in every mask that executeBindings tests (0xf, 0xb, 0x9, 0xa, 0xd),
            // so one full pass recomputes every view, including the constant item size.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The binding variable ids don't match the setter names: BR.item goes to setValue and
        // BR.position goes to setIndex. An unknown id returns false so that the caller knows it
        // was not consumed.
        if (BR.item == variableId) {
            setValue((String) variable);
        } else if (BR.option == variableId) {
            setOption((WkOptionBean) variable);
        } else if (BR.position == variableId) {
            setIndex((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setOption(@Nullable WkOptionBean Option) {
        // Moves the slot 0 observer to the new option, so that option's property changes come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, Option);
        this.option = Option;
        synchronized (this) {
            // Bit meanings used by executeBindings: 0x1 option, 0x2 value, 0x4 index, 0x8
            // everything.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    public void setValue(@Nullable java.lang.String value) {
        this.value = value;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setIndex(@Nullable java.lang.Integer index) {
        this.index = index;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onOptionChanged((WkOptionBean) object, fieldId);
        }
        return false;
    }

    private boolean onOptionChanged(WkOptionBean Option, int fieldId) {
        // Only a whole-object change (BR._all) marks the option dirty. A change to any single
        // field returns false and causes no rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are read and reset under the lock, so a setter that runs during this pass sets
        // its bit for the next pass and the bit is not lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String value = this.value;
        com.welrinix.lib.game.bean.WkOptionBean option = this.option;
        java.lang.Integer index = this.index;
        boolean answerMatches;
        int statusVisibility;
        ChoiceState charState;
        int itemVisibility;
        int frameVisibility;

        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xbL) != 0) {
                // read TextUtils.equals(value, option.answer)
                answerMatches = TextUtils.equals(value, option != null ? option.answer : null);
                if (answerMatches) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }

                // read TextUtils.equals(value, option.answer) ? android.view.View.VISIBLE : android.view.View.GONE
                statusVisibility = answerMatches ? View.VISIBLE : View.GONE;

                // read TextUtils.equals(value, option.answer) ? com.welrinix.lib.game.widget.ChoiceItemView.ChoiceState.CLICK : com.welrinix.lib.game.widget.ChoiceItemView.ChoiceState.UNCLICK
                charState = answerMatches ? ChoiceState.CLICK : ChoiceState.UNCLICK;
            } else {
                charState = null;
                answerMatches = false;
                statusVisibility = 0;
            }
            // Mask 0x9 is option or full. A null option counts as not image-type, so the choice
            // item view shows and the image frame is hidden.
            if ((dirtyFlags & 0x9L) != 0) {
                boolean optionImgBoolean0 = false;
                if (option != null) {
                    // read option.imgType
                    optionImgBoolean0 = option.isImgType();
                }
                if (optionImgBoolean0) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }

                // read option.imgType ? android.view.View.VISIBLE : android.view.View.GONE
                frameVisibility = optionImgBoolean0 ? View.VISIBLE : View.GONE;

                if (!optionImgBoolean0) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }

                // read option.imgType ? android.view.View.GONE : android.view.View.VISIBLE
                itemVisibility = optionImgBoolean0 ? View.GONE : View.VISIBLE;
            } else {
                itemVisibility = 0;
                frameVisibility = 0;
            }
        } else {
            answerMatches = false;
            charState = null;
            itemVisibility = 0;
            frameVisibility = 0;
            statusVisibility = 0;
        }

        java.lang.String StringFormatOptionGetIndexIndex;
        if ((dirtyFlags & 0xdL) != 0) {
            // safeUnbox turns a null index into 0, so the label for position 0 is asked for rather
            // than the call being skipped.
            int safeUnboxIndex = ViewDataBinding.safeUnbox(index);
            // read option.getIndex(index)
            StringFormatOptionGetIndexIndex = option != null ? option.getIndex(safeUnboxIndex) : null;
        } else {
            StringFormatOptionGetIndexIndex = null;
        }

        // read option.getAnswerImgBackground(value)
        Drawable optionGetAnswerImgBackgroundValue = (dirtyFlags & 0x100L) != 0 && option != null
                ? option.getAnswerImgBackground(value) : null;
        long answerDirty = dirtyFlags & 0xbL;
        if (answerDirty == 0 || answerMatches) {
            optionGetAnswerImgBackgroundValue = null;
        }

        if ((dirtyFlags & 0x9L) != 0) {
            this.choiceItemView.setVisibility(itemVisibility);
            this.frameLayout.setVisibility(frameVisibility);
        }
        // Mask 0xa is value or full. The same value string is both the item text and the source
        // passed to loadRoundedImage, with a corner radius read from the dp_5 dimension resource.
        if ((dirtyFlags & 0xaL) != 0) {
            this.choiceItemView.setItem(value);
            ImageView backgroundImage = this.backgroundImage;
            BindingAdapters.loadRoundedImage(backgroundImage, value, null, null,
                    backgroundImage.getResources().getDimension(com.welrinix.lib.game.R.dimen.dp_5));
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.choiceItemView.setChar(StringFormatOptionGetIndexIndex);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The item size is fixed, so it is applied only on a full invalidation.
            this.choiceItemView.setItemSize(18.0f);
        }
        // The char state, the background and the status visibility are all updated together
        // whenever option, value or full is dirty.
        if (answerDirty != 0) {
            this.choiceItemView.setCharState(charState);
            ViewBindingAdapter.setBackground(this.backgroundImage, optionGetAnswerImgBackgroundValue);
            this.statusImage.setVisibility(statusVisibility);
        }
    }
}
