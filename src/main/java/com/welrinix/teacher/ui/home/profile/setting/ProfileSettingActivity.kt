/*
 * Builds the teacher profile settings screen. It shows account details, cache size and a QR code
 * image, and its rows open change screens, web pages, the update screen or the logout dialog.
 * Account data arrives through AccountStore's oauth live data: each non-null emission goes to
 * updateAccountInfo, which caches the account and refreshes the views. A square image taken with
 * the camera or picked from the album is handed to the view model as a file. Cache clearing runs
 * on an io thread inside a CompositeDisposable that exists only between onCreate and onDestroy.
 */
package com.welrinix.teacher.ui.home.profile.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import app.account.AccountStore
import app.base.ui.DataBindingActivity
import app.network.NetErrorHandler
import com.afollestad.materialdialogs.MaterialDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.welrinix.lib.media.service.media.MediaConfig
import com.welrinix.lib.media.service.media.MediaLauncher
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.MediaObtainFragment
import com.welrinix.teacher.data.model.account.AccountBean
import com.welrinix.teacher.data.model.account.OauthAccountBean
import com.welrinix.teacher.ui.account.change.ChangePasswordActivity
import com.welrinix.teacher.ui.account.change.ChangePhoneActivity
import com.welrinix.teacher.ui.account.change.ChangeSchoolNameActivity
import com.welrinix.teacher.ui.account.login.LoginActivity
import com.welrinix.teacher.ui.home.homeprofile.HomeProfileViewModel
import com.welrinix.teacher.ui.setting.url.ModifyUrlActivity
import com.welrinix.teacher.ui.web.WebActivity
import com.welrinix.teacher.utils.CacheDirs
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.config2.WebUrls
import com.welrinix.vanthinkteacher.databinding.DetailPanelBinding
import com.welrinix.vanthinkteacher.utils.StatusBarUtils
import com.welrinix.vanthinkteacher.v2.ui.update.UpdateActivity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Calendar

