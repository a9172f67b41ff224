/*
 * Lets a teacher pick who a task targets within one class: the whole class, chosen groups or
 * chosen students. start launches the screen for a result, passing the class id and any earlier
 * selection as JSON. onCreate asks the view model for the class data, re-applies the earlier
 * selection when it arrives, and wires three mode rows and two checkable lists to that one loaded
 * bean. Changing mode clears every check through resetSelection, and each click refreshes the
 * confirm button. Confirm returns a filtered copy as JSON, which the caller reads with
 * parseResult.
 */
package com.welrinix.teacher.ui.task.manager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import com.welrinix.teacher.widget.adapter.ListBindingAdapter
import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.databinding.ActivityChooseStudentBinding
import com.welrinix.vanthinkteacher.databinding.ItemChooseGroupBinding
import com.welrinix.vanthinkteacher.databinding.ItemChooseStudentBinding
import com.welrinix.vanthinkteacher.v2.bean.jaldera.GroupAndStudentBean
import app.base.ui.DataBindingActivity
import app.ui.binding.ActivityFactoryProducer
import app.ui.binding.ActivityStoreProducer
import app.ui.binding.fromJson
import app.ui.binding.observeNetStatus
import app.ui.binding.toJsonString

class ChooseStudentActivity : DataBindingActivity<ActivityChooseStudentBinding>() {

  private val viewModel: ChooseStudentViewModel by ViewModelLazy(
      ChooseStudentViewModel::class, ActivityStoreProducer(this), ActivityFactoryProducer(this)
  )

