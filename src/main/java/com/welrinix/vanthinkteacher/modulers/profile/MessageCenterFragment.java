/*
 * Shows a paged list of notices for the type given in the fragment arguments. Tapping a row marks
 * it read, and opens the invitation screen for some notices; a long press asks for confirmation
 * and then deletes the notice. initData calls onRefresh, which replaces items with page 1, sets
 * the page index to 2 and appends the footer. loadMore then fetches getPageIndex() and inserts the
 * results just before that footer. Each success handler edits items in place, and the
 * doOnTerminate step calls notifyAdapterChanged; refreshGeneration lets loadMore drop a page that
 * was requested before a newer refresh.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.notice.NoticeApi;
import com.welrinix.vanthinkteacher.bean.BasePageBean;
import com.welrinix.vanthinkteacher.bean.info.InfoBean;
import com.welrinix.vanthinkteacher.v2.bean.BaseResponse;
import com.welrinix.vanthinkteacher.library.adapter.EmptyAwareAdapter;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.callback.ViewPositionCallback;
import com.welrinix.vanthinkteacher.callback.ViewPositionListener;
import com.welrinix.vanthinkteacher.library.fragment.LoadMoreFragment;
import com.welrinix.vanthinkteacher.library.rx.ResponseObserver;
import com.welrinix.vanthinkteacher.library.widgets.LoadMoreState;
import com.welrinix.vanthinkteacher.modulers.profile.provider.NoticeInfoItemViewBinder;
import com.welrinix.vanthinkteacher.modulers.jaldera.InvitationFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the notices of one type. onRefresh loads page 1 and loadMore appends later pages. Once
 * the list is non-empty, items also holds footerState as its last element, acting as a load-more
 * footer.
 */
public class MessageCenterFragment extends LoadMoreFragment<EmptyAwareAdapter> {

    /**
     * Holds the one-time long-press hint flag. It is assigned in initData before onRefresh runs,
     * so it is set by the time the refresh handler reads it.
     */
    private SharedPreferences hintPrefs;
    /**
     * This list is shared with the adapter and changed in place. Every InfoBean sits before the
     * trailing footerState footer.
     */
    private final List<Object> items = new ArrayList<>();
    /**
     * Counts applied refresh results, so a page requested before the latest refresh is not
     * appended to the new list.
     */
    private int refreshGeneration;

    /**
     * Stores the notice type under the "type" key, which onRefresh and loadMore read from
     * getArguments() on every request, so the fragment needs these arguments before it loads.
     */
    public static MessageCenterFragment newInstance(String type) {
        MessageCenterFragment fragment = new MessageCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Opens the fragment inside FragmentContainerActivity with the same "type" argument that
     * newInstance sets, for callers that only have a Context.
     */
    public static void launch(Context context, String type) {
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        FragmentContainerActivity.start(context, MessageCenterFragment.class, bundle);
    }

    /**
     * The title and hintPrefs are set before onRefresh, because the refresh success handler reads
     * hintPrefs.
     */
    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        setActivityTitle("消息中心");
        hintPrefs = getContext().getSharedPreferences("hint_preference", Context.MODE_PRIVATE);
        onRefresh();
    }

    @Override
    protected EmptyAwareAdapter createAdapter() {
        // The adapter gets items, the same list that the network handlers later edit in place.
        EmptyAwareAdapter adapter = new EmptyAwareAdapter(items);
        NoticeInfoItemViewBinder itemViewBinder = new NoticeInfoItemViewBinder();
        adapter.register(InfoBean.class, itemViewBinder);
        itemViewBinder.setOnItemClickListener(new ViewPositionCallback() {
            @Override
            public void onPositionClick(View v, int position) {
                // position comes from the InfoBean binder, so the element is cast to InfoBean.
                InfoBean bean = (InfoBean) items.get(position);
                // Only notices labelled r_jaldera that carry a class item open the invitation
                // screen.
                if (!TextUtils.isEmpty(bean.getLabelType())
                        && "r_jaldera".equals(bean.getLabelType())) {
                    if (bean.getJalderaItem() != null) {
                        InvitationFragment.start(getContext(), bean.getJalderaItem().id,
                                bean.getJalderaItem().name);
                    }
                }
                // Every click marks the notice read, whether or not the invitation screen was
                // opened.
                markAsRead(position);
            }
        });
        itemViewBinder.setOnItemLongClickListener(new ViewPositionListener() {
            @Override
            public void onPositionAction(View v, int position) {
                // A long press only opens the confirmation dialog; nothing is deleted until the
                // user confirms.
                confirmDelete(position);
            }
        });
        return adapter;
    }

