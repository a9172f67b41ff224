/*
 * Holds the values AssignPaperActivity passes in when the screen is created: view, paper, optional
 * class list and create flag. It returns them unchanged and also supplies the hint_preference
 * shared preferences.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.assign;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.Nullable;

import com.welrinix.vanthinkteacher.TeaApplication;
import com.welrinix.vanthinkteacher.bean.paper.PaperDetailBean;
import com.welrinix.vanthinkteacher.bean.jaldera.ChooseClassItemBean;

import java.util.List;

public class AssignPaperModule {

    private AssignPaperView view;
    private List<ChooseClassItemBean> classList;
    private PaperDetailBean paper;
    private boolean isCreate;

    public AssignPaperModule(AssignPaperView view, PaperDetailBean paper, List<ChooseClassItemBean> classList,
                             boolean iscreate) {
        this.view = view;
        this.paper = paper;
        this.classList = classList;
        this.isCreate = iscreate;
    }

    /**
     * Null when the screen was opened without a class list.
     */
    @Nullable
    public List<ChooseClassItemBean> getClassList() {
        return classList;
    }

    public PaperDetailBean getPaper() {
        return paper;
    }

    public boolean isCreate(){
        return isCreate;
    }

    /**
     * Looked up from the application on each call, in private mode.
     */
    public SharedPreferences getPreferences() {
        return TeaApplication.getInstance().getSharedPreferences("hint_preference", Context.MODE_PRIVATE);
    }

    public AssignPaperView getView() {
        return view;
    }
}
