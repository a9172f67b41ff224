/*
 * Wires GroupListFragment's add_group button to its onClick through a debounced listener, on top
 * of the parent RefreshFragment_ViewBinding. unbind removes the listener and clears the parent's
 * bindings, and it may run only once.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import androidx.annotation.UiThread;
import android.view.View;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class GroupListFragment_ViewBinding extends RefreshFragment_ViewBinding {
    private GroupListFragment target;
    /**
     * Held so that unbind can detach the listener.
     */
    private View addGroupButton;

    @UiThread
    public GroupListFragment_ViewBinding(final GroupListFragment target, View source) {
        super(target, source);
        this.target = target;

        // Throws if add_group is missing from the inflated view.
        View _addGroup = Utils.findRequiredView(source, R.id.add_group, "method 'onClick'");
        addGroupButton = _addGroup;
        _addGroup.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Calling unbind twice throws rather than clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        addGroupButton.setOnClickListener(null);
        addGroupButton = null;
        // The parent is unbound after this class's own listener is gone.
        super.unbind();
    }
}
