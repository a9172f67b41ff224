/*
 * Result screen for a level change in a listening exercise. onViewCreated binds a
 * LevelChangeViewModel and shows the rank menu only when the other model reports a level up. On a
 * level down it opens a modal dialog whose two buttons submit "down_cancel" or "down" through the
 * view model. After a successful submit the view model posts "listening_start_listening", and
 * handleEvent turns that into a launch of DailyListeningActivity.
 */
package com.welrinix.lib.game.ui.game.play.other;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.game.GameMenuIds;
import com.welrinix.lib.game.GameViewIds;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.databinding.LevelChangeBindingBase;
import com.welrinix.lib.game.util.GameActionHelper;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.listening.DailyListeningActivity;

public class LevelChangeFragment extends BaseGameFragment<LevelChangeBindingBase> {
    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_level_change;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);
        menuInflater.inflate(GameMenuIds.game_menu_rank, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // This item can only be present after a level up, because setHasOptionsMenu depends on it;
        // selecting it hands the action name to GameActionHelper.
        if (item.getItemId() == GameViewIds.rank) {
            GameActionHelper.performAction(getContext(), "action_listening_rank");
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        LevelChangeViewModel viewModel = createViewModel(LevelChangeViewModel.class);
        // When createViewModel returns null, the binding, the menu flag and the level-down dialog
        // are all skipped.
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);
        // With false the fragment adds no options menu, so the rank item never appears.
        setHasOptionsMenu(getExercise().getOther().isLevelUp());

        if (getExercise().getOther().isLevelDown()) {
            MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
            builder.customView(R.layout.game_dialog_daily_listen_level_down, false);
            final MaterialDialog dialog = builder.build();
            // A transparent window background lets the custom layout's own shape show instead of
            // the default dialog background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Neither back nor an outside tap closes the dialog, so the user must pick one of the
            // two buttons and one request is always sent.
            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);

            View inflate = dialog.getCustomView();
            TextView tvLevelName = inflate.findViewById(GameViewIds.tv_level_name);
            TextView tvHint = inflate.findViewById(GameViewIds.tv_hint);
            TextView tvCancel = inflate.findViewById(GameViewIds.tv_cancel);
            TextView tvConfirm = inflate.findViewById(GameViewIds.tv_confirm);

            tvLevelName.setText(getExercise().getOther().name);
            tvHint.setText(getExercise().getOther().hintText);

            // The dialog is dismissed at once, before the request finishes; the view model shows
            // the progress and handles the result or error.
            tvCancel.setOnClickListener(v -> {
                viewModel.submitLevelChange("down_cancel");
                dialog.dismiss();
            });

            tvConfirm.setOnClickListener(v -> {
                viewModel.submitLevelChange("down");
                dialog.dismiss();
            });

            dialog.show();
        }
    }

    @Override
    protected void handleEvent(MessageEvent messageEvent) {
        super.handleEvent(messageEvent);
        // Posted by LevelChangeViewModel.submitLevelChange only after the server call succeeds.
        if (TextUtils.equals(messageEvent.type, "listening_start_listening")) {
            DailyListeningActivity.launch(getContext());
        }
    }
}
