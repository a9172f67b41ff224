/*
 * Wires StudentInfoActivity's annotated fields and click handler to views in a layout, and undoes
 * that wiring on unbind. The constructor looks up each required view by id and assigns it to the
 * matching field. It also attaches a debouncing click listener to four views, all of which forward
 * to the activity's onClick, which tells them apart by id. unbind clears those fields and
 * listeners so the views no longer point back to the activity.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

public class StudentInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind and checked there to detect a second unbind call.
     */
    private StudentInfoActivity target;

    /**
     * The clickable views are kept so unbind can detach their listeners without looking them up
     * again.
     */
    private View countView;
    private View puzzleView;
    private View homeworkListView;
    private View paperListView;

    @UiThread
    public StudentInfoActivity_ViewBinding(StudentInfoActivity activity) {
        // Uses the window's decor view as the root, so ids are searched across the whole activity
        // window.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public StudentInfoActivity_ViewBinding(final StudentInfoActivity target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong type throws, with the
        // quoted field name in the message.
        target.mAvatar = Utils.findRequiredViewAsType(source, R.id.avatar, "field 'mAvatar'", ImageView.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
        target.mNickName = Utils.findRequiredViewAsType(source, R.id.nick_name, "field 'mNickName'", TextView.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.phone, "field 'mPhone'", TextView.class);
        target.mPuzzleCount = Utils.findRequiredViewAsType(source, R.id.puzzle_count, "field 'mPuzzleCount'", TextView.class);
        target.mHomeworkCount = Utils.findRequiredViewAsType(source, R.id.hw_count, "field 'mHomeworkCount'", TextView.class);
        target.mTags = Utils.findRequiredViewAsType(source, R.id.tags, "field 'mTags'", MultipleImageView.class);

        View view;

        view = Utils.findRequiredView(source, R.id.count, "method 'onClick'");
        countView = view;
        // Butter Knife's debouncing listener ignores further clicks until it re-enables itself on
        // the main thread, so a quick double tap does not open two screens.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.puzzle, "method 'onClick'");
        puzzleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.hw_list, "method 'onClick'");
        homeworkListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });

        view = Utils.findRequiredView(source, R.id.paper_list, "method 'onClick'");
        paperListView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        StudentInfoActivity target = this.target;
        // A second call throws because target is cleared before anything else is released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mAvatar = null;
        target.mName = null;
        target.mNickName = null;
        target.mPhone = null;
        target.mPuzzleCount = null;
        target.mHomeworkCount = null;
        target.mTags = null;

        // Listeners are removed before the references are dropped, since each anonymous listener
        // holds the activity through target.
        countView.setOnClickListener(null);
        countView = null;
        puzzleView.setOnClickListener(null);
        puzzleView = null;
        homeworkListView.setOnClickListener(null);
        homeworkListView = null;
        paperListView.setOnClickListener(null);
        paperListView = null;
    }
}
