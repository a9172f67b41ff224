/*
 * Binds ShareActivity's views from the layout by id. Each view is looked up and cast; a missing
 * view or a wrong type throws and names the field in its message. The six clickable views also get
 * a debouncing listener that forwards to target.onClick, and they are kept in fields so unbind can
 * detach them. unbind nulls every bound field and listener, and a second call throws
 * IllegalStateException.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity_ViewBinding;

public class ShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null here marks the bindings as already cleared.
   */
  private ShareActivity target;

  /**
   * These six views are kept only so unbind can remove their click listeners.
   */
  private View weixinFriendsView;
  private View uploadImgView;
  private View uploadImgQrView;
  private View copylinkView;
  private View questionView;
  private View weixinView;

  @UiThread
  public ShareActivity_ViewBinding(ShareActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShareActivity_ViewBinding(final ShareActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // The description string appears in the exception message if the id is not found.
    view = Utils.findRequiredView(source, R.id.upload_img, "field 'mUploadImg' and method 'onClick'");
    target.mUploadImg = Utils.castView(view, R.id.upload_img, "field 'mUploadImg'", ImageView.class);
    uploadImgView = view;
    // The debouncing listener ignores further clicks until a re-enable posted to the main thread
    // runs, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The logo, QR code and text fields are bound without listeners; they are only read or
    // updated.
    target.mLogo = Utils.findRequiredViewAsType(source, R.id.logo, "field 'mLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.upload_img_qr, "field 'mUploadImgQr' and method 'onClick'");
    target.mUploadImgQr = Utils.castView(view, R.id.upload_img_qr, "field 'mUploadImgQr'", ImageView.class);
    uploadImgQrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mQrcode = Utils.findRequiredViewAsType(source, R.id.qr_code, "field 'mQrcode'", ImageView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", EditText.class);
    target.mSchool = Utils.findRequiredViewAsType(source, R.id.school, "field 'mSchool'", EditText.class);
    target.mContactInformation = Utils.findRequiredViewAsType(source, R.id.contact_information, "field 'mContactInformation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.weixin, "field 'mWeixin' and method 'onClick'");
    target.mWeixin = Utils.castView(view, R.id.weixin, "field 'mWeixin'", TextView.class);
    weixinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.weixin_friends, "field 'mWeixinFriends' and method 'onClick'");
    target.mWeixinFriends = Utils.castView(view, R.id.weixin_friends, "field 'mWeixinFriends'", TextView.class);
    weixinFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.copylink, "field 'mCopylink' and method 'onClick'");
    target.mCopylink = Utils.castView(view, R.id.copylink, "field 'mCopylink'", TextView.class);
    copylinkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.question, "field 'mQuestion' and method 'onClick'");
    target.mQuestion = Utils.castView(view, R.id.question, "field 'mQuestion'", TextView.class);
    questionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call already sees the bindings as cleared.
    this.target = null;

    target.mUploadImg = null;
    target.mLogo = null;
    target.mUploadImgQr = null;
    target.mQrcode = null;
    target.mName = null;
    target.mSchool = null;
    target.mContactInformation = null;
    target.mWeixin = null;
    target.mWeixinFriends = null;
    target.mCopylink = null;
    target.mQuestion = null;

    // Each listener captures target; removing the listeners drops those references to the
    // activity.
    uploadImgView.setOnClickListener(null);
    uploadImgView = null;
    uploadImgQrView.setOnClickListener(null);
    uploadImgQrView = null;
    weixinView.setOnClickListener(null);
    weixinView = null;
    weixinFriendsView.setOnClickListener(null);
    weixinFriendsView = null;
    copylinkView.setOnClickListener(null);
    copylinkView = null;
    questionView.setOnClickListener(null);
    questionView = null;

    // The base class bindings are released last.
    super.unbind();
  }
}
