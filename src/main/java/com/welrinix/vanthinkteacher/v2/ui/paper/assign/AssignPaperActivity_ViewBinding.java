/*
 * Binds AssignPaperActivity's views by id into its fields and routes the assign button to onClick
 * through a debouncing click listener. unbind undoes all of this. The one-argument constructor
 * binds against the window's decor view. target10 also serves as the bound flag, so a second
 * unbind throws.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.lib.game.widget.CustomGridLayout;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class AssignPaperActivity_ViewBinding extends BaseActivity_ViewBinding {

    private AssignPaperActivity target10;

    private View assignButton;

    @UiThread
    public AssignPaperActivity_ViewBinding(AssignPaperActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @Override
    public void unbind() {
        AssignPaperActivity target = this.target10;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target10 = null;

        target.mRv = null;
        target.timeContainer = null;
        target.sendTimeHint = null;
        target.addTime = null;

        // Removing the listener stops the button from calling into the activity after unbinding.
        this.assignButton.setOnClickListener(null);
        this.assignButton = null;

        super.unbind();
    }

    @UiThread
    public AssignPaperActivity_ViewBinding(AssignPaperActivity target, View source) {
        // super binds the base activity's views first. findRequiredViewAsType fails, naming the
        // quoted field, when an id is missing or has another view type.
        super(target, source);

        this.target10 = target;
        target.mRv = Utils.findRequiredViewAsType(source, R.id.rv, "field 'mRv'", RecyclerView.class);
        target.timeContainer = Utils.findRequiredViewAsType(source, R.id.send_time_container, "field 'timeContainer'", CustomGridLayout.class);
        target.sendTimeHint = Utils.findRequiredViewAsType(source, R.id.send_time_hint, "field 'sendTimeHint'", TextView.class);
        target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);


        // The description string names the target method in the error raised when tv_assign is
        // missing.
        this.assignButton = Utils.findRequiredView(source, R.id.tv_assign, "method 'onClick'");
        this.assignButton.setOnClickListener(new DebouncingOnClickListener() {
                                                                @Override
                                                                public void doClick(View view) {
                                                                    target.onClick(view);
                                                                }
                                                            });

    }
}
