/*
 * Callbacks the presenter uses to drive the bind-phone screen; BindPhoneActivity implements them,
 * and its Activity.finish satisfies finish().
 */
package com.welrinix.vanthinkteacher.v2.ui.profile.bindphone;

import com.welrinix.vanthinkteacher.v2.base.BaseDataView;

public interface BindPhoneView extends BaseDataView<BindPhonePresenter> {

    /**
     * 提示手机号码格式错误
     */
    void showPhoneError();

    /**
     * 开启计时
     */
    void startCountDown();

    /**
     * 关闭页面
     */
    void finish();
}
