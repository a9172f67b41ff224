/*
 * Shows one student's profile, passed in as a JSON string extra, and routes to related screens.
 * initData parses the student from the intent or, after recreation, from the saved state that
 * onSaveInstanceState writes under the same "student" key, then fills the views. Clicks branch on
 * the view id.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import b.c.a.c_2;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.google.gson.Gson;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.StudentBean;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.activity.WebActivity;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity2;
import com.welrinix.vanthinkteacher.puzzle.PuzzleListFragment;
import com.welrinix.vanthinkteacher.v2.js.tea.NativeRoute;
import com.welrinix.vanthinkteacher.widgets.MultipleImageView;

public class StudentInfoActivity extends BaseActivity2 {

    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.nick_name)
    TextView mNickName;
    @BindView(R.id.phone)
    TextView mPhone;
    @BindView(R.id.puzzle_count)
    TextView mPuzzleCount;
    @BindView(R.id.hw_count)
    TextView mHomeworkCount;
    @BindView(R.id.tags)
    MultipleImageView mTags;

    private StudentBean student;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_student_info;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A saved state takes precedence, so after recreation the student is the copy serialized
        // in onSaveInstanceState rather than the original extra.
        if (savedInstanceState == null) {
            student = new Gson().fromJson(getIntent().getStringExtra("student"), StudentBean.class);
        } else {
            student = new Gson().fromJson(savedInstanceState.getString("student"), StudentBean.class);
        }
        showStudentInfo();
    }

    @OnClick({R.id.count, R.id.puzzle, R.id.hw_list, R.id.paper_list})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.count:
                WebActivity.launch(this, student.analysing);
                break;
            case R.id.puzzle:
                Bundle args = new Bundle();
                // Forwards the raw JSON extra from the launching intent, not a re-serialization of
                // the current student object.
                args.putString("student", getIntent().getStringExtra("student"));
                FragmentContainerActivity.start(this, PuzzleListFragment.class, args);
                break;
            case R.id.hw_list:
                // The display name falls back to the account nickname when the mark name is null
                // or empty; showStudentInfo uses the same rule.
                String name = TextUtils.isEmpty(student.getMarkName()) ? student.getAccount().nickName : student.getMarkName();
                NativeRoute.routeStudentClassHomeworkList(this, student.studentId, student.jalderaId, name);
                break;
            case R.id.paper_list:
                showToast("请在\"班级\"->\"本班卷子\"中查看");
                break;
        }
    }

    private void showStudentInfo() {
        // The avatar request is built from the account's head URL, given a circle-crop
        // transformation and R.drawable.ic_head twice, then loaded into mAvatar.
        c_2 glideRequest = b.c.a.i_2.a(this).a(student.getAccount().headUrl);
        glideRequest.b(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(this)});
        glideRequest.b_5(R.drawable.ic_head);
        glideRequest.a_7(R.drawable.ic_head);
        glideRequest.e();
        glideRequest.into(mAvatar);
        String name = TextUtils.isEmpty(student.getMarkName()) ? student.getAccount().nickName : student.getMarkName();
        mName.setText(name);
        mNickName.setText(getString(R.string.student_detail_nick_name, student.getAccount().nickName));
        mPhone.setText(student.getPhone());
        mTags.setImageView(student.getAccount().tagUrls);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Written under the key initData reads back, so the student survives activity recreation.
        outState.putString("student", new Gson().toJson(student));
    }

}
