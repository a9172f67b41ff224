/*
 * Keeps one of four views visible inside a FrameLayout: loading, empty, error or content. The show
 * methods inflate their view on first use and add it at index 0 with full-size layout params. Each
 * then records the new status and calls updateVisibility, which shows only the view for that
 * status and hides every other view created so far. Layouts come from styled attributes with
 * bundled defaults. The content view is either inflated from an attribute or taken from an
 * existing child with id status_content_view. onFinishInflate shows content once the XML children
 * exist.
 */
package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;
/**
 * Describe : view的状态页
 */
public class StatusLayout extends FrameLayout {

    /**
     * Values stored in viewStatus; updateVisibility maps each to one view.
     */
    public static final int STATUS_NORMAL = 1;
    public static final int STATUS_LOADING = 2;
    public static final int STATUS_EMPTY = 3;
    public static final int STATUS_ERROR = 4;

    private LayoutInflater mInflater;
    private View mLoadingView;
    private View contentView;
    private View errorView;
    private View emptyView;
    private TextView mErrorHint;
    /**
     * Attached only when the empty or error view is first inflated, so it must be set before that
     * view is first shown.
     */
    private OnClickListener retryClick;
    // 初始为0，尚未显示任何状态
    private int viewStatus = 0;

    /**
     * 默认的LayoutParams
     */
    private final ViewGroup.LayoutParams defaultLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);


    private int emptyLayoutId;
    private int errorLayoutId;
    private int loadingLayoutId;
    private int contentLayoutId;

    public StatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Loading, empty and error fall back to bundled layouts. Content falls back to -1, which
        // means the existing child is used.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusLayout, defStyleAttr, 0);
        emptyLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_emptyView, R.layout.status_empty_view);
        loadingLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_loadingView, R.layout.status_loading_view);
        errorLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_errorView, R.layout.status_error_view);
        // A value of -1 makes showContent look up an existing child instead of inflating a layout.
        contentLayoutId = typedArray.getResourceId(R.styleable.StatusLayout_contentView, -1);
        typedArray.recycle();
        mInflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Runs after the XML children are added, so the lookup for status_content_view in
        // showContent can find one.
        showContent();
    }

    public void setOnRetryClickListener(OnClickListener retryClick) {
        this.retryClick = retryClick;
    }

    /**
     * 显示loading的布局
     */
    public final void showLoading() {
        // Repeat calls return early, so the view is inflated and added only once.
        if (viewStatus == STATUS_LOADING) return;
        viewStatus = STATUS_LOADING;
        if (mLoadingView == null) {
            mLoadingView = mInflater.inflate(loadingLayoutId, null);
            // Index 0 puts the status view first among the children, before any content declared
            // in XML.
            addView(mLoadingView, 0, defaultLayoutParams);
        }

        updateVisibility(viewStatus);
    }


    /**
     * 显示错误的布局
     */
    public final void showError(@NonNull String error) {
        // While the layout already shows an error, a later call returns here and the hint keeps
        // its earlier text.
        if (viewStatus == STATUS_ERROR) return;
        viewStatus = STATUS_ERROR;
        if (errorView == null) {
            errorView = mInflater.inflate(errorLayoutId, null);
            if (retryClick != null && errorView != null) {
                errorView.setOnClickListener(retryClick);
            }
            addView(errorView, 0, defaultLayoutParams);
        }

        if (mErrorHint == null) {
            // The error layout must contain a view with id status_error_hint_view; the text of
            // this view is set on every state change into error.
            mErrorHint = errorView.findViewById(R.id.status_error_hint_view);
        }

        mErrorHint.setText(error);
        updateVisibility(viewStatus);
    }

    /**
     * 显示空布局
     */
    public final void showEmpty() {
        if (viewStatus == STATUS_EMPTY) return;
        viewStatus = STATUS_EMPTY;
        if (emptyView == null) {
            emptyView = mInflater.inflate(emptyLayoutId, null);
            if (retryClick != null && emptyView != null) {
                emptyView.setOnClickListener(retryClick);
            }
            addView(emptyView, 0, defaultLayoutParams);
        }
        updateVisibility(viewStatus);
    }


    /**
     * 显示正常的布局
     */
    public final void showContent() {
        if (viewStatus == STATUS_NORMAL) return;
        viewStatus = STATUS_NORMAL;
        // The content view is resolved once and cached. Later calls only toggle its visibility.
        if (contentView == null) {
            if (contentLayoutId != -1) {
                contentView = mInflater.inflate(contentLayoutId, null);
                addView(contentView, 0, defaultLayoutParams);
            } else {
                contentView = findViewById(R.id.status_content_view);
            }
        }

        updateVisibility(viewStatus);
    }

    /**
     * 获取当前状态
     */
    public int getViewStatus() {
        return viewStatus;
    }

    /**
     * Views that were never created stay null and are skipped. Each view that exists is set to
     * VISIBLE only for its own status and to GONE otherwise.
     */
    private void updateVisibility(int status) {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(status == STATUS_LOADING ? VISIBLE : GONE);
        }

        if (emptyView != null) {
            emptyView.setVisibility(status == STATUS_EMPTY ? VISIBLE : GONE);
        }

        if (errorView != null) {
            errorView.setVisibility(status == STATUS_ERROR ? VISIBLE : GONE);
        }

        if (contentView != null) {
            contentView.setVisibility(status == STATUS_NORMAL ? VISIBLE : GONE);
        }
    }
}