    /**
     * Sends the notice id wrapped in square brackets (id 42 becomes "[42]") and shows loading
     * while the call runs. On success it sets hasRead on the element at position; the adapter is
     * notified on terminate, so the view refreshes after success or error alike.
     */
    private void markAsRead(final int position) {
        NoticeApi.markNoticeRead("[" + ((InfoBean) items.get(position)).getId() + "]")
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                        notifyAdapterChanged();
                    }
                })
                .subscribe(new ResponseObserver<String>(getDisposables()) {
                    @Override
                    public void handleResponse(String result) {
                        ((InfoBean) items.get(position)).setHasRead(true);
                    }
                });
    }

    /**
     * Only the positive button calls deleteItem, so cancelling or dismissing the dialog leaves the
     * list unchanged.
     */
    private void confirmDelete(final int position) {
        new MaterialDialog.Builder(getContext())
                .title(R.string.delete)
                .content(R.string.delete_content)
                .positiveText(R.string.confirm)
                .negativeText(R.string.cancel)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                                        @NonNull DialogAction which) {
                        deleteItem(position);
                    }
                })
                .show();
    }

    /**
     * Sends the same bracketed-id request as markAsRead. On success it removes the element at
     * position, which shifts every later notice and the footer up by one.
     */
    private void deleteItem(final int position) {
        NoticeApi.deleteNotice("[" + ((InfoBean) items.get(position)).getId() + "]")
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        showLoading();
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideLoading();
                        notifyAdapterChanged();
                    }
                })
                .subscribe(new ResponseObserver<String>(getDisposables()) {
                    @Override
                    public void handleResponse(String result) {
                        items.remove(position);
                    }
                });
    }

    /**
     * Always requests page 1. The refreshing state is turned on at subscribe and off on terminate,
     * so the spinner also stops after an error.
     */
    @Override
    public void onRefresh() {
        NoticeApi.getNoticeList(getArguments().getString("type"), 1)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setRefreshingState(true);
                    }
                })
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        setRefreshingState(false);
                        notifyAdapterChanged();
                    }
                })
                .subscribe(new ResponseObserver<BasePageBean<InfoBean>>(getDisposables()) {
                    @Override
                    public void handleResponse(BasePageBean<InfoBean> result) {
                        // Clearing the list and bumping refreshGeneration in one handler makes any
                        // loadMore still in flight see a mismatch and discard its page.
                        items.clear();
                        refreshGeneration++;
                        items.addAll(result.getList());
                        // Page 1 is now loaded, so the next loadMore asks for page 2.
                        setPageIndex(2);
                        setTitle3(result.getTimeNode());
                        // The footer is added only when the list is non-empty, so an empty result
                        // leaves items empty with no footer.
                        if (items.size() > 0) {
                            // footer item showing the load-more state
                            items.add(footerState);
                            // A page with fewer than 30 notices counts as the last one: 12 results
                            // set TheEnd, while 30 keep Loading so that loadMore is tried.
                            if (result.getList().size() < 30) {
                                setFooterStatus(LoadMoreState.LoadStatus.TheEnd);
                            } else {
                                setFooterStatus(LoadMoreState.LoadStatus.Loading);
                            }
                        }
                        // The hint appears after every refresh that returns data, until its dialog
                        // has been dismissed once and info_center is stored as false.
                        if (hintPrefs.getBoolean("info_center", true) && items.size() > 0) {
                            showHint();
                        }
                    }
                });
    }

    /**
     * The flag is written from the dismiss listener rather than from the button, so closing the
     * dialog in any way marks the hint as seen.
     */
    private void showHint() {
        new MaterialDialog.Builder(getContext())
                .title(R.string.hint)
                .content("长按消息条目，可删除该消息")
                .positiveText(R.string.confirm)
                .show()
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        SharedPreferences.Editor editor = hintPrefs.edit();
                        editor.putBoolean("info_center", false);
                        editor.apply();
                    }
                });
    }

    /**
     * Shows no loading dialog; the footer status carries the progress and error state.
     */
    @Override
    public void loadMore() {
        // Captured before the request so that the result can be compared against any refresh
        // applied while the request was in flight.
        final int generation = refreshGeneration;
        NoticeApi.getNoticeList(getArguments().getString("type"), getPageIndex())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                        notifyAdapterChanged();
                    }
                })
                .subscribe(new ResponseObserver<BasePageBean<InfoBean>>(getDisposables()) {
                    @Override
                    public void handleResponse(BasePageBean<InfoBean> result) {
                        // A refresh applied after this request started has already replaced items,
                        // so this page belongs to the old list and is dropped. The page index is
                        // left as the refresh set it.
                        if (generation != refreshGeneration) {
                            return;
                        }
                        setPageIndex(getPageIndex() + 1);
                        // Inserts at size - 1, just before the footer, and relies on onRefresh
                        // having added the footer to the non-empty list. For example, 30 notices
                        // plus the footer give size 31, so the new page starts at index 30 and the
                        // footer moves to the end.
                        items.addAll(items.size() - 1, result.getList());
                        if (result.getList().size() < 30) {
                            setFooterStatus(LoadMoreState.LoadStatus.TheEnd);
                        } else {
                            setFooterStatus(LoadMoreState.LoadStatus.Loading);
                        }
                    }

                    @Override
                    public void onNext(BaseResponse<BasePageBean<InfoBean>> response) {
                        // A non-zero response code sets the footer to Error before the base
                        // observer handles the response.
                        if (response.code != 0) {
                            setFooterStatus(LoadMoreState.LoadStatus.Error);
                        }
                        super.onNext(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Sets Error without calling super, so the base observer's onError logic
                        // does not run for load-more failures.
                        setFooterStatus(LoadMoreState.LoadStatus.Error);
                    }
                });
    }

}
