/*
 * Runs the settings screen for one class, whose id comes from the "class_id" extra that start()
 * puts in the intent. Every user action goes through ClassSettingViewModel, which sets its
 * LiveData to loading and then to the repository result; this activity observes those streams and
 * updates views, toasts and progress from them. The class info must load before the name and
 * school rows do anything, because their click handlers are only registered once info arrives.
 * Renaming is handed to ClassAddActivity with request code 1001, and onActivityResult writes the
 * returned name back. Avatar changes come from the camera or the gallery, both cropped to 1:1, and
 * deletion needs a confirmation dialog first.
 */
package com.welrinix.teacher.ui.jaldera.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import app.network.NetErrorHandler
import app.network.VTResult2
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.lib.media.service.media.MediaConfig
import com.welrinix.lib.media.service.media.MediaModel
import com.welrinix.lib.media.service.media.MediaObtainFragment
import com.welrinix.teacher.ui.home.HomeActivity
import com.welrinix.teacher.ui.jaldera.add.ClassAddActivity
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ActivityClassSettingBinding
import java.io.File

/**
 * Implementing Refreshable lets other code reload the class info through refresh2 without
 * recreating the screen.
 */
class ClassSettingActivity : DataBindingActivity<ActivityClassSettingBinding>(), Refreshable {
    /**
     * The view model is created lazily on first access, using the store and factory that the two
     * producers supply for this activity.
     */
    private val viewModel: ClassSettingViewModel by ViewModelLazy(
        ClassSettingViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )
    
    override fun getLayoutId(): Int = R.layout.activity_class_setting
    
