/*
 * Screen for assigning a course practice to a class, or editing an existing one, chosen by the
 * type extra. The view model loads a CourseAssignBean, and DataBinder binds its classes and
 * weekdays into two lists. It also wires the start-section and before/after-day pickers, which
 * write their choice back into the same bean's isChoose flags. Submitting builds a
 * CourseAssignUploadBean, and the server's time check may then lead to a supplement dialog and a
 * confirm dialog before upload sends it. The chain runs submit, CheckTimeObserver,
 * onSupplementChosen, showConfirmDialog, upload, ResultObserver, and it relies on the shared
 * fields selectedGroup, uploadBean and dialog.
 */
package com.welrinix.teacher.ui.task.course.classes.send

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.NumberPicker
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelLazy
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import com.welrinix.teacher.data.model.course.CourseAssignBean
import com.welrinix.teacher.data.model.course.CourseAssignCheckTimeResultBean
import com.welrinix.teacher.data.model.course.CourseAssignUploadBean
import com.welrinix.teacher.ui.task.manager.ChooseStudentActivity
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.teacher.widget.dialog.BottomSheetDialogBase
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ChooseItemBinding
import com.welrinix.vanthinkteacher.databinding.CreateTaskBinding
import com.welrinix.vanthinkteacher.databinding.GroupStudentBaseBinding
import com.welrinix.vanthinkteacher.databinding.NumPickerBinding
import com.welrinix.vanthinkteacher.databinding.NumPickerDialogBinding2
import com.welrinix.vanthinkteacher.databinding.NumPickerItemLayoutBinding
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean
import app.account.Refreshable
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.observeNetStatus
import app.network.NetErrorHandler
import app.network.VTResult2
import app.base.ui.DataBindingActivity

class CourseAssignActivity : DataBindingActivity<CreateTaskBinding>() {

    /**
     * Resolved lazily on first access, using the store and factory supplied by the two producers
     * built from this activity.
     */
    private val viewModel: CourseAssignViewModel by ViewModelLazy(
        CourseAssignViewModel::class,
        ActivityStoreProducer(this),
        ActivityFactoryProducer(this)
    )

    /**
     * Holds whichever dialog is showing. Each show method dismisses the previous one before
     * replacing it, and each picker's confirm tap dismisses it through this field.
     */
    private var dialog: Dialog? = null

    /**
     * Set by submit only after validation passes, and kept while the server time check runs.
     * onSupplementChosen writes needSupplement into it, and upload reads it with !!, so upload
     * must not run before a successful submit.
     */
    private var uploadBean: CourseAssignUploadBean? = null

