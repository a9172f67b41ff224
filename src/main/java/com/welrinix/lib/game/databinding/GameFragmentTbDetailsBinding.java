/*
 * Wraps a layout whose LinearLayout root holds an article TextView, a prompt TextView, a
 * LinearLayout, a GameAnalysis view and a RecyclerView. The constructor pulls all six views out of
 * the tree with mapBindings and casts slots 1 to 5 into public fields that callers use directly.
 * The root is kept privately and tagged with this binding. The constructor then forces a first
 * rebind, which only clears the dirty flags.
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
 * Binds the game_fragment_tb_details layout. Its views are found by id; the layout has no binding expressions.
 */
public class GameFragmentTbDetailsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The five puts assign slots 1 to 5 in the same order the private constructor reads them;
        // changing one without the other casts the wrong view.
        sViewsWithIds.put(com.welrinix.lib.game.R.id.article_text, 1);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.prompt_button, 2);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.parse_layout, 3);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.parse_view, 4);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.parse_recycler_view, 5);
    }

    @NonNull
    public final android.widget.TextView articleText;

    /**
     * Cast to TextView in the constructor, so the view under prompt_button must be a TextView or a
     * subclass of it.
     */
    @NonNull
    public final android.widget.TextView promptButton;

    @NonNull
    public final android.widget.LinearLayout parseLayout;

    /**
     * Holds the view from slot 4, cast to GameAnalysis.
     */
    @NonNull
    public final com.welrinix.lib.game.widget.GameAnalysis parseView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView parseRecyclerView;

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true until executeBindings runs.
     */
    private long mDirtyFlags = -1;

    public GameFragmentTbDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6: the root in slot 0 plus five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private GameFragmentTbDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so onFieldChange is never given anything to react to.
        super(bindingComponent, root, 0);
        this.articleText = (android.widget.TextView) bindings[1];
        this.promptButton = (android.widget.TextView) bindings[2];
        this.parseLayout = (android.widget.LinearLayout) bindings[3];
        this.parseView = (com.welrinix.lib.game.widget.GameAnalysis) bindings[4];
        this.parseRecyclerView = (androidx.recyclerview.widget.RecyclerView) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag after it has been matched.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flag under the lock; requestRebind follows outside it.
        synchronized(this) {
            mDirtyFlags = 0x1L;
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
        // No variable id is accepted, so the result is false.
        boolean variableSet = true;
        variableSet = false;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the pending flags under the lock; nothing else happens on a rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
