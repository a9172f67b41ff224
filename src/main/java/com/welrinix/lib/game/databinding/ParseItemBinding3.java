/*
 * Fills one analysis row from a ParseBean: rich text, an audio block, and a duration label with a
 * trailing double-quote mark. setParseBean sets dirty bit 0x1 and invalidateAll sets 0x2; either
 * one asks for a rebind. executeBindings then reads the bean's fields once and applies the text
 * and visibility of every view together. No observable fields are registered, so only setParseBean
 * or invalidateAll lead to updates.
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
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.bean.ParseBean;

public class ParseItemBinding3 extends ParseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These views have ids but no bound expressions. They still get slots 4 and 5 in the array
        // that mapBindings fills, and the constructor passes them to the parent as the audio image
        // and the hint text.
        sViewsWithIds.put(R.id.hint_text, 4);
        sViewsWithIds.put(R.id.analysis_audio, 5);
    }

    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2, the full-rebind
     * bit. Every read and write is synchronized on this binding.
     */
    private long mDirtyFlags = -1;

    public ParseItemBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the three bound views at 1 to 3, and the two id-only views at
        // 4 and 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ParseItemBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing observable is watched, which is why onFieldChange returns
        // false.
        super(bindingComponent, root, 0
                , (ImageView) bindings[5]
                , (TextView) bindings[3]
                , (LinearLayout) bindings[1]
                , (TextView) bindings[4]
                , (TextView) bindings[2]
        );
        this.tvText.setTag(null);
        this.audioLayout.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.tvDuration.setTag(null);
        setRootTag(root);
        // The first pass runs with a null bean, so the text, audio block and duration all start
        // out hidden until setParseBean is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        if (BR.parseBean == variableId) {
            setParseBean((ParseBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setParseBean(@Nullable ParseBean parseBean) {
        this.parseBean = parseBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.parseBean);
        // requestRebind schedules executeBindings instead of running it at once, so several setter
        // calls can collapse into one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear under the lock, so bits that a setter sets while the views are
            // being updated stay in place for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean textVisible = true;
        String beanAudio = null;
        ParseBean parseBean = this.parseBean;
        String beanDurationOnString = null;
        boolean beanHasText;
        int bindDurationNumber0VisibleToVISIBLEGone;
        int bindAudioVisibleToGone;
        Spannable beanRichText;

        // 0x3 covers both the bean bit and the full-rebind bit, so either one recomputes every
        // value below.
        if ((dirtyFlags & 0x3L) != 0) {
            String beanText;
            int beanDuration;
            if (parseBean != null) {
                // read parseBean.audio
                beanAudio = parseBean.audio;
                // read parseBean.text
                beanText = parseBean.text;
                // read parseBean.duration
                beanDuration = parseBean.duration;
                // read parseBean.getRichText()
                beanRichText = parseBean.getRichText();
            } else {
                // A null bean is treated as an empty one: no text, no audio, duration 0.
                beanText = null;
                beanRichText = null;
                beanDuration = 0;
            }
            // read TextUtils.isEmpty(parseBean.audio)
            boolean beanAudioIsEmpty = TextUtils.isEmpty(beanAudio);
            // read TextUtils.isEmpty(parseBean.text)
            boolean beanTextIsEmpty = TextUtils.isEmpty(beanText);
            // read parseBean.duration + "\""
            beanDurationOnString = (beanDuration) + ("\"");
            // read parseBean.duration != 0
            boolean beanDurationNumber0 = (beanDuration) != (0);

            // Bits from 0x4 upward only record, in the local copy, which branch was taken; of
            // these, only 0x10 (no text) is read again below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanAudioIsEmpty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Example: duration 12 gives the label text 12" and sets bit 0x8; duration 0 still
            // builds 0", but that label is then hidden.
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanDurationNumber0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }

            // audio layout is hidden when there is no audio
            bindAudioVisibleToGone = beanAudioIsEmpty ? View.GONE : View.VISIBLE;
            beanHasText = !beanTextIsEmpty;
            // duration is shown only when it is not 0
            bindDurationNumber0VisibleToVISIBLEGone = beanDurationNumber0 ? View.VISIBLE : View.GONE;

            if ((dirtyFlags & 0x3L) != 0) {
                if (beanHasText) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            // With neither bit set, the 0x3 check below skips every view update, so these defaults
            // never reach a view.
            beanRichText = null;
            beanHasText = false;
            bindDurationNumber0VisibleToVISIBLEGone = 0;
            bindAudioVisibleToGone = 0;
        }

        // read parseBean.isEmpty(), only needed when the text is empty
        boolean beanIsEmpty = ((dirtyFlags & 0x10L) != 0) && (parseBean != null) ? parseBean.isEmpty() : false;
        int bindTextBeanRichTextVisibleToVISIBLEGone;
        if ((dirtyFlags & 0x3L) != 0) {
            // text is shown when present, otherwise when the bean is empty
            if (!beanHasText) {
                // Reached only when there is no text. Visibility then follows parseBean.isEmpty(),
                // which was called only when bit 0x10 marks this case; a null bean gives false and
                // hides the text view.
                textVisible = beanIsEmpty;
            }

            if ((dirtyFlags & 0x3L) != 0) {
                if (textVisible) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }

            bindTextBeanRichTextVisibleToVISIBLEGone = textVisible ? View.VISIBLE : View.GONE;
        } else {
            bindTextBeanRichTextVisibleToVISIBLEGone = 0;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // All five updates share the same 0x3 check, so they are applied together; the rich
            // text is set even when its view ends up GONE.
            TextViewBindingAdapter.setText(this.tvText, beanRichText);
            this.tvText.setVisibility(bindTextBeanRichTextVisibleToVISIBLEGone);
            this.audioLayout.setVisibility(bindAudioVisibleToGone);
            TextViewBindingAdapter.setText(this.tvDuration, beanDurationOnString);
            this.tvDuration.setVisibility(bindDurationNumber0VisibleToVISIBLEGone);
        }
    }
}
