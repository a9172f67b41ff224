/*
 * Exposes an Rs play screen's commit, next and play buttons, a next area, a rotate container, an
 * Rs container, a DragRecyclerView, a voice button and a rotate button. It also carries two
 * bindable variables, an RsViewModel and an RsModel. The subclass passes the nine views in once;
 * each variable's getter returns its protected field and its setter is abstract.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.drag.DragRecyclerView;

/**
 * Views and variables of the layout that RsPlayBinding binds (game_fragment_rs).
 */
public abstract class RsPlayBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageButton commitButton;

    @NonNull
    public final ImageButton nextButton;

    @NonNull
    public final ImageButton playButton;

    @NonNull
    public final FrameLayout nextArea;

    @NonNull
    public final FrameLayout rotateContainer;

    @NonNull
    public final RelativeLayout rsContainer;

    @NonNull
    public final DragRecyclerView dragRecyclerView;

    @NonNull
    public final VoiceButton voiceButton;

    /**
     * rotateButton is an ImageView, not an ImageButton like commitButton, nextButton and
     * playButton, so code treating all four as ImageButtons would not compile.
     */
    @NonNull
    public final android.widget.ImageView rotateButton;

    /**
     * Both variables stay null until the subclass setters assign them.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.play.rs.RsViewModel viewModel;

    @Bindable
    protected com.welrinix.lib.game.bean.game.RsModel model;

    /**
     * Three ImageButtons and then two FrameLayouts come in fixed order; swapping two of the same
     * type compiles but crosses the fields.
     */
    protected RsPlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageButton commitButton, ImageButton nextButton, ImageButton playButton, FrameLayout nextArea, FrameLayout rotateContainer, RelativeLayout rsContainer, DragRecyclerView dragRecyclerView, VoiceButton voiceButton, android.widget.ImageView rotateButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commitButton = commitButton;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.nextArea = nextArea;
        this.rotateContainer = rotateContainer;
        this.rsContainer = rsContainer;
        this.dragRecyclerView = dragRecyclerView;
        this.voiceButton = voiceButton;
        this.rotateButton = rotateButton;
    }

    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.rs.RsViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.rs.RsViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.RsModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.RsModel getModel() {
        return model;
    }
}
