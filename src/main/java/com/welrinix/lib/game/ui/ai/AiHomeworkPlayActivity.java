/*
 * Generic screen for AI homework games that shows one exercise fragment at a time in a container.
 * It resets the static orientation and extra-info values, binds the view model, and loads data on
 * creation and on each retry. Whenever the view model posts "homework_play_next", it swaps in a
 * new fragment. Subclasses choose the binding type and the view model class.
 */
package com.welrinix.lib.game.ui.ai;

import android.content.Context;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.BR;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;

public class AiHomeworkPlayActivity<VDB extends ViewDataBinding>
        extends BaseAiPlayActivity<VDB> {

    // The app's route handler follows a report's route (a RouteBean in JSON).
    private static PlayHandler playHandler = (context, route) -> com.welrinix.vanthinkteacher.v2.ui.home.RouteNavigator
            .route(context, new com.google.gson.Gson().fromJson(route, com.welrinix.vanthinkteacher.v2.bean.RouteBean.class));
    /**
     * Static, so every instance shares one value; onCreate and onDestroy both reset it to
     * "horizontal".
     */
    public static String orientation = "horizontal";
    public static String extraInfo = "";

    /**
     * Returns the static route handler without showing anything.
     */
    public static PlayHandler showExitDialog() {
        return playHandler;
    }

    public interface PlayHandler {
        void handle(Context context, JsonObject resultBean);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.game_activity_ai_homework_item;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // Dropping saved fragment state stops old fragments from being restored over the
            // freshly loaded exercise.
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);

        orientation = "horizontal";
        extraInfo = "";
        //screen always on
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // setVariable is used because the binding type is generic here, so there is no typed
        // setter to call.
        getBinding().setVariable(BR.viewModel, getViewModel());
        statusLayout.setOnRetryClickListener(v -> {
            loadData();
        });

        loadData();
    }

    @Override
    protected void onDestroy() {
        orientation = "horizontal";
        super.onDestroy();
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        switch (event.type) {
            case "homework_play_next":
                // The fragment is built from the view model's current position, so it shows the
                // exercise that goToPosition just selected; commitAllowingStateLoss lets the swap
                // go through even after the activity state has been saved.
                Fragment fragment = getViewModel().createResultFragment();
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(GameViewIds.container, fragment)
                        .commitAllowingStateLoss();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    protected AiHomeworkPlayViewModel getViewModel() {
        return createViewModel(AiHomeworkPlayViewModel.class);
    }
}
