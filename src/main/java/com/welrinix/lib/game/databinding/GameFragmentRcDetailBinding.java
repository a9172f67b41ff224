/*
 * Holds an article TextView, an OptionsView and two GameAnalysis views, plus one bindable RcModel.
 * Construction maps five slots and marks a full refresh; setData stores the model, sets its dirty
 * bit, notifies listeners of BR.data and requests a rebind. Each pass takes and clears the flags
 * under the lock.
 */
package com.welrinix.lib.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.welrinix.lib.game.BR;

/**
 * Binds the game_fragment_rc_detail layout. Its views are found by id; the layout has no binding expressions.
 */
public class GameFragmentRcDetailBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 4 are article_text, rc_list, video_parse and audio_parse in that order, matching
     * the constructor's casts; slot 0 is the root, hence the count of 5.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.R.id.article_text, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rc_list, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.video_parse, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.audio_parse, 4);
    }

    @NonNull
    public final android.widget.TextView articleText;

    @NonNull
    public final com.welrinix.lib.game.widget.OptionsView rcList;

    @NonNull
    public final com.welrinix.lib.game.widget.GameAnalysis videoParse;

    @NonNull
    public final com.welrinix.lib.game.widget.GameAnalysis audioParse;

    /**
     * May be null; getData returns whatever setData last stored.
     */
    @Bindable
    protected com.welrinix.lib.game.bean.game.RcModel mData;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bit 0x1 marks a changed model and bit 0x2 a full refresh; -1 sets every bit, so the binding
     * is pending before its first pass.
     */
    private long mDirtyFlags = -1;

    public GameFragmentRcDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private GameFragmentRcDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.articleText = (android.widget.TextView) bindings[1];
        this.rcList = (com.welrinix.lib.game.widget.OptionsView) bindings[2];
        this.videoParse = (com.welrinix.lib.game.widget.GameAnalysis) bindings[3];
        this.audioParse = (com.welrinix.lib.game.widget.GameAnalysis) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned, not OR-ed, so a pending 0x1 is replaced by 0x2 alone.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.data is accepted; other ids return false. A value that is not an RcModel fails
        // the cast, while null is stored as is.
        if (BR.data == variableId) {
            setData((com.welrinix.lib.game.bean.game.RcModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.welrinix.lib.game.bean.game.RcModel data) {
        // The field is written before the bit is set, so a pass that sees 0x1 reads the new model;
        // storing the same model again still marks the binding dirty.
        this.mData = data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Nullable
    public com.welrinix.lib.game.bean.game.RcModel getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together means a setData arriving during a pass sets a fresh bit
        // and leaves work pending.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
