/*
 * Binds one word cell. When the item has a non-empty word it shows the word text; otherwise it
 * hides the text and shows the image. Taps on the text go to a Kotlin callback with the cell's
 * position. Setters set bits in mDirtyFlags (0x1 item, 0x2 position, 0x4 callback, 0x8 full
 * refresh) and request a rebind. executeBindings updates views only for the item and full-refresh
 * bits, while position and callback are read at tap time. Nothing is observed, so a change inside
 * an item needs setWordItem again.
 */
package com.welrinix.lib.game.databinding;

import android.text.TextUtils;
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

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.bean.yy.game.detail.YYTYLJModel;
import com.welrinix.lib.game.generated.callback.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class YyTyljWordItemBinding extends WordItemBindingBase implements ClickHandler.ClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewIdMap;
    static {
        includedLayouts = null;
        viewIdMap = null;
    }
    // views
    @NonNull
    private final ImageView imageView;
    // listeners
    @Nullable
    private final View.OnClickListener mWordClickCallback;

    public YyTyljWordItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three tagged views: slot 0 is a ConstraintLayout, slot 1 a TextView, and slot 2 the
        // ImageView kept here.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewIdMap));
    }
    private YyTyljWordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the item, position and callback are plain fields, never
        // registered for change callbacks.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.constraintRoot.setTag(null);
        this.imageView = (ImageView) bindings[2];
        this.imageView.setTag(null);
        this.wordText.setTag(null);
        setRootTag(root);
        // listeners
        mWordClickCallback = new ClickHandler(this, 1);
        // This must come after mWordClickCallback exists, since the 0x8 bind attaches it to the
        // word text.
        invalidateAll();
    }

    public void setWordItem(@Nullable YYTYLJModel.WordItem WordItem) {
        this.mWordItem = WordItem;
        synchronized(this) {
            // 0x1 is inside the 0x9 mask, so the word, the text visibility and the image
            // visibility are all recomputed.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full bind, because both masks tested in
                // executeBindings, 0x9 and 0x8, contain it.
                mDirtyFlags = 0x8L;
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
            // BR.listener is cast to Function1<Integer, Unit>; the generic types are not checked
            // at runtime, so any Function1 passes the cast.
            if (BR.item == variableId) {
                setWordItem((YYTYLJModel.WordItem) variable);
            }
            else if (BR.position == variableId) {
                setPosition((Integer) variable);
            }
            else if (BR.listener == variableId) {
                setItemCallback((Function1<Integer, Unit>) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notification is ignored.
        switch (localFieldId) {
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
        int viewVisibilityTextUtilsIsEmptyWordItemGetWordViewGone = 0;
        String wordItemGetWord = null;
        boolean textUtilsIsEmptyWordItemGetWord = false;
        YYTYLJModel.WordItem wordItem = mWordItem;
        // VISIBLE only matters inside the 0x9 branch, where it may be changed before it is
        // applied.
        int imageViewVisibility = View.VISIBLE;

        // Example: an item with a non-empty word gives text VISIBLE with that word and image GONE.
        // A null item, or a null or empty word, gives text GONE with null text and image VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {


                if (wordItem != null) {
                    // read wordItem.getWord()
                    wordItemGetWord = wordItem.getWord();
                }


                // read TextUtils.isEmpty(wordItem.getWord())
                textUtilsIsEmptyWordItemGetWord = TextUtils.isEmpty(wordItemGetWord);
            if((dirtyFlags & 0x9L) != 0) {
                if(textUtilsIsEmptyWordItemGetWord) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }



                // read TextUtils.isEmpty(wordItem.getWord()) ? View.GONE : View.VISIBLE
                viewVisibilityTextUtilsIsEmptyWordItemGetWordViewGone = ((textUtilsIsEmptyWordItemGetWord) ? (View.GONE) : (View.VISIBLE));

            if ((dirtyFlags & 0x9L) != 0) {
                if(!textUtilsIsEmptyWordItemGetWord) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // the image is only shown while the word is empty
                if (!textUtilsIsEmptyWordItemGetWord) {
                    imageViewVisibility = View.GONE;
                }
        }

        if ((dirtyFlags & 0x9L) != 0) {

            // All three writes share the 0x9 mask, so the text and image visibilities always flip
            // together.
            this.imageView.setVisibility(imageViewVisibility);
            this.wordText.setVisibility(viewVisibilityTextUtilsIsEmptyWordItemGetWordViewGone);
            TextViewBindingAdapter.setText(this.wordText, wordItemGetWord);
        }
        // Position and callback changes (0x2, 0x4) request a rebind that updates no view, because
        // they are only read in onClick.
        if ((dirtyFlags & 0x8L) != 0) {

            this.wordText.setOnClickListener(mWordClickCallback);
        }
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // index
        Integer index = mIndex;
        // listener != null
        boolean listenerJavaLangObjectNull = false;
        // listener
        Function1<Integer, Unit> listener = mListener;



        // mIndex is passed to the callback unchanged, even when no position was set and it is
        // null; a missing callback turns the tap into a no-op.
        listenerJavaLangObjectNull = (listener) != (null);
        if (listenerJavaLangObjectNull) {

            listener.invoke(index);
        }
    }
    public void setPosition(@Nullable Integer Position) {
        // The position is stored only for the click handler; bit 0x2 is in no mask that updates a
        // view.
        this.mIndex = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setItemCallback(@Nullable Function1<Integer, Unit> ItemCallback) {
        // Replacing the callback takes effect on the next tap, since onClick reads mListener each
        // time.
        this.mListener = ItemCallback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
