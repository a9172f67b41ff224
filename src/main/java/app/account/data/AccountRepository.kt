/*
 * Wraps each account endpoint of AccountApi in a suspend function that switches to the IO
 * dispatcher, turns the response into a VTResult2 with asResult, and catches any Throwable so
 * callers get a failure result instead of an exception. After a successful response, several calls
 * copy the change into AccountStore. Profile edits patch the cached AccountBean through
 * readAccount callbacks, and password or phone edits patch the OauthAccountBean through
 * modifyOauth. Login and both registration paths pass their LoginBean to saveLogin, which stores a
 * session. Callers only need to check isSuccess.
 */
package app.account.data

import app.account.AccountStore
import app.network.ApiClient
import app.network.VTResult2
import app.network.asResult
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.welrinix.teacher.data.model.account.AccountBean
import com.welrinix.teacher.data.model.account.AdBean
import com.welrinix.teacher.data.model.account.LoginBean
import com.welrinix.teacher.data.model.account.OauthAccountBean
import com.welrinix.teacher.data.model.account.ProfileBean
import com.welrinix.vanthinkteacher.library.utils.DeviceUtils
import com.welrinix.vanthinkteacher.v2.bean.account.MobileInfo
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

object AccountRepository {

    /**
     * Built from ApiClient.retrofitLazy on first access; Kotlin's default lazy is synchronized, so
     * concurrent first calls share one instance.
     */
    private val apiService: AccountApi by lazy {
        ApiClient.retrofitLazy.create(AccountApi::class.java)
    }

