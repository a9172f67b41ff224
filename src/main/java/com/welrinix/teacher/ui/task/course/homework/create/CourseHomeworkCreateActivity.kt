/*
 * Runs the course-practice create or edit screen. The launcher puts the course id, homework id and
 * a mode flag into the Intent. The view model loads the practice, and bindHomework writes edits
 * straight back into the loaded bean. Saving or deleting goes through the view model, and two
 * observers turn the results into a progress indicator, toasts, navigation or finishing the
 * screen. A single dialog field is shared by the course picker and the delete confirmation, so
 * each dismisses the other before it replaces it.
 */
package com.welrinix.teacher.ui.task.course.homework.create

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import app.network.NetErrorHandler
import app.network.VTResult2
import app.account.Refreshable
import app.base.ui.DataBindingActivity
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.data.model.course.CourseCreateHomeworkInfo
import com.welrinix.teacher.ui.task.manager.TaskNavigator
import com.welrinix.teacher.ui.testbank.select.TestBankSortActivity
import com.welrinix.teacher.utils.UiUtils
import com.welrinix.teacher.widget.dialog.BottomSheetDialogBase
import com.welrinix.teacher.widget.text.SimpleTextWatcher
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ActivityCourseHomeworkAssignBinding
import com.welrinix.vanthinkteacher.databinding.NumPickerBinding3

/**
 * 课程作业创建/编辑页
 */
class CourseHomeworkCreateActivity : DataBindingActivity<ActivityCourseHomeworkAssignBinding>(), Refreshable {


    companion object Launcher {

        /**
         * type 0 opens create mode and 1 opens edit mode; homeworkId defaults to empty for
         * creation.
         */
        fun start(context: Context, type: Int, courseId: String, homeworkId: String = "") {

            // The assert only checks the upper bound, so any value up to 1 passes.
            assert(type <= 1) {
                CourseHomeworkCreateActivity::class.simpleName.plus(" init error because of type=" +
                        "$type is illegal")
            }

            // These extra keys must match the ones read back by the homeworkId, courseId and
            // isCreateMode getters below.
            Intent(context, CourseHomeworkCreateActivity::class.java).let {
                it.putExtra("courseId", courseId)
                it.putExtra("homeworkId", homeworkId)
                it.putExtra("type", type)
                context.startActivity(it)
            }
        }
    }

    private val viewModel: CourseHomeworkCreateViewModel by ViewModelLazy(
        CourseHomeworkCreateViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )
    /**
     * Holds whichever dialog is showing, either the course picker or the delete confirmation.
     */
    private var dialog: Dialog? = null

    override fun getLayoutId() = R.layout.activity_course_homework_assign

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.delete.setOnClickListener {
            confirmDelete(
                homeworkId
            )
        }

        //删除结果订阅
        viewModel.removeResult.observe(this, LoadObserver(this, this))

