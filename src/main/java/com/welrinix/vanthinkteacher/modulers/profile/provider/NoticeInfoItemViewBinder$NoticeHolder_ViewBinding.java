/*
 * Finds a notice row's avatar, sender name, message and read-marker views by resource id and
 * stores them in the NoticeHolder fields. unbind clears the fields and drops the holder, so a
 * second call throws.
 */
package com.welrinix.vanthinkteacher.modulers.profile.provider;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class NoticeInfoItemViewBinder$NoticeHolder_ViewBinding implements Unbinder {
    private NoticeInfoItemViewBinder.NoticeHolder target;

    @UiThread
    public NoticeInfoItemViewBinder$NoticeHolder_ViewBinding(NoticeInfoItemViewBinder.NoticeHolder target, View source) {
        this.target = target;

        target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
        // tvName is looked up under tv_sender_name, so the field name and the id differ. Renaming
        // either one means changing this line and the matching @BindView in NoticeHolder.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_sender_name, "field 'tvName'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.ivRead = Utils.findRequiredViewAsType(source, R.id.iv_read, "field 'ivRead'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        NoticeInfoItemViewBinder.NoticeHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivIcon = null;
        target.tvName = null;
        target.tvMsg = null;
        target.ivRead = null;
    }
}
