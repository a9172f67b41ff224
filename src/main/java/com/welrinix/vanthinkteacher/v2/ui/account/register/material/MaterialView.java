/*
 * View contract that adds one shake per input field, which the presenter uses to flag empty input.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.register.material;

import com.welrinix.vanthinkteacher.v2.base.BaseDataView;

public interface MaterialView extends BaseDataView<MaterialPresenter> {

    void shakeNickName();

    void shakePwd();

    void shakePwdConfirm();

}
