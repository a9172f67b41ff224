package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.R;
import java.util.concurrent.atomic.AtomicInteger;

public class QuizGroup extends LinearLayout {

    private static final AtomicInteger nextGeneratedId = new AtomicInteger(1);

    private int selectedId = -1;

    private OnSelectedChangeListener onSelectedChangeListener;

    private PassThroughListener passThroughListener;

    private boolean suppressChange = false;

    private View.OnClickListener childClickListener;

    public QuizGroup(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setupListeners();
    }

    public QuizGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.QuizGroup);
        int resId = array.getResourceId(R.styleable.QuizGroup_selectedView, -1);
        if (resId != -1) {
            selectedId = resId;
        }
        boolean isVertical = array.getInt(R.styleable.QuizGroup_android_orientation, VERTICAL) != 0;
        setOrientation(isVertical ? VERTICAL : HORIZONTAL);
        array.recycle();

        setupListeners();

    }

    public void check(@IdRes int id) {
        if (id != -1 && (id == selectedId)) {
            return;
        }

        if (selectedId != -1) {
            setChildSelected(selectedId, false);
        }

        if (id != -1) {
            setChildSelected(id, true);
        }

        setSelectedId(id);
    }

    public static int generateViewId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            for (; ; ) {
                final int result = nextGeneratedId.get();
                // keep generated IDs within 0x00FFFFFF
                int newValue = result + 1;
                if (newValue > 0x00FFFFFF) newValue = 1; // Roll over to 1, not 0.
                if (nextGeneratedId.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }

    @Override
    public CharSequence getAccessibilityClassName() {
        return "android.widget.RadioGroup";
    }

    @IdRes
    public int getSelectedViewId() {
        return selectedId;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        // checks the appropriate radio button as requested in the XML file
        if (selectedId != -1) {
            suppressChange = true;
            setChildSelected(selectedId, true);
            suppressChange = false;
            setSelectedId(selectedId);
        }
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // the user listener is delegated to our pass-through listener
        passThroughListener.delegate = listener;
    }

    /**
     * Sets the listener to be called when the selected child of quiz group changes.
     *
     * @param listener 选择的child改变时调用的监听器
     */
    public void setOnSelectedChangeListener(OnSelectedChangeListener listener) {
        onSelectedChangeListener = listener;
    }

    @Override
    protected LinearLayout.LayoutParams generateDefaultLayoutParams() {
        return new RadioGroup.LayoutParams(
                RadioGroup.LayoutParams.WRAP_CONTENT,
                RadioGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof RadioGroup.LayoutParams;
    }

    @Override
    public RadioGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new RadioGroup.LayoutParams(getContext(), attrs);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == null) return;
        super.addView(child, index, params);

        if (child.isSelected()) {
            suppressChange = true;
            if (selectedId != -1) {
                setChildSelected(selectedId, false);
            }
            suppressChange = false;
            setSelectedId(child.getId());
        }
    }

    private void setChildSelected(int selectedId, boolean selected) {
        View view = findViewById(selectedId);
        if (view != null) {
            view.setSelected(selected);
        }
    }

    private void setupListeners() {
        childClickListener = new ChildClickListener();
        passThroughListener = new PassThroughListener();
        super.setOnHierarchyChangeListener(passThroughListener);
    }

    private void setSelectedId(@IdRes int id) {
        selectedId = id;
        if (onSelectedChangeListener != null) {
            onSelectedChangeListener.onSelectedChange(this, id);
        }
    }

    public interface OnSelectedChangeListener {
        void onSelectedChange(QuizGroup group, @IdRes int checkedId);
    }

    private class ChildClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (suppressChange) {
                return;
            }

            suppressChange = true;
            check(v.getId());
            suppressChange = false;
        }
    }

    private class PassThroughListener implements ViewGroup.OnHierarchyChangeListener {

        /**
         * The user-supplied {@link ViewGroup.OnHierarchyChangeListener} listener.
         */
        private ViewGroup.OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            // sets an ID on the view if it does not have one
            if (parent == QuizGroup.this && child != null) {
                if (child.getId() == View.NO_ID) {
                    child.setId(QuizGroup.generateViewId());
                }

                // set an on click listener to all the child view
                child.setOnClickListener(childClickListener);
            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            // remove click listener from all the view
            if (parent == QuizGroup.this && child != null) {
                child.setOnClickListener(null);
            }

            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }
}