    suspend fun editSchoolName(name: String): VTResult2<AccountBean> = withContext(Dispatchers.IO) {
        try {
            val result = apiService.editSchool(name).asResult()
            if (result.isSuccess) {
                // The callback receives the cached account and sets the school name on it
                // directly, and this runs only after the server accepted the edit.
                AccountStore.readAccount(object : AccountStore.AccountUpdater {
                    override fun onAccountRead(bean: AccountBean) {
                        bean.school.name = name
                    }
                })
            }
            // Both success and server failure are returned as asResult produced them; only thrown
            // errors are replaced below.
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun login(phone: String, password: String): VTResult2<LoginBean> = withContext(Dispatchers.IO) {
        try {
            // Device model, brand, OS version and SDK version are serialized to one JSON string
            // with Gson and sent as a single login parameter.
            val mobileInfo = MobileInfo()
            mobileInfo.device = DeviceUtils.getModel()
            mobileInfo.deviceBrand = DeviceUtils.getBrand()
            mobileInfo.deviceVersion = DeviceUtils.getOsVersion()
            mobileInfo.sdkVersion = DeviceUtils.getSdkVersion()
            val gson = Gson()
            val json = gson.toJson(mobileInfo)

            val result = apiService.login(phone, password, json).asResult()
            if (result.isSuccess) {
                // A successful result with null data makes !! throw, and the catch then reports it
                // as a failure.
                saveLogin(result.data!!, phone, password)
            }
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun uploadQrCode(file: File): VTResult2<AccountBean> = withContext(Dispatchers.IO) {
        try {
            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
            val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
            val result = apiService.uploadQrcode(part).asResult()
            if (result.isSuccess) {
                AccountStore.readAccount(object : AccountStore.AccountUpdater {
                    override fun onAccountRead(bean: AccountBean) {
                        // Only the WeChat QR code field is copied from the returned account into
                        // the cached one; other returned fields are ignored here.
                        bean.user.wechatQrcode = result.data!!.user.wechatQrcode
                    }
                })
            }
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun sendRegisterCaptcha(phone: String, type: Int): VTResult2<String> = withContext(Dispatchers.IO) {
        try {
            apiService.sendRegisterCaptcha(phone, type).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    // Keeps the credentials on the login result and stores the first account as the current session
    private fun saveLogin(bean: LoginBean, phone: String, password: String) {
        // The credentials are written onto the bean that is returned to the caller, whether or not
        // a session is stored below.
        bean.phone = phone
        bean.password = password

        // A null or empty accounts list skips the session entirely, so the request succeeds but
        // nothing is saved to AccountStore.
        if (bean.accounts?.isNotEmpty() == true) {
            val oauth = OauthAccountBean()
            oauth.token = bean.token
            oauth.phone = phone
            oauth.password = password
            // Only index 0 is used; with two accounts returned, the second is ignored.
            oauth.account = bean.accounts[0]
            AccountStore.updateOauth(oauth)
            // Crash reports from Bugly are tagged with the login phone number as the user id from
            // this point.
            CrashReport.setUserId(oauth.phone)
        }
    }

    suspend fun sendChangePhoneCaptcha(phone: String, type: Int): VTResult2<String> = withContext(Dispatchers.IO) {
        try {
            apiService.sendPhoneChangeCaptcha(phone, type).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun changePwd(oldPassword: String, newPassword: String, confirmPassword: String): VTResult2<String> = withContext(Dispatchers.IO) {
        try {
            val result = apiService.editPassword(oldPassword, newPassword, confirmPassword).asResult()
            if (result.isSuccess) {
                // The stored session password is replaced only after the server confirms, so a
                // rejected change leaves the old one in place.
                AccountStore.modifyOauth(object : AccountStore.OauthUpdater {
                    override fun onOauthModified(bean: OauthAccountBean) {
                        bean.password = newPassword
                    }
                })
            }
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun changePhone(pwd: String, phone: String, captcha: String): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            val result = apiService.editPhone(pwd, phone, captcha).asResult()
            if (result.isSuccess) {
                AccountStore.modifyOauth(object : AccountStore.OauthUpdater {
                    override fun onOauthModified(bean: OauthAccountBean) {
                        // Updates the phone on the stored session, which saveLogin had set at
                        // login.
                        bean.phone = phone
                    }
                })
            }
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun getPersonalCenter(): VTResult2<List<ProfileBean>> = withContext(Dispatchers.IO) {
        try {
            apiService.getPersonalCenter().asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun checkResetPasswordCaptcha(phone: String, captcha: String): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            apiService.checkResetPasswordCaptcha(phone, captcha).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun getAdData(): VTResult2<AdBean> = withContext(Dispatchers.IO) {
        try {
            apiService.getAdData().asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun register(phone: String, nickname: String, password: String, passwordConfirmation: String, code: String): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            // The constant 3 is sent as the first argument, and addRegister sends the same value.
            val result = apiService.register(3, phone, nickname, password, passwordConfirmation, code).asResult()
            if (result.isSuccess) {
                // The result is typed VTResult2<Any>, so the data is cast. A null or non-LoginBean
                // payload throws here and becomes a failure through the catch.
                saveLogin(result.data as LoginBean, phone, password)
            }
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun addRegister(phone: String, password: String, captcha: String): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            // Fills the same device fields as login except sdkVersion before serializing them.
            val mobileInfo = MobileInfo()
            mobileInfo.device = DeviceUtils.getModel()
            mobileInfo.deviceBrand = DeviceUtils.getBrand()
            mobileInfo.deviceVersion = DeviceUtils.getOsVersion()
            val gson = Gson()
            val json = gson.toJson(mobileInfo)

            val result = apiService.addRegister(phone, password, 3, captcha, json).asResult()
            if (result.isSuccess) {
                // This follows the same cast-and-save path as register, so a successful sign-up
                // also stores the first account as the session.
                saveLogin(result.data as LoginBean, phone, password)
            }
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun checkRegisterCaptcha(phone: String, captcha: String): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            apiService.checkRegisterPasswordCaptcha(phone, captcha).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun editNickName(nickName: String): VTResult2<AccountBean> = withContext(Dispatchers.IO) {
        try {
            val result = apiService.editNickname(nickName).asResult()
            if (result.isSuccess) {
                // Patches the nickname on the cached account only after the server accepted it.
                AccountStore.readAccount(object : AccountStore.AccountUpdater {
                    override fun onAccountRead(bean: AccountBean) {
                        bean.nickName = nickName
                    }
                })
            }
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun uploadPic(file: File): VTResult2<AccountBean> = withContext(Dispatchers.IO) {
        try {
            val requestBody = RequestBody.create(MediaType.parse("image/*"), file)
            val part = MultipartBody.Part.createFormData("files", file.name, requestBody)
            val result = apiService.uploadAvatar(part).asResult()
            if (result.isSuccess) {
                AccountStore.readAccount(object : AccountStore.AccountUpdater {
                    override fun onAccountRead(bean: AccountBean) {
                        // The new avatar URL comes from the server response rather than the local
                        // file, so a null payload makes !! throw into the catch.
                        bean.headUrl = result.data!!.headUrl
                    }
                })
            }
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun getIdentifyCode(account: String, getType: Int): VTResult2<String> = withContext(Dispatchers.IO) {
        try {
            // This calls the reset-password captcha endpoint with the given account and type, and
            // nothing is cached.
            apiService.sendResetPasswordCaptcha(account, getType).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun resetPassword(account: String, password: String, confirmPassword: String, code: String): VTResult2<Any> = withContext(Dispatchers.IO) {
        try {
            // A successful reset does not touch AccountStore, so any stored session keeps its
            // previous password.
            apiService.resetPassword(account, password, confirmPassword, code).asResult()
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }

    suspend fun updateAccount(): VTResult2<AccountBean> = withContext(Dispatchers.IO) {
        try {
            val result = apiService.getAccount().asResult()
            // The whole cached account is replaced whenever data is non-null, without checking
            // isSuccess. A null payload leaves the cache untouched.
            result.data?.let { AccountStore.updateAccount(it) }
            result
        } catch (e: Throwable) {
            VTResult2.failure(e)
        }
    }
}
