/*
 * Swaps a target view in its parent for an inflated empty or error layout, and back to the
 * original content, through a ViewReplacer. A Builder collects the target view, layout ids and
 * click listeners; build fills in default layouts for any id left at 0 and then constructs the
 * instance, which inflates every layout once up front. Clicks on the empty or error view call the
 * matching listener with this instance, so a handler can, for example, call showContent.
 */
package com.welrinix.vanthinkteacher.library.utils;

import android.content.Context;
import androidx.annotation.LayoutRes;
import android.view.LayoutInflater;
import android.view.View;

import com.welrinix.vanthinkteacher.R;

/**
 * 加载壳
 * 展示
 * 空
 * 错误
 */

public class StatusLayout2 {

    private static final String TAG = "c";

    private ViewReplacer replacer;

    private View loadingView;
    private View emptyView;
    private View errorView;

    private OnEmptyClickListener emptyClickListener;
    private OnErrorClickListener errorClickListener;


    public interface OnEmptyClickListener {
        void onEmptyClick(StatusLayout2 statusLayout, View emptyView);
    }

    public interface OnErrorClickListener {
        void onErrorClick(StatusLayout2 statusLayout, View errorView);
    }

    private StatusLayout2(Builder builder) {

        Context context = builder.targetView.getContext();

        this.replacer = new ViewReplacer(builder.targetView);

        // Inflated without a parent, so each view takes the target view's layout params when
        // ViewReplacer inserts it.
        this.loadingView = LayoutInflater.from(context).inflate(builder.loadingLayoutId, null);
        this.emptyView = LayoutInflater.from(context).inflate(builder.emptyLayoutId, null);
        this.errorView = LayoutInflater.from(context).inflate(builder.errorLayoutId, null);

        this.errorClickListener = builder.errorClickListener;
        this.emptyClickListener = builder.emptyClickListener;

        // Listeners are attached here once, which is why showEmpty and showError pass no listener
        // to the replacer.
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

    public void showContent() {
        // Puts the original target view back at its saved position; does nothing if it is already
        // there.
        replacer.restore();
    }

    public void showEmpty() {
        // Calling this twice in a row is harmless because the replacer returns early when the
        // empty view is already in place.
        replacer.replaceWith(emptyView, null);
    }

    public void showError() {
        replacer.replaceWith(errorView, null);
    }


    public static final class Builder {
        private OnEmptyClickListener emptyClickListener;
        private OnErrorClickListener errorClickListener;

        @LayoutRes
        private int loadingLayoutId;
        @LayoutRes
        private int emptyLayoutId;
        @LayoutRes
        private int errorLayoutId;

        private View targetView;

        public Builder(View targetView) {
            // Fails fast because the constructor reads the target's context and parent from this
            // view.
            if (targetView == null) {
                throw new IllegalArgumentException(StatusLayout2.TAG + " targetView can't be null");
            }
            this.targetView = targetView;
        }

        /**
         * The layout resource id of empty layout to show.
         */
        public Builder setEmptyLayoutId(@LayoutRes int emptyLayoutId) {
            this.emptyLayoutId = emptyLayoutId;
            return this;
        }

        /**
         * The layout resource id of error layout to show.
         */
        public Builder setErrorLayoutId(@LayoutRes int errorLayoutId) {
            this.errorLayoutId = errorLayoutId;
            return this;
        }

        public Builder setErrorClickListener(OnErrorClickListener clickListener) {
            this.errorClickListener = clickListener;
            return this;
        }

        public Builder setEmptyClickListener(OnEmptyClickListener clickListener) {
            this.emptyClickListener = clickListener;
            return this;
        }


        /**
         * Any id still 0 at build time falls back to the bundled cm_load layouts, so a bare new
         * Builder(view).build() works.
         */
        public StatusLayout2 build() {
            // default layout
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


}
