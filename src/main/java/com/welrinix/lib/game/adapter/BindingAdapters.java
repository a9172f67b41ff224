/*
 * Static data-binding adapters that connect layout attributes to view behaviour. They cover Glide
 * image loading, optionally clipped to a rounded outline, and starting or stopping voice
 * animations. They also set selection state, render rich text, and forward ViewPager, Spinner,
 * keyboard and view-model status events to listeners. The methods hold no state and do not call
 * each other. Each runs whenever data binding re-evaluates its attribute, so the adapters that
 * register listeners do so again on every such pass.
 */
package com.welrinix.lib.game.adapter;

import android.graphics.Outline;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Dimension;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;
import androidx.databinding.Observable;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.widget.StatusLayout;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.widget.VoiceButton;
import com.welrinix.lib.game.widget.VtKeyboardView;
import com.welrinix.lib.game.widget.pager.PageSelectListener;
import com.welrinix.lib.game.widget.rich.RichImageGetter;
import com.welrinix.lib.game.widget.rich.RichTextParser;

public class BindingAdapters {

    /**
     * With requireAll = false, binding calls this even when only some attributes are set, and any
     * unset resource id arrives as 0.
     */
    @BindingAdapter(value = {"imgUrl", "placeholder", "error"}, requireAll = false)
    public static void loadImage(ImageView view, String url, @DrawableRes int placeHolderRes,
                                 @DrawableRes int errorImageRes) {
        // Glide 3 builder setters change this request in place, so calling them as separate
        // statements has the same effect as chaining them.
        DrawableRequestBuilder request = Glide.with(view.getContext()).load(url);
        request.placeholder(placeHolderRes);
        request.error(errorImageRes);
        request.dontAnimate();
        // SOURCE keeps only the original downloaded data in the disk cache, not the resized
        // result.
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        request.into(view);
    }

    @BindingAdapter("start_anim")
    public static void setAnimationRunning(ImageView imageView, boolean running) {
        Drawable drawable = imageView.getBackground();
        // This does nothing unless the current background is an AnimationDrawable, so a plain
        // background is left untouched.
        if (drawable instanceof AnimationDrawable) {
            AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getBackground();
            if (running) {
                animationDrawable.start();
            } else {
                animationDrawable.stop();
                // Clearing to 0 first matters: View.setBackgroundResource ignores a call that
                // repeats the current resource id, so the next line loads a fresh drawable at its
                // first frame.
                imageView.setBackgroundResource(0);
                imageView.setBackgroundResource(R.drawable.game_anim_play_voice);
            }
        }
    }

    /**
     * Placeholder and error are Drawables here, and the radius is in pixels; an unset radius
     * arrives as 0, which gives square corners.
     */
    @BindingAdapter(value = {"roundedImgUrl", "placeholder", "error", "radius"}, requireAll = false)
    public static void loadRoundedImage(ImageView view, String url, Drawable placeHolder, Drawable error,
                                        @Dimension final float radius) {
        DrawableRequestBuilder request = Glide.with(view.getContext()).load(url);
        request.placeholder(placeHolder);
        request.error(error);
        request.dontAnimate();
        request.diskCacheStrategy(DiskCacheStrategy.SOURCE);
        request.into(view);

        // 按圆角裁剪view
        view.setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The rect is taken from the view's size each time the outline is requested, so it
                // follows later resizes; for example, a 200x100 view with radius 16 is clipped to
                // 200x100 with 16px corners.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        // The outline only clips drawing once clipping to it is switched on.
        view.setClipToOutline(true);
    }


    @BindingAdapter("selected")
    public static void setSelectedState(View view, boolean isSelected) {
        view.setSelected(isSelected);
    }


    @BindingAdapter(value = {"voice_anim"})
    public static void setVoiceAnim(VoiceButton voiceButton, boolean animStart) {
        // A null button is ignored instead of throwing.
        if (voiceButton == null) {
            return;
        }
        if (animStart) {
            voiceButton.startAnimation();
        } else {
            voiceButton.resetAnimation();
        }
    }

    @BindingAdapter(value = {"onInput"})
    public static void setOnInput(VtKeyboardView view, VtKeyboardView.KeyboardInputListener keyboardInputListener) {
        view.setOnKeyboardInputListener(keyboardInputListener);
    }

    /**
     * 富文本
     */
    @BindingAdapter(value = "richText")
    public static void setRichText(TextView textView, String content) {
        // Null or empty content returns early, so the TextView keeps whatever text it already
        // showed.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        RichTextParser.Builder builder = new RichTextParser.Builder(content);
        // The image getter is bound to this TextView, so images in the markup are loaded for this
        // view.
        builder.setImageGetter(new RichImageGetter(textView));
        RichTextParser richTextParser = builder.build();
        CharSequence charSequence = richTextParser.toSpanned();
        textView.setText(charSequence);
    }

    @BindingAdapter("audio_enabled")
    public static void setAudioEnabled(ImageView imageView, boolean enabled) {
        imageView.setBackground(enabled ?
                ContextCompat.getDrawable(imageView.getContext(), R.drawable.game_anim_play_voice) :
                ContextCompat.getDrawable(imageView.getContext(), R.drawable.game_horn_grey));
    }

    @BindingAdapter("onPageSelected")
    public static void setOnPageSelected(ViewPager view, final PageSelectListener listener) {
        // addOnPageChangeListener appends, so each call registers one more listener and all of
        // them keep forwarding page selections.
        view.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                listener.onPageSelected(position);
            }
        });
    }

    @BindingAdapter("onSpinnerSelected")
    public static void setOnSpinnerSelected(Spinner view, final PageSelectListener listener) {
        // A Spinner holds a single item-selected listener, so this replaces any earlier one; the
        // item position is passed on through the page listener.
        view.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                listener.onPageSelected(position);
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @BindingAdapter("status")
    public static void bindStatus(final StatusLayout view, final BaseViewModel viewModel) {
        // The layout follows the status events the view model posts.
        if (viewModel == null) {
            return;
        }
        // A new callback is added on every binding pass. Only BR.event changes whose event type is
        // "show_status" reach the layout, and their data must hold an Integer, or the cast throws.
        viewModel.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                MessageEvent event = viewModel.getEvent();
                if (propertyId == BR.event && event != null && "show_status".equals(event.type)) {
                    view.setStatus((Integer) event.data);
                }
            }
        });
    }

}
