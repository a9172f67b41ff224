/*
 * A FrameLayout that switches among content, loading, empty, error and error-image views, keeping
 * only the view for the current state visible and the rest GONE. Status views are inflated lazily,
 * from layout resources set by attributes or from library defaults, the first time their state is
 * requested. Each is inserted at index 0 with match_parent size. The content view is either
 * inflated from the contentView attribute or taken as the first non-status child once inflation
 * finishes. The status field records the current state, and a call for the state already shown
 * returns early; setStatus maps codes 1 to 5 onto the show methods.
 */
package com.welrinix.lib.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import androidx.annotation.AttrRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welrinix.vanthinkteacher.R;

public class StatusLayout extends FrameLayout {
    /**
     * 状态布局
     */
    private View emptyView, loadingView, errorView, contentView, errorImgView;
    /**
     * 加载失败提示
     */
    private TextView errorHintView;
    /**
     * 视图的当前状态码: 0 none yet, 1 content, 2 loading, 3 empty, 4 error, 5 error image
     */
    private int status = 0;
    /**
     * 输入器
     */
    private LayoutInflater inflater;
    /**
     * 监听器
     */
    private View.OnClickListener retryListener, confirmListener;
    /**
     * ViewGroup.LayoutParams
     */
    private final ViewGroup.LayoutParams fullLayoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    /**
     * 错误提示
     */
    private String errorMessage = "";
    private int emptyViewId, loadingViewId, errorViewId, errorImgViewId, contentViewId;

