/*
 * Keeps a game screen's article text, two action buttons and a font-size bar in step with a
 * TbModel, with a TbViewModel handling clicks and a TbFragment passed to the font-size bar.
 * Setters and observable callbacks set bits in mDirtyFlags and request a rebind; executeBindings
 * takes those bits, recomputes only the affected values and then rebinds the two included layouts,
 * the keyboard panel and the font-size bar. Bits 0x1 to 0x200 mark changed inputs and properties,
 * 0x400 marks a full refresh, and higher bits set on a local copy only record which branch a
 * condition took. The view model is observed but read by no view expression; only onClick uses it.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.game.TbModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.play.tb.TbFragment;
import com.welrinix.lib.game.ui.game.play.tb.TbViewModel;
import com.welrinix.lib.game.widget.rich.RichUnderLineTextView;

public class GameTbBinding extends AbstractGameTbBinding implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Two includes in a 10-slot array: the root (index 0) holds the keyboard panel in slot 6,
        // and the inner LinearLayout (index 1) holds the font-size bar in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, new String[]{"game_keyboard_with_hide"}, new int[]{6},
                new int[]{R.layout.game_keyboard_with_hide});
        sIncludes.setIncludes(1, new String[]{"game_cm_text_size_change"}, new int[]{5},
                new int[]{R.layout.game_cm_text_size_change});
        // These views carry ids but no expressions and are stored in slots 7 to 9.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(GameViewIds.container_text, 7);
        sViewsWithIds.put(GameViewIds.prompt, 8);
        sViewsWithIds.put(GameViewIds.next_area, 9);
    }

    private final LinearLayout mboundView0;
    private final LinearLayout mboundView1;
    /**
     * sourceId 1 is wired to text15 and 2 to text03 in executeBindings.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    /**
     * Starts with every bit set; invalidateAll in the constructor replaces it with 0x400.
     */
    private long mDirtyFlags = -1L;

    public GameTbBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private GameTbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots, 0 view model, 1 keyboard panel, 2 model and 3
        // font-size bar, matching onFieldChange.
        super(bindingComponent, root, 4, (ScrollView) bindings[7], (ImageButton) bindings[4], (ImageButton) bindings[3], (GameKeyboardWithHideBinding) bindings[6], (FrameLayout) bindings[9], (TextView) bindings[8], (RichUnderLineTextView) bindings[2], (GameCmTextSizeChangeBinding) bindings[5]);
        // Clear the tags mapBindings used to locate bound views, leaving them untagged.
        this.text03.setTag(null);
        this.text15.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.article.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ClickHandler(this, 1);
        this.mCallback2 = new ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x400 is in every mask in executeBindings, so the first pass sets every view and
            // attaches the listeners.
            mDirtyFlags = 1024;
        }
        // Both includes keep separate flags and must be invalidated themselves.
        keyboardPanel.invalidateAll();
        fontAdjustBar.invalidateAll();
        requestRebind();
    }

    /**
     * Pending if any bit is set here or either include reports pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (keyboardPanel.hasPendingBindings()) {
            return true;
        }
        if (fontAdjustBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Routes BR ids to the typed setters and returns false for ids this layout does not use.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TbViewModel) variable);
        } else if (BR.presenter == variableId) {
            setPresenter((TbFragment) variable);
        } else if (BR.model == variableId) {
            setModel((TbModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TbViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * The fragment is stored without updateRegistration, so only calling this setter again sets
     * bit 0x10; nothing inside the fragment triggers a rebind.
     */
    @Override
    public void setPresenter(@Nullable TbFragment Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    public void setModel(@Nullable TbModel Model) {
        // Observed in slot 2, since slot 1 belongs to the keyboard panel; property changes return
        // through onChangeModel.
        updateRegistration(2, Model);
        this.model = Model;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        keyboardPanel.setLifecycleOwner(lifecycleOwner);
        fontAdjustBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((TbViewModel) object, fieldId);
            case 1:
                return onChangeKeyboard((GameKeyboardWithHideBinding) object, fieldId);
            case 2:
                return onChangeModel((TbModel) object, fieldId);
            case 3:
                return onChangeTextSizeChange((GameCmTextSizeChangeBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(TbViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeyboard(GameKeyboardWithHideBinding Keyboard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * nextEnabled sets 0x20, showNext 0x40, commitEnabled 0x80, showCommit 0x100, state 0x200 and
     * _all 0x4; other ids return false, so a changed article is picked up only through _all or a
     * new model.
     */
    private boolean onChangeModel(TbModel Model, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == BR.nextEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == BR.showNext) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == BR.commitEnabled) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == BR.showCommit) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == BR.state) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTextSizeChange(GameCmTextSizeChangeBinding TextSize, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                // Bit 0x8, like the keyboard's 0x2, is in no mask below; executeBindingsOn at the
                // end refreshes the bar's own views.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Recomputes only the model-derived values whose bits are dirty, writes the matching views,
     * then rebinds both includes.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so changes made during this pass set bits for the
        // next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TbFragment presenter = this.presenter;
        TbModel model = this.model;
        boolean modelNextEnabled = false;
        String modelArticle = null;
        int modelStateCompareTo3 = 0;
        boolean modelShowCommit = false;
        int modelShowCommitVISIBLEViewGONE = 0;
        boolean modelCommitEnabled = false;
        boolean modelShowNext = false;
        int viewVISIBLEViewGone = 0;

        // 0x7e4 is every model-related bit plus full refresh; view-model, presenter or
        // include-only changes skip this block.
        if ((dirtyFlags & 0x7e4L) != 0) {
            if ((dirtyFlags & 0x424L) != 0) {
                // read model.nextEnabled
                modelNextEnabled = ((model != null) ? (model.isNextEnabled()) : (false));
            }
            // With a null model the article stays null and is passed to setRichText that way.
            if ((dirtyFlags & 0x404L) != 0 && model != null) {
                // read model.article
                modelArticle = model.article;
            }
            if (((dirtyFlags & 0x604L) != 0)) {
                int modelState = 0;
                // read model.state
                if (model != null) {
                    modelState = model.getState();
                }
                // read model.state == 3
                boolean modelStateIsThree = (modelState) == (3);
                // State 3 hides the font-size bar; any other state, including 0 from a null model,
                // shows it.
                if ((dirtyFlags & 0x604L) != 0) {
                    if (modelStateIsThree) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // read model.state == 3 ? View.GONE : View.VISIBLE
                modelStateCompareTo3 = ((modelStateIsThree) ? (View.GONE) : (View.VISIBLE));
            }
            // showCommit alone decides whether text03 is VISIBLE or GONE.
            if (((dirtyFlags & 0x504L) != 0)) {
                // read model.showCommit
                if (model != null) {
                    modelShowCommit = model.isShowCommit();
                }
                if ((dirtyFlags & 0x504L) != 0) {
                    if (modelShowCommit) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                // read model.showCommit ? View.VISIBLE : View.GONE
                modelShowCommitVISIBLEViewGONE = ((modelShowCommit) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x444L) != 0)) {
                // read model.showNext
                if (model != null) {
                    modelShowNext = model.isShowNext();
                }
                if ((dirtyFlags & 0x444L) != 0) {
                    if (modelShowNext) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                // read model.showNext ? View.VISIBLE : View.GONE
                viewVISIBLEViewGone = ((modelShowNext) ? (View.VISIBLE) : (View.GONE));
            }
            if (((dirtyFlags & 0x484L) != 0)) {
                // read model.commitEnabled
                if (model != null) {
                    modelCommitEnabled = model.isCommitEnabled();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x484L) != 0) {
            // text03 is enabled by commitEnabled and shown by showCommit independently of each
            // other.
            this.text03.setEnabled(modelCommitEnabled);
        }
        // Listeners are attached only on a full refresh and stay in place because the ClickHandler
        // fields are final.
        if ((dirtyFlags & 0x400L) != 0) {
            this.text03.setOnClickListener(mCallback2);
            this.text15.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x504L) != 0) {
            this.text03.setVisibility(modelShowCommitVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x424L) != 0) {
            this.text15.setEnabled(modelNextEnabled);
        }
        if ((dirtyFlags & 0x444L) != 0) {
            this.text15.setVisibility(viewVISIBLEViewGone);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            // Visibility is set on the include's root view, because the field holds a binding, not
            // a view.
            this.fontAdjustBar.getRoot().setVisibility(modelStateCompareTo3);
        }
        // A presenter change (0x10) or full refresh passes the fragment down to the font-size bar.
        if ((dirtyFlags & 0x410L) != 0) {
            this.fontAdjustBar.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            // The article goes through the BindingAdapters.setRichText adapter rather than a plain
            // setText.
            BindingAdapters.setRichText(this.article, modelArticle);
        }
        // Both includes are rebound last, on every pass.
        executeBindingsOn(keyboardPanel);
        executeBindingsOn(fontAdjustBar);
    }

    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // sourceId 1 (text15) calls submit and 2 (text03) calls commitState; with no view model a
        // click does nothing, and other ids are ignored.
        TbViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        switch (sourceId) {
            case 1: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.submit();
                }
                break;
            }
            case 2: {
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.commitState();
                }
                break;
            }
        }
    }
}