class ProfileSettingActivity : DataBindingActivity<DetailPanelBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_profile_setting

    private val viewModel by viewModels<HomeProfileViewModel>()

    /**
     * Created in onCreate and cleared in onDestroy; clearCache dereferences it with !!, so it must
     * only run after onCreate.
     */
    private var disposables: CompositeDisposable? = null
    /**
     * Holds the account from the latest oauth emission and stays null until the first one; the
     * footInfoLayout click reads it to decide permission.
     */
    private var account: AccountBean? = null

    companion object Starter {

        fun start(context: Context) {
            context.startActivity(Intent(context, ProfileSettingActivity::class.java))
        }
    }

    /**
     * Observable.just("") only carries the work: CacheDirs.clearAllCache runs on the io scheduler.
     * The progress indicator appears when subscription happens on the clicking thread. The label
     * is then set on the main thread without measuring the cache again.
     */
    private fun clearCache() {
        disposables!!.add(
            io.reactivex.Observable.just("")
                .doOnNext { CacheDirs.clearAllCache() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { showProgressing() }
                .subscribe {
                    // Written directly instead of calling CacheDirs.getCacheSizeText again, since
                    // the clear has just finished.
                    binding.cacheSize.text = "0B"
                    dismissLoading()
                    showToast("清除缓存成功")
                })
    }

    private fun takeCameraAvatar() {
        // A 1:1 ratio config requests a square result, the same as the album path uses.
        val ratioConfig = MediaConfig.createImageRatioConfig(1, 1)
        MediaLauncher.openCamera(
            this, MediaConfig.createDefaultImageConfig(), ratioConfig, object : MediaObtainFragment.MediaResultListener {
                override fun onSuccess(mediaList: List<MediaModel>) {
                    // Only the first returned item is used, even if the list holds more.
                    val f: File = File(mediaList[0].localPath);
                    viewModel.uploadQrCode(f)
                }

                override fun onFailure(e: Exception) {}
            })
    }

    private fun pickAlbumAvatar() {
        val imageConfig = MediaConfig.createImageConfig()
        val ratioConfig = MediaConfig.createImageRatioConfig(1, 1)
        MediaLauncher.openAlbum(
            this, imageConfig, ratioConfig, object : MediaObtainFragment.MediaResultListener {
                override fun onSuccess(mediaList: List<MediaModel>) {
                    // Same handling as the camera path: the first item's local path becomes the
                    // file passed to the view model.
                    val f: File = File(mediaList[0].localPath);
                    viewModel.uploadQrCode(f)
                }

                override fun onFailure(e: Exception) {}
            })
    }

    private fun showAvatarDialog() {
        MaterialDialog.Builder(this).run {
            title(R.string.update_qrcode)
            items(R.array.update_avatar)
            // Item index 0 opens the camera and 1 opens the album; any other index does nothing.
            itemsCallback { dialog, view, which, text ->
                when (which) {
                    0 -> takeCameraAvatar()
                    1 -> pickAlbumAvatar()
                }
            }
            show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.includeTitle.title.gravity = Gravity.CENTER
        disposables = CompositeDisposable()

        // Observing with this as owner ties the observer to the activity lifecycle; null values
        // are skipped and each non-null value refreshes the whole panel.
        AccountStore.getOauthLiveData().observe(this, Observer {
            it?.run { updateAccountInfo(it) }
        })
        // The url change row is visible only when NetErrorHandler reports a dev environment, so
        // its click handler can fire only there.
        binding.urlChangeContainer.visibility = if (NetErrorHandler.isDevEnv()) View.VISIBLE else View.GONE

        val year = Calendar.getInstance().get(Calendar.YEAR)
        // The year is read once at creation, so a screen kept open across New Year keeps the old
        // value.
        binding.yearInfo.text = "© Copyright $year"
        binding.fillings.setOnClickListener {
            WebActivity.start(
                this,
                "https://beian.miit.gov.cn/#/home"
            )
        }
        binding.cacheSize.text = CacheDirs.getCacheSizeText()
        // rankLayout opens the phone change screen, tagLayout the password change screen, and
        // timeLayout the QR image dialog.
        binding.rankLayout.setOnClickListener { ChangePhoneActivity.Launcher.launch(binding.root.context) }
        binding.tagLayout.setOnClickListener { ChangePasswordActivity.Launcher.launch(binding.root.context) }
        binding.timeLayout.setOnClickListener { showAvatarDialog() }
        binding.footInfoLayout.setOnClickListener {
            val context = binding.root.context
            // Only an account whose type id equals 3 may open the school name screen; any other
            // id, or a null account before data arrives, shows the no-permission toast.
            if (account?.type?.id == 3) {
                ChangeSchoolNameActivity.Launcher.launch(context)
            } else {
                showToast("没有权限修改学校信息!")
            }
        }
        binding.statusLayout.setOnClickListener {
            // These rows use the library WebActivity, while fillings, nameLayout and noteLayout
            // use the app's own WebActivity.
            com.welrinix.vanthinkteacher.library.activity.WebActivity.start(
                binding.root.context,
                WebUrls.getPrivacyUrl()
            )
        }
        binding.headerLayout.setOnClickListener {
            com.welrinix.vanthinkteacher.library.activity.WebActivity.start(
                binding.root.context,
                WebUrls.getAgreementUrl()
            )
        }
        binding.discountLayout.setOnClickListener {
            com.welrinix.vanthinkteacher.library.activity.WebActivity.start(
                binding.root.context,
                WebUrls.getProtectedUrl()
            )
        }
        binding.nameLayout.setOnClickListener {
            WebActivity.start(binding.root.context, WebUrls.getInventoryListUrl())
        }
        binding.noteLayout.setOnClickListener {
            WebActivity.start(binding.root.context, WebUrls.getInventoryShareUrl())
        }
        binding.levelLayout.setOnClickListener {
            com.welrinix.vanthinkteacher.library.activity.WebActivity.start(
                binding.root.context,
                WebUrls.getContactUrl()
            )
        }
        binding.versionCheckContainer.setOnClickListener {
            val intent = Intent(binding.root.context, UpdateActivity::class.java)
            // Passes key_manual as true to UpdateActivity so the check is flagged as started by
            // the user.
            intent.putExtra("key_manual", true)
            startActivity(intent)
        }
        binding.actionLayout.setOnClickListener { clearCache() }
        binding.urlChangeContainer.setOnClickListener { ModifyUrlActivity.start(binding.root.context) }
        binding.footSubText.setOnClickListener {
            val context = binding.root.context
            MaterialDialog.Builder(context).run {
                title(R.string.hint)
                content(R.string.logout_content)
                positiveText(R.string.logout_confirm)
                negativeText(R.string.cancel)
                // Clearing oauth first means the login screen opens with no stored credentials;
                // this activity itself is not finished here.
                onPositive { _, _ ->
                    AccountStore.clearOauth()
                    LoginActivity.Launcher.start(context)
                }
                show()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing disposes a cache clear that is still running, so its main-thread callback
        // cannot touch views after destruction.
        disposables!!.clear()
    }

    private fun updateAccountInfo(oauthBean: OauthAccountBean?) {
        if (oauthBean == null) return
        account = oauthBean.account
        // Characters 3 to 6 are masked, for example 13812345678 becomes 138****5678.
        binding.phoneIntro.text = StringBuilder(oauthBean.phone).replace(3, 7, "****").toString()
        // The version label is looked up with findViewById instead of through the binding, and is
        // rewritten on every account update.
        val versionIntro = findViewById<TextView>(R.id.version_check_intro)
        versionIntro.text = StatusBarUtils.getVersionName(this)
        // Shows the school name when the school exists and its name is non-empty; otherwise the
        // label is set to an empty string.
        binding.schoolIntro.text =
            if (account?.school != null)
                if (!TextUtils.isEmpty(account?.school?.name)) account?.school?.name else "" else ""
        //update qrCode
        if (account?.user?.wechatQrcode != null) {
            binding.ivQrCode.visibility = View.VISIBLE
            binding.qrCodeIntro.visibility = View.GONE
            val glideRequests: RequestManager = Glide.with(this)
            val fileType = glideRequests.load(account?.user?.wechatQrcode)
            fileType.dontAnimate()
            fileType.into(binding.ivQrCode)
        } else {
            binding.ivQrCode.visibility = View.GONE
            binding.qrCodeIntro.visibility = View.VISIBLE
        }
        // The cache size is measured again on every account emission, and the measurement runs on
        // the main thread.
        binding.cacheSize.text = CacheDirs.getCacheSizeText()
    }

}
