/*
 * Shows the oral-exercise screen and acts as the view model's reset listener, so each session
 * reset passes through a gate here before recording can start. On first use it only shows a
 * reminder dialog. Off Wi-Fi it asks for confirmation until the user accepts once. Otherwise it
 * requests recording and storage permissions, with the view model as the callback, so a grant
 * starts recording. It also mirrors the view model's playing state into the voice animation and
 * shows "long_hint" events as long toasts.
 */
package com.welrinix.lib.game.ui.game.play.oral;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.afollestad.materialdialogs.MaterialDialog;

import com.welrinix.lib.core.base.MessageEvent;
import com.welrinix.lib.core.tool.MessagePreferences;
import com.welrinix.lib.core.utils.NetworkUtil;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.StringIds;
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.databinding.OralPlayBinding;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;

/**
 * 口语的游戏界面
 */


public class OralFragment extends BaseGameFragment<OralPlayBinding> implements OralViewModel.ResetListener {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_oral;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A null view model leaves the binding without a view model and registers no listener or
        // observers.
        OralViewModel viewModel = createViewModel(OralViewModel.class);
        if (viewModel == null) {
            return;
        }
        getBinding().setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used in binding expressions would not refresh the
        // layout.
        getBinding().setLifecycleOwner(this);

        // This registration is what routes every resetSession call into checkPermissions.
        viewModel.setResetListener(this);
        observeVoiceButton(viewModel.getPlayFinished(), getBinding().explainButton);
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), isPlaying -> {
            // The context check skips updates once the fragment is detached, and null states are
            // ignored.
            if (getContext() != null && isPlaying != null) {
                BindingAdapters.setAnimationRunning(getBinding().playVoice, isPlaying);
            }
        });
    }


    private void checkPermissions(OralViewModel viewModel) {
        if (getContext() == null) return;

        SharedPreferences preferences = MessagePreferences.getPreferences();
        // The flag defaults to true, so only the first reset ever shows the reminder. That call
        // then returns without requesting permissions, so the user has to reset again to record.
        if (preferences.getBoolean("oral_need_hint", true)) {
            showReminderDialog();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("oral_need_hint", false);
            editor.apply();
            return;
        }

        // showWifiHint is static, so accepting the dialog once silences it for every later
        // exercise in the process.
        if (!NetworkUtil.isWifiConnected(getContext()) && OralViewModel.showWifiHint) {
            showWifiDialog(viewModel);
            return;
        }

        // Request code 2 is passed along with the view model, whose onPermissionsGranted starts
        // recording.
        requestPermissions(new String[]{"android.permission.RECORD_AUDIO",
                "android.permission.WRITE_EXTERNAL_STORAGE"},
                2, viewModel);
    }

    private void showReminderDialog() {
        if (getContext() == null) return;
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.limitIconToDefaultSize();
        builder.content(getExercise().getOral().reminderText);
        builder.positiveText(StringIds.confirm);
        // A non-cancelable dialog must be dismissed with its button.
        builder.cancelable(false);
        builder.build().show();
    }

    private void showWifiDialog(OralViewModel viewModel) {
        if (getContext() == null) return;
        final MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.limitIconToDefaultSize();
        builder.content(StringIds.oral_no_wifi_hint);
        builder.positiveText(StringIds.confirm);
        builder.negativeText(StringIds.cancel);
        builder.cancelable(false);
        // Only the positive button clears the flag and re-runs the gate, which now skips the Wi-Fi
        // check and requests permissions; cancel just closes the dialog.
        builder.onPositive((dialog, which) -> {
            OralViewModel.showWifiHint = false;
            checkPermissions(viewModel);
        });
        builder.build().show();
    }

    @Override
    public void onReset(OralViewModel viewModel) {
        checkPermissions(viewModel);
    }

    @Override
    protected void handleEvent(MessageEvent messageEvent) {
        super.handleEvent(messageEvent);
        // The view model posts this type in debug builds with the ASR tool and recognized text.
        if (TextUtils.equals(messageEvent.type, "long_hint")) {
            Toast.makeText(getContext(), messageEvent.getString(), Toast.LENGTH_LONG).show();
        }
    }
}
