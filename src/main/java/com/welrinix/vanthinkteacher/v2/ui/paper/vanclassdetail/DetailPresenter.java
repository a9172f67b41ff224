/*
 * Runs the detail page's two network actions against PaperService. Deleting calls updatePaper; on
 * success it shows a toast, posts the paper id on RxBus and closes the page. Editing fetches the
 * paper's jaldera list and passes the result to openAssignPage. Both show progress first and hide
 * it when the stream ends either way, and errors go to an ErrorHandler that shows its message as a
 * toast. Each subscription is kept with addDisposable so the activity can clear them.
 */
package com.welrinix.vanthinkteacher.v2.ui.paper.vanclassdetail;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;
import com.welrinix.vanthinkteacher.v2.bean.paper.PaperJalderaListBean;
import com.welrinix.vanthinkteacher.v2.service.PaperService;
import com.welrinix.vanthinkteacher.v2.net.ErrorHandler;
import com.welrinix.vanthinkteacher.v2.event.StringHolder;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class DetailPresenter extends BasePresenter implements DetailContract.Presenter {

    @NonNull
    private DetailContract.View2 view;
    @NonNull
    private PaperService repository;

    public DetailPresenter(@NonNull DetailContract.View2 view, @NonNull PaperService repository) {
        this.view = view;
        this.repository = repository;
        // The presenter announces itself to the view from the constructor; DetailActivity's
        // implementation ignores the call.
        this.view.attachPresenter(this);
    }


    public void deletePaper(final String paperId, int classId) {

        // doOnTerminate below hides this progress on success and on error alike.
        view.showProgress();
        // Deletion goes through updatePaper with both the paper id and the class id.
        addDisposable(repository.updatePaper(paperId, classId)
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        view.dismissProgress();
                    }
                })
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        view.showToast("删除成功");
                        // Posts a StringHolder with the deleted paper id on RxBus, so subscribers
                        // elsewhere can react, before the page closes.
                        RxBus.getInstance().post(new StringHolder(paperId));
                        view.closePage();
                    }
                }, new ErrorHandler<Throwable>(view) {
                    @Override
                    public void showToast(@NonNull String message) {
                        view.showToast(message);
                    }
                }));
    }

    /**
     * Public entry for the edit menu item; it delegates to requestPaperList.
     */
    public void loadPaper(String paperId) {
        requestPaperList(paperId);
    }

    private void requestPaperList(String paperId) {
        view.showProgress();
        addDisposable(repository.getJalderaList(paperId)
                .doOnTerminate(new Action() {
                    @Override
                    public void run() {
                        view.dismissProgress();
                    }
                })
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The cast expects getJalderaList to emit PaperJalderaListBean. Another
                        // type throws ClassCastException, which goes to the error consumer.
                        handleResult((PaperJalderaListBean) o);
                    }

                    // The fetched bean goes unchanged to the view, which opens the assign page
                    // with it.
                    public void handleResult(PaperJalderaListBean jalderaBean) {
                        view.openAssignPage(jalderaBean);
                    }
                }, new ErrorHandler<Throwable>(view) {
                    @Override
                    public void showToast(@NonNull String message) {
                        view.showToast(message);
                    }
                }));
    }
}
