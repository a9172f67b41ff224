/*
 * Adds to BaseDataView the two calls that shake the password or confirmation field.
 */
package com.welrinix.vanthinkteacher.v2.ui.account.findpwd.material;

import com.welrinix.vanthinkteacher.v2.base.BaseDataView;

public interface MaterialView extends BaseDataView<MaterialPresenter> {
    void shakePwd();

    void shakePwdConfirm();
}