    public StatusLayout(@NonNull Context context) {
        this(context, null);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StatusLayout(@NonNull Context context, @Nullable AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        //如果没有设置ID，则默认给StatusLayout设置ID
        if (getId() == NO_ID) {
            setId(R.id.status_layout);
        }
        // Each layout falls back to a library default; the error-image layout is fixed, and a
        // contentView of NO_ID means an existing child is used as the content.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.StatusLayout, defStyleAttr, 0);

        emptyViewId = typedArray.getResourceId(R.styleable.StatusLayout_emptyView, R.layout.status_empty_view);
        loadingViewId = typedArray.getResourceId(R.styleable.StatusLayout_loadingView, R.layout.status_loading_view);
        errorViewId = typedArray.getResourceId(R.styleable.StatusLayout_errorView, R.layout.status_error_view);
        errorImgViewId = R.layout.status_error_img_view;
        contentViewId = typedArray.getResourceId(R.styleable.StatusLayout_contentView, NO_ID);

        typedArray.recycle();
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from XML are attached by this point, so showContent can pick one as content;
        // status becomes 1 here.
        showContent();
    }

    /**
     * 返回当前的视图状态
     */
    public int getViewStatus() {
        return status;
    }

    /**
     * 重试点击事件
     */
    public void setOnRetryClickListener(View.OnClickListener retryClickListener) {
        retryListener = retryClickListener;
    }

    /**
     * 错误页面确定事件
     */
    public void setOnErrorImgConfirmClickListener(View.OnClickListener onClickListener) {
        confirmListener = onClickListener;
    }

    /**
     * 展示空页面
     */
    public final void showEmpty() {
        // The retry listener is attached only when the view is first inflated, so
        // setOnRetryClickListener must be called before the first showEmpty or showError for it to
        // take effect.
        if (status == 3) return;
        status = 3;
        if (emptyView == null) {
            // Inflated with a null root, so the layout's own root params are dropped and
            // fullLayoutParams from addView apply instead.
            emptyView = inflater.inflate(emptyViewId, null);
            if (retryListener != null && emptyView != null) {
                emptyView.setOnClickListener(retryListener);
            }
            addView(emptyView, 0, fullLayoutParams);
        }
        updateVisibility(status);
    }

    /**
     * 展示加载中
     */
    public final void showLoading() {
        if (status == 2) return;
        status = 2;
        if (loadingView == null) {
            loadingView = inflater.inflate(loadingViewId, null);
            addView(loadingView, 0, fullLayoutParams);
        }
        updateVisibility(status);
    }

    /**
     * 展示错误
     */
    public final void showError(@NonNull String errorMessage) {
        // Because of this early return, calling showError again with a new message while already
        // in the error state keeps the old text; another state must be shown first.
        if (status == 4) return;
        status = 4;
        if (errorView == null) {
            errorView = inflater.inflate(errorViewId, null);
            if (retryListener != null && errorView != null) {
                errorView.setOnClickListener(retryListener);
            }
            addView(errorView, 0, fullLayoutParams);
        }
        if (errorHintView == null) {
            // Looked up once and cached; the error layout must contain status_error_hint_view, or
            // setText fails on null.
            errorHintView = errorView.findViewById(R.id.status_error_hint_view);
        }
        errorHintView.setText(errorMessage);
        updateVisibility(status);
    }

    /**
     * 展示错误图片
     */
    public final void showErrorImg(@NonNull String imgUrl) {
        if (status == 5) return;
        status = 5;
        if (errorImgView == null) {
            errorImgView = inflater.inflate(errorImgViewId, null);
            addView(errorImgView, 0, fullLayoutParams);
        }
        //确认
        Button confirm = errorImgView.findViewById(R.id.confirm);
        //错误图片
        ImageView errorImg = errorImgView.findViewById(R.id.error_img);

        // Glide reloads the image into error_img each time this state is entered from a different
        // state.
        Glide.with(errorImgView.getContext())
                .load(imgUrl)
                .into(errorImg);
        // Unlike the retry listener, the confirm listener is reapplied on every entry, so it can
        // be set at any time before the state is shown.
        if (confirmListener != null) {
            confirm.setOnClickListener(confirmListener);
        }
        updateVisibility(status);
    }

    /**
     * 展示内容
     */
    public final void showContent() {
        if (status == 1) return;
        status = 1;
        if (contentView == null) {
            if (contentViewId != NO_ID) {
                contentView = inflater.inflate(contentViewId, null);
                addView(contentView, 0, fullLayoutParams);
            } else {
                // This is null when there are no children other than status views. updateVisibility skips null views.
                for (int i = 0; i < getChildCount() && contentView == null; i++) {
                    View child = getChildAt(i);
                    // The first child that is none of the status views becomes the content; status
                    // views may already be children if another state was shown earlier.
                    if (child != emptyView && child != loadingView && child != errorView && child != errorImgView) {
                        contentView = child;
                    }
                }
            }
        }
        updateVisibility(status);
    }

    /**
     * 根据状态码展示相应View
     */
    private void updateVisibility(int index) {
        // Views not yet inflated are null and skipped; a code outside 1 to 5 leaves every view
        // handled here GONE.
        if (loadingView != null) {
            loadingView.setVisibility(index == 2 ? VISIBLE : GONE);
        }
        if (emptyView != null) {
            emptyView.setVisibility(index == 3 ? VISIBLE : GONE);
        }
        if (errorView != null) {
            errorView.setVisibility(index == 4 ? VISIBLE : GONE);
        }
        if (contentView != null) {
            contentView.setVisibility(index == 1 ? VISIBLE : GONE);
        }
        if (errorImgView != null) {
            errorImgView.setVisibility(index == 5 ? VISIBLE : GONE);
        }
    }

    /**
     * Codes 4 and 5 both use the string from setError: as the hint text for 4 and as the image URL
     * for 5. Any other code does nothing.
     */
    public void setStatus(int status) {
        if (status == 1) {
            showContent();
        } else if (status == 2) {
            showLoading();
        } else if (status == 3) {
            showEmpty();
        } else if (status == 4) {
            showError(errorMessage);
        } else if (status == 5) {
            showErrorImg(errorMessage);
        }
    }

    /**
     * Only stores the text for a later setStatus(4) or setStatus(5); the current display does not
     * change.
     */
    public void setError(String errorMessage) {
        this.errorMessage = errorMessage;
    }

}
