/*
 * Binds one puzzle item: the PuzzleBean's image source, name and count go into an image and two
 * text views, and one click listener on the root passes the puzzle id to the onSelect callback.
 * Each setter stores its value, sets a bit in mDirtyFlags under the lock and requests a rebind.
 * executeBindings then takes and clears the bits and refreshes only the views they cover. Bit 0x1
 * is the puzzle, 0x2 is the callback and 0x4 is the whole-layout pass.
 */
package com.welrinix.vanthinkteacher.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.core.upload.binding.ImageLoader;
import com.welrinix.teacher.widget.CornerTextView;
import com.welrinix.teacher.widget.adapter.ImageBindingAdaptersKt;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.listener.PositionClickListener;

public class PuzzleItemBinding2 extends PuzzleItemBinding implements PositionClickListener.ItemClickCallback {

    /**
     * Both lookup tables are null: the layout has no included bindings and no views found by id
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener clickListener;
    // runtime
    private long mDirtyFlags = -1;

    public PuzzleItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a four-slot array with the views tagged for binding.
        // Slot 0 is the root and slots 1 to 3 go to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PuzzleItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (TextView) bindings[3]
                , (CornerTextView) bindings[2]
        );
        this.image.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.countText.setTag(null);
        this.badge.setTag(null);
        setRootTag(root);
        // Created once with this binding as its callback and source id 1, then attached to the
        // root only during the 0x4 pass of executeBindings.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the initial -1 rather than OR-ing into it. 0x4 alone passes both the 0x4
            // and the 0x5 tests, so the first pass sets the radius, the listener, the image and
            // both texts.
            mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 34: puzzle, 36: onSelect
        if (34 == variableId) {
            setPuzzle((com.welrinix.vanthinkteacher.bean.reward.PuzzleBean) variable);
        } else if (36 == variableId) {
            // Accepts any object; a value that is not a Function1 fails the cast here and throws.
            setOnSelect((kotlin.jvm.functions.Function1) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Example: after setPuzzle alone the flags are 0x1. executeBindings then reloads the image and
     * both texts but skips the radius and the click listener.
     */
    public void setPuzzle(@Nullable com.welrinix.vanthinkteacher.bean.reward.PuzzleBean Puzzle) {
        this.puzzle = Puzzle;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void setOnSelect(@Nullable kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> OnSelect) {
        this.onSelect = OnSelect;
        synchronized (this) {
            // Bit 0x2 is not tested in executeBindings because the callback is read only when the
            // item is clicked, so this rebind changes no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field is watched and
        // none can need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags together under the lock means a setter that runs
            // during binding marks a new pass instead of being wiped unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.welrinix.vanthinkteacher.bean.reward.PuzzleBean puzzle = this.puzzle;
        java.lang.String imageUrl = null;
        java.lang.String name = null;
        int num = 0;
        java.lang.String numText = null;
        java.lang.String bookText = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (puzzle != null) {
                // read puzzle.src
                imageUrl = puzzle.getSrc();
                // read puzzle.num
                num = puzzle.getNum();
                // read puzzle.name
                name = puzzle.getName();
            }
            // If puzzle is null, num stays 0 and name stays null, so the texts become "0张" and
            // "《null》". With num 3 and name "A", they become "3张" and "《A》".
            numText = (num) + "张";
            bookText = "《" + (name) + "》";
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // getDimension returns the R.dimen.dp_10 size already converted to pixels for the
            // current display.
            float image_radius = this.image.getResources().getDimension(R.dimen.dp_10);
            ImageBindingAdaptersKt.setClipRound(this.image, image_radius);

            this.rootLayout.setOnClickListener(this.clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            ImageLoader.loadCircleImage(this.image, imageUrl, 0, 0);
            TextViewBindingAdapter.setText(this.countText, bookText);
            TextViewBindingAdapter.setText(this.badge, numText);
        }
    }

    @Override
    public final void onItemClick(int sourceId, android.view.View view) {
        // onSelect != null
        boolean onSelectJavaLangObjectNull = false;
        // puzzle != null
        boolean puzzleJavaLangObjectNull = false;
        // onSelect
        kotlin.jvm.functions.Function1<java.lang.Integer, kotlin.Unit> onSelect = this.onSelect;
        // puzzle
        com.welrinix.vanthinkteacher.bean.reward.PuzzleBean puzzle = this.puzzle;


        onSelectJavaLangObjectNull = (onSelect) != (null);
        puzzleJavaLangObjectNull = (puzzle) != (null);
        // The click is ignored unless both the callback and the puzzle are set. sourceId and view
        // are not read.
        if ((onSelectJavaLangObjectNull) && (puzzleJavaLangObjectNull)) {


            onSelect.invoke(puzzle.getId());
        }
    }
}
