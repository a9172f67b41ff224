/*
 * Binds one ParseBean to an item layout that can show a video poster with a duration, an audio
 * block and rich text. setBean stores the bean, marks bit 0x1 and requests a rebind.
 * executeBindings then reads the bean's fields once and sets the texts, the poster image and the
 * visibility of each section. The bean is not observed, so changes made to it after setBean appear
 * only after another setBean or invalidateAll.
 */
package com.welrinix.lib.game.databinding;

import android.text.Spannable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.bean.ParseBean;

public class ParseItemBinding extends BaseParseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Slots 6 to 9 are found by view id, slots 1 to 5 are views found through binding tags, and
     * slot 0 is the root.
     */
    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(GameViewIds.analysis, 6);
        viewIds.put(GameViewIds.hint_text, 7);
        viewIds.put(GameViewIds.video_parse_container, 8);
        viewIds.put(GameViewIds.analysis_audio, 9);
    }

    /**
     * Bits: 0x1 means the bean was set and 0x2 means a full rebind. The higher bits are set only
     * inside executeBindings, to record which side of each condition was taken. The field starts
     * with all bits set until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout parseLayout;
    @NonNull
    private final TextView richTextView;

    public ParseItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewIds));
    }

    private ParseItemBinding(DataBindingComponent bindingComponent, View root,
                             Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0,
                (ConstraintLayout) bindings[6],
                (ImageView) bindings[9],
                (LinearLayout) bindings[3],
                (TextView) bindings[7],
                (ImageView) bindings[2],
                (TextView) bindings[4],
                (LinearLayout) bindings[1],
                (ConstraintLayout) bindings[8]);
        // The five views that carry bound expressions lose their binding tags once they are held
        // in fields.
        this.audioLayout
                .setTag(null);
        // parseLayout is the root in slot 0, and its visibility hides or shows the whole item.
        this.parseLayout = (LinearLayout) bindings[0];
        this.parseLayout
                .setTag(null);
        this.richTextView =
                (TextView) bindings[5];
        this.richTextView
                .setTag(null);
        this.posterView
                .setTag(null);
        this.durationView
                .setTag(null);
        this.videoLayout
                .setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void setBean(@Nullable
                                ParseBean Bean) {
        this.bean = Bean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ParseBean bean = this.bean;

        String beanVideo = null;
        String beanAudio = null;
        String beanPoster = null;
        String beanText = null;
        Spannable beanRichText = null;
        int beanDurationImpl = 0;
        String durationLabel = null;
        boolean videoEmpty = false;
        boolean audioEmpty = false;
        boolean textEmpty = false;
        boolean hasDuration = false;
        boolean videoAndAudioEmpty = false;
        boolean allEmpty = false;
        int videoVisibility = 0;
        int audioVisibility = 0;
        int durationVisibility = 0;
        int richVisibility = 0;
        int parseVisibility = 0;


        // Every output depends only on the bean, so a single mask, 0x3, covers both bean changes
        // and full rebinds.
        if ((dirtyFlags & 0x3L) != 0) {


            // A null bean leaves every string null and the duration 0, so every section and the
            // root end up GONE.
            if (bean != null) {
                // read bean.video
                beanVideo = bean.video;
                // read bean.audio
                beanAudio = bean.audio;
                // read bean.poster
                beanPoster = bean.poster;
                // read bean.text
                beanText = bean.text;
                // read bean.duration
                beanDurationImpl = bean.duration;
                // read bean.getRichText()
                beanRichText = bean.getRichText();
            }


            // read TextUtils.isEmpty(bean.video)
            videoEmpty = TextUtils.isEmpty(beanVideo);
            // read TextUtils.isEmpty(bean.audio)
            audioEmpty = TextUtils.isEmpty(beanAudio);
            // read TextUtils.isEmpty(bean.text)
            textEmpty = TextUtils.isEmpty(beanText);
            // read bean.duration + "\""
            durationLabel = (beanDurationImpl) + ("\"");
            // read bean.duration != 0
            hasDuration = (beanDurationImpl) != (0);
            // Each of these blocks records its branch in a dirty bit. For example, an empty video
            // sets 0x8 and 0x80, and a present video sets 0x4 and 0x40. The visibilities below are
            // computed directly from the booleans.
            if ((dirtyFlags & 0x3L) != 0) {
                if (videoEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (audioEmpty) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (textEmpty) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            // hasDuration only controls whether the duration view is shown. Its text is the number
            // followed by a double-quote character: duration 15 gives 15 and a quote. Duration 0
            // still gives 0 and a quote, but the view stays hidden.
            if ((dirtyFlags & 0x3L) != 0) {
                if (hasDuration) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read TextUtils.isEmpty(bean.video) ? View.GONE : View.VISIBLE
            videoVisibility = videoEmpty ? View.GONE : View.VISIBLE;
            // read TextUtils.isEmpty(bean.audio) ? View.GONE : View.VISIBLE
            audioVisibility = audioEmpty ? View.GONE : View.VISIBLE;
            // read bean.duration != 0 ? View.VISIBLE : View.GONE
            durationVisibility = hasDuration ? View.VISIBLE : View.GONE;
            // read TextUtils.isEmpty(bean.text) ? View.GONE : View.VISIBLE
            richVisibility = textEmpty ? View.GONE : View.VISIBLE;
        }

        // This conditional has the same result as videoEmpty && audioEmpty: it is true only when
        // both are empty.
        if ((dirtyFlags & 0x3L) != 0) {

            // read TextUtils.isEmpty(bean.video) && TextUtils.isEmpty(bean.audio)
            videoAndAudioEmpty = videoEmpty ? audioEmpty : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (videoAndAudioEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }

        // Example: empty video, non-empty audio and null text give videoAndAudioEmpty false.
        // allEmpty is then false and the root stays visible, while the video and rich-text
        // sections are GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            // read TextUtils.isEmpty(bean.video) && TextUtils.isEmpty(bean.audio) && TextUtils.isEmpty(bean.text)
            allEmpty = videoAndAudioEmpty ? textEmpty : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (allEmpty) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }

            // the whole parse block is hidden only when there is no video, audio or text
            parseVisibility = allEmpty ? View.GONE : View.VISIBLE;
        }

        // The rich-text view takes its visibility from bean.text but its content from
        // getRichText().
        if ((dirtyFlags & 0x3L) != 0) {

            this.audioLayout.setVisibility(audioVisibility);
            this.parseLayout.setVisibility(parseVisibility);
            this.richTextView.setVisibility(richVisibility);
            TextViewBindingAdapter.setText(this.richTextView, beanRichText);
            BindingAdapters.loadImage(this.posterView, beanPoster,
                    0, 0);
            TextViewBindingAdapter.setText(this.durationView, durationLabel);
            this.durationView.setVisibility(durationVisibility);
            this.videoLayout.setVisibility(videoVisibility);
        }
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
    public void invalidateAll() {
        // Overwrites with the full-rebind bit alone, which the single 0x3 mask covers.
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.bean ==
                variableId) {
            setBean((ParseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
