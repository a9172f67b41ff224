/*
 * Shows one student's profile and opens that student's analysis page, puzzle list and homework
 * list. start() serializes the StudentBean to JSON under the "student" key. onInit reads it from
 * the intent on first creation, or from the saved state after recreation, then fills the views.
 * onSaveInstanceState writes the same key so a recreated activity finds it again.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import b.c.a.g_2

import com.google.gson.Gson

import com.welrinix.vanthinkteacher.R
import com.welrinix.vanthinkteacher.ViewIdConstants
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean
import com.welrinix.vanthinkteacher.library.activity.BaseActivity2
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity
import com.welrinix.vanthinkteacher.library.activity.WebActivity
import com.welrinix.vanthinkteacher.puzzle.PuzzleListFragment
import com.welrinix.vanthinkteacher.v2.js.tea.NativeRoute
import com.welrinix.vanthinkteacher.widgets.MultipleImageView

class NewStudentInfoActivity : BaseActivity2(), View.OnClickListener {

    companion object {
        /**
         * The bean travels as a JSON string, and onInit and the puzzle branch both read this exact
         * "student" key.
         */
        fun start(from: Context, student: StudentBean) {
            val intent = Intent(from, NewStudentInfoActivity::class.java)
            intent.putExtra("student", Gson().toJson(student))
            from.startActivity(intent)
        }
    }

    /**
     * Set only in onInit; it is lateinit, so reading it before then, for example through
     * loadStudentInfo, throws.
     */
    private lateinit var mStudent: StudentBean

    private fun bindClickListeners() {
        findViewById<LinearLayout>(ViewIdConstants.count).setOnClickListener(this)
        findViewById<LinearLayout>(ViewIdConstants.puzzle).setOnClickListener(this)
        findViewById<LinearLayout>(ViewIdConstants.hw_list).setOnClickListener(this)
        findViewById<LinearLayout>(ViewIdConstants.paper_list).setOnClickListener(this)
    }

    fun loadStudentInfo() {
        // The avatar request gets a circle-crop transformation and R.drawable.ic_head through b_5
        // and a_7 before it is bound to the avatar ImageView.
        val request = g_2.a(this).a(mStudent.account.headUrl)
        request.b(jp.wasabeef.glide.transformations.CropCircleTransformation(this))
        request.b_5(R.drawable.ic_head)
        request.a_7(R.drawable.ic_head)
        request.e()
        request.a(findViewById<ImageView>(ViewIdConstants.avatar))

        // TextUtils.isEmpty is true for null or "", so a student whose markName is "" is shown by
        // nickName instead.
        val name: String = if (TextUtils.isEmpty(mStudent.markName)) {
            mStudent.account.nickName
        } else {
            mStudent.markName
        }
        findViewById<TextView>(ViewIdConstants.name).text = name
        findViewById<TextView>(ViewIdConstants.nick_name).text = getString(R.string.student_detail_nick_name, mStudent.account.nickName)
        findViewById<TextView>(ViewIdConstants.phone).text = mStudent.phone
        findViewById<MultipleImageView>(ViewIdConstants.tags).setImageView(mStudent.account.tagUrls)
    }

    override fun onInit(bundle: Bundle?) {
        bindClickListeners()
        // A null bundle means a fresh start, so the JSON comes from the intent; otherwise it comes
        // from the copy onSaveInstanceState stored.
        mStudent = if (bundle == null) {
            Gson().fromJson(intent.getStringExtra("student"), StudentBean().javaClass)
        } else {
            Gson().fromJson(bundle.getString("student"), StudentBean().javaClass)
        }

        loadStudentInfo()
    }

    override fun getContentViewLayoutID(): Int {
        return R.layout.activity_student_info
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.count -> {
                WebActivity.launch(this, mStudent.analysing)
            }
            R.id.puzzle -> {
                val bundle = Bundle()
                // Forwards the intent's original JSON rather than re-serializing mStudent, under
                // the same "student" key.
                bundle.putString("student", intent.getStringExtra("student"))
                FragmentContainerActivity.launch(this@NewStudentInfoActivity, PuzzleListFragment().javaClass, bundle)
            }
            R.id.paper_list -> {
                // Paper lists are not opened here; the message sends the user to the class's own
                // paper section instead.
                showMessage("请在\"班级\"->\"本班卷子\"中查看")
            }
            R.id.hw_list -> {
                // Makes the same mark-name-then-nickname choice as loadStudentInfo, and passes it
                // to the homework route with studentId and jalderaId.
                val name: String = if (TextUtils.isEmpty(mStudent.markName)) {
                    mStudent.account.nickName
                } else {
                    mStudent.markName
                }
                NativeRoute.routeStudentClassHomeworkList(this, mStudent.studentId, mStudent.jalderaId, name)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the current bean so onInit's non-null bundle branch can rebuild mStudent after
        // recreation.
        outState.putString("student", Gson().toJson(mStudent))
    }
}
