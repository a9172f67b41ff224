/*
 * Connects a SendHeaderViewProvider.ViewHolder to the eight views of the homework header layout:
 * the name field, the bank row, the two mode buttons and their group, the send-time grid, its hint
 * and the add-time control. The constructor looks up each view by id and casts it to the field's
 * type. unbind sets the fields back to null and is allowed only once per binding.
 */
package com.welrinix.vanthinkteacher.modulers.homework.provider;

import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.lib.game.widget.CustomGridLayout;
import com.welrinix.vanthinkteacher.R;

public class SendHeaderViewProvider$ViewHolder_ViewBinding implements Unbinder {
    private SendHeaderViewProvider.ViewHolder target;

    @UiThread
    public SendHeaderViewProvider$ViewHolder_ViewBinding(SendHeaderViewProvider.ViewHolder target, View source) {
        this.target = target;

        // A missing id, or a view of the wrong class, throws here with the field named in the
        // message.
        target.name = Utils.findRequiredViewAsType(source, R.id.hw_name, "field 'name'", EditText.class);
        target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", RelativeLayout.class);
        target.free = Utils.findRequiredViewAsType(source, R.id.free, "field 'free'", RadioButton.class);
        target.reach = Utils.findRequiredViewAsType(source, R.id.reach, "field 'reach'", RadioButton.class);
        target.modeGroup = Utils.findRequiredViewAsType(source, R.id.mode, "field 'modeGroup'", RadioGroup.class);
        target.sendTimeContainer = Utils.findRequiredViewAsType(source, R.id.send_time_container, "field 'sendTimeContainer'", CustomGridLayout.class);
        target.sendTimeHint = Utils.findRequiredViewAsType(source, R.id.send_time_hint, "field 'sendTimeHint'", TextView.class);
        target.addTime = Utils.findRequiredViewAsType(source, R.id.add_time, "field 'addTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SendHeaderViewProvider.ViewHolder target = this.target;
        // The first unbind nulls target, so a repeated call throws instead of silently succeeding.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so this binding no longer holds the holder.
        this.target = null;

        target.name = null;
        target.bank = null;
        target.free = null;
        target.reach = null;
        target.modeGroup = null;
        target.sendTimeContainer = null;
        target.sendTimeHint = null;
        target.addTime = null;
    }
}
