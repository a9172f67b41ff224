/*
 * Binds one option row: a WkOptionBean and a position feed four answer-slot images, their
 * visibility, and next and previous controls. Setters store a value, set a bit in mDirtyFlags and
 * request a rebind. executeBindings later snapshots and clears those bits and updates only the
 * views whose inputs changed. The option is observed, so a change of its mine property refreshes
 * only the four answer-status images. Clicks reach onClick through ClickHandler objects with fixed
 * source ids, and onClick reads the callback fields at the moment of the click.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.WkOptionBean;
import com.welrinix.lib.game.generated.callback.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * Implements ClickCallback so each ClickHandler built in the constructor can forward its view's
 * click to onClick along with the source id it was given.
 */
public class OptionItemBinding extends WkOptionItemBinding implements ClickHandler.ClickCallback {

    /**
     * No included layouts and no id-only views, so mapBindings locates all seven bound views
     * through their binding tags alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Each listener is created once in the constructor and attached to its view only during a full
     * pass, when bit 0x40 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks the root view and fills a seven-entry array; the private constructor then
     * casts each entry to its view type.
     */
    public OptionItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OptionItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots; only localFieldId 0, the option, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
        );
        // Clears the tags mapBindings used to find the views, and setRootTag then links the root
        // view to this binding.
        this.checkBox.setTag(null);
        this.sentenceText.setTag(null);
        this.playButton.setTag(null);
        this.ratingBar.setTag(null);
        this.imageView.setTag(null);
        this.contentLayout.setTag(null);
        this.iconView.setTag(null);
        setRootTag(root);
        // Source ids: 1 is imageView (onNext), 2 is iconView (onPrevious, hidden on the first
        // page), and 3-6 are the four slots, which call onSelect with 0-3.
        mCallback4 = new ClickHandler(this, 4);
        mCallback2 = new ClickHandler(this, 2);
        mCallback6 = new ClickHandler(this, 6);
        mCallback5 = new ClickHandler(this, 5);
        mCallback3 = new ClickHandler(this, 3);
        mCallback1 = new ClickHandler(this, 1);
        // Needed so the first binding pass sets every view and attaches the click listeners, which
        // only a full pass does.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is contained in every mask tested in executeBindings (0x61, 0x41, 0x40 and
                // 0x48), so this single bit forces every view to be rebound.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the callback bits that executeBindings
            // never tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout has no variable for. A value of the wrong type fails
        // at the cast with a ClassCastException.
        boolean variableSet = true;
        if (BR.onNext == variableId) {
            setOnNext((Function0<Unit>) variable);
        }
        else if (BR.onSelect == variableId) {
            setOnSelect((Function1<Integer, Unit>) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.welrinix.lib.game.bean.WkOptionBean) variable);
        }
        else if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.onPrevious == variableId) {
            setOnPrevious((Function0<Unit>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.welrinix.lib.game.bean.WkOptionBean Option) {
        // Moves observation to the new option, so its property changes arrive at onFieldChange as
        // localFieldId 0; a null option has nothing to observe.
        updateRegistration(0, Option);
        this.option = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        // requestRebind schedules executeBindings rather than running it now, so several setters
        // called in a row are merged into one pass.
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.position = Position;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    @Override
    public void setOnSelect(@Nullable Function1<Integer, Unit> OnSelect) {
        // Bit 0x4 is not tested in executeBindings. onClick reads this field when a click happens,
        // so a new callback takes effect without rebinding. The same holds for onPrevious and
        // onNext.
        this.onSelect = OnSelect;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.onSelect);
        super.requestRebind();
    }
    @Override
    public void setOnPrevious(@Nullable Function0<Unit> OnPrevious) {
        this.onPrevious = OnPrevious;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.onPrevious);
        super.requestRebind();
    }
    @Override
    public void setOnNext(@Nullable Function0<Unit> OnNext) {
        this.onNext = OnNext;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.onNext);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning true tells the base class that the change needs a rebind. Unknown slot ids
        // return false.
        switch (localFieldId) {
            case 0 :
                return onOptionChanged((com.welrinix.lib.game.bean.WkOptionBean) object, fieldId);
        }
        return false;
    }
    private boolean onOptionChanged(com.welrinix.lib.game.bean.WkOptionBean Option, int fieldId) {
        // BR._all means the whole object changed, so it is treated like a new option (bit 0x1),
        // which refreshes both images and visibility. BR.mine sets 0x20, which falls only within
        // the 0x61 mask, so only the four answer images refresh. Any other property returns false
        // and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.mine) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A setter that runs during this pass sets bits
        // in the cleared field, so its change waits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        WkOptionBean option = this.option;
        String optionMine = null;
        Drawable optionSentenceAnswer = null;
        Drawable optionCheckBoxAnswer = null;
        Drawable optionRatingAnswer = null;
        Drawable optionPlayAnswer = null;
        Integer position = this.position;
        int optionOptionsSize = 0;
        List<String> optionOptions = null;
        boolean optionOptionsSizeInt0 = false;
        boolean optionOptionsSizeInt1 = false;
        boolean optionOptionsSizeInt2 = false;
        boolean optionOptionsSizeInt3 = false;
        int optionOptionsSizeInt0OptionVISIBLEOptionGONE = 0;
        int optionOptionsSizeInt1OptionVISIBLEOptionGONE = 0;
        int optionOptionsSizeInt2OptionVISIBLEOptionGONE = 0;
        int optionOptionsSizeInt3OptionVISIBLEOptionGONE = 0;
        boolean positionInt0 = false;
        int positionInt0Visible = 0;

        // 0x61 is option, option.mine or a full pass.
        if ((dirtyFlags & 0x61L) != 0) {
                        if (option != null) {
                            optionMine = option.getMine();
                        }

                        if (option != null) {
                            // The first argument is the slot index, matching the onSelect index of
                            // the view that shows it: 0 checkBox, 1 sentenceText, 2 playButton, 3
                            // ratingBar. With a null option all four stay null and the images are
                            // cleared.
                            optionSentenceAnswer = option.getAnswerStatus(1, optionMine);
                            optionCheckBoxAnswer = option.getAnswerStatus(0, optionMine);
                            optionRatingAnswer = option.getAnswerStatus(3, optionMine);
                            optionPlayAnswer = option.getAnswerStatus(2, optionMine);
                        }
                        // This mask leaves out 0x20, so a change to mine alone skips recounting
                        // the options and leaves the slot visibility as it was.
                        if((dirtyFlags & 0x41L) != 0) {
                                if (option != null) {
                                    optionOptions = option.options;
                                }

                                if (optionOptions != null) {
                                    // A null option or a null options list leaves the size at 0,
                                    // which hides all four slots.
                                    optionOptionsSize = optionOptions.size();
                                }
                                optionOptionsSizeInt2 = (optionOptionsSize) > (2);
                                optionOptionsSizeInt0 = (optionOptionsSize) > (0);
                                optionOptionsSizeInt1 = (optionOptionsSize) > (1);
                                optionOptionsSizeInt3 = (optionOptionsSize) > (3);
                            if((dirtyFlags & 0x41L) != 0) {
                                if(optionOptionsSizeInt2) {
                                        dirtyFlags |= 0x10000L;
                                } else {
                                        dirtyFlags |= 0x8000L;
                                }
                            }
                            if((dirtyFlags & 0x41L) != 0) {
                                if(optionOptionsSizeInt0) {
                                        dirtyFlags |= 0x1000L;
                                } else {
                                        dirtyFlags |= 0x800L;
                                }
                            }
                            if((dirtyFlags & 0x41L) != 0) {
                                if(optionOptionsSizeInt1) {
                                        dirtyFlags |= 0x400L;
                                } else {
                                        dirtyFlags |= 0x200L;
                                }
                            }
                            if((dirtyFlags & 0x41L) != 0) {
                                if(optionOptionsSizeInt3) {
                                        dirtyFlags |= 0x4000L;
                                } else {
                                        dirtyFlags |= 0x2000L;
                                }
                            }

                            // only as many option slots are shown as there are options
                            optionOptionsSizeInt2OptionVISIBLEOptionGONE = ((optionOptionsSizeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            optionOptionsSizeInt0OptionVISIBLEOptionGONE = ((optionOptionsSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            optionOptionsSizeInt1OptionVISIBLEOptionGONE = ((optionOptionsSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                            optionOptionsSizeInt3OptionVISIBLEOptionGONE = ((optionOptionsSizeInt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        }
        }
        if ((dirtyFlags & 0x48L) != 0) {
                // safeUnbox turns a null position into 0, so a null position hides the icon just
                // as the first position does.
                positionInt0 = safeUnbox(position) == 0;
                if((dirtyFlags & 0x48L) != 0) {
                    if(positionInt0) {
                            dirtyFlags |= 0x100L;
                    } else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // the icon is hidden on the first position
                positionInt0Visible = positionInt0 ? android.view.View.INVISIBLE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x61L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.checkBox, optionCheckBoxAnswer);
            ImageViewBindingAdapter.setImageDrawable(this.sentenceText, optionSentenceAnswer);
            ImageViewBindingAdapter.setImageDrawable(this.playButton, optionPlayAnswer);
            ImageViewBindingAdapter.setImageDrawable(this.ratingBar, optionRatingAnswer);
        }
        if ((dirtyFlags & 0x41L) != 0) {
            this.checkBox.setVisibility(optionOptionsSizeInt0OptionVISIBLEOptionGONE);
            this.sentenceText.setVisibility(optionOptionsSizeInt1OptionVISIBLEOptionGONE);
            this.playButton.setVisibility(optionOptionsSizeInt2OptionVISIBLEOptionGONE);
            this.ratingBar.setVisibility(optionOptionsSizeInt3OptionVISIBLEOptionGONE);
        }
        // Listeners are attached only on a full pass; they never need replacing because each one
        // looks up its callback at click time.
        if ((dirtyFlags & 0x40L) != 0) {
            this.checkBox.setOnClickListener(mCallback3);
            this.sentenceText.setOnClickListener(mCallback4);
            this.playButton.setOnClickListener(mCallback5);
            this.ratingBar.setOnClickListener(mCallback6);
            this.imageView.setOnClickListener(mCallback1);
            this.iconView.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            this.iconView.setVisibility(positionInt0Visible);
        }
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the field into a local before the null check, so a setter running in
        // parallel cannot null it between the check and invoke. A null callback means the click is
        // ignored, and the default case ignores unknown source ids.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                Function0<Unit> onNext = this.onNext;
                if (onNext != null) {
                    onNext.invoke();
                }
                break;
            }
            case 2: {
                Function0<Unit> onPrevious = this.onPrevious;
                if (onPrevious != null) {
                    onPrevious.invoke();
                }
                break;
            }
            case 3: {
                Function1<Integer, Unit> onSelect = this.onSelect;
                if (onSelect != null) {
                    onSelect.invoke(0);
                }
                break;
            }
            case 4: {
                Function1<Integer, Unit> onSelect = this.onSelect;
                if (onSelect != null) {
                    onSelect.invoke(1);
                }
                break;
            }
            case 5: {
                Function1<Integer, Unit> onSelect = this.onSelect;
                if (onSelect != null) {
                    onSelect.invoke(2);
                }
                break;
            }
            case 6: {
                Function1<Integer, Unit> onSelect = this.onSelect;
                if (onSelect != null) {
                    onSelect.invoke(3);
                }
                break;
            }
            default:
                break;
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): onNext
        flag 2 (0x4L): onSelect
        flag 3 (0x8L): position
        flag 4 (0x10L): onPrevious
        flag 5 (0x20L): option.mine
        flag 6 (0x40L): null
    flag mapping end*/
}
