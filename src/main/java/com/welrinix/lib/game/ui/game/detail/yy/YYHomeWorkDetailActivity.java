/*
 * Opens the yy homework detail screen. onCreate loads the cached exercise list. When the list and
 * its testbank exist, it places the fragment that YYDetailFragmentFactory picks for the testbank's
 * game id into the container; otherwise it shows a toast and finishes. start() passes no extras
 * because the data comes from the cache.
 */
package com.welrinix.lib.game.ui.game.detail.yy;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.welrinix.lib.core.base.BaseActivity2;
import com.welrinix.lib.game.bean.yy.game.YYExerciseListBean;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.utils.voice.YyGameDataCacheKt;

public class YYHomeWorkDetailActivity extends BaseActivity2 {

    public static void start(Context context) {
        Intent intent = new Intent(context, YYHomeWorkDetailActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_homeword_detail;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        YYExerciseListBean yyExerciseListBean = YyGameDataCacheKt.loadExerciseList();
        if (yyExerciseListBean != null && yyExerciseListBean.getTestbank() != null) {
            // replace swaps out any fragment already in the container. commitAllowingStateLoss
            // lets the commit run even after the state has been saved, in which case this change
            // may be lost on restore.
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(
                        GameViewIds.fl_detail_container,
                        YYDetailFragmentFactory.createFragment(
                                yyExerciseListBean.getTestbank().getGame().getId(),
                                yyExerciseListBean.getExercises()
                        ))
                    .commitAllowingStateLoss();
        } else {
            showToast("数据异常");
            finish();
        }
    }
}
