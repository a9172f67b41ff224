/*
 * Callbacks the presenter drives: one for each empty field, plus finish after a successful change;
 * the toast and progress methods are inherited through BaseDataView.
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.changepwd;

import com.welrinix.vanthinkteacher.v2.base.BaseDataView;

public interface ChangePwdView extends BaseDataView<ChangePwdContract> {
    void showOriginPwdEmpty();

    void showNewPwdEmpty();

    void showConfirmPwdEmpty();

    //普通页面修改密码成功后，只需finish即可
    void finish();

}
