/*
 * Drives the paper share screen. onCreate builds the share component from the intent's paper name
 * and test id, which sets presenter, then asks the presenter to fill the name, school, contact,
 * logo and QR code views. A click on either image opens a picker whose cropped result goes to a
 * fixed file, and onActivityResult uploads that file through the presenter. The share and copy
 * buttons pass the three edited texts and an action string to submitShare. The presenter answers
 * through the ShareView methods here, which end in a share through WechatShareHelper or a
 * clipboard copy.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.teacher.data.model.account.AccountBean;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.config2.WebUrls;
import com.welrinix.vanthinkteacher.ui.share.WechatShareHelper;
import com.welrinix.vanthinkteacher.library.activity.WebActivity;
import com.welrinix.vanthinkteacher.utils.ImageFileUtils;
import com.welrinix.vanthinkteacher.utils.PictureUtilActivity;
import com.welrinix.vanthinkteacher.v2.base.BaseActivity;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean;

import javax.inject.Inject;

public class ShareActivity extends BaseActivity implements ShareView {

  /**
   * Set through PresenterInjector inside onCreate. Clicks, results and view callbacks all read it,
   * so none of them may run before injection.
   */
  @Inject
  SharePresenter presenter;
  @BindView(R.id.upload_img)
  ImageView mUploadImg;
  @BindView(R.id.logo)
  ImageView mLogo;
  @BindView(R.id.upload_img_qr)
  ImageView mUploadImgQr;
  @BindView(R.id.qr_code)
  ImageView mQrcode;
  @BindView(R.id.name)
  EditText mName;
  @BindView(R.id.school)
  EditText mSchool;
  @BindView(R.id.contact_information)
  EditText mContactInformation;
  @BindView(R.id.weixin)
  TextView mWeixin;
  @BindView(R.id.weixin_friends)
  TextView mWeixinFriends;
  @BindView(R.id.copylink)
  TextView mCopylink;
  @BindView(R.id.question)
  TextView mQuestion;

  /**
   * Runs the share request and reports loading through the callback; disposed in onDestroy.
   */
  private final WechatShareHelper repository = new WechatShareHelper();

  @Override
  protected int getContentViewLayoutID() {
    return R.layout.activity_share;
  }

  @Override
  public void showAccount(AccountBean account, String paperName) {
    mName.setText(paperName);
    // Reads school.name and user.phone directly, so the account must carry non-null school and
    // user objects.
    mSchool.setText(account.school.name);
    mContactInformation.setText(account.user.phone);
  }

  @Override
  public void showAccountWithNickname(AccountBean account, String paperName) {
    mName.setText(paperName);
    // Falls back to the nickname when the school name is null or empty.
    mSchool.setText(!TextUtils.isEmpty(account.school.name)
        ? account.school.name
        : account.nickName);
    mContactInformation.setText(account.user.phone);
  }

  @Override
  public void showLogo(String path) {
    com.bumptech.glide.DrawableRequestBuilder request = com.bumptech.glide.Glide.with(this).load(path);
    // The same local file path is rewritten by each crop and by submitShare. With the disk and
    // memory caches off, every load reads the file's current contents.
    request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
    request.skipMemoryCache(true);
    request.into(mLogo);
  }

  public void pickImageByLocal(int requestCode) {
    PictureUtilActivity.CropRequestBuilder builder = new PictureUtilActivity.CropRequestBuilder(this, "pick_image_by_local");
    builder.setRequestCode(requestCode);
    builder.setNeedCrop(true);
    // The request code picks the crop destination: the logo code writes the school logo file, and
    // any other code writes the QR code file. onActivityResult later uploads from the same file.
    builder.setDestinationPath((requestCode == presenter.getRequestCodeLogo()
        ? ImageFileUtils.getSchoolLogoFile()
        : ImageFileUtils.getQrCodeImageFile()).getAbsolutePath());
    builder.setMaxSize(200, 200);
    builder.start();
  }

  /**
   * Same flow as pickImageByLocal, with the camera as the source tag. The destination rule and the
   * 200 by 200 limit are the same.
   */
  public void pickImageByCamera(int requestCode) {
    PictureUtilActivity.CropRequestBuilder builder = new PictureUtilActivity.CropRequestBuilder(this, "pick_image_by_camera");
    builder.setRequestCode(requestCode);
    builder.setNeedCrop(true);
    builder.setDestinationPath((requestCode == presenter.getRequestCodeLogo()
        ? ImageFileUtils.getSchoolLogoFile()
        : ImageFileUtils.getQrCodeImageFile()).getAbsolutePath());
    builder.setMaxSize(200, 200);
    builder.start();
  }

  @Override
  public void showStatusError(@NonNull String message) {
    showToast(message);
  }

  @Override
  public void showQrcode(String path) {
    com.bumptech.glide.DrawableRequestBuilder request = com.bumptech.glide.Glide.with(this).load(path);
    request.diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.NONE);
    request.skipMemoryCache(true);
    request.into(mQrcode);
  }

  @Override
  public void share(ShareBean bean) {
    // onLoading maps the helper's loading state onto this activity's progress indicator.
    repository.share(bean, new WechatShareHelper.ShareCallback() {
      @Override
      public void onLoading(boolean show) {
        if (show) {
          ShareActivity.this.showProgress();
        } else {
          ShareActivity.this.dismissProgress();
        }
      }

      @Override
      public void onResult(BaseResponse<String> response) {

      }
    });
  }

  @Override
  public void copyToClipboard(String link) {
    // Puts the link on the clipboard as plain text, then shows a confirmation toast.
    ClipboardManager manager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
    manager.setText(link);
    showToast("已经复制到粘贴板");
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // A cancelled or failed pick ends here, and nothing is uploaded.
    if (resultCode != RESULT_OK) {
      return;
    }

    // The picked image has already been written to the file matching the request code.
    if (requestCode == presenter.getRequestCodeLogo()) {
      presenter.uploadPicture(ImageFileUtils.getSchoolLogoFile(), requestCode);
    } else if (requestCode == presenter.getRequestCodeQrcode()) {
      presenter.uploadPicture(ImageFileUtils.getQrCodeImageFile(), requestCode);
    }
  }

  @OnClick({R.id.upload_img, R.id.upload_img_qr, R.id.weixin, R.id.weixin_friends, R.id.copylink
      , R.id.question})
  public void onClick(View view) {
    // All three texts are read on every click, even for picker and help clicks; only the share
    // actions use them, and submitShare checks them for emptiness.
    String paperName = mName.getText().toString();
    String school = mSchool.getText().toString();
    String contact = mContactInformation.getText().toString();
    switch (view.getId()) {
      case R.id.upload_img:
        showPickImageDialog(presenter.getRequestCodeLogo());
        break;
      case R.id.upload_img_qr:
        showPickImageDialog(presenter.getRequestCodeQrcode());
        break;
      case R.id.weixin:
        // The action string goes to SharePresenter.handleShareAction, which sets scene 0 and
        // starts a share.
        presenter.submitShare(paperName, school, contact, "com.tencent.mm.ui.tools.ShareImgUI");
        break;
      case R.id.weixin_friends:
        // Handled like the previous case, but with scene 1.
        presenter.submitShare(paperName, school, contact, "com.tencent.mm.ui.tools.ShareToTimeLineUI");
        break;
      case R.id.copylink:
        // With this action the presenter copies the returned universalLink instead of sharing.
        presenter.submitShare(paperName, school, contact, "copylink");
        break;
      case R.id.question:
        WebActivity.start(this, WebUrls.getPromoteUrl());
        break;
      default:
        break;
    }
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Injection must come before loadInitialData, which uses presenter. A missing "key_paper_name"
    // or "key_test_id" extra yields null. The factories then throw a NullPointerException when
    // createPresenter runs inside inject.
    ShareComponentImpl.builder()
        .appComponent(getAppComponent())
        .shareModule(new ShareModule(this, getIntent().getStringExtra("key_paper_name")
            , getIntent().getStringExtra("key_test_id")))
        .build().inject(this);
    presenter.loadInitialData();
    mQuestion.setText("?");
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // Disposing both the helper and the presenter's subscriptions keeps late results from reaching
    // the destroyed screen.
    repository.dispose();
    presenter.clearDisposables();
  }

  private void showPickImageDialog(int requestCode) {
    MaterialDialog.Builder builder = new MaterialDialog.Builder(this);
    // The title depends on whether the request code is the logo code. Item 0 starts the camera and
    // item 1 the local picker; other indexes do nothing.
    builder.title(requestCode == presenter.getRequestCodeLogo()
            ? R.string.update_school_avatar
            : R.string.update_qrcode)
        .items(R.array.update_avatar)
        .itemsCallback((dialog, itemView, which, text) -> {
              if (which == 0) {
                ShareActivity.this.pickImageByCamera(requestCode);
              } else if (which == 1) {
                ShareActivity.this.pickImageByLocal(requestCode);
              }
            }
        ).show();
  }
}
