/*
 * Gates replaying a homework from its report behind a server play-permission check. A subclass
 * supplies the homework and overrides startPlay, then calls setPlayType with a wrong-answer or
 * full replay type. If no permission result is cached, it is fetched with a progress indicator and
 * then acted on. Otherwise the cached result decides at once between startPlay and the VIP hint
 * action. onResume refreshes the cache silently, and the one held subscription is disposed before
 * each new request and in onDestroy.
 */
package com.welrinix.lib.game.ui.homework.report;

import androidx.databinding.ViewDataBinding;

import b.k.a.a.ApiException;
import b.k.a.a.SimpleObserver;

import com.welrinix.lib.core.base.DataBindingActivity;
import com.welrinix.lib.game.bean.CheckPlayPermissionResultBean;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.data.GameRepository;
import com.welrinix.lib.game.util.GameActionHelper;

import io.reactivex.disposables.Disposable;

public abstract class BaseHomeworkReportActivity<VDB extends ViewDataBinding> extends DataBindingActivity<VDB> {

    protected abstract HomeworkItemBean getHomework();

    /**
     * Cached play-permission result; null means it was never loaded, a reload is in flight or the
     * last request failed.
     */
    private CheckPlayPermissionResultBean permission;
    private ReportPlayType playType;
    private Disposable disposable;

    protected void startPlay() {

    }

    /**
     * A silent load only refreshes the cache, while a non-silent one shows progress and continues
     * into proceedPlay once the result arrives.
     */
    private void loadPermission(final boolean silent) {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
        HomeworkItemBean homeworkItemBean = getHomework();
        if (homeworkItemBean == null) {
            return;
        }
        // Cleared before the request so that a setPlayType call made meanwhile starts its own
        // non-silent load rather than acting on the old result.
        permission = null;
        if (!silent) {
            showProgress();
        }

        GameRepository
                .getInstance()
                .checkPlayPermission(homeworkItemBean.testbank.id)
                .subscribe(new SimpleObserver<CheckPlayPermissionResultBean>() {
                    @Override
                    public void onNext(CheckPlayPermissionResultBean checkPlayPermissionResultBean) {
                        dismissProgress();
                        permission = checkPlayPermissionResultBean;
                        // A silent refresh from onResume never starts play; only a load started by
                        // setPlayType goes on to proceedPlay, using the playType it stored.
                        if (!silent) {
                            proceedPlay();
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                    }

                    @Override
                    public void onError(ApiException e) {
                        // On failure the permission stays null, so the next setPlayType call
                        // retries the request.
                        dismissProgress();
                        showToast(e.getErrorMessage());
                    }
                }
                );
    }

    private void showVipHint() {
        GameActionHelper.performAction(this, "action_vip_hint");
    }

    private void proceedPlay() {
        // && binds tighter than ||, so each play type is checked against its own flag. For
        // example, REPLAY with getCanPlay false shows the hint, and a null playType always shows
        // the hint.
        if (playType == ReportPlayType.WRONG_PLAY && permission.getCanWrongReplay() ||
                playType == ReportPlayType.REPLAY && permission.getCanPlay()) {
            startPlay();
        } else {
            //弹框提示
            showVipHint();
        }
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            disposable.dispose();
        }
        dismissProgress();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadPermission(true);
    }

    public void setPlayType(ReportPlayType playType) {
        this.playType = playType;
        if (permission == null) {
            loadPermission(false);
        } else {
            proceedPlay();
        }
    }

    public enum ReportPlayType {
        WRONG_PLAY,
        REPLAY
    }

}
