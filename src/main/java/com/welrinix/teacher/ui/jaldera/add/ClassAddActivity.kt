/*
 * Screen that either creates a class or renames one, depending on the integer "type" extra.
 * onCreate sets the title and subscribes the matching observer to one of the view model's two
 * LiveData results. The confirm button sends the trimmed text to createClass or editClassName.
 * Each observer lets NetErrorHandler see the result first and then shows a toast. A successful
 * rename also returns the new name through setResult before finishing.
 */
package com.welrinix.teacher.ui.jaldera.add

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.network.VTResult2 as ApiResult
import app.network.NetErrorHandler
import app.base.ui.DataBindingActivity
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean
import com.welrinix.vanthinkteacher.databinding.ContentEditBinding

/**
 * 创建班级或修改班级名称（type 为 1 时修改班级名称）
 */
class ClassAddActivity : DataBindingActivity<ContentEditBinding>() {

    /**
     * The view model is scoped to this activity's store, so it and its LiveData results survive
     * configuration changes.
     */
    private val viewModel: ClassAddViewModel by ViewModelLazy(
        ClassAddViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    /**
     * Handles create results: success shows a toast and closes the screen without setting a
     * result, and an error shows the server message.
     */
    private class CreateObserver(
        private val owner: LifecycleOwner,
        private val activity: ClassAddActivity
    ) : Observer<ApiResult<ClassItemBean>> {

        override fun onChanged(result: ApiResult<ClassItemBean>?) {
            result ?: return

            // onCreate passes the activity as the owner, so in practice this branch yields the
            // activity itself.
            val context: Context? = if (owner is Context) {
                owner
            } else if (owner is Fragment) {
                owner.context
            } else {
                null
            }

            // When the handler reports that it dealt with the result, the toast logic below is
            // skipped.
            if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                return
            }

            if (result.isSuccess) {
                activity.showToast("创建班级成功")
                activity.finish()
            } else if (result.isError) {
                activity.showToast(result.message!!)
            }
        }

    }

    private class ChangeNameObserver(
        private val owner: LifecycleOwner,
        private val activity: ClassAddActivity
    ) : Observer<ApiResult<ClassItemBean>> {

        override fun onChanged(result: ApiResult<ClassItemBean>?) {
            result ?: return

            val context: Context? = if (owner is Context) {
                owner
            } else if (owner is Fragment) {
                owner.context
            } else {
                null
            }

            if (context != null && NetErrorHandler.handleNetResult(context, result)) {
                return
            }

            if (result.isSuccess) {
                val classBean = result.data
                // A success without data does nothing, and the screen stays open.
                if (classBean != null) {
                    activity.showToast("修改班级名称成功")
                    val className = classBean.name
                    // The result is set before finish so that the caller receives it in
                    // onActivityResult.
                    activity.returnResult(className)
                    activity.finish()
                }
            }

            if (result.isError) {
                activity.showToast(result.message!!)
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any type other than 1, including the default 0 when the extra is missing, selects create
        // mode.
        if (getType() == 1) {
            binding.includeTitle.setTitle("修改班级名称")
            binding.className.setText(readClassName())
            viewModel.editResult.observe(this, ChangeNameObserver(this, this))
        } else {
            binding.includeTitle.setTitle("创建班级")
            viewModel.createResult.observe(this, CreateObserver(this, this))
        }

        binding.confirm.setOnClickListener {
            if (getType() == 1) {
                // Only the typed input is trimmed; for example, a stored name "Grade 3" and typed
                // " Grade 3 " compare equal, so no request is sent.
                if (readClassName() != binding.className.text.toString().trim()) {
                    viewModel.editClassName(
                        readClassId(),
                        binding.className.text.toString().trim()
                    )
                } else {
                    showToast("班级名称相同，无需修改")
                }
            } else {
                viewModel.createClass(binding.className.text.toString().trim())
            }
        }

    }

    private fun returnResult(newClassName: String) {
        Intent().apply {
            putExtra("class_name", newClassName)
            setResult(Activity.RESULT_OK, this)
        }
    }

    private fun readClassId(): Int {
        // Falls back to 0 when the extra is missing, as when the screen is opened through start.
        return intent.getIntExtra("class_id", 0)
    }

    private fun readClassName(): String {
        return intent.getStringExtra("class_name") ?: ""
    }

    private fun getType(): Int {
        return intent.getIntExtra("type", 0)
    }

    override fun getLayoutId(): Int = R.layout.activity_class_add

    companion object {

        @JvmStatic
        fun start(context: Context, type: Int = 0) {
            Intent(context, ClassAddActivity::class.java).apply {
                putExtra("type", type)
                context.startActivity(this)
            }
        }


        /**
         * Used for rename mode; the caller gets the new name under "class_name" with RESULT_OK
         * when the rename succeeds.
         */
        fun startForResult(
            activity: Activity,
            classId: Int,
            className: String,
            type: Int,
            requestCode: Int
        ) {
            Intent(activity, ClassAddActivity::class.java).apply {
                putExtra("class_id", classId)
                putExtra("class_name", className)
                putExtra("type", type)
                activity.startActivityForResult(this, requestCode)
            }
        }

    }

}
