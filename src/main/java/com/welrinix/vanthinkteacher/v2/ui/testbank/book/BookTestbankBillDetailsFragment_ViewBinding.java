/*
 * Connects BookTestbankBillDetailsFragment's sendHomeWork field to the send_home_work view and
 * clears it again on unbind. The parent binding runs first in the constructor and last in unbind.
 */
package com.welrinix.vanthinkteacher.v2.ui.testbank.book;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment_ViewBinding;

public class BookTestbankBillDetailsFragment_ViewBinding extends RefreshFragment_ViewBinding {
    private BookTestbankBillDetailsFragment target;

    @UiThread
    public BookTestbankBillDetailsFragment_ViewBinding(BookTestbankBillDetailsFragment target, View source) {
        super(target, source);

        this.target = target;

        // This fails with an exception naming the field when the layout has no send_home_work
        // view.
        target.sendHomeWork = Utils.findRequiredViewAsType(source, R.id.send_home_work, "field 'sendHomeWork'", TextView.class);
    }

    @Override
    public void unbind() {
        BookTestbankBillDetailsFragment target = this.target;
        // A second unbind throws, because target is nulled on the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sendHomeWork = null;

        super.unbind();
    }
}
