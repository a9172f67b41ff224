/*
 * Lists the groups of one class and lets the user add a group through a name dialog. start
 * serialises the class to JSON under "class_bean". initData parses it back, sets the title, loads
 * the groups and subscribes to group update and delete events. classBean must be set before
 * onRefresh or onClick run, because both use its id. The groups list is the one store behind the
 * adapter and is only changed in place.
 */
package com.welrinix.vanthinkteacher.modulers.jaldera;

import android.content.Context;
import android.os.Bundle;
import androidx.annotation.NonNull;
import android.text.InputType;
import android.view.View;

import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.Gson;
import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.api.jaldera.ClassApiService;
import com.welrinix.vanthinkteacher.bean.jaldera.ClassItemBean;
import com.welrinix.vanthinkteacher.bean.jaldera.GroupItemBean;
import com.welrinix.vanthinkteacher.event.jaldera.GroupDeleteEvent;
import com.welrinix.vanthinkteacher.event.jaldera.GroupUpdateEvent;
import com.welrinix.vanthinkteacher.library.adapter.MultiTypeListAdapter;
import com.welrinix.vanthinkteacher.library.activity.FragmentContainerActivity;
import com.welrinix.vanthinkteacher.library.rx.ApiCallback;
import com.welrinix.vanthinkteacher.library.rx.RxBus;
import com.welrinix.vanthinkteacher.library.fragment.RefreshFragment;
import com.welrinix.vanthinkteacher.modulers.jaldera.provider.GroupItemViewProvider;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class GroupListFragment extends RefreshFragment<MultiTypeListAdapter> {

    private final List<GroupItemBean> groups = new ArrayList<>();
    /**
     * Null until initData parses it from the arguments.
     */
    private ClassItemBean classBean;

    public static void start(Context context, ClassItemBean clazz) {
        Bundle args = new Bundle();
        // Gson turns the class into a JSON string so it fits in the Bundle. The fragment therefore
        // gets a parsed copy, not the caller's object.
        args.putString("class_bean", new Gson().toJson(clazz));
        FragmentContainerActivity.start(context, GroupListFragment.class, args);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        classBean = new Gson()
                .fromJson(getArguments().getString("class_bean"), ClassItemBean.class);
        setTitle(classBean.getName());
        onRefresh();
        subscribeGroupUpdates();
    }

    @Override
    protected MultiTypeListAdapter createAdapter() {
        MultiTypeListAdapter adapter = new MultiTypeListAdapter(groups);
        adapter.register(GroupItemBean.class, new GroupItemViewProvider());
        return adapter;
    }

    @Override
    public void onRefresh() {
        // Same pattern as a full refresh: spinner on at subscribe, off plus a full redraw in
        // doFinally. On success the contents are replaced in place.
        ClassApiService
                .getGroupList(classBean.getId())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        setRefreshing(true);
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        setRefreshing(false);
                        notifyDataSetChanged();
                    }
                })
                .subscribe(new ApiCallback<List<GroupItemBean>>(getCallbackHost()) {
                    @Override
                    public void onSuccess(List<GroupItemBean> newGroups) {
                        groups.clear();
                        groups.addAll(newGroups);
                    }
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_list;
    }

    @OnClick(R.id.add_group)
    public void onClick(View view) {
        new MaterialDialog.Builder(getContext())
                .title(R.string.group_create)
                .content(R.string.group_create_tips)
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(1, 30)
                .positiveText(R.string.confirm)
                .input(getString(R.string.group_create_hint), "", false,
                        new MaterialDialog.InputCallback() {
                            @Override
                            public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                                String gName = String.valueOf(input).trim();
                                // This call has no doFinally. The list changes only on success,
                                // and then notifyItemInserted(0) redraws just the new top row, not
                                // the whole list.
                                ClassApiService
                                        .createGroup(classBean.getId(), gName)
                                        .subscribe(new ApiCallback<GroupItemBean>(getCallbackHost()) {
                                            @Override
                                            public void onSuccess(GroupItemBean groupItemBean) {
                                                groups.add(0, groupItemBean);
                                                getAdapter().notifyItemInserted(0);
                                            }
                                        });
                            }
                        })
                .show();
    }

    // Keeps the list in step with groups changed or deleted elsewhere.
    private void subscribeGroupUpdates() {
        addDisposable(RxBus.getInstance()
                .toObservable(GroupUpdateEvent.class)
                .subscribe(new Consumer<GroupUpdateEvent>() {
                    @Override
                    public void accept(GroupUpdateEvent event) throws Exception {
                        // indexOf uses GroupItemBean.equals, so the event's object replaces the
                        // first equal entry. Only that row is redrawn. Unknown groups (-1) are
                        // ignored.
                        int idx = groups.indexOf(event.getGroup());
                        if (idx != -1) {
                            groups.set(idx, event.getGroup());
                            getAdapter().notifyItemChanged(idx);
                        }
                    }
                }));
        addDisposable(RxBus.getInstance()
                .toObservable(GroupDeleteEvent.class)
                .subscribe(new Consumer<GroupDeleteEvent>() {
                    @Override
                    public void accept(GroupDeleteEvent event) throws Exception {
                        // remove deletes the first equal entry and returns true only if one was
                        // found. Only then is the list redrawn.
                        if (groups.remove(event.getGroup()))
                            notifyDataSetChanged();
                    }
                }));
    }
}
