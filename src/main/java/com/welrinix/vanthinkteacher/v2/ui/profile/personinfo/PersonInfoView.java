/*
 * Lists the screen callbacks the presenter calls. showToast, showToastRes, showProgressRes and
 * dismissProgress come from BaseDataView or its parents.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.personinfo;

import com.welrinix.vanthinkteacher.v2.base.BaseDataView;
import com.welrinix.vanthinkteacher.v2.bean.account.Account;

public interface PersonInfoView extends BaseDataView<PresenterContract> {

  void showAccount(Account account);

  /**
   * 显示学校编辑
   */
  void showSchoolEditor();

  /**
   * 显示密码验证成功
   */
  void showPasswordVerified();
}
