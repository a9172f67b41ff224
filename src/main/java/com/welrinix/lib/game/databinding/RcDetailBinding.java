/*
 * Binds a reading-exercise layout: an article shown as rich text, a commit button whose enabled
 * state and visibility follow the model, and an included text-size layout held as fontLayout.
 * setModel and the model's change notices set dirty bits and request a rebind; executeBindings
 * then updates only the views whose bits are set and finally runs the included binding. Commit
 * button clicks come back through a click callback and go to the presenter held at click time.
 * invalidateAll, hasPendingBindings and setLifecycleOwner are passed on to the included binding so
 * the two stay in step.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;

public class RcDetailBinding extends RcDetailBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Nine slots in all; slot 1, the content layout, holds one include whose binding goes to
        // slot 4.
        includedLayouts = new IncludedLayouts(9);
        includedLayouts.setIncludes(1, new String[] {"game_cm_text_size_change"}, new int[] {4}, new int[] {R.layout.game_cm_text_size_change});
        // Slots 5 to 8 are found by view id; the remaining slots are filled without an entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GameViewIds.sf_container, 5);
        sViewsWithIds.put(GameViewIds.dragger, 6);
        sViewsWithIds.put(GameViewIds.scroll_view, 7);
        sViewsWithIds.put(GameViewIds.optionlist, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    /**
     * One click listener, created in the constructor and attached to the commit button during a
     * full invalidation.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    /**
     * Bits: 0x1 model, 0x2 included layout, 0x4 presenter, 0x8 commitEnabled, 0x10 showCommit,
     * 0x20 full invalidation; -1 until the constructor runs invalidateAll.
     */
    private long dirtyFlags = -1;
    @NonNull
    private final android.widget.LinearLayout contentLayout;

    public RcDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includedLayouts, sViewsWithIds));
    }

    private RcDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of local observable ids: 0 for the model and 1 for the included
        // binding.
        super(bindingComponent, root, 2
                , (android.widget.LinearLayout) bindings[6]
                , (android.widget.ImageButton) bindings[3]
                , (com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding) bindings[4]
                , (com.welrinix.lib.game.widget.OptionsView) bindings[8]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ScrollView) bindings[7]
                , (android.widget.FrameLayout) bindings[5]
        );
        this.commitButton.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 lies in every mask tested in executeBindings, so every view, including the
            // click listener, is set again.
            dirtyFlags = 0x20L;
        }
        fontLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included text-size layout also counts, so this binding keeps
        // reporting pending until both are done.
        if (fontLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only the model and presenter ids; any other id returns false.
        if (BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.RcModel) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((com.welrinix.lib.game.screen.play.exercise.rc.ReadingFragment) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(@Nullable com.welrinix.lib.game.bean.game.RcModel model) {
        // Local id 0 routes the model's commitEnabled, showCommit and whole-object notices to
        // onChangeModel.
        updateRegistration(0, model);
        this.model = model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable com.welrinix.lib.game.screen.play.exercise.rc.ReadingFragment presenter) {
        // The presenter is not observed; onClick reads this field on each click, and no view
        // update in executeBindings tests bit 0x4.
        this.presenter = presenter;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included layout follows the same lifecycle as this one.
        fontLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.welrinix.lib.game.bean.game.RcModel) object, fieldId);
            case 1 :
                return onChangeViewModel((com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.RcModel Model, int fieldId) {
        // A whole-object change marks everything that reads the model; a property notice marks
        // only the bit for the view it drives, so a commitEnabled notice (0x8) refreshes just the
        // button's enabled state.
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.commitEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.showCommit) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copied and cleared under the lock, so changes during the pass set the field again and
        // schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String modelArticle = null;
        boolean modelIsCommitEnabled = false;
        int modelShowCommitViewVISIBLEViewGONE = 0;
        com.welrinix.lib.game.bean.game.RcModel model = this.model;
        boolean modelShowCommit = false;

        // 0x39 joins every bit that drives a view: model, commitEnabled, showCommit and full
        // invalidation.
        if ((dirtyFlags & 0x39L) != 0) {


            if (((dirtyFlags & 0x21L) != 0)) {

                    // A null model leaves the defaults above: no article text, button disabled and
                    // GONE.
                    if (model != null) {
                        // read model.article
                        modelArticle = model.article;
                    }
            }
            if (((dirtyFlags & 0x31L) != 0)) {
                    if (model != null) {
                        // read model.showCommit
                        modelShowCommit = model.isShowCommit();
                    }
                if((dirtyFlags & 0x31L) != 0) {
                    if(modelShowCommit) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read model.showCommit ? View.VISIBLE : View.GONE
                    modelShowCommitViewVISIBLEViewGONE = ((modelShowCommit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Read for a model change, commitEnabled notice or full pass (0x29); a showCommit
            // notice alone leaves it unread.
            if (((dirtyFlags & 0x29L) != 0)) {
                    if (model != null) {
                        // read model.commitEnabled
                        modelIsCommitEnabled = model.isCommitEnabled();
                    }
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full invalidation, which the constructor always triggers, since the
            // listener never changes.
            this.commitButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.commitButton.setEnabled(modelIsCommitEnabled);
        }
        // Example: a showCommit notice sets only 0x10, so this visibility update runs while the
        // enabled state (0x29) and the text (0x21) are skipped.
        if ((dirtyFlags & 0x31L) != 0) {
            this.commitButton.setVisibility(modelShowCommitViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.welrinix.lib.game.adapter.BindingAdapters.setRichText(this.contentView, modelArticle);
        }
        // Runs the included binding after this one's views, so the text-size layout applies its
        // pending changes in the same pass.
        executeBindingsOn(fontLayout);
    }

    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrinix.lib.game.screen.play.exercise.rc.ReadingFragment presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // With no presenter set, the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {

            presenter.commit();
        }
    }
}
