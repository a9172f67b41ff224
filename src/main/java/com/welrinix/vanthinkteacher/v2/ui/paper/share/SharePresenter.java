/*
 * Holds the share screen's logic between ShareActivity and PaperService. loadInitialData fills the
 * view from the stored account and sets the starting logo and QR code URLs. uploadPicture replaces
 * one of those URLs with the src the server returns. submitShare checks the texts, then downloads
 * the current logo alongside the share request and passes the resulting ShareBean to
 * handleShareAction. Every subscription goes through addDisposable, so clearDisposables can cancel
 * it.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import app.account.AccountStore;

import com.welrinix.teacher.data.model.account.AccountBean;
import com.welrinix.teacher.data.model.paper.PaperShareBean;
import com.welrinix.vanthinkteacher.api.PaperService;
import com.welrinix.vanthinkteacher.net.error.ErrorConsumer;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.utils.ImageFileUtils;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.UploadPictureResultBean;
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean;

import io.reactivex.Observable;
import io.reactivex.functions.Action;
import io.reactivex.functions.BiFunction;
import io.reactivex.functions.Consumer;

import java.io.File;

import okhttp3.ResponseBody;

public class SharePresenter extends BasePresenter {
  @NonNull
  private ShareView view;
  @NonNull
  private PaperService dataSource;
  @NonNull
  private String paperName;
  @NonNull
  private String testId;

  /**
   * Remote URLs sent with the share. They start from the account and change after each successful
   * upload.
   */
  private String logoUrl;
  private String qrcodeUrl;

  public SharePresenter(@NonNull ShareView view
      , @NonNull PaperService dataSource
      , @NonNull String paperName
      , @NonNull String testId) {
    this.view = view;
    this.dataSource = dataSource;
    this.paperName = paperName;
    this.testId = testId;
  }

  public void loadInitialData() {
    AccountBean accountBean = AccountStore.getAccount2();
    // Only type ids 3 and 4 fill the form. Any other id leaves the fields unset and logoUrl null,
    // and that null is what showLogo then receives.
    switch (accountBean.type.id) {
      case 3:
        view.showAccountWithNickname(accountBean, paperName);
        logoUrl = "https://img.cdn.example/default_logo.png";
        break;
      case 4:
        // For type 4 an empty school logo is replaced with the default in the returned account
        // bean, before the bean is shown.
        accountBean.school.logo = TextUtils.isEmpty(accountBean.school.logo) ? "https://img.cdn.example/default_logo.png" : accountBean.school.logo;
        view.showAccount(accountBean, paperName);
        logoUrl = accountBean.school.logo;
        break;
      default:
        break;
    }
    // Applies to every account type, so accountBean.user must be non-null.
    qrcodeUrl = accountBean.user.wechatQrcode;
    view.showLogo(logoUrl);
    view.showQrcode(qrcodeUrl);
  }

  /**
   * 123 and 321 only need to differ. ShareActivity compares against them to choose the target
   * file, and uploadPicture compares against them to choose which URL to replace.
   */
  public int getRequestCodeLogo() {
    return 123;
  }

  public int getRequestCodeQrcode() {
    return 321;
  }

  public void uploadPicture(File file, int requestCode) {
    // doOnTerminate hides this progress on both success and error, but not when the subscription
    // is disposed.
    view.showProgressRes(R.string.updating);
    addDisposable(dataSource.uploadPicture(file)
        .doOnTerminate(new Action() {
          @Override
          public void run() throws Exception {
            view.dismissProgress();
          }
        }).subscribe(new Consumer<UploadPictureResultBean>() {

          @Override
          public void accept(UploadPictureResultBean bean) throws Exception {
            // The server URL is kept for sharing, while the preview loads the local cropped file,
            // so the new picture appears without a download.
            if (requestCode == getRequestCodeLogo()) {
              logoUrl = bean.src;
              view.showLogo(ImageFileUtils.getSchoolLogoFile().getAbsolutePath());
            } else if (requestCode == getRequestCodeQrcode()) {
              qrcodeUrl = bean.src;
              view.showQrcode(ImageFileUtils.getQrCodeImageFile().getAbsolutePath());
            }
          }
        }, new ErrorConsumer(view)));
  }

  public void submitShare(String paperName, String school, String contact, String action) {
    // The checks stop at the first empty field, so only one toast appears. TextUtils.isEmpty
    // treats null and "" alike.
    if (TextUtils.isEmpty(paperName)) {
      view.showToast("页面名称不能为空");
      return;
    }
    if (TextUtils.isEmpty(school)) {
      view.showToast("学校不能为空");
      return;
    }
    if (TextUtils.isEmpty(contact)) {
      view.showToast("联系方式不能为空");
      return;
    }
    view.showProgress();
    // zip waits for both the logo download and the share request and emits once with both results.
    // If either fails, the error handler runs and nothing is shared.
    addDisposable(Observable.zip(
        dataSource.downloadFile(logoUrl)
        , dataSource.sharePaper(testId, paperName, school, contact, logoUrl, qrcodeUrl)
        , new BiFunction<ResponseBody, PaperShareBean, ShareBean>() {
          @Override
          @NonNull
          public ShareBean apply(@NonNull ResponseBody body, @NonNull PaperShareBean bean) throws Exception {
            // Keep a local copy of the logo and shrink it when it is larger than 32 KB.
            ImageFileUtils.writeStreamToFile(body.byteStream(), ImageFileUtils.getSchoolLogoFile());
            // The limit is 32768 bytes and the argument is 32768 / 1024 = 32. A 40000-byte logo
            // gets compressed; a 30000-byte one is kept as it is.
            if (ImageFileUtils.getSchoolLogoFile().length() > 32768) {
              ImageFileUtils.compressImageFile(ImageFileUtils.getSchoolLogoFile(), 32768 / 1024);
            }
            // Only the share part of the server response is passed on.
            return bean.getShare();
          }
        }
    ).doOnTerminate(new Action() {
      @Override
      public void run() throws Exception {
        view.dismissProgress();
      }
    }).subscribe(new Consumer<ShareBean>() {
      @Override
      public void accept(ShareBean bean) throws Exception {
        handleShareAction(action, bean);
      }
    }, new ErrorConsumer<Throwable>(view) {
      @Override
      public void handleMessageError(String msg) {
        view.showStatusError(msg);
      }
    }));
  }

  private void handleShareAction(String action, ShareBean bean) {
    // The first two actions differ only in scene (0 or 1) before the share starts. "copylink"
    // copies universalLink instead, and an unknown action does nothing.
    switch (action) {
      case "com.tencent.mm.ui.tools.ShareImgUI":
        bean.scene = 0;
        callShare(bean);
        break;
      case "com.tencent.mm.ui.tools.ShareToTimeLineUI":
        bean.scene = 1;
        callShare(bean);
        break;
      case "copylink":
        view.copyToClipboard(bean.universalLink);
        break;
      default:
        break;
    }
  }

  /**
   * Hands the prepared bean to the view, which starts the share.
   */
  private void callShare(ShareBean bean) {
    view.share(bean);
  }
}