  companion object {
    // Reads the same "extra_result" key that the confirm handler writes, and gives null when the
    // intent or that extra is absent.
    fun parseResult(intent: Intent?): GroupAndStudentBean? {
      return intent?.getStringExtra("extra_result")?.fromJson(GroupAndStudentBean::class.java)
    }

    fun start(
        activity: Activity, requestCode: Int, classId: Int, data: GroupAndStudentBean?
    ) {
      Intent(activity, ChooseStudentActivity::class.java).also {
        it.putExtra("classId", classId)
        // A null selection stores no usable JSON, so onCreate gets a null oldData and shows the
        // loaded data without restoring anything.
        it.putExtra("classData", data?.toJsonString())
      }.let {
        activity.startActivityForResult(it, requestCode)
      }
    }
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_choose_student
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val oldData = intent.getStringExtra("classData")?.fromJson(GroupAndStudentBean::class.java)
    // Falls back to 0 when the extra is absent; the id is both requested and copied into the
    // result.
    val classId = intent.getIntExtra("classId", 0)

    viewModel.getStudentList(classId)

    // The first lambda reloads on retry. The trailing one runs for each delivered status, and all
    // its listeners share the data object that confirm later reads back from
    // viewModel.studentList.
    observeNetStatus(viewModel.studentList, this, {
      viewModel.getStudentList(classId)
    }) { netStatus ->

      val data = netStatus.data
      if (data != null) {

        // restore the previous selection
        if (oldData != null) {
          // Restores only the list that matches the old mode, matching groups by id and students
          // by account; for example, old groups 3 and 5 check just those two groups if they are
          // still in the new list.
          data.checkType = oldData.checkType
          if (oldData.isGroup()) {
            data.groupList.forEach {
              val check = oldData.groupList.firstOrNull { oldItem ->
                it.id == oldItem.id
              }
              it.isChecked = check != null
            }
          } else if (oldData.isStudent()) {
            data.studentList.forEach {
              val check = oldData.studentList.firstOrNull { oldItem ->
                it.isSameAccount(oldItem)
              }
              it.isChecked = check != null
            }
          }
        }

        binding.classInfo.text = "全班${data.studentList.size}名学生"
        binding.classSwitch.isChecked = data.isAllClass()
        binding.groupSwitch.isChecked = data.isGroup()
        binding.studentSwitch.isChecked = data.isStudent()

        binding.groupList.isVisible = data.isGroup()
        binding.studentList.isVisible = data.isStudent()

        // Tapping the mode that is already active only refreshes confirm. Tapping another mode
        // first clears all checks, so choices never carry over between modes.
        binding.headerLayout.setOnClickListener {
          if (!binding.classSwitch.isChecked) {
            resetSelection(data)

            data.setTypeAllClass()
            binding.classSwitch.isChecked = true
          }
          updateConfirmState(data)
        }

        binding.bottomLayout.setOnClickListener {
          if (!binding.groupSwitch.isChecked) {
            resetSelection(data)

            data.setTypeGroup()
            binding.groupSwitch.isChecked = true
            binding.groupList.isVisible = true
            // Redraws the rows so their checkboxes drop the flags that resetSelection just
            // cleared.
            binding.groupList.adapter?.notifyDataSetChanged()
          }
          updateConfirmState(data)
        }

        binding.actionLayout.setOnClickListener {
          if (!binding.studentSwitch.isChecked) {
            resetSelection(data)

            data.setTypeStudent()
            binding.studentSwitch.isChecked = true
            binding.studentList.isVisible = true
            binding.studentList.adapter?.notifyDataSetChanged()
          }
          updateConfirmState(data)
        }

        binding.groupList.adapter = ListBindingAdapter.createAdapterWithVariables(
            data.groupList, R.layout.item_choose_group
        ) { itemBinding: ItemChooseGroupBinding ->
          itemBinding.setGroupClickListener { item ->

            item.isChecked = !item.isChecked

            // Updates this row's checkbox in place rather than rebinding the list; the item's flag
            // is what confirm filters on.
            itemBinding.check.isChecked = item.isChecked

            updateConfirmState(data)
          }
          // Syncs the checkbox from the bound item each time this block runs, so recycled rows
          // show their own state.
          itemBinding.check.isChecked = itemBinding.groupItem!!.isChecked
        }

        binding.studentList.adapter = ListBindingAdapter.createAdapterWithVariables(
            data.studentList, R.layout.item_choose_student
        ) { itemBinding: ItemChooseStudentBinding ->
          itemBinding.setStudentClickListener { item ->

            item.isChecked = !item.isChecked

            itemBinding.check.isChecked = item.isChecked

            updateConfirmState(data)
          }
          itemBinding.check.isChecked = itemBinding.student!!.isChecked

          itemBinding.tags.setImageView(itemBinding.student!!.account.tagUrls)
        }

      }
    }

    binding.confirm.setOnClickListener {
      // Needs the status to already hold data, since it reads the same bean the lists edit.
      val data = viewModel.studentList.value!!.data!!

      GroupAndStudentBean().also {
        it.id = classId
        it.checkType = data.checkType

        // Only the active mode's list is filtered into the result: 30 students with 4 checked
        // yields a list of 4, and the whole-class mode copies neither list.
        if (it.isGroup()) {
          it.groupList = data.groupList.filter { group ->
            group.isChecked
          }

        } else if (it.isStudent()) {
          it.studentList = data.studentList.filter { student ->
            student.isChecked
          }
        }

        Intent().also { intent ->
          intent.putExtra("extra_result", it.toJsonString())
          setResult(Activity.RESULT_OK, intent)
        }
      }
      finish()
    }

  }

  /**
   * Leaves no mode or item selected; each caller then switches one mode back on.
   */
  private fun resetSelection(data: GroupAndStudentBean) {
    binding.groupList.isVisible = false
    binding.studentList.isVisible = false
    binding.classSwitch.isChecked = false
    binding.groupSwitch.isChecked = false
    binding.studentSwitch.isChecked = false

    data.groupList.forEach {
      it.isChecked = false
    }

    data.studentList.forEach {
      it.isChecked = false
    }

  }

  private fun updateConfirmState(data: GroupAndStudentBean) {
    // Recomputed after every mode or item click, using the bean's own isNotEmpty rule.
    binding.confirm.isEnabled = data.isNotEmpty()
  }

}