    /**
     * Listeners are wired before observeData, which also fires the first info request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupListeners()
        observeData()
    }
    
    private fun setupListeners() {
        binding.headView.setOnClickListener {
            showAvatarOptions()
        }
        
        binding.tvDelete.setOnClickListener {
            MaterialDialog.Builder(this).run {
                title("删除班级")

                content("点击\"确认\"将删除本班级所有数据（练习、轨迹等）将不再保存，删除动作不可撤销，请谨慎操作。")
                positiveText(R.string.confirm)
                negativeText(R.string.cancel)
                // deleteClass is only called from the positive button, so cancelling or dismissing
                // the dialog leaves the class untouched.
                onPositive { _, _ -> viewModel.deleteClass(getClassId()) }
                build().show()
            }
        }
        // This call passes no URL; AvatarObserver calls loadImages again with the uploaded URL
        // after a successful upload.
        binding.headView.loadImages()
        binding.classIdContainer.setOnClickListener {
            // The copied text is whatever the class code view currently shows, which data binding
            // fills from the loaded class info.
            UiUtils.copyToClipboard(binding.classCodeText.text.toString())
            showToast("复制成功")
        }
    }
    
    private fun observeData() {
        observeNetStatus(viewModel.classInfo, this, this) {
            // Only results that carry data rebind the views and re-register the two row handlers,
            // so the loading and error states leave the previous info on screen.
            it.data?.let { classInfo ->
                binding.setClassInfo(classInfo)
                binding.classNameContainer.setOnClickListener {
                    // The arguments are the class id, the current name, the value 1 and request
                    // code 1001, which onActivityResult matches to apply the new name.
                    ClassAddActivity.startForResult(
                        this@ClassSettingActivity,
                        getClassId(),
                        binding.item?.name!!,
                        1,
                        1001
                    )
                }
                binding.schoolNameContainer.setOnClickListener {
                    // A class with no school shows a fixed placeholder in the dialog instead of a
                    // name.
                    val schoolName = if (binding.item?.school != null) {
                        binding.item?.school?.name!!
                    } else {
                        "暂无学校"
                    }
                    MaterialDialog.Builder(this@ClassSettingActivity).run {
                        content(schoolName)
                        positiveText(R.string.confirm)
                        build().show()
                    }
                }

            }
        }
        
        // The request is sent after the observer is registered, so the observer receives both the
        // loading state and the result.
        viewModel.getJalderaInfo(getClassId())

        // The observers are private nested classes rather than inner ones, so they take the
        // activity as an explicit argument to reach its views and helpers.
        viewModel.uploadPicResult.observe(
            this, AvatarObserver(
                this,
                this@ClassSettingActivity
            )
        )
        viewModel.deleteResult.observe(
            this, DeleteObserver(
                this,
                this@ClassSettingActivity
            )
        )

    }
    private fun showAvatarOptions() {
        MaterialDialog.Builder(this)
            .title(R.string.update_avatar)
            .items(R.array.update_avatar)
            .itemsCallback { _, _, position, _ ->
                when (position) {
                    0 -> takePhoto()
                    1 -> selectFromGallery()
                }
            }
            .show()
    }
    
    private fun takePhoto() {
        // The ratio config of 1, 1 crops the captured photo to a square before it is returned.
        val config = MediaConfig.createImageRatioConfig(1, 1)
        MediaObtainFragment.launchCapture(
            this,
            MediaConfig.createDefaultImageConfig(),
            config,
            object : MediaObtainFragment.MediaResultListener {
                override fun onSuccess(mediaList: List<MediaModel>) {
                    // Only the first returned item is uploaded, even if the list holds more.
                    viewModel.uploadClassPic(getClassId(), File(mediaList[0].localPath))
                }

                override fun onFailure(e: Exception) {
                }
            }
        )
    }
    private fun selectFromGallery() {
        // The picker uses createImageConfig, while capture uses createDefaultImageConfig; both use
        // the same 1:1 ratio.
        val config = MediaConfig.createImageConfig()
        val ratioConfig = MediaConfig.createImageRatioConfig(1, 1)
        
        MediaObtainFragment.launchPicker(
            this,
            config,
            ratioConfig,
            object : MediaObtainFragment.MediaResultListener {
                override fun onSuccess(mediaList: List<MediaModel>) {
                    viewModel.uploadClassPic(getClassId(), File(mediaList[0].localPath))
                }
                
                override fun onFailure(e: Exception) {
                }
            }
        )
    }
    
    override fun refresh2() {
        viewModel.getJalderaInfo(getClassId())
    }
    
    /**
     * Handles each upload state: loading shows progress, success hides it, shows a toast and
     * redraws the avatar, and error hides it and shows the result message.
     */
    private class AvatarObserver(
        private val owner: LifecycleOwner,
        private val activity: ClassSettingActivity
    ) : Observer<VTResult2<String>> {
        override fun onChanged(result: VTResult2<String>?) {
            result ?: return
            
            // The activity passes itself as owner, so the Context branch is the one taken here.
            val context: Context? = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            
            // When NetErrorHandler reports that it handled the result, the observer stops and
            // skips the state handling below.
            if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                return
            }
            
            when {
                result.isLoading -> activity.showProgressing()
                result.isSuccess -> {
                    activity.dismissLoading()
                    activity.showToast("修改班级头像成功")
                    // The avatar is redrawn only when the server returns a URL; a success with
                    // null data only shows the toast.
                    result.data?.let { avatarUrl ->
                        activity.binding.headView.loadImages(avatarUrl)
                    }
                }

                result.isError -> {
                    activity.dismissLoading()
                    activity.showToast(result.message.toString())
                }
            }
        }
    }
    /**
     * Follows the same flow as AvatarObserver, except that a successful delete opens HomeActivity
     * through its launch method.
     */
    private class DeleteObserver(
        private val owner: LifecycleOwner,
        private val activity: ClassSettingActivity
    ) : Observer<VTResult2<Any?>> {
        override fun onChanged(result: VTResult2<Any?>?) {
            result ?: return
            
            val context: Context? = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }
            
            if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                return
            }
            
            when {
                result.isLoading -> activity.showProgressing()
                result.isSuccess -> {
                    activity.dismissLoading()
                    activity.showToast("删除班级成功")
                    HomeActivity.launch(activity)
                }

                result.isError -> {
                    activity.dismissLoading()
                    activity.showToast(result.message.toString())
                }
            }
        }
    }

    private fun getClassId(): Int {
        // If the extra is missing, the id is 0 and that value is sent to every repository call.
        return intent.getIntExtra("class_id", 0)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, and 1001 is the only request code handled.
        if (resultCode == RESULT_OK) {
            when (requestCode) {

                1001 -> {
                    // A null intent or a missing "class_name" extra gives an empty string. That
                    // value is shown and also stored in the bound item, so the next rename starts
                    // from it.
                    val className = data?.getStringExtra("class_name") ?: ""
                    binding.classNameText.text = className
                    binding.item?.let {
                        it.name = className
                    }
                }
            }
        }
    }
    
    companion object {
        /**
         * start is the entry point that supplies the "class_id" extra that getClassId reads.
         */
        fun start(context: Context, classId: Int) {
            val intent = Intent(context, ClassSettingActivity::class.java).apply {
                putExtra("class_id", classId)
            }
            context.startActivity(intent)
        }
    }
}
