/*
 * Keeps the word book toolbar in step with a WordBookViewModel through dirty bits. setViewModel
 * and the change callbacks routed through onFieldChange OR bits into mDirtyFlags under the
 * instance lock and ask for a rebind. executeBindings then takes and clears the bits in one step
 * and re-reads only the view model parts whose mask matches. It also re-points observable slots 0,
 * 2 and 3 at the fields it just read, then writes the title text, the title's content description
 * and the chinese view. A tap on chinese comes back through onClick and toggles the view model's
 * Chinese display when a view model is set.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.wordbook.WordBookViewModel;

/**
 * Binds the word book toolbar: the title text, the subtitle as the title's content description,
 * and the chinese view whose visibility, selected state and click follow the view model. Bits are
 * 0x1 title, 0x2 view model, 0x4 subtitle, 0x8 point field, 0x10 BR.exerciseVisible notice from the view
 * model and 0x20 full rebind.
 */
public class WordBookToolbarBinding extends WordBookToolbarBindingBase implements ClickHandler.ClickCallback {

    /**
     * No included layouts, so mapBindings has nothing to resolve beyond this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views without bind expressions are located by id, and each value is the view's index in
        // the bindings array handed to the private constructor: common_toolbar lands at 3,
        // status_layout at 4 and status_content_view at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.common_toolbar, 3);
        sViewsWithIds.put(R.id.status_layout, 4);
        sViewsWithIds.put(R.id.status_content_view, 5);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces that with 0x20
     * before any binding runs.
     */
    private long mDirtyFlags = -1L;

    public WordBookToolbarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array: indices 0 to 2 hold the root, title and chinese
        // views, and 3 to 5 hold the id-mapped views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private WordBookToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observable slots: 0 title, 1 view model, 2 subtitle, and 3 the ObservableBoolean read
        // from viewModel.showChinese.
        super(bindingComponent, root, 4
                , (Toolbar) bindings[3]
                , (ImageView) bindings[2]
                , (FrameLayout) bindings[5]
                , (StatusLayout) bindings[4]
                , (TextView) bindings[1]
        );
        // The root is kept in this class because the base class has no field for it.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags mapBindings looked at on the bound views, before setRootTag marks the
        // root for this binding.
        this.mboundView0.setTag(null);
        this.chinese.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new ClickHandler(this, 1);
        // Schedules the first full bind; with no view model yet, the title gets null text, chinese
        // becomes INVISIBLE and it is drawn unselected.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x20 is part of every mask in executeBindings, so it alone
            // re-reads and rewrites everything, including the click listener.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one ORed in by a change callback while a
            // bind is running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.playViewModel is accepted; returning false for any other id tells the caller
        // this layout has no such variable.
        if (BR.playViewModel == variableId) {
            setViewModel((WordBookViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable WordBookViewModel viewModel) {
        // Registers the view model itself in slot 1, so whole-object changes set 0x2 and BR.exerciseVisible
        // notices set 0x10.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x2 matches all four read masks in executeBindings, so a new view model refreshes
            // title, subtitle, visibility and selected state, but not the click listener, which
            // only 0x20 sets.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.playViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true return asks the base class for a rebind; an unknown slot returns false and
        // changes nothing.
        switch(localFieldId) {
            case 0 :
                return onChangeTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModel((WordBookViewModel) object, fieldId);
            case 2 :
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3 :
                // Slot 3 holds viewModel.showChinese (see executeBindings), so this marks 0x8 and
                // refreshes the selected state of chinese.
                return onChangeVisible((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        // Only a BR._all notice from the field counts; other property ids are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(WordBookViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        else if (fieldId == BR.exerciseVisible) {
            // Lets one property notice redo just the visibility: 0x10 is in mask 0x32 and in none
            // of the other read or write masks.
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVisible(ObservableBoolean Visible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock means a change that arrives mid-bind
            // sets fresh bits and brings another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ObservableField<java.lang.String> title = null;
        java.lang.String titleGet = null;
        com.welrinix.lib.game.ui.wordbook.WordBookViewModel viewModel = mViewModel;
        boolean viewModelVisible = false;
        int viewModelVisibleItemInvisible = 0;
        ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.String viewModelSubtitleGet = null;
        ObservableBoolean viewModelPoint = null;
        boolean viewModelPointGet = false;

        // 0x3f covers all six bits, so any dirty state enters the read phase.
        if ((dirtyFlags & 0x3fL) != 0) {

                // 0x23 is title, view model or full rebind; the same mask later gates the title
                // text write.
                if ((dirtyFlags & 0x23L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.title
                            title = viewModel.title;
                        }
                    // Called even when title is null, so slot 0 follows the field the current view
                    // model holds rather than one from an earlier view model.
                    updateRegistration(0, title);

                        if (title != null) {
                            // read viewModel.title.get()
                            titleGet = title.get();
                        }
                }
                // 0x32 is 0x2, 0x10 or 0x20, so a new view model, a BR.exerciseVisible notice or a full
                // rebind re-reads visible.
                if ((dirtyFlags & 0x32L) != 0) {

                        // With no view model, visible stays false and chinese becomes INVISIBLE,
                        // which keeps its space in the layout, unlike GONE.
                        if (viewModel != null) {
                            // read viewModel.exerciseVisible
                            viewModelVisible = viewModel.isExerciseVisible();
                        }
                    if((dirtyFlags & 0x32L) != 0) {
                        if(viewModelVisible) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }

                        // read viewModel.exerciseVisible ? View.VISIBLE : View.INVISIBLE
                        viewModelVisibleItemInvisible = ((viewModelVisible) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
                if ((dirtyFlags & 0x26L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.infoText
                            viewModelSubtitle = viewModel.infoText;
                        }
                    // Slot 2 now watches infoText, so an infoText change sets 0x4, which only mask
                    // 0x26 holds, and only the content description is redone.
                    updateRegistration(2, viewModelSubtitle);

                        if (viewModelSubtitle != null) {
                            // read viewModel.infoText.get()
                            viewModelSubtitleGet = viewModelSubtitle.get();
                        }
                }
                if ((dirtyFlags & 0x2aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.showChinese
                            viewModelPoint = viewModel.showChinese;
                        }
                    // Slot 3 watches showChinese; its change sets 0x8, which only mask 0x2a holds,
                    // so only the selected state of chinese is rewritten.
                    updateRegistration(3, viewModelPoint);

                        if (viewModelPoint != null) {
                            // read viewModel.showChinese.get()
                            viewModelPointGet = viewModelPoint.get();
                        }
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The listener does not depend on data, so it is set only on a full rebind;
            // ClickHandler passes sourceId 1, and onClick reads mViewModel at tap time.
            this.chinese.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.chinese.setVisibility(viewModelVisibleItemInvisible);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // With no view model or no showChinese field, viewModelPointGet stays false and
            // chinese is drawn unselected.
            BindingAdapters.setSelectedState(this.chinese, viewModelPointGet);
        }
        if ((dirtyFlags & 0x23L) != 0) {

            TextViewBindingAdapter.setText(this.title, titleGet);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The subtitle goes into the title's content description rather than visible text, and
            // the SDK level check gates that call.
            if(getBuildSdkInt() >= 4) { this.title.setContentDescription(viewModelSubtitleGet);}
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.welrinix.lib.game.ui.wordbook.WordBookViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap while no view model is bound is ignored.
        if (viewModelJavaLangObjectNull) {
            viewModel.toggleShowChinese();
        }
    }
}
