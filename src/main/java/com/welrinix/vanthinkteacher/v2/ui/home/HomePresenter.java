/*
 * Runs the home screen's two background checks, and each subscription is handed to add.
 * checkUpdate sends the user to the update screen when the server reports one. loadNotice shows
 * unread info and shows each public notice id at most once. The last shown notice id is kept in
 * shared preferences under msg_read_id, so a repeat id is skipped on later loads. Notice content
 * that starts with a web address goes to showBanner, and any other non-empty content goes to
 * showPrompt.
 */
package com.welrinix.vanthinkteacher.v2.ui.home;

import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.welrinix.vanthinkteacher.bean.info.HasUnreadInfoBean;
import com.welrinix.vanthinkteacher.bean.update.UpdateInfo;
import com.welrinix.vanthinkteacher.error.ErrorHandler;
import com.welrinix.vanthinkteacher.api.UnreadService;
import com.welrinix.vanthinkteacher.api.UpdateRemoteSource;
import com.welrinix.vanthinkteacher.v2.base.BasePresenter;

import io.reactivex.functions.Consumer;

public class HomePresenter extends BasePresenter implements HomeViewTag {

    @NonNull
    private HomeView view;
    @NonNull
    private UpdateRemoteSource updateRepository;
    @NonNull
    private UnreadService noticeRepository;

    @NonNull
    private SharedPreferences preferences;

    public HomePresenter(@NonNull HomeView view,
                         @NonNull UpdateRemoteSource updateRepository,
                         @NonNull UnreadService noticeRepository,
                         @NonNull SharedPreferences preferences) {
        this.view = view;
        this.updateRepository = updateRepository;
        this.noticeRepository = noticeRepository;
        this.preferences = preferences;
    }

    public void checkUpdate() {
        add(updateRepository.getUpdateInfo().subscribe(new Consumer<UpdateInfo>() {
            @Override
            public void accept(UpdateInfo updateInfo) throws Exception {
                // A null result or a false hasUpdate leaves the screen as it is. Errors go to an
                // ErrorHandler built with the view.
                if (updateInfo != null && updateInfo.hasUpdate) {
                    view.navigateToUpdate();
                }
            }
        }, new ErrorHandler(view)));
    }

    public void loadNotice() {
        add(noticeRepository.fetchUnreadInfo().subscribe(new Consumer<HasUnreadInfoBean>() {
            @Override
            public void accept(HasUnreadInfoBean hasUnreadInfoBean) {
                // Unread info is shown on every success, whether or not a notice follows.
                view.showUnreadInfo(hasUnreadInfoBean);

                SharedPreferences.Editor editor = preferences.edit();
                HasUnreadInfoBean.NoticeBean noticeBean = hasUnreadInfoBean.noticePublic;
                if (noticeBean != null && !TextUtils.isEmpty(noticeBean.content)) {
                    // -1 is returned when no id has been stored. For example, with -1 stored and
                    // notice id 7, the ids differ, so 7 is saved and the notice is shown. A later
                    // load with id 7 returns here without showing anything.
                    int noticeId = preferences.getInt("msg_read_id", -1);
                    if (noticeId == noticeBean.id) {
                        return;
                    }

                    // The id is saved before the notice is shown, so it counts as read once it has
                    // been displayed.
                    editor.putInt("msg_read_id", noticeBean.id);
                    editor.apply();

                    String content = noticeBean.content;
                    if (content.startsWith("http://") || content.startsWith("https://")) {
                        view.showBanner(noticeBean.content);
                    } else {
                        view.showPrompt(noticeBean.content);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        })
                );
    }

}