    /**
     * The class, with its chosen students, that the practice is for. It is set from the loaded
     * data, by tapping a class row, or from the ChooseStudentActivity result. Its id is sent as
     * the group id, or 0 when it is null.
     */
    private var selectedGroup: GroupAndStudentBean? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_course_add
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The start-section and class sections are shown only in add mode, matching submit, which
        // requires a section and a group only in that mode.
        binding.startTimeChooseContainer.isVisible = isAddMode()
        binding.objectContainer.isVisible = isAddMode()
        // Routes the load result to DataBinder, and the Refreshable reloads with the same course
        // id and type.
        observeNetStatus(viewModel.dataLiveData, this, Refreshable { viewModel.getData(courseId, type) }, DataBinder(this))
        viewModel.assignLiveData.observe(this, ResultObserver(this, this))
        viewModel.checkTimeLiveData.observe(this, CheckTimeObserver(this, this))
        // The first load runs after the observers above are registered, so its result reaches
        // them.
        viewModel.getData(courseId, type)
    }

    /**
     * Last step before sending: only the positive button calls upload. Cancelling sends nothing,
     * and the next submit rebuilds uploadBean.
     */
    private fun showConfirmDialog(msg: String) {
        dialog?.dismiss()
        dialog = MaterialDialog.Builder(this@CourseAssignActivity).apply {
            positiveText("确定")
            negativeText("取消")
            content(msg)
            onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
                    upload()
                }
            })
        }.show()
    }

    private fun upload() {
        // Stays 0 in edit mode when no class was picked, which submit allows.
        val groupId = selectedGroup?.id ?: 0
        viewModel.assign(groupId, uploadBean!!, type)
    }

    /**
     * Read from the intent on each access. A missing extra gives 0, which means add mode.
     */
    private val type: Int
        get() = intent.getIntExtra(EXTRA_TYPE, 0)

    // Type 0 creates a new assignment, any other type edits an existing one.
    private fun isAddMode() = type == MODE_ADD

    /**
     * A missing extra gives an empty id rather than null.
     */
    private val courseId: String
        get() = intent.getStringExtra(EXTRA_COURSE_ID).orEmpty()

    /**
     * Checks the form in this order: group (add mode only), weekdays, start section (add mode
     * only), then before/after day. The first failure shows a toast and returns. Because apply is
     * inline, that return leaves submit itself, so neither the uploadBean field nor the server
     * check is touched. For example, an edit with no weekday ticked shows "请选择上课时间" and sends
     * nothing.
     */
    private fun submit(assignData: CourseAssignBean) {
        val uploadBean = CourseAssignUploadBean().apply {
            id = courseId
            if (isAddMode()) {
                val selectedGroup = selectedGroup
                if (selectedGroup == null) {
                    showToast("请选择学习对象")
                    return
                }
                // A group that exists but reports no content is rejected with the same toast as a
                // missing one.
                if (!selectedGroup.isNotEmpty) {
                    showToast("请选择学习对象")
                    return
                }
                chooseStudent = getUpload(selectedGroup)
            } else {
                // In edit mode, students are sent only when a non-empty group is picked; otherwise
                // chooseStudent keeps the bean's default.
                selectedGroup?.let {
                    if (it.isNotEmpty) {
                        chooseStudent = getUpload(it)
                    }
                }
            }

            // Collects the values of the ticked weekday items in list order, from flags that
            // WeekItemClickListener toggles.
            val chooseWeek = ArrayList<String>()
            assignData.chooseWeek.forEach {
                if (it.isChoose) {
                    chooseWeek.add(it.value)
                }
            }
            if (chooseWeek.isEmpty()) {
                showToast("请选择上课时间")
                return
            }
            this.chooseWeek = chooseWeek

            if (isAddMode()) {
                val chooseSection = assignData.sectionList.find { it.isChoose }
                if (chooseSection == null) {
                    showToast("请选择开始时间")
                    return
                }
                nextStart = chooseSection.value
            }

            // At least one of the two days is required. A side left unchosen leaves its field at
            // the bean's default.
            val frontDay = assignData.chooseFrontDay.find { it.isChoose }
            val behindDay = assignData.chooseBehindDay.find { it.isChoose }
            if (frontDay == null && behindDay == null) {
                showToast("请选择课前/课后练习时间")
                return
            }
            frontDay?.let { this.chooseFrontDay = it.value }
            behindDay?.let { this.chooseBehindDay = it.value }
        }

        // Stored before the check so that the observer chain can later set needSupplement and
        // upload this same bean.
        this.uploadBean = uploadBean
        // The server's answer arrives in CheckTimeObserver.
        viewModel.checkOverTime(selectedGroup?.id ?: 0, uploadBean, type)
    }

    /**
     * Any RESULT_OK is taken as a student choice, whatever the request code. A null parse result
     * keeps the current selection.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            val result = ChooseStudentActivity.parseResult(data)
            if (result != null) {
                selectedGroup = result
                // Redraws every row so the newly selected class shows its description and count.
                binding.objectRv.adapter?.notifyDataSetChanged()
            }
        }
    }

    /**
     * Tapping a class other than the selected one replaces the selection with a new all-class
     * group for that id. It then redraws the list and opens the student chooser with that group.
     * Tapping the already selected class opens the chooser with the current selection, so the
     * earlier student choice can be edited.
     */
    private class ClassItemClickListener(
        private val itemBinder: ClassItemBinder,
        private val item: GroupAndStudentBean
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            val activity = itemBinder.binder.activity
            val selectedGroup = activity.selectedGroup
            if (selectedGroup == null || selectedGroup.id != item.id) {
                // Switching class drops the previous student choice, since a fresh group is built
                // from only the id.
                activity.selectedGroup = GroupAndStudentBean().apply {
                    setTypeAllClass()
                    id = item.id
                }
                activity.run {
                    binding.objectRv.adapter?.notifyDataSetChanged()
                    ChooseStudentActivity.start(activity, REQUEST_CODE_ALL_STUDENT, item.id, activity.selectedGroup)
                }
                return
            }
            activity.run {
                ChooseStudentActivity.start(activity, REQUEST_CODE_ALL_STUDENT, item.id, selectedGroup)
            }
        }
    }

    /**
     * Marks a row as selected when its id equals the selected group's id. With no selection, -1 is
     * compared, so a row matches only if its id is -1. Only the selected row shows the group's dec
     * and checkNumHint.
     */
    private class ClassItemBinder(
        val binder: DataBinder
    ) : (GroupStudentBaseBinding) -> Unit {
        override fun invoke(binding: GroupStudentBaseBinding) {
            val item = binding.item!!
            val viewBinder = binder
            binding.run {
                val selectedGroup = viewBinder.activity.selectedGroup
                choose.isSelected = (selectedGroup?.id ?: -1) == item.id
                if (choose.isSelected && selectedGroup != null) {
                    decDetail.text = selectedGroup.dec
                    decNum.text = selectedGroup.checkNumHint
                    decContainer.visibility = View.VISIBLE
                } else {
                    // Clears the texts and hides the block so that a row that was selected before
                    // does not keep stale details.
                    decDetail.text = ""
                    decNum.text = ""
                    decContainer.visibility = View.GONE
                }
                root.setOnClickListener(ClassItemClickListener(this@ClassItemBinder, item))
            }
        }
    }

    /**
     * Flips isChoose directly on the bound item, which is an element of the bean's chooseWeek list
     * that submit reads, then redraws the whole weekday list.
     */
    private class WeekItemClickListener(
        private val weekItemBinder: WeekItemBinder,
        private val itemBinding: ChooseItemBinding
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            itemBinding.chooseData!!.isChoose = !itemBinding.chooseData!!.isChoose
            weekItemBinder.binder.activity.binding.timeDayRv.adapter
                ?.notifyDataSetChanged()
        }
    }

    /**
     * Only attaches the toggle listener; everything else in the row comes from the layout's own
     * binding.
     */
    private class WeekItemBinder (
        val binder: DataBinder
    ) : (ChooseItemBinding) -> Unit {
        override fun invoke(binding: ChooseItemBinding) {
            binding.run {
                root.setOnClickListener(WeekItemClickListener(this@WeekItemBinder, binding))
            }
        }
    }

    /**
     * Runs for each load result but acts only when it carries data. It sets the title by mode,
     * picks the initial class, and builds fresh adapters that replace any earlier ones.
     */
    private class DataBinder(val activity: CourseAssignActivity)
        : (VTResult2<CourseAssignBean>) -> Unit {
        override fun invoke(v: VTResult2<CourseAssignBean>) {
            v.data?.let { data ->
                activity.binding.includeTitle.title.text = if (activity.isAddMode()) "布置练习" else "编辑练习"
                // The first class whose checkType is zero or more becomes the initial selection;
                // if none qualifies, the selection is null.
                activity.selectedGroup = data.classList.find { it.checkType >= 0 }
                activity.binding.run {
                    objectTitle.text = if (data.classList.isEmpty()) "暂无班级" else "谁做该练习？"
                    objectRv.visibility = if (data.classList.isEmpty()) View.GONE else View.VISIBLE
                    objectRv.adapter = ListBindingAdapter.createAdapterWithVariables(
                        data.classList,
                        R.layout.item_course_class_choose,
                        ClassItemBinder(this@DataBinder)
                    )
                    timeDayRv.adapter = ListBindingAdapter.createAdapterWithVariables(
                        data.chooseWeek,
                        R.layout.item_course_add_time_choose,
                        WeekItemBinder(this@DataBinder)
                    )
                    // Each label shows the name of the currently chosen item, or a placeholder
                    // when none is flagged.
                    startTimeChooseText.text = data.sectionList.find { it.isChoose }?.name ?: "请选择开始时间"
                    sendTimeChooseBeforeText.text = data.chooseFrontDay.find { it.isChoose }?.name ?: "请选择"
                    sendTimeChooseAfterText.text = data.chooseBehindDay.find { it.isChoose }?.name ?: "请选择"
                    // These listeners capture this data instance. The pickers mutate its flags,
                    // and submit reads the same instance, so choices persist without extra fields.
                    sendTimeChooseBeforeContainer.setOnClickListener(ShowFrontDayClickListener(data, this@DataBinder))
                    sendTimeChooseAfterContainer.setOnClickListener(ShowBehindDayClickListener(data, this@DataBinder))
                    startTimeChooseContainer.setOnClickListener(ShowSectionClickListener(data, this@DataBinder))
                    create.setOnClickListener(SubmitClickListener(data, this@DataBinder))
                }
            }
        }
    }

    /**
     * This and the three listeners below only forward the captured bean to the matching activity
     * method.
     */
    private class SubmitClickListener(
        private val bean: CourseAssignBean,
        private val binder: CourseAssignActivity.DataBinder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            binder.activity.submit(bean)
        }
    }

    private class ShowSectionClickListener(
        private val bean: CourseAssignBean,
        private val binder: CourseAssignActivity.DataBinder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            binder.activity.showSectionDialog(bean)
        }
    }

    private class ShowBehindDayClickListener(
        private val bean: CourseAssignBean,
        private val binder: CourseAssignActivity.DataBinder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            binder.activity.showBehindDayDialog(bean)
        }
    }

    private class ShowFrontDayClickListener(
        private val bean: CourseAssignBean,
        private val binder: CourseAssignActivity.DataBinder
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            binder.activity.showFrontDayDialog(bean)
        }
    }

    /**
     * Builds the names and the index of the last flagged item, or 0 if none is flagged. For
     * example, with [a, b, c] and b flagged, the picker spans 0..2 and starts at 1. An empty list
     * shows no dialog.
     */
    private fun showBehindDayDialog(bean: CourseAssignBean) {
        var chooseIndex = 0
        val times = arrayListOf<String>()
        bean.chooseBehindDay.forEachIndexed { index, d ->
            times.add(d.name)
            if (d.isChoose) {
                chooseIndex = index
            }
        }
        val strings = times.toTypedArray()
        // Returning here also avoids a maxValue of -1 below.
        if (strings.isEmpty()) return
        val numPickerBinding: NumPickerBinding = DataBindingUtil
            .inflate(LayoutInflater.from(this), R.layout.dialog_course_create_after_time, null, false)
        numPickerBinding.run {
            // Blocking descendant focus keeps the picker's text field from being focused and
            // edited by keyboard.
            time.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            time.wrapSelectorWheel = false
            time.setDividerHeight(1)
            time.setSelectionDivider(R.color.gray_light)
            time.displayedValues = strings
            time.minValue = 0
            time.maxValue = strings.size - 1
            time.value = chooseIndex
        }
        // The title view serves as the confirm button. It updates the label, clears every flag,
        // and flags only the picked item, so exactly one item is chosen afterwards.
        numPickerBinding.title.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.sendTimeChooseAfterText.text = strings[numPickerBinding.time.value]
                val values = bean.chooseBehindDay
                values.forEach { it.isChoose = false }
                values[numPickerBinding.time.value].isChoose = true
                dialog?.dismiss()
            }
        })
        dialog?.dismiss()
        dialog = BottomSheetDialogBase(this).apply {
            setContentView(numPickerBinding.root)
        }
        dialog?.show()
    }

    /**
     * Same flow as showBehindDayDialog, but on chooseFrontDay, with its own layout and the
     * before-day label.
     */
    private fun showFrontDayDialog(bean: CourseAssignBean) {
        var chooseIndex = 0
        val times = arrayListOf<String>()
        bean.chooseFrontDay.forEachIndexed { index, d ->
            times.add(d.name)
            if (d.isChoose) {
                chooseIndex = index
            }
        }
        val strings = times.toTypedArray()
        if (strings.isEmpty()) return
        val numPickerBinding: NumPickerItemLayoutBinding = DataBindingUtil
            .inflate(LayoutInflater.from(this), R.layout.dialog_course_create_before_time, null, false)
        numPickerBinding.run {
            time.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            time.wrapSelectorWheel = false
            time.setDividerHeight(1)
            time.setSelectionDivider(R.color.gray_light)
            time.displayedValues = strings
            time.minValue = 0
            time.maxValue = strings.size - 1
            time.value = chooseIndex
        }
        numPickerBinding.title.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.sendTimeChooseBeforeText.text = strings[numPickerBinding.time.value]
                val values = bean.chooseFrontDay
                values.forEach { it.isChoose = false }
                values[numPickerBinding.time.value].isChoose = true
                dialog?.dismiss()
            }
        })
        dialog?.dismiss()

        dialog = BottomSheetDialogBase(this).apply {
            setContentView(numPickerBinding.root)
        }
        dialog?.show()
    }

    /**
     * Same flow again, on sectionList, with a layout whose picker and title are named numPicker
     * and titleText.
     */
    private fun showSectionDialog(bean: CourseAssignBean) {
        var chooseIndex = 0
        val times = arrayListOf<String>()
        bean.sectionList.forEachIndexed { index, d ->
            times.add(d.name)
            if (d.isChoose) {
                chooseIndex = index
            }
        }
        val strings = times.toTypedArray()
        if (strings.isEmpty()) return
        val numPickerBinding: NumPickerDialogBinding2 = DataBindingUtil
            .inflate(LayoutInflater.from(this), R.layout.dialog_course_create_start_time, null, false)
        numPickerBinding.run {
            numPicker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            numPicker.wrapSelectorWheel = false
            numPicker.setDividerHeight(1)
            numPicker.setSelectionDivider(R.color.gray_light)
            numPicker.displayedValues = strings
            numPicker.minValue = 0
            numPicker.maxValue = strings.size - 1
            numPicker.value = chooseIndex
        }
        numPickerBinding.titleText.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                binding.startTimeChooseText.text = strings[numPickerBinding.numPicker.value]
                val values = bean.sectionList
                values.forEach { it.isChoose = false }
                values[numPickerBinding.numPicker.value].isChoose = true
                dialog?.dismiss()
            }
        })
        dialog?.dismiss()
        dialog = BottomSheetDialogBase(this).apply {
            setContentView(numPickerBinding.root)
        }
        dialog?.show()
    }

    /**
     * Handles the assign call. NetErrorHandler gets the first look, and a true result from it ends
     * handling. Success shows a mode-specific toast and finishes the screen; an error dismisses
     * the loading view and shows its message; loading shows progress.
     */
    private class ResultObserver(
        private val owner: LifecycleOwner,
        private val activity: CourseAssignActivity
    ) : Observer<VTResult2<Any>> {
        override fun onChanged(t: VTResult2<Any>?) {
            t ?: return
            // The owner passed in onCreate is this activity, so the first branch supplies the
            // context.
            val context = if (owner is Context) {
                owner
            } else {
                if (owner is Fragment)
                    owner.context else null
            }
            if (context != null && NetErrorHandler.handleNetResult(context, t)) return
            when {
                t.isSuccess -> {
                    activity.run {
                        dismissLoading()
                        showToast(if (isAddMode()) "添加成功" else "编辑成功")
                        finish()
                    }
                }
                t.isError -> {
                    activity.run {
                        dismissLoading()
                        showToast(t.message ?: "")
                    }
                }
                t.isLoading -> {
                    activity.showProgressing()
                }
            }
        }
    }

    /**
     * Handles the time-check result. If needSupplement is set, the user chooses in a dialog.
     * Otherwise, a non-empty prompt goes to the confirm dialog with needSupplement 0, and an empty
     * prompt uploads at once.
     */
    private class CheckTimeObserver(
        private val owner: LifecycleOwner,
        private val activity: CourseAssignActivity
    ) : Observer<VTResult2<CourseAssignCheckTimeResultBean>> {
        override fun onChanged(t: VTResult2<CourseAssignCheckTimeResultBean>?) {
            t ?: return
            val context = if (owner is Context) {
                owner
            } else {
                if (owner is Fragment)
                owner.context else null
            }
            if (context != null && NetErrorHandler.handleNetResult(context, t)) return
            when {
                t.isSuccess -> {
                    activity.run {
                        dismissLoading()
                        // Assumes a successful check always carries data.
                        val data = t.data!!
                        if (data.needSupplement) {
                            showSupplementDialog(data)
                        } else {
                            val prompt = data.prompt
                            if (!prompt.isNullOrEmpty()) {
                                onSupplementChosen(0, prompt)
                            } else {
                                upload()
                            }
                        }
                    }
                }
                t.isError -> {
                    activity.run {
                        dismissLoading()
                        showToast(t.message ?: "")
                    }
                }
                t.isLoading -> {
                    activity.showProgressing()
                }
            }
        }
    }

    /**
     * The positive button sends needSupplement 1 and the negative sends 0. Both then continue
     * through onSupplementChosen with the same prompt.
     */
    private fun showSupplementDialog(result: CourseAssignCheckTimeResultBean) {
        dialog?.dismiss()
        dialog = MaterialDialog.Builder(this).apply {
            positiveText("立即补发")
            negativeText("略过不发")
            content(result.message)
            onPositive(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
                    onSupplementChosen(1, result.prompt)
                }
            })
            onNegative(object : MaterialDialog.SingleButtonCallback {
                override fun onClick(materialDialog: MaterialDialog, dialogAction: DialogAction) {
                    onSupplementChosen(0, result.prompt)
                }
            })
        }.show()
    }

    /**
     * Writes the choice into the pending upload bean, then uploads directly or asks for
     * confirmation first. For example, a check with needSupplement false and a non-empty prompt
     * arrives here with 0 and shows that prompt before sending.
     */
    private fun onSupplementChosen(needSupplement: Int, prompt: String?) {
        uploadBean?.needSupplement = needSupplement
        if (prompt.isNullOrEmpty()) {
            upload()
        } else {
            showConfirmDialog(prompt)
        }
    }

    companion object Launcher {
        private const val EXTRA_TYPE = "type"
        private const val EXTRA_COURSE_ID = "course_id"

        /**
         * Compared with the type extra; every other value means edit mode.
         */
        private const val MODE_ADD = 0

        /**
         * Passed to ChooseStudentActivity, though onActivityResult does not compare it.
         */
        private const val REQUEST_CODE_ALL_STUDENT = 1234

        /**
         * Starts the screen from any context, passing the course id and the mode type as extras.
         */
        @JvmStatic
        fun start(
            context: Context,
            courseId: String,
            type: Int
        ) {
            Intent(context, CourseAssignActivity::class.java).run {
                putExtra(EXTRA_COURSE_ID, courseId)
                putExtra(EXTRA_TYPE, type)
                context.startActivity(this)
            }
        }
    }
}
