/*
 * Callbacks SharePresenter uses to drive the share screen: fill the form, show the logo and QR
 * code from a URL or a local path, start a share or copy a link. The inherited TypedView side
 * supplies the progress and toast calls the presenter also makes.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.share;

import com.welrinix.teacher.data.model.account.AccountBean;
import com.welrinix.vanthinkteacher.v2.base.TypedView;
import com.welrinix.vanthinkteacher.v2.bean.share.ShareBean;

public interface ShareView extends TypedView<Object> {
  void showLogo(String logo);

  void showQrcode(String qrcode);

  void showAccount(AccountBean account, String paperName);

  void showAccountWithNickname(AccountBean account, String paperName);

  void share(ShareBean bean);

  void copyToClipboard(String link);
}