        //作业数据订阅
        observeNetStatus(viewModel.homeworkInfo, this, this) {
            // Only a non-null payload is bound, so the form stays untouched until data arrives.
            it.data?.let { bean -> bindHomework(bean) }
        }
        //作业保存结果订阅
        viewModel.assignResult.observe(this, SaveObserver(this, this))
        viewModel.loadHomework(
            courseId,
            homeworkId
        )
    }

    /**
     * Reloads with the same ids from the Intent, so a refresh re-runs bindHomework on new data.
     */
    override fun refresh2() {
        viewModel.loadHomework(
            courseId,
            homeworkId
        )
    }

    /**
     * 显示
     */
    private fun bindHomework(bean: CourseCreateHomeworkInfo) {
        binding.includeTitle.title.text = if (isCreateMode) "创建练习" else "编辑练习"
        binding.delete.visibility = if (isCreateMode) View.GONE else View.VISIBLE
        binding.etName.setText(bean.name)
        // The watcher copies each edit into bean.name, which the save check and assignHomework
        // then read.
        binding.etName.addTextChangedListener(NameWatcher(bean))


        val checkId = if (bean.isTypeStandard) R.id.rb_stander else R.id.rb_free

        // The listener is registered before check() below, so the initial check already sets the
        // intro text and writes bean.type.
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->

            val introText: Spanned
            if (checkedId == R.id.rb_free) {
                introText = UiUtils.fromHtml(getString(R.string.course_homework_create_type_free))
                bean.type = "free"

            } else {
                introText = UiUtils.fromHtml(getString(R.string.course_homework_create_type_standard))
                bean.type = "standard"
            }

            binding.tvIntro.text = (introText)
        }

        binding.radioGroup.check(checkId)

        //选择课程
        binding.tvCourseSelect.setOnClickListener({
            showCourseSelectDialog(bean)
        })

        //选择题库
        binding.tvTopic.setOnClickListener {
            TestBankSortActivity.start(this, bean.testbankList)
        }

        //课程显示文本
        binding.tvCourseSelect.text =
            if (isCreateMode)"请选择"
            else "当前选择 ${bean.currentSection?.name}，${bean.currentInterval?.name}"

        // Save is blocked while the course label still shows the create-mode placeholder. That
        // label changes only after the picker is confirmed.
        binding.tvSave.setOnClickListener {

            if (bean.name.isEmpty()) {
                showToast("练习名不能为空!")
            } else if (binding.tvCourseSelect.text.toString() == "请选择") {
                showToast("请选择课程及练习类型")
            } else {
                viewModel.assignHomework(bean)
            }
        }
    }

    /**
     * 选择课程对话框
     */
    private fun showCourseSelectDialog(homeInfo: CourseCreateHomeworkInfo) {

        //数组，坑爹的numpicker用来显示的，只能用数组
        val sectionNames = mutableListOf<String>()
        // The index of the last section flagged isChoose is preselected. With A, B and C where
        // only B is chosen, the position is 1; with none chosen it stays 0.
        var sectionPosition = 0
        for ((index, value) in homeInfo.selectSections.withIndex()) {
            sectionNames.add(value.name)
            if (value.isChoose) sectionPosition = index
        }
        val sectionNameArray = sectionNames.toTypedArray()

        //数组，坑爹的numpicker用来显示的，只能用数组
        val intervalNames = mutableListOf<String>()
        var intervalPosition = 0
        for ((index, value) in homeInfo.selectIntervals.withIndex()) {
            intervalNames.add(value.name)
            if (value.isChoose) intervalPosition = index
        }
        val intervalNameArray = intervalNames.toTypedArray()
        // Both lists must be non-empty, otherwise maxValue below would become -1, so the dialog is
        // simply not shown.
        if (sectionNameArray.isEmpty() || intervalNameArray.isEmpty()) return


        val dialogBinding: NumPickerBinding3  = DataBindingUtil.inflate(
            LayoutInflater.from(this),
            R.layout.dialog_course_select, null, false)
        dialogBinding.section.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        dialogBinding.section.wrapSelectorWheel = false
        dialogBinding.section.setDividerHeight(1)
        dialogBinding.section.setSelectionDivider(R.color.gray_light)
        // The picker values 0..size-1 are used as indexes into the name arrays.
        dialogBinding.section.displayedValues = sectionNameArray
        dialogBinding.section.minValue = 0
        dialogBinding.section.maxValue = sectionNameArray.size - 1
        dialogBinding.section.value = sectionPosition

        dialogBinding.interval.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
        dialogBinding.interval.wrapSelectorWheel = false
        dialogBinding.interval.setDividerHeight(1)
        dialogBinding.interval.setSelectionDivider(R.color.gray_light)
        dialogBinding.interval.displayedValues = intervalNameArray
        dialogBinding.interval.minValue = 0
        dialogBinding.interval.maxValue = intervalNameArray.size - 1
        dialogBinding.interval.value = intervalPosition

        // Confirming maps the picker positions back to names and re-flags the lists. The label
        // text comes from currentSection and currentInterval, which take the chosen entries from
        // these flags.
        dialogBinding.label.setOnClickListener {
            val chooseSection = sectionNameArray[dialogBinding.section.value]
            // Matching is by name, so every entry sharing the chosen name gets flagged.
            homeInfo.selectSections.forEach({ it.isChoose =chooseSection == it.name })
            val chooseInterval = intervalNameArray[dialogBinding.interval.value]
            homeInfo.selectIntervals.forEach({ it.isChoose = chooseInterval == it.name })
            binding.tvCourseSelect.text = "当前选择 ${homeInfo.currentSection?.name}，${homeInfo.currentInterval?.name}"
            dialog?.dismiss()
        }

        // Any previous dialog is closed before the field is overwritten, so no dialog is left
        // showing without a reference.
        dialog?.dismiss()
        dialog = BottomSheetDialogBase(this)
        dialog?.setContentView(dialogBinding.root)
        dialog?.show()
    }

    /**
     * 名称绑定
     */
    class NameWatcher(private val info: CourseCreateHomeworkInfo) : SimpleTextWatcher() {
        /**
         * Fires after each edit and stores the whole text, so the bean always holds the current
         * field content.
         */
        override fun afterTextChanged(s: Editable?) {
            info.name = s.toString()
        }
    }


    private val homeworkId: String
        get() = intent.getStringExtra("homeworkId") ?: ""

    private val courseId: String
        get() = intent.getStringExtra("courseId") ?: ""

    private val isCreateMode: Boolean
        get() {
            // A missing extra counts as 0, which opens create mode.
            val exeStatus = intent.getIntExtra("type", 0)
            return exeStatus == 0
        }


    //删除确定提示
    private fun confirmDelete(classId: String) {
        // The current homework id is passed in by the delete button; the view model removes it
        // only after the positive button is pressed.
        dialog?.dismiss()
        val builder = MaterialDialog.Builder(this)
        builder.title(R.string.hint)
        builder.content("确定删除当前练习吗")
        builder.negativeText(R.string.cancel)
        builder.positiveText(R.string.confirm)
        builder.onPositive { _, _ ->
            viewModel.removeHomework(classId)
        }
        dialog = builder.show()
    }

    /**
     * 删除订阅
     */
    class LoadObserver(private val owner: LifecycleOwner,
                       private val activity: CourseHomeworkCreateActivity
    ) : Observer<VTResult2<*>> {

        /**
         * Delete results: loading shows progress, success shows the returned message and finishes
         * the screen, and anything else just hides the progress.
         */
        override fun onChanged(model: VTResult2<*>?) {

            model ?: return
            // The context is taken from the owner. Here the owner is always this activity, so the
            // Context branch applies.
            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }

            // When the shared network handler reports the result as handled, this observer does
            // nothing else.
            if (context != null && NetErrorHandler.handleNetResult(context, model)) {
                return
            }
            if (model.isLoading) {
                activity.showProgressing()
            } else if (model.isSuccess) {
                activity.dismissLoading()
                // A successful delete is expected to carry a String message; the cast and the !!
                // rely on that.
                model.data!!.let {
                    val message = it as String
                    activity.showToast(message)
                    activity.finish()
                }
            } else {
                activity.dismissLoading()
            }
        }

    }


    /**
     * 作业保存订阅
     */
    class SaveObserver(private val owner: LifecycleOwner,
                       private val activity: CourseHomeworkCreateActivity
    ) : Observer<VTResult2<*>> {

        /**
         * Save results: the success toast text depends on the mode, and on success
         * TaskNavigator.launchTarget moves away from this screen.
         */
        override fun onChanged(model: VTResult2<*>?) {

            model ?: return
            val context = when (owner) {
                is Context -> owner
                is Fragment -> owner.context
                else -> null
            }

            if (context != null && NetErrorHandler.handleNetResult(context, model)) {
                return
            }
            if (model.isLoading) {
                activity.showProgressing()
            } else if (model.isSuccess) {
                activity.dismissLoading()
                activity.showToast(if (activity.isCreateMode) "创建练习成功" else "编辑练习成功")

                TaskNavigator.launchTarget(activity)
            } else if (model.isError) {
                activity.dismissLoading()
                // The error branch assumes the server message is present and shows it as-is.
                val message = model.message!!
                activity.showToast(message)
            }
        }

    }

}
