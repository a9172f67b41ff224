/*
 * Wraps the account endpoints of a Retrofit service behind RxJava Observables. Each method calls
 * one service endpoint, passes the response through ResponseMapper, subscribes on the io scheduler
 * and delivers on the Android main thread. Nothing is sent until the returned Observable is
 * subscribed. The login-style calls attach LoginResultSaver, which copies the first returned
 * account into the AssistantDbHelper store, and the profile edits attach consumers that update one
 * stored field. These side effects sit in doOnNext ahead of observeOn, so the store is written
 * before any main-thread subscriber sees the result, and only when a value is emitted.
 */
package com.welrinix.vanthinkteacher.v2.service;

import androidx.annotation.NonNull;

import io.reactivex.functions.Consumer;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.google.gson.Gson;
import com.tencent.bugly.crashreport.CrashReport;
import com.welrinix.vanthinkteacher.db.AssistantDbHelper;
import com.welrinix.vanthinkteacher.library.utils.DeviceUtils;
import com.welrinix.vanthinkteacher.v2.a.WelrinixApi;
import com.welrinix.vanthinkteacher.v2.bean.account.Account;
import com.welrinix.vanthinkteacher.v2.bean.account.AccountBean;
import com.welrinix.vanthinkteacher.v2.bean.account.InvitationBean;
import com.welrinix.vanthinkteacher.v2.bean.account.MobileInfo;
import com.welrinix.vanthinkteacher.v2.bean.account.OauthAccountBean;
import com.welrinix.vanthinkteacher.net.error.ResponseMapper;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Retrofit;

public class AccountApi {

    //保存返回的第一个账号信息
    private class LoginResultSaver implements Consumer<OauthAccountBean> {

        /**
         * Credentials stored with the account as given; oauthLogin passes openId and unionId here
         * instead of a phone and password.
         */
        private String phone;
        private String password;

        /**
         * Runs for each emitted login result before it reaches the subscriber; an exception thrown
         * from saveAccount becomes an error on the Observable.
         */
        @Override
        public void accept(OauthAccountBean result) throws Exception {
            saveAccount(result);
        }

        LoginResultSaver(String phone, String password) {
            this.phone = phone;
            this.password = password;
        }

        /**
         * Builds an Account from the first entry of result.accounts plus the token and ad cover of
         * the whole result, persists it, then records the phone as the signed-in identity for
         * analytics and crash reporting. Returns without saving when the account list is null or
         * empty.
         */
        public void saveAccount(OauthAccountBean result) throws Exception {
            if (result.accounts == null || result.accounts.size() == 0)
                return;
            Account account = new Account();
            AccountBean b = result.accounts.get(0);
            account.id = b.id;
            account.phone = phone;
            account.password = password;
            account.token = result.token;
            account.nickName = b.nickName;
            account.headUrl = b.headUrl;
            account.name = b.user.name;
            account.email = b.user.email;
            account.qq = b.user.qqId;
            account.wechat = b.user.wechatId;
            account.typeId = b.type.id;
            account.typeName = b.type.typeName;
            account.wechatQrcode = b.user.wechatQrcode;
            // schoolName first takes the flat field and is overwritten by the nested school's name
            // when a school object is present; school id, logo and cover stay unset otherwise.
            account.schoolName = b.schoolName;
            if (b.school != null) {
                account.schoolId = b.school.id;
                account.schoolName = b.school.name;
                account.schoolLogo = b.school.logo;
                account.schoolCover = b.school.cover;
            }
            account.adCover = result.adCover;
            // The analytics and crash-report identities are set only after this database save
            // returns.
            AssistantDbHelper.getInstance().saveAccount(account);
            com.umeng.analytics.MobclickAgent.onProfileSignIn(phone);
            // account.phone is the phone handed to the saver, so after oauthLogin this records the
            // openId.
            CrashReport.setUserId(account.phone);
        }
    }

    /**
     * Created by Retrofit from WelrinixApi.AccountApi in the constructor; every public method
     * starts its chain from this proxy.
     */
    @NonNull
    private WelrinixApi.AccountApi service;

