/*
 * Declares the 34 views and two bindable variables, a WrViewModel and a WrModel, of the Wr game
 * fragment for a concrete binding subclass. The subclass hands every view to the constructor,
 * which stores each in a public final field so fragment code can use them without looking them up,
 * and it implements setViewModel and setModel. getViewModel and getModel return the protected
 * fields unchanged, null before a setter runs. Related views sit side by side, such as recordView
 * and recordViewAlt with their images, the three star images, and limitPanel with limitText.
 */
package com.welrinix.lib.game.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.welrinix.lib.core.widget.RatingBar;
import com.welrinix.lib.core.widget.RatioImageView;
import com.welrinix.lib.game.widget.RecordView;
import com.welrinix.lib.game.widget.VoiceButton;

/**
 * Views and variables of the layout that WrPlayBindingImpl binds (game_fragment_wr). The root is the
 * container; analysisLayout is the analysis area inside it that the binding shows once the word is committed.
 */
public abstract class WrFragmentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout comble;

    @NonNull
    public final TextView nextButton;

    @NonNull
    public final TextView playButton;

    @NonNull
    public final ImageView combleOne;

    @NonNull
    public final TextView skipButton;

    @NonNull
    public final TextView combleOneX;

    @NonNull
    public final TextView combleTwoNum;

    @NonNull
    public final TextView combleX;

    @NonNull
    public final TextView hintText;

    /**
     * Typed as FloatingActionButton, which is an ImageView subclass through ImageButton, so
     * ImageView methods work on it.
     */
    @NonNull
    public final FloatingActionButton imageView;

    @NonNull
    public final VoiceButton playIcon;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageView glisten;

    @NonNull
    public final TextView explainView;

    @NonNull
    public final ImageView icon;

    /**
     * This is a RatioImageView from the core widgets, while recordViewImage is a plain ImageView.
     * The two images of the paired record views therefore differ in type.
     */
    @NonNull
    public final RatioImageView recordViewAltImage;

    @NonNull
    public final ImageView recordViewImage;

    @NonNull
    public final LinearLayout analysisLayout;

    @NonNull
    public final ImageView owl;

    @NonNull
    public final TextView wordView;

    @NonNull
    public final LinearLayout voiceLayout;

    /**
     * recordView and recordViewAlt are both RecordView, each with its own image field above.
     */
    @NonNull
    public final RecordView recordView;

    @NonNull
    public final RecordView recordViewAlt;

    @NonNull
    public final TextView hintButton;

    @NonNull
    public final ImageView round;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final RatingBar ratingBar11;

    @NonNull
    public final ImageView starImg;

    /**
     * starImg, starImgFull and starImgGrey are three separate ImageViews, each set independently.
     */
    @NonNull
    public final ImageView starImgFull;

    @NonNull
    public final ImageView starImgGrey;

    @NonNull
    public final ImageView text;

    @NonNull
    public final ImageView micView;

    @NonNull
    public final LinearLayout limitPanel;

    @NonNull
    public final TextView limitText;

    /**
     * Returned by getViewModel; it stays null until setViewModel has run.
     */
    @Bindable
    protected com.welrinix.lib.game.ui.game.play.wr.WrViewModel mViewModel;

    @Bindable
    protected com.welrinix.lib.game.bean.game.WrModel mModel;

    /**
     * Fields are assigned in a different order from the parameters; analysisLayout is set before
     * container. This changes nothing, because each parameter goes to the field of its own name
     * and Java requires every final field to be set exactly once. Adding a view means adding a
     * parameter, a field and an assignment together.
     */
    protected WrFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout comble, TextView nextButton, TextView playButton, ImageView combleOne, TextView skipButton, TextView combleOneX, TextView combleTwoNum, TextView combleX, TextView hintText, FloatingActionButton imageView, VoiceButton playIcon, FrameLayout container, ImageView glisten, TextView explainView, ImageView icon, RatioImageView recordViewAltImage, ImageView recordViewImage, LinearLayout analysisLayout, ImageView owl, TextView wordView, LinearLayout voiceLayout, RecordView recordView, RecordView recordViewAlt, TextView hintButton, ImageView round, RecyclerView rv, RatingBar ratingBar11, ImageView starImg, ImageView starImgFull, ImageView starImgGrey, ImageView text, ImageView micView, LinearLayout limitPanel, TextView limitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.comble = comble;
        this.nextButton = nextButton;
        this.playButton = playButton;
        this.combleOne = combleOne;
        this.skipButton = skipButton;
        this.combleOneX = combleOneX;
        this.combleTwoNum = combleTwoNum;
        this.combleX = combleX;
        this.hintText = hintText;
        this.imageView = imageView;
        this.playIcon = playIcon;
        this.analysisLayout = analysisLayout;
        this.glisten = glisten;
        this.explainView = explainView;
        this.icon = icon;
        this.recordViewAltImage = recordViewAltImage;
        this.recordViewImage = recordViewImage;
        this.container = container;
        this.owl = owl;
        this.wordView = wordView;
        this.voiceLayout = voiceLayout;
        this.recordView = recordView;
        this.recordViewAlt = recordViewAlt;
        this.hintButton = hintButton;
        this.round = round;
        this.rv = rv;
        this.ratingBar11 = ratingBar11;
        this.starImg = starImg;
        this.starImgFull = starImgFull;
        this.starImgGrey = starImgGrey;
        this.text = text;
        this.micView = micView;
        this.limitPanel = limitPanel;
        this.limitText = limitText;
    }

    /**
     * Abstract; the concrete binding stores the view model and schedules the rebind, and null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable com.welrinix.lib.game.ui.game.play.wr.WrViewModel viewModel);

    @Nullable
    public com.welrinix.lib.game.ui.game.play.wr.WrViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract like setViewModel; getModel reads back what the implementation stores.
     */
    public abstract void setModel(@Nullable com.welrinix.lib.game.bean.game.WrModel model);

    @Nullable
    public com.welrinix.lib.game.bean.game.WrModel getModel() {
        return mModel;
    }
}
