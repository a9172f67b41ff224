/*
 * Binds one tile of a target-selection game to an answer string, a shared YYSpModel and a click
 * callback. Setters and model notifications set bits in mDirtyFlags. executeBindings turns those
 * bits into a ring colour, a result icon and its visibility by comparing the tile's answer with
 * the model's right answer and the learner's own pick once the model is finished. The answer
 * string is also handed to the image loader as the tile's picture source. A container click passes
 * the view and the current answer to the stored callback.
 */
package com.welrinix.lib.game.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.yy.game.detail.YYSpModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.widget.yy.YYRoundCornerImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class YYSpTargetItemBinding extends YySpBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout container;
    /**
     * Shows a right or wrong icon once the round is finished; kept here because the base type does
     * not hold it.
     */
    @NonNull
    private final android.widget.ImageView resultIcon;
    /**
     * The only click listener, attached to the container.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * Input bits are 0x1 model, 0x2 answer title, 0x8 listener and 0x10 full rebind. Higher bits
     * record derived branches, such as finished (0x10000), not finished (0x8000) and right or
     * wrong under each.
     */
    private long mDirtyFlags = -1L;

    public YYSpTargetItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are collected from the root's tags: the container at 0, the corner image at
        // 1 and the result icon at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private YYSpTargetItemBinding(DataBindingComponent bindingComponent, 
                                  View root, Object[] bindings) {
        // One observable slot is reserved, for the model at localFieldId 0.
        super(bindingComponent, root, 1
                , (YYRoundCornerImageView) bindings[1]
        );
        this.cornerImage.setTag(null);
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        this.resultIcon = (android.widget.ImageView) bindings[2];
        this.resultIcon.setTag(null);

        setRootTag(root);
        // listeners
        mCallback3 = new ClickHandler(this, 1);
        // A full invalidation makes the first bind set every view and attach the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is part of every mask that executeBindings tests, so it forces all views to
            // update.
            mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The bean variable is taken as this tile's answer string, and the position variable is
        // routed to setIndex.
        boolean variableSet = true;
        if (BR.bean == variableId) {
            setAnswer((java.lang.String) variable);
        }
        else if (BR.position == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (BR.spModel == variableId) {
            setModel((YYSpModel) variable);
        }
        else if (BR.itemClickListener == variableId) {
            setListener((Function2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAnswer(@Nullable String answer) {
        // The answer is stored as the title and feeds both the comparisons and the image source.
        this.title = answer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }
    public void setIndex(@Nullable Integer index) {
    }
    public void setModel(@Nullable YYSpModel model) {
        // Registering slot 0 lets a whole-model notification mark the tile dirty through
        // onModelChanged.
        updateRegistration(0, model);
        this.spModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.spModel);
        super.requestRebind();
    }
    public void setListener(@Nullable Function2<android.view.View, java.lang.String, Unit> listener) {
        // The listener is only read at click time, so its bit 0x8 drives no view update.
        this.clickAction = listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.itemClickListener);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((YYSpModel) object, fieldId);
        }
        return false;
    }
    private boolean onModelChanged(YYSpModel Model, int fieldId) {
        // Only a notification for every property counts; a single named property change does
        // nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so changes made during this pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String title = this.title;
        YYSpModel model = this.spModel;
        String noMine = null;
        boolean modelIsFinish = false;
        boolean modelNotFinished = false;
        boolean titleIsRightAnswer = false;
        Drawable resultIconDrawable = null;

        // Mask 0x13 covers model, title and full rebind, the inputs of the finished state and the
        // answer comparison.
        long modelDirty = dirtyFlags & 0x13L;
        if (modelDirty != 0) {
            String modelGetRightAnswer = null;
            if (model != null) {
                // read model.isFinish()
                modelIsFinish = model.isFinish();
                // read model.getRightAnswer()
                modelGetRightAnswer = model.getRightAnswer();
            }
            if (modelDirty != 0) {
                if (modelIsFinish) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            modelNotFinished = !modelIsFinish;
            // TextUtils.equals is null-safe, so a null title against a null right answer, as with
            // no model, counts as right.
            titleIsRightAnswer = TextUtils.equals(title, modelGetRightAnswer);
            if ((dirtyFlags & 0x13L) != 0) {
                if (modelNotFinished) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // Inside a finished round, 0x400 marks the right tile and 0x200 every other tile.
            if ((dirtyFlags & 0x10000L) != 0) {
                if (titleIsRightAnswer) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x800L) != 0) {
                if (titleIsRightAnswer) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x13L) != 0) {
                dirtyFlags |= titleIsRightAnswer ? 0x40000L : 0x20000L;
            }
            // The drawable is picked even before the round ends; visibility decides whether it is
            // seen.
            resultIconDrawable = titleIsRightAnswer
                    ? ViewDataBinding.getDrawableFromResource(this.resultIcon, R.drawable.yy_ic_sp_target_right)
                    : ViewDataBinding.getDrawableFromResource(this.resultIcon, R.drawable.yy_ic_sp_target_wrong);
        }

        int ringColor = 0;
        boolean resultIconShown = false;
        // 0x2200 marks a finished round on a tile that is not the right answer, the only case
        // where the learner's pick matters.
        if ((dirtyFlags & 0x2200L) != 0) {
            String modelGetMine = model != null ? model.getMine() : noMine;
            long wrongAnswerDirty = dirtyFlags & 0x2000L;
            if (wrongAnswerDirty != 0) {
                // For example, with right answer "a" and pick "b", tile "b" gets the error colour
                // and tile "c" gets white.
                boolean titleIsMine = TextUtils.equals(title, modelGetMine);
                if (wrongAnswerDirty != 0) {
                    dirtyFlags |= titleIsMine ? 0x100L : 0x80L;
                }
                YYRoundCornerImageView cornerImage = this.cornerImage;
                ringColor = titleIsMine
                        ? ViewDataBinding.getColorFromResource(cornerImage, R.color.yy_sp_color_error)
                        : ViewDataBinding.getColorFromResource(cornerImage, android.R.color.white);
            }
            // A wrong tile shows its icon only if it is the learner's own pick.
            if ((dirtyFlags & 0x200L) != 0) {
                resultIconShown = TextUtils.equals(modelGetMine, title);
            }
        }
        // once finished the result icon marks the right answer and the learner's own choice
        if ((dirtyFlags & 0x10000L) != 0) {
            // In a finished round the right tile always shows its icon; outside it the icon flag
            // is cleared.
            if (titleIsRightAnswer) {
                resultIconShown = true;
            }
        } else {
            resultIconShown = false;
        }
        // A finished right tile takes the right colour; a wrong tile keeps the colour picked
        // above.
        if ((dirtyFlags & 0x800L) != 0) {
            if (titleIsRightAnswer) {
                ringColor = ViewDataBinding.getColorFromResource(this.cornerImage, R.color.yy_sp_color_right);
            }
        } else {
            ringColor = 0;
        }

        long finishDirty = dirtyFlags & 0x13L;
        int resultIconVisibility = 0;
        // While the round is not finished, every tile gets a white ring and a hidden icon,
        // overriding the branches above.
        if (finishDirty != 0) {
            if (modelNotFinished) {
                ringColor = ViewDataBinding.getColorFromResource(this.cornerImage, android.R.color.white);
            }
            if (!modelIsFinish) {
                resultIconShown = false;
            }
            if (finishDirty != 0) {
                dirtyFlags |= resultIconShown ? 0x40L : 0x20L;
            }
            // With the example above, tiles "a" and "b" show their icon and tile "c" gets GONE.
            resultIconVisibility = resultIconShown ? View.VISIBLE : View.GONE;
        } else {
            ringColor = 0;
        }

        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
                // Ring colour, icon visibility and icon drawable share the same inputs and are
                // applied together.
                this.cornerImage.setRingColor(ringColor);
                this.resultIcon.setVisibility(resultIconVisibility);
                ImageViewBindingAdapter.setImageDrawable(this.resultIcon, resultIconDrawable);
        }
        if ((dirtyFlags & 0x12L) != 0) {
                // Mask 0x12 leaves out the model bit, so a model change alone never reloads the
                // picture.
                BindingAdapters.loadImage(this.cornerImage, title, 0, 0);
        }
        if ((dirtyFlags & 0x10L) != 0) {
                // Attached once, on the first full bind.
                this.container.setOnClickListener(mCallback3);
        }
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // The title and callback are read at click time, so the latest answer is passed; with no
        // callback the click does nothing.
        java.lang.String beanAnswer = this.title;
        Function2<android.view.View, java.lang.String, Unit> listener = this.clickAction;

        if ((listener != null)) {
            listener.invoke(view, beanAnswer);
        }
    }
}