    public AccountApi(@NonNull Retrofit retrofit) {
        service = retrofit.create(WelrinixApi.AccountApi.class);
    }

    /**
     * Sends the credentials with a JSON description of the device (model, brand, OS version, SDK
     * version) and, once the result is emitted, saves the first returned account under these same
     * credentials.
     */
    public Observable<OauthAccountBean> login(@NonNull String userName, @NonNull String passWord) {

        MobileInfo info = new MobileInfo();
        info.device = DeviceUtils.getModel();
        info.deviceBrand = DeviceUtils.getBrand();
        info.deviceVersion = DeviceUtils.getOsVersion();
        info.sdkVersion = DeviceUtils.getSdkVersion();
        // Gson turns the MobileInfo object into one JSON string passed as a single argument of the
        // login call.
        return service.login(userName, passWord, new Gson().toJson(info))
                .map(new ResponseMapper<OauthAccountBean>())
                .doOnNext(new LoginResultSaver(userName, passWord))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Signs in through a third-party identity via addRegister; the device JSON here leaves
     * sdkVersion unset, and the saver stores openId in the phone slot and unionId in the password
     * slot.
     */
    public Observable<OauthAccountBean> oauthLogin(@NonNull String openId,
                                          @NonNull String unionId,
                                          @NonNull String accessToken) {

        MobileInfo info = new MobileInfo();
        info.device = DeviceUtils.getModel();
        info.deviceBrand = DeviceUtils.getBrand();
        info.deviceVersion = DeviceUtils.getOsVersion();

        return service.addRegister(openId, unionId, 3, accessToken, new Gson().toJson(info))
                .map(new ResponseMapper<OauthAccountBean>())
                .doOnNext(new LoginResultSaver(openId, unionId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    //获取邀请码
    public Observable<InvitationBean> getInvitation() {
        // Fetches the school invitation; no local state is touched.
        return service.getSchoolInvitation()
                .map(new ResponseMapper<InvitationBean>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the stored account when this method is called, not at subscription, and reuses its
     * phone and password so LoginResultSaver rewrites the account with the token from the
     * response; the token argument goes to handleSchoolInvitation.
     */
    public Observable<OauthAccountBean> refreshToken(String token) {
        Account account;
        account = AssistantDbHelper.getInstance().getAccount();
        final String phone = account.phone;
        final String password = account.password;
        return service.handleSchoolInvitation(token, 1)
                .map(new ResponseMapper<OauthAccountBean>())
                .doOnNext(new LoginResultSaver(phone, password))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> fetchCode(String invitation) {
        // Calls handleSchoolInvitationResult with the invitation and a fixed 0 and emits the
        // mapped string; unlike refreshToken it saves nothing locally.
        return service.handleSchoolInvitationResult(invitation, 0)
                .map(new ResponseMapper<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> getSmsCode(String invitation, int code) {
        // Same shape as fetchCode but through handleSchoolInvitationWithReason, forwarding code as
        // the extra third argument.
        return service.handleSchoolInvitationWithReason(invitation, 0, code)
                .map(new ResponseMapper<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> fetchStatus(String invitation, int source) {
        // Calls sendResetPasswordCaptcha with the invitation and source and stores nothing.
        return service.sendResetPasswordCaptcha(invitation, source)
                .map(new ResponseMapper<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //提交验证码
    public Observable<Object> bindAccount(String invitation, String code) {
        // Emits a plain Object, so a caller can use it only to learn that the call completed or
        // failed.
        return service.checkResetPasswordCaptcha(invitation, code)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //提交找回账号信息
    public Observable<Object> bindThirdParty(String invitation, String code, String nickName, String password) {
        // Forwards all four values to resetPassword; unlike updateQq, the new password is not
        // written to the local store.
        return service.resetPassword(invitation, code, nickName, password)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //提交注册信息
    public Observable<Object> submitInfo(int source, String phone, String password, String confirmPassword, String oauthToken, String invitation) {
        // Passes password and confirmPassword to the server exactly as given; no local comparison
        // or save happens here.
        return service.register(source, phone, password, confirmPassword, oauthToken, invitation)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    //发送验证码
    public Observable<String> checkStatus(String phone, int source) {
        // Calls sendRegisterCaptcha with the phone and forwards source unchanged.
        return service.sendRegisterCaptcha(phone, source)
                .map(new ResponseMapper<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> changePassword(String phone, String code) {
        // Calls checkRegisterCaptcha with the phone and code and stores nothing locally.
        return service.checkRegisterCaptcha(phone, code)
                .map(new ResponseMapper<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //上传头像
    public Observable<AccountBean> uploadHead(final File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        // The multipart field is named "files" and the upload keeps the file's own name.
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        return service.uploadPic(body)
                .map(new ResponseMapper<AccountBean>())
                .doOnNext(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean accountBean) throws Exception {
                        // Stores the head URL returned by the server, not anything derived from
                        // the local file.
                        AssistantDbHelper.getInstance().updateHeadUrl(accountBean.headUrl);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //微信二维码
    public Observable<AccountBean> uploadWechatQrcode(final File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("files", file.getName(), requestFile);
        // Same multipart shape as uploadHead, sent to uploadQrcodeByApp instead.
        return service.uploadQrcodeByApp(body)
                .map(new ResponseMapper<AccountBean>())
                .doOnNext(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean accountBean) throws Exception {
                        // Reads the QR code URL from the nested user object of the response.
                        AssistantDbHelper.getInstance().updateWechatQrcode(accountBean.user.wechatQrcode);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //修改昵称
    public Observable<AccountBean> updateNickname(final String nickname) {
        // Calls editNickname, then stores the nickname argument rather than any value from the
        // response.
        return this.service.editNickname(nickname)
                .map(new ResponseMapper<AccountBean>())
                .doOnNext(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean accountBean) throws Exception {
                        AssistantDbHelper.getInstance().updateNickName(nickname);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<AccountBean> updateEmail(final String email) {
        // Sends the email through editUsername and saves it with updateName, so the stored name
        // field receives the email string.
        return this.service.editUsername(email)
                .map(new ResponseMapper<AccountBean>())
                .doOnNext(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean accountBean) throws Exception {
                        AssistantDbHelper.getInstance().updateName(email);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //更新学校
    public Observable<AccountBean> updateSchool(final String schoolName) {
        return service.editSchool(schoolName)
                .map(new ResponseMapper<AccountBean>())
                .doOnNext(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean accountBean) throws Exception {
                        // Prefers the school name returned by the server and falls back to the
                        // typed name when the response has no school object.
                        AssistantDbHelper.getInstance().updateSchoolName(accountBean.school != null ? accountBean.school.name : schoolName);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<String> fetchProfile(final String phone, int source) {
        // Calls sendEditPhoneCaptcha with the phone and source and stores nothing.
        return service.sendEditPhoneCaptcha(phone, source)
                .map(new ResponseMapper<String>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //修改手机号
    public Observable<AccountBean> updateWechat(String password, final String phone, String code) {
        // After editPhone emits, only the phone argument is stored locally; the password and code
        // are sent but not kept.
        return this.service.editPhone(password, phone, code)
                .map(new ResponseMapper<AccountBean>())
                .doOnNext(new Consumer<AccountBean>() {
                    @Override
                    public void accept(AccountBean accountBean) throws Exception {
                        AssistantDbHelper.getInstance().updatePhone(phone);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    //修改密码
    public Observable<String> updateQq(String oldPassword, final String password, String repeatPassword) {
        // Only the new password is saved, and only after editPassword emits, so if the call errors
        // first the stored password is left as it was.
        return this.service.editPassword(oldPassword, password, repeatPassword)
                .map(new ResponseMapper<String>())
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String o) throws Exception {
                        AssistantDbHelper.getInstance().updatePassword(password);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
