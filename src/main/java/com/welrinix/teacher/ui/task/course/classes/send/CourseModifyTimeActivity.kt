/*
 * Lets a teacher move one class section of a course to another day. Sections for the course and
 * date in the launching intent load first. The left picker chooses a section and rebuilds the
 * right picker's list of days, and the chosen day is kept in dstTime. Confirm asks the view model
 * for options for that section and day. The option result either uploads at once or opens a bottom
 * sheet whose item taps upload, and SaveObserver handles the upload result.
 */
package com.welrinix.teacher.ui.task.course.classes.send

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.DatePicker
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.ui.binding.observeNetStatus
import app.account.Refreshable
import app.network.NetErrorHandler
import app.network.VTResult2
import app.base.ui.DataBindingActivity
import com.welrinix.teacher.data.model.course.CourseClassModifyTimeOptionListBean
import com.welrinix.teacher.data.model.course.CourseClassModifyTimeUploadSectionBean
import com.welrinix.teacher.data.model.course.CourseClassSectionBean
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.teacher.widget.dialog.BottomSheetDialogBase
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.CourseTimeOptionBinding
import com.welrinix.vanthinkteacher.databinding.NumPickerLayoutBinding
import com.welrinix.vanthinkteacher.databinding.SwitchListBinding
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CourseModifyTimeActivity : DataBindingActivity<NumPickerLayoutBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_course_modify_time
    }

    private val viewModel: CourseModifyTimeViewModel by viewModels()
    /**
     * Used for both parsing and formatting day strings; a format-then-parse round trip drops the
     * time of day, so parsed dates fall at local midnight.
     */
    private var dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
    /**
     * Holds the option sheet now on screen, so a new sheet can replace it and onDestroy can
     * dismiss it.
     */
    private var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The Refreshable reloads with the same intent extras, and section data goes to
        // SectionsCallback.
        viewModel.sectionListLiveData.observeNetStatus(this,
            object : Refreshable {
                override fun refresh2() {
                    viewModel.getSectionList(courseIdFromIntent, dateFromIntent)
                }
            },
            SectionsCallback(this)
        )

        viewModel.optionListLiveData.observe(this, OptionObserver(this, this))

        viewModel.modifyTimeLiveData.observe(this, SaveObserver(this, this))

        // First load; the pickers and the confirm button are set up only once this result arrives.
        viewModel.getSectionList(courseIdFromIntent, dateFromIntent)
    }

    /**
     * Empty string when the extra is absent; the value is passed on unchanged to every view model
     * call.
     */
    private val courseIdFromIntent: String
        get() {
            return intent.getStringExtra("courseId") ?: ""
        }

    private val dateFromIntent: String
        get() {
            return intent.getStringExtra("date") ?: ""
        }

    /**
     * The starting selection is the first section flagged isChoose, or index 0 when none is
     * flagged. For example, if the third section is flagged, the picker starts at 2 and the second
     * section is passed as the previous one.
     */
    private fun showSectionPicker(list: List<CourseClassSectionBean>) {

        val nums: Array<String> = list.map { bean -> bean.name }.toTypedArray()

        binding.leftPicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS;
        binding.leftPicker.wrapSelectorWheel = false
        // Each scroll rebuilds the day picker for the new section and passes the section before
        // it, so no day earlier than that section's day is offered.
        binding.leftPicker.setOnValueChangedListener { _, _, newIndex ->
            var preSection: CourseClassSectionBean? = null
            if (list.size > 1 && newIndex > 0) {
                preSection = list[newIndex - 1]
            }
            showDatePicker(list[newIndex], preSection)
        }

        binding.leftPicker.setDividerHeight(1)
        binding.leftPicker.setSelectionDivider(R.color.gray_light)
        binding.leftPicker.setDisplayedValues(nums)
        binding.leftPicker.setMinValue(0)
        binding.leftPicker.setMaxValue(nums.size - 1)

        var chooseIndex = list.indexOfFirst { it.isChoose }
        // indexOfFirst returns -1 when no section is flagged.
        if (chooseIndex <= -1) chooseIndex = 0
        binding.leftPicker.value = chooseIndex
        var preSection: CourseClassSectionBean? = null
        if (list.size > 1 && chooseIndex > 0) {
            preSection = list[chooseIndex - 1]
        }
        showDatePicker(list[binding.leftPicker.value], preSection)
    }

    /**
     * Epoch millis of the target day. Each rebuild sets it to the first listed day, after that
     * only the right picker's listener changes it, and the confirm listener reads it.
     */
    private var dstTime: Long = 0

    @SuppressLint("SetTextI18n")
    private fun showDatePicker(section: CourseClassSectionBean, preSection: CourseClassSectionBean?) {

        binding.dstTitle.text = "要将 ${section.name} 调整至:"

        // the first selectable day is today, or the previous section's day if that is later
        var cal = Calendar.getInstance()
        // Parsing today's formatted date gives today at midnight, so it compares cleanly with
        // other parsed days.
        var dayStart = dateFormat.parse(dateFormat.format(cal.time))

        if (preSection != null) {
            val preDay = dateFormat.parse(preSection.penetrateDate)
            if (dayStart.before(preDay)) {
                dayStart = preDay
            }
        }

        // The section's current day, which is both the anchor for the 30-day end and the entry the
        // picker starts on.
        val penetrateDate = dateFormat.parse(section.penetrateDate)

        // one entry per day, up to 30 days after the section's current day
        val dayEnd = Date(penetrateDate.time + 30 * 86400000L)
        // This must run before the loop, because now is the same Date object as dayStart and the
        // loop advances it.
        dstTime = dayStart.time

        var now = dayStart
        val dateList = mutableListOf<Long>()
        // The end is exclusive. If today is 5 days before the section's day, the list holds 35
        // days, from today through 34 days later.
        while (now.before(dayEnd)) {
            dateList.add(now.time)
            now.time += 86400000L
        }

        val sdf = SimpleDateFormat("MM月dd日 EE", Locale.CHINA)

        val nums = mutableListOf<String>()
        var realIndex = 0
        // realIndex is the position of the section's current day, 5 in the example above. It stays
        // 0 when that day is not listed, for instance when it lies before dayStart.
        dateList.forEachIndexed { index, l ->
            if (l == penetrateDate.time) {
                realIndex = index
            }
            nums.add(sdf.format(Date(l)))
        }

        binding.rightPicker.descendantFocusability = DatePicker.FOCUS_BLOCK_DESCENDANTS;
        binding.rightPicker.wrapSelectorWheel = false
        // Picker indexes match dateList positions one to one.
        binding.rightPicker.setOnValueChangedListener { _, _, newIndex ->
            dstTime = dateList[newIndex]
        }

        binding.rightPicker.setDividerHeight(1)
        binding.rightPicker.setSelectionDivider(R.color.gray_light)
        // The value goes to 0 before the new labels and bounds are set, and moves to realIndex
        // only once the new range covers it.
        binding.rightPicker.setValue(0)
        binding.rightPicker.setDisplayedValues(nums.toTypedArray())
        binding.rightPicker.setMinValue(0)
        binding.rightPicker.setMaxValue(nums.size - 1)
        binding.rightPicker.setValue(realIndex)
        binding.rightPicker.invalidate()
    }

    override fun onDestroy() {
        dialog?.dismiss()
        super.onDestroy()
    }

    /**
     * The sheet shows the next-section message, the option list and an optional supplement row;
     * tapping an option item uploads, and tapping nameText only closes the sheet.
     */
    private fun showOptionDialog(bean: CourseClassModifyTimeOptionListBean) {
        val dialogBinding = DataBindingUtil.inflate<SwitchListBinding>(
            LayoutInflater.from(this), R.layout.dialog_course_modify_option, null, false
        )

        dialogBinding.dec.text = bean.nextSectionMessage
        // The supplement row is shown only when the result carries needSupplement.
        dialogBinding.reissueContainer.visibility = if (bean.needSupplement == null) View.GONE else View.VISIBLE
        dialogBinding.rv.adapter = ListBindingAdapter.createAdapterWithVariables(
            bean.list, R.layout.item_course_class_modify_time_option, OptionBinder(this, dialogBinding, bean)
        )

        dialogBinding.reissueHint.text = bean.needSupplement?.name

        // The switch is read only when an option item is tapped, so toggling it by itself sends
        // nothing.
        dialogBinding.reissueContainer.setOnClickListener({
            dialogBinding.reissueSwitch.isChecked = !dialogBinding.reissueSwitch.isChecked
        })

        dialogBinding.nameText.setOnClickListener({
            dialog?.dismiss()
        })

        // Dismiss any earlier sheet first, so only one is ever on screen.
        dialog?.dismiss()
        dialog = BottomSheetDialogBase(this)
        dialog?.setContentView(dialogBinding.root)
        dialog?.show()
    }

    /**
     * With the defaults, no following section is moved and no supplement is requested.
     * nextSectionInfo is attached only for a non-empty nextDate, and then it uses the bean's
     * nextSectionId.
     */
    private fun uploadOption(bean: CourseClassModifyTimeOptionListBean, nextDate: String = "", needSupplement: Int = 0) {
        val uploadBean = CourseClassModifyTimeUploadSectionBean()
        uploadBean.section = bean.section
        uploadBean.goingToDate = bean.goingToDate
        uploadBean.needSupplement = needSupplement

        if (nextDate.isNotEmpty()) {
            val info = CourseClassModifyTimeUploadSectionBean.NextSectionInfoBean()
            info.goingToDate = nextDate
            info.section = bean.nextSectionId
            uploadBean.nextSectionInfo = info
        }

        viewModel.modifyTime(courseIdFromIntent, uploadBean)
    }

    /**
     * Both extras read by the getters are set here; a caller that skips this ends up sending empty
     * strings.
     */
    companion object {
        @JvmStatic
        fun start(context: Context, courseId: String, date: String) {
            val intent = Intent(context, CourseModifyTimeActivity::class.java)
            intent.putExtra("courseId", courseId)
            intent.putExtra("date", date)
            context.startActivity(intent)
        }
    }

    /**
     * Handles the option query started by confirm and decides between uploading at once and
     * showing the sheet.
     */
    private class OptionObserver(
        private val owner: LifecycleOwner,
        private val activity: CourseModifyTimeActivity,
    ) : Observer<VTResult2<CourseClassModifyTimeOptionListBean>> {
        override fun onChanged(listResult: VTResult2<CourseClassModifyTimeOptionListBean>?) {
            if (listResult != null) {
                val context = when (owner) {
                    is Context -> owner
                    is Fragment -> owner.context
                    else -> null
                }
                // When NetErrorHandler reports the result as handled, nothing else runs for it.
                if (null != context && NetErrorHandler.handleNetResult(context, listResult)) return
            } else {
                return
            }

            when {
                listResult.isSuccess -> {
                    activity.dismissLoading()
                    val optionListBean = listResult.data!!
                    // With no options to choose and no supplement to offer, the move is uploaded
                    // directly with the default arguments.
                    if (optionListBean.list.isEmpty() && optionListBean.needSupplement == null) {
                        activity.uploadOption(optionListBean)
                    } else {
                        activity.showOptionDialog(optionListBean)
                    }
                }

                listResult.isLoading -> {
                    activity.showProgressing()
                }

                listResult.isError -> {
                    activity.dismissLoading()
                    activity.showToast(listResult.message!!)
                }
            }
        }
    }

    /**
     * Acts only on results that carry data. Each load replaces the confirm listener with one bound
     * to the new list.
     */
    private class SectionsCallback(private val activity: CourseModifyTimeActivity) :
        (VTResult2<List<CourseClassSectionBean>>) -> Unit {
        override fun invoke(listResult: VTResult2<List<CourseClassSectionBean>>) {
            listResult.data?.let {
                activity.showSectionPicker(it)
                activity.binding.confirm.setOnClickListener(SectionClickListener(it, activity))
            }
        }
    }

    private class SectionClickListener(
        private val list: List<CourseClassSectionBean>,
        private val activity: CourseModifyTimeActivity,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            val courseId = activity.courseIdFromIntent
            // dstTime goes back to a yyyy-MM-dd string for the request.
            val date = activity.dateFormat.format(Date(activity.dstTime))
            // binding.leftPicker.value is an index into the list captured when the sections loaded.
            activity.viewModel.getOptionList(courseId, date, list[activity.binding.leftPicker.value].value)
        }
    }

    /**
     * Binds each option row and keeps the activity, the sheet binding and the result bean for that
     * row's click listener.
     */
    private class OptionBinder(
        internal val activity: CourseModifyTimeActivity,
        internal val binding: SwitchListBinding,
        internal val bean: CourseClassModifyTimeOptionListBean,
    ) :
        (CourseTimeOptionBinding) -> Unit {
        override fun invoke(viewBinding: CourseTimeOptionBinding) {
            viewBinding.root.setOnClickListener(OptionItemClickListener(this, viewBinding))
        }
    }

    private class OptionItemClickListener(
        private val binder: OptionBinder,
        private val itemBinding: CourseTimeOptionBinding,
    ) : View.OnClickListener {

        override fun onClick(v: View) {
            // Sends 1 only when the switch is on and the result offered a supplement; otherwise it
            // sends 0.
            val needSupplement: Int = if (binder.binding.reissueSwitch.isChecked && binder.bean.needSupplement != null) {
                1
            } else {
                0
            }
            // The option's value becomes the next section's date; a missing option or value gives
            // "", so no next-section info is sent.
            binder.activity.uploadOption(binder.bean, itemBinding.option?.value ?: "", needSupplement)
        }
    }
}
