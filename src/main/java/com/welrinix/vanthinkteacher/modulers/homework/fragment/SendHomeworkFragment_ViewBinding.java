/*
 * Binds the send button of SendHomeworkFragment. The constructor looks up action_first, stores it
 * as mSend and forwards its clicks to onClick, and unbind undoes each step.
 */
package com.welrinix.vanthinkteacher.modulers.homework.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

public class SendHomeworkFragment_ViewBinding extends RefreshFragment_ViewBinding {
    private SendHomeworkFragment target;

    private View sendView;

    @UiThread
    public SendHomeworkFragment_ViewBinding(final SendHomeworkFragment target, View source) {
        super(target, source);

        this.target = target;

        View view;
        // findRequiredView fails when the layout lacks action_first, and its message names the
        // field and the method that depend on that view.
        view = Utils.findRequiredView(source, R.id.action_first, "field 'mSend' and method 'onClick'");
        target.mSend = Utils.castView(view, R.id.action_first, "field 'mSend'", TextView.class);
        // The view is kept so unbind can remove the listener after target.mSend is cleared.
        sendView = view;
        // The debouncing listener drops rapid repeat taps, which limits duplicate submitHomework
        // calls.
        view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });


    }

    @Override
    public void unbind() {
        SendHomeworkFragment target = this.target;
        // A second unbind throws, because the first call nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.mSend = null;

        sendView.setOnClickListener(null);
        sendView = null;


        super.unbind();
    }
}
