/*
 * Lists the view calls DetailPresenter makes. Presenter declares no methods and serves only as the
 * type handed to attachPresenter.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.vanclassdetail;

import com.welrinix.vanthinkteacher.v2.base.BaseView;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperJalderaListBean;

public interface DetailContract {

    interface Presenter {

    }

    interface View2 extends BaseView {

        void attachPresenter(Presenter presenter);


        void closePage();

        void openAssignPage(PaperJalderaListBean jalderaBean);
    }
}
