/*
 * Shows the signed-in account's avatar and nickname plus a badge for unread notices, and opens
 * other screens from its menu entries. Account data is read from AccountDatabase once in initData
 * and again each time a UserInfoChangedEvent arrives on RxBus. The badge follows the boolean
 * hasUnreadInfo in the msg_preference file. It is read once at start, then re-read on every change
 * to that file through the listener registered in initData and removed in onDestroyView.
 */
package com.welrinix.vanthinkteacher.modulers.profile;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;

import butterknife.BindView;
import butterknife.OnClick;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.db.AccountDatabase;
import com.welrinix.vanthinkteacher.rx.RxBus;
import com.welrinix.vanthinkteacher.event.UserInfoChangedEvent;
import com.welrinix.vanthinkteacher.library.fragment.MvpFragment;
import com.welrinix.vanthinkteacher.v2.bean.account.Account;
import com.welrinix.vanthinkteacher.v2.ui.profile.personinfo.PersonInfoActivity;
import com.welrinix.vanthinkteacher.v2.ui.profile.tinycourse.CreateTinyCourseActivity;
import com.welrinix.vanthinkteacher.v2.ui.testbank.custom.CustomActivity;
import com.welrinix.vanthinkteacher.v2.ui.testbank.favor.FavorActivity;
import com.welrinix.vanthinkteacher.v2.ui.testbank.recommend.RecommendActivity;

import io.reactivex.functions.Consumer;

public class ProfileFragment extends MvpFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    /**
     * These view fields are filled in by ProfileFragment_ViewBinding, and initData uses them
     * directly.
     */
    @BindView(R.id.common_toolbar)
    Toolbar mToolbar;
    @BindView(R.id.avatar)
    ImageView mAvatar;
    @BindView(R.id.name)
    TextView mName;
    @BindView(R.id.unread)
    TextView mUnread;

    private SharedPreferences preferences;

    /**
     * Replaced with a fresh read from AccountDatabase on each loadUserInfo call.
     */
    private Account account;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_profile;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mToolbar.setTitle("个人中心");

        // Reload the avatar and name whenever the event is posted
        addDisposable(RxBus.getInstance().toObservable(UserInfoChangedEvent.class)
                .subscribe(new Consumer<UserInfoChangedEvent>() {
                    @Override
                    public void accept(UserInfoChangedEvent event) throws Exception {

                        loadUserInfo();
                    }
                }));

        // Loads the current account right away rather than waiting for an event.
        loadUserInfo();

        // Assigned before registering the listener, so onDestroyView unregisters on the same
        // instance.
        preferences = getContext().getSharedPreferences("msg_preference", Context.MODE_PRIVATE);
        // Defaults to false, so a missing key hides the badge.
        boolean hasUnread = preferences.getBoolean("hasUnreadInfo", false);
        setUnreadVisible(hasUnread);

        preferences.registerOnSharedPreferenceChangeListener(this);
    }

    private void loadUserInfo() {
        // The account is looked up again on every call, so details saved elsewhere appear once the
        // event is posted.
        account = AccountDatabase.getInstance().getAccount();
        // Crops the avatar to a circle; ic_head shows while loading and when the load fails, and
        // dontAnimate shows the result without a fade.
        Glide.with(this)
                .load(account.headUrl)
                .bitmapTransform(new Transformation[]{new jp.wasabeef.glide.transformations.CropCircleTransformation(getContext())})
                .placeholder(R.drawable.ic_head)
                .error(R.drawable.ic_head)
                .dontAnimate()
                .into(mAvatar);

        mName.setText(account.nickName);
    }

    /**
     * Each bound id opens one screen; the message entry opens NoticeFragment with type "notice".
     */
    @OnClick({R.id.avatar_profile, R.id.star, R.id.recommend, R.id.custom, R.id.message, R.id.setting, R.id.tiny_course})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.avatar_profile:
                startActivity(new Intent(getContext(), PersonInfoActivity.class));
                break;
            case R.id.star:
                startActivity(new Intent(getContext(), FavorActivity.class));
                break;
            case R.id.recommend:
                startActivity(new Intent(getContext(), RecommendActivity.class));
                break;
            case R.id.custom:
                startActivity(new Intent(getContext(), CustomActivity.class));
                break;
            case R.id.message:
                NoticeFragment.start(getContext(), "notice");
                break;
            case R.id.setting:
                startActivity(new Intent(getContext(), SettingActivity.class));
                break;
            case R.id.tiny_course:
                CreateTinyCourseActivity.start(getContext());
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops badge updates once the view is destroyed, so mUnread is not touched afterwards.
        preferences.unregisterOnSharedPreferenceChangeListener(this);
    }

    private void setUnreadVisible(boolean hasUnread) {
        if (hasUnread) {
            mUnread.setVisibility(View.VISIBLE);
        } else {
            mUnread.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        boolean hasUnread = sharedPreferences.getBoolean("hasUnreadInfo", false);
        setUnreadVisible(hasUnread);
    }
}
