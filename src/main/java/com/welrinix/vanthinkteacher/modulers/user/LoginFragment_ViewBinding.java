/*
 * Binds LoginFragment to its inflated layout. The constructor finds each required view by id,
 * stores it in the fragment's field, and attaches listeners that forward clicks, focus changes,
 * text changes, editor actions and checkbox toggles to the fragment's handler methods. Views that
 * carry listeners are also kept in this object's own fields so unbind can detach them later.
 * unbind reverses everything once: it nulls the fragment's fields, removes every listener and text
 * watcher, and drops its own references; a second call throws IllegalStateException.
 */
package com.welrinix.vanthinkteacher.modulers.user;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.welrinix.vanthinkteacher.R;

public class LoginFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; unbind relies on this to detect a repeated
   * call.
   */
  private LoginFragment target;

  /**
   * Listener-bearing views are held here rather than read back from target, because unbind nulls
   * target's fields before removing listeners, and some of these views (register, forget_pwd,
   * pwd_visible) have no field on target at all.
   */
  private View viewClearNickName;

  private View viewUserNickname;

  /**
   * The watcher object is kept so that the same instance can be passed to
   * removeTextChangedListener in unbind.
   */
  private TextWatcher userNicknameTextWatcher;

  private View viewClearPassWord;

  private View viewUserPwd;

  private TextWatcher userPwdTextWatcher;

  private View viewLoginBtn;

  private View viewPwdVisible;

  private View viewRegister;

  private View viewForgetPwd;

  @UiThread
  public LoginFragment_ViewBinding(final LoginFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and methods that depend on this id; it appears in the
    // error raised when the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.clear_name_layout, "field 'mClearNickName' and method 'onClick'");
    target.mClearNickName = view;
    viewClearNickName = view;
    // DebouncingOnClickListener drops a click that comes right after another, so a quick double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_user_nickname, "field 'mUserNickname', method 'onFocusChanged', and method 'onAfterTextChangedNickName'");
    // castView checks that the view really is an EditText before it is assigned to the typed
    // field.
    target.mUserNickname = Utils.castView(view, R.id.ed_user_nickname, "field 'mUserNickname'", EditText.class);
    viewUserNickname = view;
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    // Only afterTextChanged forwards anything; the other two callbacks stay empty because the
    // fragment handles only the after-change event.
    userNicknameTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        // castParam passes the Editable on as the CharSequence that the handler declares.
        target.onAfterTextChangedNickName(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "onAfterTextChangedNickName", 0));
      }
    };
    ((TextView) view).addTextChangedListener(userNicknameTextWatcher);
    // Bottom lines and row containers carry no listeners, so they are stored on target only and
    // not kept here.
    target.mNickNameBottomLine = Utils.findRequiredView(source, R.id.nick_name_bottom_line, "field 'mNickNameBottomLine'");
    view = Utils.findRequiredView(source, R.id.clear_pwd_layout, "field 'mClearPassWord' and method 'onClick'");
    target.mClearPassWord = view;
    viewClearPassWord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ed_user_pwd, "field 'mUserPwd', method 'onEditorAction', method 'onFocusChanged', and method 'onAfterTextChangedPwd'");
    target.mUserPwd = Utils.castView(view, R.id.ed_user_pwd, "field 'mUserPwd'", EditText.class);
    viewUserPwd = view;
    ((TextView) view).setOnEditorActionListener(new TextView.OnEditorActionListener() {
      @Override
      public boolean onEditorAction(TextView p0, int p1, KeyEvent p2) {
        // The handler's boolean goes straight back to TextView, which uses it as the consumed flag
        // for the action.
        return target.onEditorAction(p0, p1, p2);
      }
    });
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View p0, boolean p1) {
        target.onFocusChanged(p0, p1);
      }
    });
    userPwdTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
      }

      @Override
      public void afterTextChanged(Editable p0) {
        target.onAfterTextChangedPwd(Utils.<CharSequence>castParam(p0, "afterTextChanged", 0, "onAfterTextChangedPwd", 0));
      }
    };
    ((TextView) view).addTextChangedListener(userPwdTextWatcher);
    target.mPwdBottomLine = Utils.findRequiredView(source, R.id.pass_word_bottom_line, "field 'mPwdBottomLine'");
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mLoginBtn' and method 'onClick'");
    target.mLoginBtn = Utils.castView(view, R.id.btn_login, "field 'mLoginBtn'", Button.class);
    viewLoginBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mNameLayout = Utils.findRequiredViewAsType(source, R.id.rl_name_layout, "field 'mNameLayout'", RelativeLayout.class);
    target.mPwdLayout = Utils.findRequiredViewAsType(source, R.id.rl_pwd_layout, "field 'mPwdLayout'", RelativeLayout.class);
    // pwd_visible has no field on target; it is looked up only to attach the checked-change
    // listener.
    view = Utils.findRequiredView(source, R.id.pwd_visible, "method 'onCheckedChanged'");
    viewPwdVisible = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    // register and forget_pwd are likewise method-only bindings. Their clicks reach the same
    // onClick, which tells them apart by view id.
    view = Utils.findRequiredView(source, R.id.register, "method 'onClick'");
    viewRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.forget_pwd, "method 'onClick'");
    viewForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginFragment target = this.target;
    // Guards against a double unbind; target is nulled right after the check, so a second call
    // always fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mClearNickName = null;
    target.mUserNickname = null;
    target.mNickNameBottomLine = null;
    target.mClearPassWord = null;
    target.mUserPwd = null;
    target.mPwdBottomLine = null;
    target.mLoginBtn = null;
    target.mNameLayout = null;
    target.mPwdLayout = null;

    // Setting each listener to null detaches the forwarding object, so the view no longer holds a
    // path back to the fragment.
    viewClearNickName.setOnClickListener(null);
    viewClearNickName = null;
    viewUserNickname.setOnFocusChangeListener(null);
    ((TextView) viewUserNickname).removeTextChangedListener(userNicknameTextWatcher);
    userNicknameTextWatcher = null;
    viewUserNickname = null;
    viewClearPassWord.setOnClickListener(null);
    viewClearPassWord = null;
    ((TextView) viewUserPwd).setOnEditorActionListener(null);
    viewUserPwd.setOnFocusChangeListener(null);
    ((TextView) viewUserPwd).removeTextChangedListener(userPwdTextWatcher);
    userPwdTextWatcher = null;
    viewUserPwd = null;
    viewLoginBtn.setOnClickListener(null);
    viewLoginBtn = null;
    ((CompoundButton) viewPwdVisible).setOnCheckedChangeListener(null);
    viewPwdVisible = null;
    viewRegister.setOnClickListener(null);
    viewRegister = null;
    viewForgetPwd.setOnClickListener(null);
    viewForgetPwd = null;
  }
}
