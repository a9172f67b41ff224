package com.welrinix.lib.game.ui.homework.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.BaseActivity2;
import com.welrinix.lib.game.bean.homework.HomeworkItemBean;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.util.GameCache;
import com.welrinix.lib.game.detail.factory.GameFragmentFactory;

/**
 * The homework comes from GameCache, not from the Intent, so start() passes no extras and the
 * cache must be filled before launching.
 */
public class HomeWorkDetailActivity extends BaseActivity2 {

    public static void start(Context context) {
        context.startActivity(new Intent(context, HomeWorkDetailActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_homeword_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        HomeworkItemBean homeworkItemBean = GameCache.getHomework();

        // If the cached homework or its testbank is missing, or no exercise is left (the report keeps
        // only those not all right), the screen shows a toast and closes without adding a fragment.
        if (homeworkItemBean != null && homeworkItemBean.testbank != null && !homeworkItemBean.exercises.isEmpty()) {
            int gameId = homeworkItemBean.testbank.gameInfo.id;
            // On recreation onCreate runs again and replaces the fragment from the cache, so a
            // commit after state save is allowed.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(GameViewIds.fl_detail_container, GameFragmentFactory.createFragment(gameId, homeworkItemBean.exercises))
                    .commitAllowingStateLoss();
        } else {
            showToast("数据异常");
            finish();
        }
    }
}
