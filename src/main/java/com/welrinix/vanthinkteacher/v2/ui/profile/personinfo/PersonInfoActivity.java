/*
 * Profile screen that shows an account's avatar, QR code image, nickname, user name, masked phone
 * and school, and opens a dialog, picker or other screen for each row. onCreate injects the
 * presenter and asks it to refresh the account, and showAccount fills the rows from an Account.
 * Text entered in dialogs goes to presenter methods. Image picks go through PictureUtilActivity
 * with request code 123 for the avatar and 321 for the QR code, and onActivityResult uploads the
 * cropped file from the same fixed location. The phone row first asks for a password, and
 * showPasswordVerified then opens BindPhoneActivity.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.utils.ImageFileUtils;
import com.welrinix.vanthinkteacher.utils.PictureUtilActivity;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.bean.account.Account;
import com.welrinix.vanthinkteacher.v2.ui.profile.bindphone.BindPhoneActivity;
import com.welrinix.vanthinkteacher.v2.ui.profile.changepwd.ChangePwdActivity;

import java.io.File;

public class PersonInfoActivity extends BaseActivity implements PersonInfoView {

  @BindView(R.id.avatar)
  ImageView mAvatar;
  @BindView(R.id.qr_code)
  ImageView mQrcode;
  @BindView(R.id.nick)
  TextView mNick;
  @BindView(R.id.user_name)
  TextView mUserCode;
  @BindView(R.id.phone)
  TextView mPhone;
  @BindView(R.id.school)
  TextView mSchool;

  /**
   * Assigned during injection in onCreate, before refreshAccount uses it.
   */
  PersonInfoPresenter presenter;

  /**
   * Prefilled with the current nickname; input must be 1 to 20 characters and may not be empty,
   * and the confirmed text goes to presenter.updateMobile.
   */
  private void showNickDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.title(R.string.nick_name);
    builder.inputType(InputType.TYPE_CLASS_TEXT);
    builder.inputRange(1, 20);
    builder.positiveText(R.string.confirm);
    builder.negativeText(R.string.cancel);
    builder.input(getString(R.string.nick_name_hint), mNick.getText(), false,
        new MaterialDialog.InputCallback() {
          @Override
          public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
            presenter.updateMobile(input.toString());
          }
        });
    builder.show();
  }

  /**
   * The presenter can answer through showSchoolEditor.
   */
  private void onSchoolClick() {
    presenter.editSchool();
  }

  /**
   * Same shape as the nickname dialog, prefilled with the shown user name; the result goes to
   * presenter.updateName.
   */
  private void showNameDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.title("用户号");
    builder.inputType(InputType.TYPE_CLASS_TEXT);
    builder.inputRange(1, 20);
    builder.positiveText(R.string.confirm);
    builder.negativeText(R.string.cancel);
    builder.input("请输入用户名", mUserCode.getText(), false,
        new MaterialDialog.InputCallback() {
          @Override
          public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
            presenter.updateName(input.toString());
          }
        });
    builder.show();
  }

  /**
   * type 123 picks the avatar title and any other value picks the QR title; item 0 starts the
   * camera, item 1 starts local pick, and type is passed on as the request code.
   */
  private void showAvatarPicker(final int type) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.title(type == 123 ? R.string.update_avatar
        : R.string.update_qrcode);
    builder.items(R.array.update_avatar);
    builder.itemsCallback(new MaterialDialog.ListCallback() {
      @Override
      public void onSelection(MaterialDialog dialog, View itemView, int which,
          CharSequence content) {
        switch (which) {
          case 0: {
            pickImageFromCamera(type);
          }
          break;
          case 1: {
            pickImageFromLocal(type);
          }
          break;
          default:
            break;
        }
      }
    });
    builder.show();
  }

  /**
   * Asks for the password with masked web-password input, prefilled empty, and passes the raw
   * CharSequence to verifyPassword.
   */
  private void showPhoneDialog() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.title(R.string.pwd_confirm);
    builder.inputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
    builder.inputRange(1, 20);
    builder.positiveText(R.string.confirm);
    builder.negativeText(R.string.cancel);
    builder.input(getString(R.string.pwd_hint), "", false,
        new MaterialDialog.InputCallback() {
          @Override
          public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
            presenter.verifyPassword(input);
          }
        });
    builder.show();
  }

  /**
   * Starts a required crop, limited to 200 by 200, into the file chosen by request code; the same
   * code comes back to onActivityResult. pickImageFromCamera differs only in its tag string.
   */
  public void pickImageFromLocal(int requestCode) {
    PictureUtilActivity.CropRequestBuilder requestBuilder = new PictureUtilActivity.CropRequestBuilder(this,
        "pick_image_by_local");
    requestBuilder.setRequestCode(requestCode);
    requestBuilder.setNeedCrop(true);
    // This file must match the one onActivityResult uploads for the same code, or the upload would
    // read a different image.
    File cropFile = (requestCode == 123 ?
        ImageFileUtils.getHeadImageFile()
        : ImageFileUtils.getQrCodeImageFile());
    requestBuilder.setDestinationPath(cropFile.getAbsolutePath());
    requestBuilder.setMaxSize(200, 200);
    requestBuilder.start();
  }

  public void pickImageFromCamera(int requestCode) {
    PictureUtilActivity.CropRequestBuilder requestBuilder = new PictureUtilActivity.CropRequestBuilder(this,
        "pick_image_by_camera");
    requestBuilder.setRequestCode(requestCode);
    requestBuilder.setNeedCrop(true);
    File cropFile = (requestCode == 123 ?
        ImageFileUtils.getHeadImageFile()
        : ImageFileUtils.getQrCodeImageFile());
    requestBuilder.setDestinationPath(cropFile.getAbsolutePath());
    requestBuilder.setMaxSize(200, 200);
    requestBuilder.start();
  }

  @Override
  public void showStatusError(@NonNull String hint) {
    showToast(hint);
  }

  @Override
  public void showPasswordVerified() {
    BindPhoneActivity.start(this);
  }

  @Override
  public void showAccount(Account account) {
    // Avatar is cropped to a circle, uses ic_head both while loading and on failure, and skips the
    // fade animation.
    com.bumptech.glide.DrawableRequestBuilder avatarRequest = com.bumptech.glide.Glide.with(this).load(account.headUrl);
    avatarRequest.bitmapTransform(new com.bumptech.glide.load.Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(this)});
    avatarRequest.placeholder(R.drawable.ic_head);
    avatarRequest.error(R.drawable.ic_head);
    avatarRequest.dontAnimate();
    avatarRequest.into(mAvatar);

    // The QR image has no placeholder, so the view keeps its old content until the load finishes.
    com.bumptech.glide.DrawableRequestBuilder qrcodeRequest = com.bumptech.glide.Glide.with(this).load(account.wechatQrcode);
    qrcodeRequest.dontAnimate();
    qrcodeRequest.into(mQrcode);

    mNick.setText(account.nickName);
    mUserCode.setText(account.name);
    // mask the middle digits of the phone number
    StringBuilder phoneBuilder = new StringBuilder(account.phone == null ? "" : account.phone);
    // Positions 3 to 6 are replaced and the end is clamped to the length: "13812345678" becomes
    // "138****5678", "12345" becomes "123****", and anything shorter than 3 is shown unchanged.
    if (phoneBuilder.length() >= 3) {
      phoneBuilder.replace(3, 7, "****");
    }
    mPhone.setText(phoneBuilder.toString());
    mSchool.setText(account.schoolName);
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only RESULT_OK triggers an upload; cancelled picks and unknown codes are ignored.
    if (resultCode == Activity.RESULT_OK) {
      if (requestCode == 123) {
        presenter.uploadAvatar(
            ImageFileUtils.getHeadImageFile());
      } else if (requestCode == 321) {
        presenter.uploadCover(
            ImageFileUtils.getQrCodeImageFile());
      }
    }
  }

  @OnClick({
      R.id.avatar_profile,
      R.id.nick_profile,
      R.id.name_profile,
      R.id.qr_code_profile,
      R.id.phone_profile,
      R.id.pwd_profile,
      R.id.school_profile,
  })
  public void onClick(View v) {
    // Avatar and QR rows share one picker and differ only by code; the password row opens
    // ChangePwdActivity directly without the presenter.
    switch (v.getId()) {
      case R.id.avatar_profile:
        showAvatarPicker(123); //头像上传
        break;
      case R.id.qr_code_profile:
        showAvatarPicker(321); //二维码上传
        break;
      case R.id.nick_profile:
        showNickDialog();
        break;
      case R.id.name_profile:
        showNameDialog();
        break;
      case R.id.phone_profile:
        showPhoneDialog();
        break;
      case R.id.pwd_profile:
        startActivity(new Intent(this, ChangePwdActivity.class));
        break;
      case R.id.school_profile:
        onSchoolClick();
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Injection must come before refreshAccount, which dereferences presenter.
    DaggerPersonInfoComponent.builder()
        .appComponent(getAppComponent())
        .module(new PersonInfoModule(this))
        .build()
        .inject(this);

    presenter.refreshAccount();
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Clears the presenter's disposables after the base teardown.
    presenter.clearDisposables();
  }

  /**
   * Left empty; this screen ignores the contract callback.
   */
  @Override
  public void onResult(PresenterContract presenter) {

  }

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_person_info;
  }

  /**
   * Unlike the other dialogs, empty input is allowed here with a range of 0 to 30, so the school
   * can be cleared; the text goes to presenter.updateEmail.
   */
  @Override
  public void showSchoolEditor() {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    builder.title("编辑学校名称");
    builder.negativeText(R.string.cancel);
    builder.positiveText(R.string.confirm);
    builder.inputType(InputType.TYPE_CLASS_TEXT);
    builder.inputRange(0, 30);
    builder.input("请输入学校名称", mSchool.getText(), true,
        new MaterialDialog.InputCallback() {
          @Override
          public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
            presenter.updateEmail(input.toString());
          }
        });
    builder.show();
  }
}
