/*
 * Shows a paged list of notices of the type given in the fragment arguments, and lets the user
 * mark one read by tapping it or delete it after a long press and confirmation. onRefresh reloads
 * page 1 into the shared items list, which the adapter from createAdapter displays, and appends
 * the footer item after non-empty results. loadMore then requests later pages and inserts them
 * before that footer. refreshGeneration links the two, so a page that finishes after a newer
 * refresh is dropped. Deletes and read marks go to the server first and change items, by list
 * position, only on success.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.bean.BasePageBean;
import com.welrinix.vanthinkteacher.bean.info.InfoBean;
import com.welrinix.vanthinkteacher.widget.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildClickListener;
import com.welrinix.vanthinkteacher.widget.listener.OnItemChildLongClickListener;
import com.welrinix.vanthinkteacher.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.notice.NoticeRequests;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.fragment.LoadMoreFragment;
import com.welrinix.vanthinkteacher.library.widgets.LoadStatus;
import com.welrinix.vanthinkteacher.modulers.profile.provider.NoticeInfoItemViewBinder;
import com.welrinix.vanthinkteacher.modulers.jaldera.InvitationFragment;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class NoticeFragment extends LoadMoreFragment<EmptyAwareAdapter> {

    /**
     * Opened in initData from the "hint_preference" file; read by onRefresh and written by the
     * dismiss listener in showHint.
     */
    private SharedPreferences preferences;
    /**
     * Backs the adapter directly, so the positions passed to the row click listeners index this
     * list; holds InfoBean entries followed, when non-empty, by one footer item.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Counts applied refresh results, so a page requested before the latest refresh is not
     * appended to the new list.
     */
    private int refreshGeneration;

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        setTitle("消息中心");
        preferences = getContext().getSharedPreferences("hint_preference", Context.MODE_PRIVATE);

        // The first page loads as soon as the data is initialized, with no user action.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Always asks for page 1 of the type stored by start, whatever page loadMore has reached.
        NoticeRequests.loadNoticeList(getArguments().getString("type"), 1)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        // The refresh indicator stays on while the request runs; doOnTerminate
                        // turns it off on both success and error.
                        setRefreshing(true);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                        setRefreshing(false);
                        finishLoading();
                    }
                })
                .subscribe(new ResponseObserver<BasePageBean<InfoBean>>(getBaseView()) {
                    @Override
                    public void onSuccess(BasePageBean<InfoBean> data) {
                        // Clearing the list and bumping the generation in the same callback makes
                        // any loadMore still in flight see a mismatch and discard its page.
                        items.clear();
                        refreshGeneration++;
                        items.addAll(data.getList());
                        // Page 1 is now loaded, so the next loadMore asks for page 2.
                        setPageIndex(2);

                        showEmpty(data.getTimeNode());

                        // An empty first page gets no footer and no hint, leaving only what
                        // showEmpty displays.
                        if (items.size() > 0) {
                            // footerState is appended last; loadMore relies on it staying in that
                            // position.
                            items.add(footerState);

                            // A short page means there is nothing more to load
                            if (data.getList().size() < 30) {
                                // For example, a first page of 12 notices ends the list here,
                                // while exactly 30 leaves the footer at Loading so that page 2 can
                                // be fetched.
                                setFooterStatus(LoadStatus.TheEnd);
                            } else {
                                setFooterStatus(LoadStatus.Loading);
                            }
                        }

                        // The delete hint is shown until the user has dismissed it once
                        if (preferences.getBoolean("info_center", true) && items.size() > 0) {
                            showHint();
                        }
                    }
                });
    }

    /**
     * Any dismissal of this dialog, by its button or otherwise, stores info_center as false, so
     * later refreshes no longer show it.
     */
    private void showHint() {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getContext());
        dialog.title(R.string.hint);
        dialog.content("长按消息条目，可删除该消息");
        dialog.positiveText(R.string.confirm);
        dialog.show().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                SharedPreferences.Editor edit = preferences.edit();
                edit.putBoolean("info_center", false);
                // apply writes the flag asynchronously, without blocking the UI thread.
                edit.apply();
            }
        });
    }

    @Override
    public void loadMore() {
        // The generation at request time, compared in onSuccess to detect a refresh that completed
        // in the meantime.
        final int generation = refreshGeneration;
        // The page index is read here and advanced only on success, so a failed page is requested
        // again on the next attempt.
        NoticeRequests.loadNoticeList(getArguments().getString("type"), getPageIndex())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                        finishLoading();
                    }
                })
                .subscribe(new ResponseObserver<BasePageBean<InfoBean>>(getBaseView()) {
                    @Override
                    public void onSuccess(BasePageBean<InfoBean> data) {
                        // For example, generation 3 is captured and a refresh then succeeds,
                        // making it 4; this page belongs to the old list and is ignored, with the
                        // page index untouched.
                        if (generation != refreshGeneration) {
                            return;
                        }
                        // Inserting at size - 1 keeps the footer last; with 31 items (30 notices
                        // plus the footer), a new page of 30 goes in at index 30 and the footer
                        // moves to index 60.
                        setPageIndex(getPageIndex() + 1);

                        // Insert before the footer item
                        items.addAll(items.size() - 1, data.getList());

                        if (data.getList().size() < 30) {
                            setFooterStatus(LoadStatus.TheEnd);
                        } else {
                            setFooterStatus(LoadStatus.Loading);
                        }
                    }

                    // Server errors and network errors both leave items and the page index
                    // unchanged and only switch the footer to Error.
                    @Override
                    public void handleError(int errorCode, String message) {
                        setFooterStatus(LoadStatus.Error);
                    }

                    @Override
                    public void onNetError(String message) {
                        setFooterStatus(LoadStatus.Error);
                    }
                });
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        // The adapter wraps this same list instance, so what items holds is what the adapter
        // shows.
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(items);
        NoticeInfoItemViewBinder viewBinder = new NoticeInfoItemViewBinder();
        // NoticeInfoItemViewBinder binds each InfoBean row and reports child clicks and long
        // clicks with the row position.
        adapter.register(InfoBean.class, viewBinder);

        viewBinder.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(View view, int position) {
                // The cast holds because these listeners belong to the InfoBean binder, so their
                // positions point at notice entries.
                InfoBean infoBean = (InfoBean) items.get(position);

                // Only "r_jaldera" notices that carry a class item open the invitation screen.
                // Any other notice just gets marked read.
                if (!TextUtils.isEmpty(infoBean.getLabelType()) && "r_jaldera".equals(infoBean.getLabelType())
                        && infoBean.getJalderaItem() != null) {
                    InvitationFragment.start(getContext(),
                            infoBean.getJalderaItem().id,
                            infoBean.getJalderaItem().name);
                }

                // Runs for every tapped notice, including one that also opened the invitation
                // screen.
                markRead(position);
            }
        });

        viewBinder.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public void onItemChildLongClick(View view, int position) {

                confirmDelete(position);
            }
        });

        return adapter;
    }

    /**
     * The position is captured when the dialog opens; nothing is sent unless the positive button
     * is pressed.
     */
    private void confirmDelete(final int position) {
        MaterialDialog.Builder dialog = new MaterialDialog.Builder(getContext());
        dialog.title(R.string.delete);
        dialog.content(R.string.delete_content);
        dialog.positiveText(R.string.confirm);
        dialog.negativeText(R.string.cancel);
        dialog.onPositive(new MaterialDialog.SingleButtonCallback() {
            @Override
            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                delete(position);
            }
        });
        dialog.show();
    }

    private void delete(final int position) {
        // The id is sent wrapped in brackets; for example, id 42 becomes "[42]".
        NoticeRequests.deleteNotice("[" + ((InfoBean) items.get(position)).getId() + "]")
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        // The progress indicator covers the request; hideProgress and
                        // finishLoading run on both success and failure.
                        showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                        hideProgress();
                        finishLoading();
                    }
                })
                .subscribe(new ResponseObserver<String>(getBaseView()) {
                    @Override
                    public void onSuccess(String data) {

                        // The item is removed only after the server confirms; a failure leaves the
                        // list as it is.
                        items.remove(position);
                    }
                });
    }

    private void markRead(final int position) {
        // Uses the same bracketed id format as delete.
        NoticeRequests.markNoticeRead("[" + ((InfoBean) items.get(position)).getId() + "]")
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {

                        showProgress();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {

                        hideProgress();
                        finishLoading();
                    }
                })
                .subscribe(new ResponseObserver<String>(getBaseView()) {
                    // The read state changes locally only when the server call succeeds.
                    @Override
                    public void onSuccess(String data) {

                        ((InfoBean) items.get(position)).setHasRead(true);
                    }
                });
    }

    /**
     * Opens this fragment in FragmentContainerActivity; type is stored under "type", which every
     * list request reads back from getArguments.
     */
    public static void start(Context context, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        FragmentContainerActivity.start(context, NoticeFragment.class, bundle);
    }
}
