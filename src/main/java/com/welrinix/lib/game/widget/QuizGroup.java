/*
 * Grid container that tracks one selected child, like a radio group but using each child's
 * selected state. A hierarchy listener gives every added child an id and a shared click handler. A
 * click goes through setCheckedId, which deselects the previous child, selects the new one and
 * reports the id to GroupSelectionListener. A selectedView attribute or an already-selected added
 * child can set the selection without a click.
 */
package com.welrinix.lib.game.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import com.welrinix.lib.game.R;

import java.util.concurrent.atomic.AtomicInteger;

public class QuizGroup extends CustomGridLayout {

    /**
     * Next id for generateId on old platforms; it starts at 1 and wraps back to 1, so a generated
     * id is never zero.
     */
    private static final AtomicInteger idSequence = new AtomicInteger(1);

    private HierarchyListener hierarchyListener;

    private GroupSelectionListener selectedListener;

    /**
     * -1 means nothing is selected.
     */
    @IdRes
    private int selectedId = -1;

    /**
     * True while this class is changing the selection; ChildClickListener drops any click seen
     * while it is set.
     */
    private boolean notifying = false;

    private OnClickListener clickListener;

    public interface GroupSelectionListener {

        void onChoiceSelected(QuizGroup group, @IdRes int checkedId);
    }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return createDefaultParams();
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return createLayoutParams(attrs);
    }

    public QuizGroup(Context context) {
        super(context);
        initListeners();
    }

    public QuizGroup(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.QuizGroup);
        // Only read here; onFinishInflate applies it once the inflated children exist and
        // findViewById can reach them.
        int selectedId = a.getResourceId(R.styleable.QuizGroup_selectedView, -1);
        if (selectedId != -1) {
            this.selectedId = selectedId;
        }
        a.recycle();
        initListeners();
    }

    public static int generateId() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            for (; ; ) {
                final int result = idSequence.get();
                int newValue = result + 1;
                // Wraps back to 1 above 0x00FFFFFF. The compare-and-set loop retries when another
                // thread moved the counter first, so racing callers do not get the same value.
                if (newValue > 0x00FFFFFF) {
                    newValue = 1;
                }
                if (idSequence.compareAndSet(result, newValue)) {
                    return result;
                }
            }
        } else {
            return View.generateViewId();
        }
    }

    private void initListeners() {
        clickListener = new ChildClickListener();
        hierarchyListener = new HierarchyListener();
        // Installed through super so the override below does not treat it as a delegate; outside
        // listeners are chained behind it.
        super.setOnHierarchyChangeListener(hierarchyListener);
    }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        // Keeps the internal listener in place, so children still get ids and click handling.
        hierarchyListener.delegate = listener;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (selectedId != -1) {
            notifying = true;
            setChildSelected(selectedId, true);
            notifying = false;
            // Reports the initial selection to the listener if one is already set.
            setSelectedId(selectedId);
        }
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == null) {
            return;
        }
        super.addView(child, index, params);
        // A child added already selected takes over: the previous selection is cleared, and the
        // listener gets the child's id, assigned by the hierarchy listener during super.addView.
        if (child.isSelected()) {
            notifying = true;
            if (selectedId != -1) {
                setChildSelected(selectedId, false);
            }
            notifying = false;
            setSelectedId(child.getId());
        }
    }

    public void setCheckedId(@IdRes int id) {
        // Checking the current id again is a no-op with no callback; passing -1 clears the
        // selection and still notifies with -1.
        if (id != -1 && id == selectedId) {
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

    private void setSelectedId(@IdRes int id) {
        selectedId = id;
        // Every selection change notifies, including changes from setCheckedId called in code, not
        // only clicks.
        if (selectedListener != null) {
            selectedListener.onChoiceSelected(this, selectedId);
        }
    }

    private void setChildSelected(int id, boolean selected) {
        final View view = findViewById(id);
        if (view != null) {
            view.setSelected(selected);
        }
    }

    @IdRes
    public int getSelectedViewId() {
        return selectedId;
    }

    public void setOnSelectedChangeListener(GroupSelectionListener listener) {
        this.selectedListener = listener;
    }

    private class HierarchyListener implements OnHierarchyChangeListener {

        private OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == QuizGroup.this && child != null) {
                if (child.getId() == View.NO_ID) {
                    // Ids are needed because the selection is stored and looked up by id.
                    child.setId(generateId());
                }
                child.setOnClickListener(clickListener);
            }
            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == QuizGroup.this && child != null) {
                // Detaching the handler stops a removed child from changing this group's
                // selection.
                child.setOnClickListener(null);
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

    private class ChildClickListener implements OnClickListener {

        @Override
        public void onClick(View v) {
            if (notifying) {
                return;
            }
            notifying = true;
            setCheckedId(v.getId());
            notifying = false;
        }
    }

    public RadioGroup.LayoutParams createLayoutParams(AttributeSet attrs) {
        return new RadioGroup.LayoutParams(getContext(), attrs);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Only RadioGroup.LayoutParams count as valid for children, matching what both generate
        // methods create.
        return p instanceof RadioGroup.LayoutParams;
    }

    protected LinearLayout.LayoutParams createDefaultParams() {
        return new RadioGroup.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }
}
