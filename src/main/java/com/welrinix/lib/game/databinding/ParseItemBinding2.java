/*
 * Binds one parse item from a plain ParseBean: its text, poster, duration and which parts are
 * visible. setParseBean marks bit 0x1 and invalidateAll marks 0x2. On either bit, executeBindings
 * reads the bean's fields and works out each part's visibility from whether its string is empty or
 * its duration is zero, then applies the results. The bean is not observed, so later changes to
 * its fields show only after setParseBean is called again.
 */
package com.welrinix.lib.game.databinding;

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
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;

public class ParseItemBinding2 extends VideoParseBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These views have ids but no expression. They take slots 6 to 9 of the 10-slot array; the
        // tagged bound views take 0 to 5.
        sViewsWithIds.put(R.id.analysis, 6);
        sViewsWithIds.put(R.id.video_parse_container, 7);
        sViewsWithIds.put(R.id.analysis_audio, 8);
        sViewsWithIds.put(R.id.video_total_time_icon, 9);
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView textView;
    private long mDirtyFlags = -1L;

    public ParseItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ParseItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots: nothing is registered for change callbacks, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[6]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[2]
            , (TextView) bindings[4]
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[7]
            , (ImageView) bindings[8]
            );
        this.analysisLayout.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView = (TextView) bindings[5];
        this.textView.setTag(null);
        this.videoPoster.setTag(null);
        this.videoTotalTime.setTag(null);
        this.videoTotalTimeIcon.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone passes the 0x3 mask used by every block in executeBindings, so a
                // full invalidate reapplies everything.
                mDirtyFlags = 2L;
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
        if (BR.parseBean == variableId) {
            setParseBean((ParseBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setParseBean(@Nullable ParseBean ParseBean) {
        // There is no updateRegistration call here. The bean is stored by reference, and only this
        // call schedules a rebind.
        this.mParseBean = ParseBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parseBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.welrinix.lib.game.bean.ParseBean parseBean = mParseBean;
        // Example: a duration of 12 gives durationText 12" and a visible duration view. A null
        // bean gives 0", which is still built but hidden because hasDuration is false.
        int parseBeanDuration = 0;
        int videoVisibility = 0;
        java.lang.String parseBeanText = null;
        boolean videoEmpty = false;
        boolean videoAndAudioEmpty = false;
        int textVisibility = 0;
        java.lang.String parseBeanVideo = null;
        java.lang.String parseBeanAudio = null;
        java.lang.String durationText = null;
        java.lang.String parseBeanPoster = null;
        boolean hasDuration = false;
        int audioVisibility = 0;
        boolean textEmpty = false;
        boolean audioEmpty = false;
        int durationVisibility = 0;
        boolean allEmpty = false;
        int rootVisibility = 0;

        // A null bean leaves every string null and the duration at 0. All three isEmpty checks are
        // then true, so the whole item ends up GONE.
        if ((dirtyFlags & 0x3L) != 0) {

                if (parseBean != null) {
                    // read parseBean.video
                    parseBeanVideo = parseBean.video;
                    // read parseBean.audio
                    parseBeanAudio = parseBean.audio;
                    // read parseBean.poster
                    parseBeanPoster = parseBean.poster;
                    // read parseBean.text
                    parseBeanText = parseBean.text;
                    // read parseBean.duration
                    parseBeanDuration = parseBean.duration;
                }

                // read TextUtils.isEmpty(parseBean.video)
                videoEmpty = TextUtils.isEmpty(parseBeanVideo);
                // read TextUtils.isEmpty(parseBean.audio)
                audioEmpty = TextUtils.isEmpty(parseBeanAudio);
                // read TextUtils.isEmpty(parseBean.text)
                textEmpty = TextUtils.isEmpty(parseBeanText);
                // read (parseBean.duration) + ("\"")
                durationText = (parseBeanDuration) + ("\"");

                // read (parseBean.duration) != (0)
                hasDuration = parseBeanDuration != 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(videoEmpty) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(audioEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(textEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(hasDuration) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read TextUtils.isEmpty(parseBean.video) ? View.GONE : View.VISIBLE
                videoVisibility = ((videoEmpty) ? (View.GONE) : (View.VISIBLE));
                // read TextUtils.isEmpty(parseBean.audio) ? View.GONE : View.VISIBLE
                audioVisibility = ((audioEmpty) ? (View.GONE) : (View.VISIBLE));
                // read (parseBean.duration) != (0) ? View.VISIBLE : View.GONE
                durationVisibility = ((hasDuration) ? (View.VISIBLE) : (View.GONE));
                // read TextUtils.isEmpty(parseBean.text) ? View.GONE : View.VISIBLE
                textVisibility = ((textEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: empty video, set audio and null text. videoAndAudioEmpty is false, so
            // allEmpty is false and the root stays VISIBLE, while the text view and the time icon
            // are GONE.
            videoAndAudioEmpty = videoEmpty && audioEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(videoAndAudioEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // the whole item is hidden only when video, audio and text are all empty
            allEmpty = videoAndAudioEmpty && textEmpty;
            if((dirtyFlags & 0x3L) != 0) {
                if(allEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            rootVisibility = ((allEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Each view follows one field. Audio drives analysisLayout, text drives textView, duration
        // drives videoTotalTime, and video drives only videoTotalTimeIcon. The poster is loaded
        // whatever the video field holds.
        if ((dirtyFlags & 0x3L) != 0) {
            this.analysisLayout.setVisibility(audioVisibility);
            this.mboundView0.setVisibility(rootVisibility);
            this.textView.setVisibility(textVisibility);
            TextViewBindingAdapter.setText(this.textView, parseBeanText);
            com.welrinix.lib.game.adapter.BindingAdapters.loadImage(this.videoPoster, parseBeanPoster, 0, 0);
            TextViewBindingAdapter.setText(this.videoTotalTime, durationText);
            this.videoTotalTime.setVisibility(durationVisibility);
            this.videoTotalTimeIcon.setVisibility(videoVisibility);
        }
    }
}
