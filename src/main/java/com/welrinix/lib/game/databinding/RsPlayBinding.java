/*
 * Binds a play screen built around a drag list and several buttons. An RsModel decides which
 * buttons show, which are enabled and whether the list accepts input, and an RsViewModel handles
 * the clicks. Each model property has its own dirty bit, so executeBindings only touches views fed
 * by the properties that changed. The three click listeners are created once, attached on a full
 * rebind, and routed by source id through onClick, which reads the current view model at click
 * time; for that reason a view-model change by itself updates no view.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RsPlayBinding extends RsPlayBindingBase implements com.welrinix.lib.game.generated.callback.ClickHandler.ClickCallback {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 6 to 9 are views looked up by id only. Slots 1 to 5 carry bound expressions, and
        // slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rs_container, 6);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.rotate, 7);
        sViewsWithIds.put(com.welrinix.lib.game.GameViewIds.next_area, 8);
        sViewsWithIds.put(com.welrinix.lib.game.R.id.rotate_button, 9);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clearListener;
    @Nullable
    private final android.view.View.OnClickListener playListener;
    @Nullable
    private final android.view.View.OnClickListener nextListener;

    // dirty flags of pending bindings
    private long dirtyFlags = -1;

    public RsPlayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes,
                sViewsWithIds));
    }

    private RsPlayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        super(bindingComponent, root, 2
                , (android.widget.ImageButton) bindings[4]
                , (android.widget.ImageButton) bindings[3]
                , (android.widget.ImageButton) bindings[2]
                , (android.widget.FrameLayout) bindings[8]
                , (android.widget.FrameLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[6]
                , (com.welrinix.lib.game.widget.drag.DragRecyclerView) bindings[1]
                , (com.welrinix.lib.game.widget.VoiceButton) bindings[5]
                , (android.widget.ImageView) bindings[9]
        );
        this.commitButton.setTag(null);
        this.playButton.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dragRecyclerView.setTag(null);
        this.voiceButton.setTag(null);
        setRootTag(root);
        // listeners
        clearListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 3);
        playListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 1);
        nextListener = new com.welrinix.lib.game.generated.callback.ClickHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 falls inside every mask executeBindings tests, so the first pass after
            // construction sets all views and attaches the listeners.
            dirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (com.welrinix.lib.game.BR.vm == variableId) {
            setViewModel((com.welrinix.lib.game.ui.game.play.rs.RsViewModel) variable);
        } else if (com.welrinix.lib.game.BR.model == variableId) {
            setModel((com.welrinix.lib.game.bean.game.RsModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(
            @Nullable com.welrinix.lib.game.ui.game.play.rs.RsViewModel ViewModel) {
        // Observation moves to the new view model at local field 0. Its bit 0x1 is outside the
        // 0xfe mask, so no view is rebound; later clicks simply reach the new object.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.vm);
        super.requestRebind();
    }

    public void setModel(@Nullable com.welrinix.lib.game.bean.game.RsModel Model) {
        // Model observation uses local field 1, matching onFieldChange case 1.
        updateRegistration(1, Model);
        this.model = Model;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.welrinix.lib.game.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel(
                        (com.welrinix.lib.game.ui.game.play.rs.RsViewModel) object, fieldId);
            case 1:
                return onChangeModel((com.welrinix.lib.game.bean.game.RsModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(
            com.welrinix.lib.game.ui.game.play.rs.RsViewModel viewModel, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Maps each model property this layout reads to its own bit; other ids return false, so no
     * rebind is requested.
     */
    private boolean onChangeModel(com.welrinix.lib.game.bean.game.RsModel model, int fieldId) {
        if (fieldId == com.welrinix.lib.game.BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == com.welrinix.lib.game.BR.state) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == com.welrinix.lib.game.BR.showNext) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == com.welrinix.lib.game.BR.nextEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == com.welrinix.lib.game.BR.commitEnabled) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == com.welrinix.lib.game.BR.showCommit) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Take and clear under the lock; bits that arrive during the pass schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults are what the views receive when no model is set: zero state, false flags
        // and GONE visibility.
        int modelCanNextFlagView = 0;

        boolean modelNextEnable = false;
        int modelShowNextFlagPlayNextView = 0;
        com.welrinix.lib.game.bean.game.RsModel model = this.model;

        boolean modelNextPlayEnable = false;
        int modelCanNextPlayShowCommitFlagViewGone = 0;
        boolean modelShowCommit = false;
        boolean modelShowNextFlagCommitView = false;
        boolean modelCommitEnable = false;


        // 0xfe is every model-related bit plus full rebind, so a change to the view model alone
        // skips all model reads.
        if ((dirtyFlags & 0xfeL) != 0) {

                if ((dirtyFlags & 0x92L) != 0) {

                        if (model != null) {
                            // read model.nextEnabled
                            modelNextEnable = model.isNextEnabled();
                        }
                }
                // 0x86 covers state, model and full rebind.
                if ((dirtyFlags & 0x86L) != 0) {

                        if (model != null) {
                            // read model.state
                            modelShowNextFlagPlayNextView = model.getState();
                        }


                        // read model.state < 3
                        modelNextPlayEnable = modelShowNextFlagPlayNextView < 3;
                }
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (model != null) {
                            // read model.showCommit
                            modelShowCommit = model.isShowCommit();
                        }
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(modelShowCommit) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read model.showCommit ? View.VISIBLE : View.GONE
                        modelCanNextPlayShowCommitFlagViewGone = ((modelShowCommit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (model != null) {
                            // read model.showNext
                            modelShowNextFlagCommitView = model.isShowNext();
                        }
                    if((dirtyFlags & 0x8aL) != 0) {
                        if(modelShowNextFlagCommitView) {
                                dirtyFlags |= 0x200L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                        }
                    }


                        // read model.showNext ? View.VISIBLE : View.GONE
                        modelCanNextFlagView = ((modelShowNextFlagCommitView) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }

                if ((dirtyFlags & 0xa2L) != 0) {

                        if (model != null) {
                            // read model.commitEnabled
                            modelCommitEnable = model.isCommitEnabled();
                        }
                }
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.commitButton.setEnabled(modelCommitEnable);
        }
        // The listeners are fixed objects, so they are attached only on a full rebind. The commit
        // button gets source id 2 and so calls commitState, the play button gets id 1 and calls
        // submit, and the voice button gets id 3 and calls playAudio.
        if ((dirtyFlags & 0x80L) != 0) {
            this.commitButton.setOnClickListener(nextListener);
            this.playButton.setOnClickListener(playListener);
            this.voiceButton.setOnClickListener(clearListener);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            this.commitButton.setVisibility(modelCanNextPlayShowCommitFlagViewGone);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            // The play button's enabled state follows nextEnabled, not commitEnabled.
            this.playButton.setEnabled(modelNextEnable);
        }
        if ((dirtyFlags & 0x8aL) != 0) {
            this.playButton.setVisibility(modelCanNextFlagView);
            this.nextButton.setVisibility(modelCanNextFlagView);
        }
        if ((dirtyFlags & 0x86L) != 0) {
            this.dragRecyclerView.setEnabled(modelNextPlayEnable);
        }
    }

    @Override
    public final void onClick(int sourceId, android.view.View view) {
        // Each case reads the view model at click time. A null view model makes the click do
        // nothing, and a source id other than 1 to 3 is ignored.
        switch (sourceId) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                com.welrinix.lib.game.ui.game.play.rs.RsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.submit();
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welrinix.lib.game.ui.game.play.rs.RsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.commitState();
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.welrinix.lib.game.ui.game.play.rs.RsViewModel viewModel = this.viewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.playAudio();
                }
                break;
            }
        }
    }
}
