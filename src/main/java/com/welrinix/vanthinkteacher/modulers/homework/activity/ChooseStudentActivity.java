/*
 * Hosts ChooseStudentFragment for one class: the class arrives as JSON in the "choose_bean" extra,
 * is parsed with Gson and is handed to the fragment.
 */
package com.welrinix.vanthinkteacher.modulers.homework.activity;

import android.os.Bundle;

import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;
import com.welrinix.vanthinkteacher.library.activity.BaseActivity2;
import com.welrinix.teacher.ui.task.manager.temp.ChooseStudentFragment;

public class ChooseStudentActivity extends BaseActivity2 {

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_fragment_container;
    }

    @Override
    protected void initContent(Bundle savedInstanceState) {
        ChooseClassItemBean bean = new Gson().fromJson(getIntent().getStringExtra("choose_bean"), ChooseClassItemBean.class);
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the tagged fragment itself, so adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container,
                    ChooseStudentFragment.newInstance(bean),"choose_fragment").commit();
        }
    }
}
