/*
 * Wires the views of a StudentsActivity's layout into its fields and sends clicks on the search
 * icon and the create-group button to its onViewClicked. unbind undoes all of this. The
 * constructor runs once per activity, and unbind may be called at most once after it. unbind
 * clears the activity's fields before it hands off to the base binding.
 */
package com.welrinix.vanthinkteacher.v2.ui.jaldera.student;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class StudentsActivity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Held only so unbind can null the activity's fields; once it is null, the binding counts as
     * cleared.
     */
    private StudentsActivity activity;
    /**
     * Kept so unbind can detach the click listener from this view.
     */
    private View createGroupClickView;
    private View searchClickView;

    @UiThread
    public StudentsActivity_ViewBinding(StudentsActivity studentsActivity) {
        // Without an explicit root, views are looked up from the window's decor view, so the
        // content view must already be set.
        this(studentsActivity, studentsActivity.getWindow().getDecorView());
    }

    @UiThread
    public StudentsActivity_ViewBinding(final StudentsActivity studentsActivity, View view) {
        super(studentsActivity, view);
        this.activity = studentsActivity;
        // Each required lookup fails with an error naming the field if the id is missing or the
        // view has a different type.
        studentsActivity.mToolbar = Utils.findRequiredViewAsType(view, R.id.common_toolbar, "field 'mToolbar'", Toolbar.class);
        studentsActivity.mRv = Utils.findRequiredViewAsType(view, R.id.rv, "field 'mRv'", RecyclerView.class);
        studentsActivity.mStatusLayout = Utils.findRequiredViewAsType(view, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        studentsActivity.mSr = Utils.findRequiredViewAsType(view, R.id.status_content_view, "field 'mSr'", SwipeRefreshLayout.class);
        View searchView = Utils.findRequiredView(view, R.id.search, "field 'mSearch' and method 'onViewClicked'");
        studentsActivity.mSearch = Utils.castView(searchView, R.id.search, "field 'mSearch'", ImageView.class);
        this.searchClickView = searchView;
        // Both click targets call the same onViewClicked, which has to tell them apart by the view
        // passed in. The debouncing listener drops rapid repeat clicks.
        searchView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                studentsActivity.onViewClicked(view2);
            }
        });
        View createGroupView = Utils.findRequiredView(view, R.id.create_group, "field 'mCreateGroup' and method 'onViewClicked'");
        studentsActivity.mCreateGroup = Utils.castView(createGroupView, R.id.create_group, "field 'mCreateGroup'", TextView.class);
        this.createGroupClickView = createGroupView;
        createGroupView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                studentsActivity.onViewClicked(view2);
            }
        });
    }

    @Override
    public void unbind() {
        StudentsActivity studentsActivity = this.activity;
        // A second unbind call throws instead of running again.
        if (studentsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;
        studentsActivity.mToolbar = null;
        studentsActivity.mRv = null;
        studentsActivity.mStatusLayout = null;
        studentsActivity.mSr = null;
        studentsActivity.mSearch = null;
        studentsActivity.mCreateGroup = null;
        // Removing the listeners stops the views from keeping the anonymous listeners, and through
        // them the activity, alive.
        this.searchClickView.setOnClickListener(null);
        this.searchClickView = null;
        this.createGroupClickView.setOnClickListener(null);
        this.createGroupClickView = null;
        super.unbind();
    }
}
