/*
 * Binds a cloze play screen: a ClModel supplies the article text and the commit button's enabled
 * state and visibility, and a ClozeFragment handler receives commit clicks. Setters and
 * field-change callbacks only OR bits into dirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and updates only the views whose masks they hit. An included
 * text-size layout is invalidated, checked for pending work and executed together with this
 * binding.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.welrinix.lib.game.R;

public class ClPlayBinding extends ClPlayBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    /**
     * The included text-size layout fills slot 4 of the 8-slot bindings array and is placed inside
     * the view at slot 1.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1, new String[]{"game_cm_text_size_change"},
                new int[]{4}, new int[]{R.layout.game_cm_text_size_change});
        // These views carry no bound expression and are found by id only, in slots 5 to 7; slots 0
        // to 3 hold the root and the views with bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.container_text, 5);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.dragger, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.vp, 7);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout rootFrame;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    // dirty flags of pending bindings
    private long dirtyFlags = -1;

    /**
     * Maps a notification from the registered model to its dirty bit and returns true, so a rebind
     * is scheduled; a property id this layout doesn't read returns false and is ignored.
     */
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.ClModel model, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.commitEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == com.welrinix.lib.game.BR.showCommit) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * The 0x2 bit only makes hasPendingBindings report work, because executeBindings tests no mask
     * holding it and runs the included binding on every pass anyway.
     */
    private boolean onChangeSizeBinding(com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding SizeBinding, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public ClPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ClPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.ScrollView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[3]
            , (com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding) bindings[4]
            , (com.welrinix.lib.game.widget.rich.RichUnderLineTextView) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[7]
            );
        this.commitButton.setTag(null);
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.contentText.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        // Replaces the all-ones initial flags with 0x20, so the first pass sets every bound view,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x20 alone falls inside every mask executeBindings
                // tests, so dropping other pending bits loses no view update.
                dirtyFlags = 0x20L;
        }
        textSizeChange.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (textSizeChange.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The vm variable id is routed to setHandler; any other id returns false, so the caller
        // knows this binding has no such variable.
        if (com.welrinix.lib.game.BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.ClModel) variable);
        }
        else if (com.welrinix.lib.game.BR.vm == variableId) {
            setHandler((com.welrinix.lib.game.play.cloze.ClozeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.welrinix.lib.game.bean.game.ClModel Model) {
        // Moves model observation to local field 0, so later notifications from this model arrive
        // in onFieldChange case 0.
        updateRegistration(0, Model);
        this.model = Model;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.model);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable com.welrinix.lib.game.play.cloze.ClozeFragment Handler) {
        // The handler is not registered for notifications: it is read only when a click arrives,
        // and no mask in executeBindings includes its 0x4 bit.
        this.handler = Handler;
        synchronized(this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.vm);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        textSizeChange.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((com.welrinix.lib.game.bean.game.ClModel) object, fieldId);
            case 1 :
                return onChangeSizeBinding((com.welrinix.lib.game.databinding.GameCmTextSizeChangeBinding) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copy and clear under the lock, so bits set by another thread during this pass queue a
        // new rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int localizeList6Flag  = 0;
        com.welrinix.lib.game.bean.game.ClModel model = this.model;
        java.lang.String modelArticle = null;
        boolean localizeList2s = false;


        if ((dirtyFlags & 0x39L) != 0) {



                // 0x31 covers full rebind, showCommit and model. Example: after setModel the flags
                // are 0x1, which hits this branch and the article (0x21) and commitEnabled (0x29)
                // branches, but not the listener branch (0x20).
                if ((dirtyFlags & 0x31L) != 0) {

                        if (model != null) {
                            // read model.showCommit
                            localizeList2s = model.isShowCommit();
                        }
                    if((dirtyFlags & 0x31L) != 0) {
                        if(localizeList2s) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                        // read model.showCommit ? View.VISIBLE : View.GONE
                        localizeList6Flag = ((localizeList2s) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x21L) != 0) {

                        if (model != null) {
                            // read model.article
                            modelArticle = model.article;
                        }
                }

                // The local now holds commitEnabled; visibility was already derived from
                // showCommit above, so reusing the variable changes no earlier result.
                if ((dirtyFlags & 0x29L) != 0) {

                        if (model != null) {
                            // read model.commitEnabled
                            localizeList2s = model.isCommitEnabled();
                        }
                }
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.commitButton.setEnabled(localizeList2s);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Set only on a full rebind, because the listener object never changes.
            this.commitButton.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            this.commitButton.setVisibility(localizeList6Flag);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            com.welrinix.lib.game.adapter.BindingAdapters.setRichText(this.contentText, modelArticle);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set here.
        executeBindingsOn(textSizeChange);
    }
    // callback impls
    @Override
    public final void onClick(int sourceId , android.view.View view) {
        // handler != null
        boolean handlerJavaLangObjectNull = false;
        // handler
        com.welrinix.lib.game.play.cloze.ClozeFragment handler = this.handler;



        // A null handler makes the click do nothing; sourceId is not checked because the only
        // click source created is id 1.
        handlerJavaLangObjectNull = (handler) != (null);
        if (handlerJavaLangObjectNull) {



            handler.submitAnswer();
        }
    }
}
