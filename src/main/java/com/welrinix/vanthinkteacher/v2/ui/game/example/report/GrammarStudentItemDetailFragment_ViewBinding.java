/*
 * Binds GrammarStudentItemDetailFragment's mRv to the view with id rv after the base binding has
 * run. unbind clears it before handing off to the base unbind, and a second unbind throws because
 * target is already null.
 */
package com.welrinix.vanthinkteacher.v2.ui.game.example.report;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseAppFragment_ViewBinding;

public class GrammarStudentItemDetailFragment_ViewBinding extends BaseAppFragment_ViewBinding {

    private GrammarStudentItemDetailFragment target;

    @UiThread
    public GrammarStudentItemDetailFragment_ViewBinding(GrammarStudentItemDetailFragment target, View source) {
        super(target, source);
        this.target = target;

        // findRequiredViewAsType throws if the layout lacks this id or if the view is not a
        // RecyclerView.
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        GrammarStudentItemDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRv = null;

        super.unbind();
    }
}
