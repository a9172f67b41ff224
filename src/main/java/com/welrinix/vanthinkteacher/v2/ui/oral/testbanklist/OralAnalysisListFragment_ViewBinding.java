/*
 * Binds the analysis fragment's status layout, swipe refresh layout and recycler view by id, after
 * the base fragment binding has done its part. On unbind it nulls these three fields and then
 * hands the rest to the base binding. A second unbind throws.
 */
package com.welrinix.vanthinkteacher.v2.ui.oral.testbanklist;

import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;
import com.welrinix.vanthinkteacher.widgets.StatusLayout;

public class OralAnalysisListFragment_ViewBinding extends BaseAppFragment_ViewBinding {
    private OralAnalysisListFragment target;

    @UiThread
    public OralAnalysisListFragment_ViewBinding(OralAnalysisListFragment target, View source) {
        // The base fragment binding runs first and binds whatever views the base class declares.
        super(target, source);
        this.target = target;

        target.mStatusLayout = Utils.findRequiredViewAsType(source, R.id.status_layout, "field 'mStatusLayout'", StatusLayout.class);
        // The SwipeRefreshLayout is the view with the id status_content_view, not an id of its
        // own.
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.status_content_view, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        // Each lookup throws if its id is missing from fragment_analysic_list or the view has a
        // different type.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        OralAnalysisListFragment target = this.target;
        // Unbind works only once; afterwards target is null and a repeat call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mRv = null;

        // The base binding is released last, after this class's own fields are cleared.
        super.unbind();
    }
}
