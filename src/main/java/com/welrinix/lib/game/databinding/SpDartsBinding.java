/*
 * Keeps typed references to the yy Sp fragment's question text, AudioView, dinosaur image,
 * YYParabolaView, four numbered images, list and next button. A subclass passes all ten views in
 * once through the protected constructor, and the class has no bindable variables.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Views and variables of the yy_fragment_sp layout.
 */
public abstract class SpDartsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView question;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.AudioView audio;

    @NonNull
    public final android.widget.ImageView dinosaur;

    @NonNull
    public final com.welrinix.lib.game.widget.yy.YYParabolaView darts;

    /**
     * img1 to img4 are four ImageViews in consecutive parameters, and dinosaur is one too, so
     * argument order alone decides which image each field holds.
     */
    @NonNull
    public final android.widget.ImageView img1;

    @NonNull
    public final android.widget.ImageView img2;

    @NonNull
    public final android.widget.ImageView img3;

    @NonNull
    public final android.widget.ImageView img4;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rv;

    @NonNull
    public final android.widget.ImageButton ibNext;

    protected SpDartsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView question, com.welrinix.lib.game.widget.yy.AudioView audio, android.widget.ImageView dinosaur, com.welrinix.lib.game.widget.yy.YYParabolaView darts, android.widget.ImageView img1, android.widget.ImageView img2, android.widget.ImageView img3, android.widget.ImageView img4, androidx.recyclerview.widget.RecyclerView rv, android.widget.ImageButton ibNext) {
        super(_bindingComponent, _root, _localFieldCount);
        this.question = question;
        this.audio = audio;
        this.dinosaur = dinosaur;
        this.darts = darts;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.rv = rv;
        this.ibNext = ibNext;
    }
}
