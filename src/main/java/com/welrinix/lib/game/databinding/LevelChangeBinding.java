/*
 * Binds a level-change screen: an image loaded from the model's URL, title and action labels whose
 * texts depend on whether the model reports over-fulfilment, and an overlay shown only on a level
 * drop. Taps on the two labels go through ClickHandler instances that call back into onClick with
 * ids 1 and 2, which forward to the view model's share and continue actions. The model and view
 * model are observed in slots 0 and 1 and mark bits 0x1 and 0x2. invalidateAll sets 0x4, which
 * also attaches the fixed listeners.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.game.OtherModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.other.LevelChangeViewModel;

public class LevelChangeBinding extends LevelChangeBindingBase
        implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The button row has no binding tag and is found by its view id, landing at bindings[5].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.buttons, 5);
    }

    /**
     * Starts all ones; the constructor's invalidateAll replaces it with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;
    @Nullable
    private final View.OnClickListener clickListener;
    @Nullable
    private final View.OnClickListener secondClickListener;

    public LevelChangeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: five tagged views plus the button row found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public void setModel(@Nullable OtherModel Model) {
        // Slot 0 routes model change events to onModelChanged.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    /**
     * Example: setModel sets 0x1, which meets 0x5, so texts, image and overlay refresh but the
     * listeners are not reattached; only 0x4 from invalidateAll sets them. A view model change
     * (0x2) meets neither mask, since clicks read the view model at tap time.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final com.welrinix.lib.game.bean.game.OtherModel model = this.model;
        boolean modelLevelUp = false;
        int modelLevelGuideVisibility = 0;
        java.lang.String modelImageUrl = null;
        boolean modelLevelDown = false;
        java.lang.String titleTextValue = null;
        java.lang.String actionTextValue = null;

        if ((dirtyFlags & 0x5L) != 0) {


            // A null model leaves both flags false and the URL null, which gives the non-level-up
            // labels and a GONE overlay.
            if (model != null) {
                // read model.isLevelDown()
                modelLevelDown = model.isLevelDown();
                // read model.imageUrl
                modelImageUrl = model.imageUrl;
                // read model.isOverFulfil()
                modelLevelUp  = model.isOverFulfil();
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelLevelDown) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (modelLevelUp) {
                    dirtyFlags |= 0x40L;
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
            }

            // read (modelLevelDown) ? (View.VISIBLE) : (View.GONE)
            modelLevelGuideVisibility = (modelLevelDown) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
            // read (modelLevelUp) ? ("先不练了") : ("开始练习")
            actionTextValue = (modelLevelUp) ? ("先不练了") : ("开始练习");
            // read (modelLevelUp) ? ("重复练习") : ("炫耀一下")
            titleTextValue = (modelLevelUp) ? ("重复练习") : ("炫耀一下");
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // Title taps report id 1, which leads to onShareClick; action taps report id 2, which
            // leads to onContinueClick.
            this.titleText.setOnClickListener(this.clickListener);
            this.actionText.setOnClickListener(this.secondClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleTextValue);
            TextViewBindingAdapter.setText(this.actionText, actionTextValue);
            // The image is reloaded on every model change, even when the URL is null.
            BindingAdapters.loadImage(this.imageContainer, modelImageUrl, 0, 0);
            this.overlayLayout.setVisibility(modelLevelGuideVisibility);
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing; 0x4 meets both masks in executeBindings, so one pass
            // redraws everything and binds the listeners.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((OtherModel) object, fieldId);
            case 1:
                return onViewModelChanged((LevelChangeViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false without side effects.
        if (BR.model == variableId) {
            setModel((OtherModel) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((LevelChangeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private LevelChangeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, then the title, action, button row, image and overlay views taken
        // from their binding indexes.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.FrameLayout) bindings[4]
        );
        this.titleText.setTag(null);
        this.actionText.setTag(null);
        this.imageContainer.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.overlayLayout.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new ClickHandler(this, 1);
        // Both handlers are created once and kept for the binding's life; their ids pick the
        // branch in onClick.
        secondClickListener = new ClickHandler(this, 2);
        // Runs after the listeners exist, because the first bind attaches them.
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable LevelChangeViewModel ViewModel) {
        // Slot 1 matches case 1 of onFieldChange.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Only whole-object notifications (BR._all) mark the model; any other property id returns
     * false and causes no rebind.
     */
    private boolean onModelChanged(OtherModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onViewModelChanged(LevelChangeViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onClick(int sourceId, View view) {
        switch (sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel
                final com.welrinix.lib.game.ui.game.play.other.LevelChangeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onContinueClick()
                    viewModel.onContinueClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel
                final com.welrinix.lib.game.ui.game.play.other.LevelChangeViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    // viewModel.onShareClick()
                    viewModel.onShareClick();
                }
                break;
            }
        }

    }
}
