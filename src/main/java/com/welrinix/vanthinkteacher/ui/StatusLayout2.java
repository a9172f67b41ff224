/*
 * Swaps a target view in place for an empty or error view inflated from layout resources, or puts
 * the target back. The Builder collects the target, optional layouts and click listeners, and
 * fills in default layouts for any left unset. The constructor inflates the loading, empty and
 * error views once, up front. The swapping itself is delegated to a StatusViewHelper bound to the
 * target, which remembers the target's slot in its parent. Click listeners receive this
 * StatusLayout2, so a handler can call showContent or showError on it.
 */
package com.welrinix.vanthinkteacher.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.LayoutRes;

import com.welrinix.vanthinkteacher.R;

/**
 * 使用resId传进来layout，内部去inflate
 * 初始化view，添加onclickListener。
 */

public class StatusLayout2 {

    /**
     * Prefix of the Builder's null-target error message.
     */
    private static final String TAG = "b";
    private StatusViewHelper statusHelper;
    private View loadingView;
    private View emptyView;
    private View errorView;
    private ErrorClickListener errorClickListener;
    private EmptyClickListener emptyClickListener;

    private StatusLayout2(final Builder builder) {

        final Context context = builder.targetView.getContext();
        statusHelper = new StatusViewHelper(builder.targetView);
        // Views inflated with a null parent have no layout params. StatusViewHelper adds them with
        // the target's own params, so each status view takes the target's size.
        loadingView = LayoutInflater.from(context).inflate(builder.loadingLayoutId, null);
        emptyView = LayoutInflater.from(context).inflate(builder.emptyLayoutId, null);
        errorView = LayoutInflater.from(context).inflate(builder.errorLayoutId, null);

        this.errorClickListener = builder.errorListener;
        this.emptyClickListener = builder.emptyListener;

        // The empty and error views become clickable only when a listener was given. The listener
        // gets this layout and the clicked view.
        if (emptyClickListener != null) {
            emptyView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    emptyClickListener.onEmptyClick(StatusLayout2.this, v);
                }
            });
        }

        if (errorClickListener != null) {
            errorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    errorClickListener.onErrorClick(StatusLayout2.this, v);
                }
            });
        }

    }

    /**
     * Puts the target view back into its original slot in the parent.
     */
    public void showContent() {
        statusHelper.restoreView();
    }

    /**
     * Each call reuses the same view instance inflated in the constructor.
     */
    public void showEmpty() {
        statusHelper.showView(emptyView, null);
    }

    public void showError() {
        statusHelper.showView(errorView, null);
    }

    public static final class Builder {

        private View targetView;

        @LayoutRes
        private int loadingLayoutId;
        @LayoutRes
        private int emptyLayoutId;
        @LayoutRes
        private int errorLayoutId;

        private ErrorClickListener errorListener;
        private EmptyClickListener emptyListener;

        /**
         * The target must be non-null because the constructor reads its context and the helper
         * swaps it.
         */
        public Builder(View targetView) {
            if (targetView == null) {
                throw new IllegalArgumentException(TAG + " targetView can't be null");
            }
            this.targetView = targetView;
        }

        /**
         * Zero, the default, means the standard layout is chosen in build.
         */
        public Builder setEmptyLayout(@LayoutRes int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        public Builder setErrorLayout(@LayoutRes int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setErrorListener(ErrorClickListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder setEmptyListener(EmptyClickListener emptyListener) {
            this.emptyListener = emptyListener;
            return this;
        }

        public StatusLayout2 build() {
            // Unset ids (0) fall back to the shared cm_load layouts, and a setter called with 0 is
            // treated the same way.
            if (loadingLayoutId == 0) {
                loadingLayoutId = R.layout.cm_load_loading;
            }

            if (emptyLayoutId == 0) {
                emptyLayoutId = R.layout.cm_load_empty;
            }

            if (errorLayoutId == 0) {
                errorLayoutId = R.layout.cm_load_error;
            }

            return new StatusLayout2(this);
        }

    }

    public interface ErrorClickListener {

        void onErrorClick(StatusLayout2 layout, View self);
    }

    public interface EmptyClickListener {

        void onEmptyClick(StatusLayout2 layout, View self);
    }
}
