/*
 * Declares the Retrofit calls for a teacher's account: login and registration, captcha sending and
 * checking, password and phone changes, profile edits, image uploads, and account, ad and
 * personal-center reads. Writes are form-encoded or multipart POSTs, and reads are argument-free
 * GETs, each returning Response<ApiResponse<T>>. Sending a captcha and using its code are separate
 * methods, so calling them in the right order is up to the caller.
 */
package app.account.data

import app.network.ApiResponse
import com.welrinix.teacher.data.model.account.AccountBean
import com.welrinix.teacher.data.model.account.AdBean
import com.welrinix.teacher.data.model.account.LoginBean
import com.welrinix.teacher.data.model.account.ProfileBean
import okhttp3.MultipartBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface AccountApi {
    /**
     * mobile_info is a plain string, so any device details must be serialized by the caller before
     * login.
     */
    @FormUrlEncoded
    @POST("api/auth/login")
    suspend fun login(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("mobile_info") mobileInfo: String
    ): Response<ApiResponse<LoginBean>>

    /**
     * password and password_confirmation are both sent as given; nothing here compares them.
     */
    @FormUrlEncoded
    @POST("api/auth/register")
    suspend fun register(
        @Field("user_type_id") userTypeId: Int,
        @Field("phone") phone: String,
        @Field("nickname") nickname: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("code") code: String
    ): Response<ApiResponse<LoginBean>>

    /**
     * Takes no arguments, so which account is returned depends on request state set up outside
     * this interface.
     */
    @GET("api/userinfo/getAccount")
    suspend fun getAccount(): Response<ApiResponse<AccountBean>>

    /**
     * The send-captcha calls all take the phone plus an integer msg_type and return a String
     * payload.
     */
    @FormUrlEncoded
    @POST("api/userinfo/editPhoneSendCaptcha")
    suspend fun sendPhoneChangeCaptcha(
        @Field("phone") phone: String,
        @Field("msg_type") msgType: Int
    ): Response<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/userinfo/editSchool")
    suspend fun editSchool(
        @Field("school_name") schoolName: String
    ): Response<ApiResponse<AccountBean>>

    @FormUrlEncoded
    @POST("api/auth/addRegister")
    suspend fun addRegister(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("user_type_id") userTypeId: Int,
        @Field("nickname") nickname: String,
        @Field("mobile_info") mobileInfo: String
    ): Response<ApiResponse<LoginBean>>

    /**
     * Returns a LoginBean, whereas checkResetPasswordCaptcha returns Any, so only this check
     * yields login data.
     */
    @FormUrlEncoded
    @POST("api/auth/checkRegisterPwdSendCaptcha")
    suspend fun checkRegisterPasswordCaptcha(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Response<ApiResponse<LoginBean>>

    @FormUrlEncoded
    @POST("api/userinfo/editPhone")
    suspend fun editPhone(
        @Field("password") password: String,
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Response<ApiResponse<Any>>

    @FormUrlEncoded
    @POST("api/user/resetPassword")
    suspend fun resetPassword(
        @Field("phone") phone: String,
        @Field("password") password: String,
        @Field("password_confirmation") passwordConfirmation: String,
        @Field("code") code: String
    ): Response<ApiResponse<Any>>

    @Multipart
    @POST("api/userinfo/uploadQrcodeByApp")
    suspend fun uploadQrcode(
        @Part image: MultipartBody.Part,
    ): Response<ApiResponse<AccountBean>>

    @GET("api/user/getAdData")
    suspend fun getAdData(): Response<ApiResponse<AdBean>>

    @FormUrlEncoded
    @POST("api/user/resetPasswordPwdSendCaptcha")
    suspend fun sendResetPasswordCaptcha(
        @Field("phone") phone: String,
        @Field("msg_type") msgType: Int
    ): Response<ApiResponse<String>>

    @FormUrlEncoded
    @POST("api/userinfo/editNickname")
    suspend fun editNickname(
        @Field("nickname") nickname: String
    ): Response<ApiResponse<AccountBean>>

    @FormUrlEncoded
    @POST("api/user/checkResetPasswordPwdSendCaptcha")
    suspend fun checkResetPasswordCaptcha(
        @Field("phone") phone: String,
        @Field("code") code: String
    ): Response<ApiResponse<Any>>

    /**
     * Maps currentPassword to password_old and newPassword to password, so the form field names
     * differ from the parameter names.
     */
    @FormUrlEncoded
    @POST("api/userinfo/editPassword")
    suspend fun editPassword(
        @Field("password_old") currentPassword: String,
        @Field("password") newPassword: String,
        @Field("password_confirmation") confirmation: String
    ): Response<ApiResponse<String>>

    @Multipart
    @POST("api/userinfo/uploadPic")
    suspend fun uploadAvatar(
        @Part image: MultipartBody.Part,
    ): Response<ApiResponse<AccountBean>>

    /**
     * Unlike the other reads, the payload is a list of ProfileBean.
     */
    @GET("api/userInfo/teacher/personalCenter")
    suspend fun getPersonalCenter(): Response<ApiResponse<List<ProfileBean>>>

    @FormUrlEncoded
    @POST("api/auth/registerSendCaptcha")
    suspend fun sendRegisterCaptcha(
        @Field("phone") phone: String,
        @Field("msg_type") msgType: Int
    ): Response<ApiResponse<String>>
}
