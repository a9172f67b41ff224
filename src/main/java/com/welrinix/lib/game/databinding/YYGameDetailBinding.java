/*
 * Feeds one row from two sources: a plain state object set through setGameState, and a view model
 * whose audioState field is observed in slot 0. The playing icon is recomputed whenever the state,
 * view model, audioState or full-invalidate bit is set. The span text is recomputed only for the
 * state or full-invalidate bit. A click on the text container asks the view model to play the
 * state's audio.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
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
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.generated.callback.ClickHandler;
import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;
import com.welrinix.lib.game.ui.game.detail.yy.sentence.YYGameDetailState;

/**
 * Binds one sentence item: span text from gameState, and a playing icon tied to gameState.audio
 * matching the view model's title. Bits: 0x1 title field, 0x2 view model, 0x4 game state, 0x10
 * full invalidate; 0x20 and 0x40 hold the comparison result.
 */
public class YYGameDetailBinding extends YYGameDetailBaseBinding  implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the hint view is found by id, in slot 4. Slots 0 to 3 are the tagged views.
        sViewsWithIds.put(R.id.hint, 4);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView textView;
    @NonNull
    private final LinearLayout textViewContainer;
    @Nullable
    private final View.OnClickListener mCallback4;
    private long mDirtyFlags = -1L;

    public YYGameDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private YYGameDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two observed slots: 0 for viewModel.audioState and 1 for the view model.
        super(bindingComponent, root, 2
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.playingIcon.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[1];
        this.textView.setTag(null);
        this.textViewContainer = (LinearLayout) bindings[2];
        this.textViewContainer.setTag(null);
        setRootTag(root);
        mCallback4 = new ClickHandler(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 falls inside both masks, 0x17 and 0x14, so a full invalidate redraws the
                // text, the icon and the listener.
                mDirtyFlags = 0x10L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.gameState == variableId) {
            setGameState((YYGameDetailState) variable);
        }
        else if (BR.text == variableId) {
            setText((java.lang.String) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((YYBaseGameDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameState(@Nullable YYGameDetailState GameState) {
        this.mGameState = GameState;
        synchronized(this) {
            // Game state is not registered for callbacks. A change inside the same object is seen
            // only at the next setGameState or invalidate.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.gameState);
        super.requestRebind();
    }
    public void setViewModel(@Nullable YYBaseGameDetailViewModel ViewModel) {
        // Observes the view model in slot 1. Its BR._all notifications set 0x2 through
        // onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    public void setText(@Nullable java.lang.String text) {
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTitle((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModel((YYBaseGameDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTitle(ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        // Only whole-field notifications count. ObservableField.set reports BR._all, so a new
        // audioState value sets 0x1 and reruns the icon logic.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(YYBaseGameDetailViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        YYGameDetailState gameState = mGameState;
        YYBaseGameDetailViewModel viewModel = mViewModel;
        boolean playing = false;
        java.lang.String gameStateBgmId = null;
        boolean bgmIdMatchesTitle = false;
        // viewModel.audioState
        ObservableField<java.lang.String> viewModelTitle = null;
        java.lang.String gameStateSpanText = null;

        // A view model change alone (0x2) passes this mask but not 0x14. The text is then left as
        // it is and only the icon is recomputed.
        if ((dirtyFlags & 0x17L) != 0) {

                if (gameState != null) {
                    // read gameState.audio
                    gameStateBgmId = gameState.audio;
                }

                if (viewModel != null) {
                    // read viewModel.audioState
                    viewModelTitle = viewModel.audioState;
                }
            // Registering on every pass moves the slot-0 listener to the audioState of whichever
            // view model is current.
            updateRegistration(0, viewModelTitle);

                // read TextUtils.equals(gameState.audio, viewModel.audioState.get())
                bgmIdMatchesTitle = TextUtils.equals(gameStateBgmId, viewModelTitle != null ? viewModelTitle.get() : null);
            if ((dirtyFlags & 0x17L) != 0) {
            if(bgmIdMatchesTitle) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            }
            if ((dirtyFlags & 0x14L) != 0 && gameState != null) {
                    // read gameState.getSpanText()
                    gameStateSpanText = gameState.getSpanText();
            }
        }
        // the icon animates only when the state's id matches the title and is not empty
        boolean hasBgmId = (dirtyFlags & 0x40L) != 0 ? !TextUtils.isEmpty(gameStateBgmId) : false;
        // Example: audio a1 against audioState a1 gives playing true. Null against null is equal
        // by TextUtils.equals but empty, so playing stays false. a1 against b2 leaves it false.
        if ((dirtyFlags & 0x17L) != 0 && bgmIdMatchesTitle) {
            playing = hasBgmId;
        }
        if ((dirtyFlags & 0x17L) != 0) {
            com.welrinix.lib.game.adapter.BindingAdapters.setAnimationRunning(this.playingIcon, playing);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.textView, gameStateSpanText);
        }
        // The listener is set only on a full invalidate. The callback reads mGameState and
        // mViewModel at click time, so later setters don't need to reattach it.
        if ((dirtyFlags & 0x10L) != 0) {
            this.textViewContainer.setOnClickListener(mCallback4);
        }
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        YYGameDetailState gameState = mGameState;
        YYBaseGameDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = ((viewModel) != (null));
        // gameState != null
        boolean gameStateJavaLangObjectNull = ((gameState) != (null));
        // sourceId is ignored because this binding has only one callback. The click is dropped if
        // either the view model or the state is missing.
        if (viewModelJavaLangObjectNull && gameStateJavaLangObjectNull) {
            viewModel.playAudio(gameState.audio);
        }
    }
}
