/*
 * Runs an oral exercise screen. It binds an OrViewModel to the layout and drives the horn icon
 * animation from the view model's state. When the view model reports that it has finished, the
 * fragment walks through a gate before asking for recording permissions. The gate shows a one-time
 * reminder dialog, then a Wi-Fi warning while the device is off Wi-Fi until the user confirms it
 * once. Only after that does it request the microphone and storage permissions.
 */
package com.welrinix.lib.game.ui.game.play.or;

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
import com.welrinix.lib.game.adapter.BindingAdapters;
import com.welrinix.lib.game.databinding.OrPlayBindingBase;
import com.welrinix.lib.game.ui.game.play.base.BaseGameFragment;
import com.welrinix.lib.game.ui.game.play.oral.OralViewModel;

public class OrFragment extends BaseGameFragment<OrPlayBindingBase> implements OrViewModel.FinishListener {

    @Override
    protected int getLayoutId() {
        return R.layout.game_fragment_or;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the base class cannot supply the view model, the fragment stays unbound and no
        // listener or observer is registered.
        OrViewModel viewModel = createViewModel(OrViewModel.class);
        if (viewModel == null) return;
        getBinding().setViewModel(viewModel);
        // The layout's LiveData expressions only refresh when the binding has a lifecycle owner.
        getBinding().setLifecycleOwner(this);
        viewModel.setFinishListener(this);
        observeVoiceButton(viewModel.getSpeakResult(), getBinding().voiceButton);
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed.
        // Null states and a detached fragment are ignored.
        viewModel.getStateLiveData().observe(getViewLifecycleOwner(), state -> {
            if (getContext() == null || state == null) {
                return;
            }
            BindingAdapters.setAnimationRunning(getBinding().hornIcon, state);
        });

    }

    @Override
    public void onFinish(OrViewModel viewModel) {
        checkRecordPermission(viewModel);
    }

    private void checkRecordPermission(OrViewModel viewModel) {
        if (getContext() == null) {
            return;
        }
        SharedPreferences preferences = MessagePreferences.getPreferences();
        // The flag defaults to true, so while the key is unset the first finish shows the reminder
        // and stores false. That call requests no permissions, and the next finish moves on to the
        // Wi-Fi check.
        if (preferences.getBoolean("oral_need_hint", true)) {
            showOralHintDialog();
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean("oral_need_hint", false);
            editor.apply();
        } else if (!NetworkUtil.isWifiConnected(getContext()) && OralViewModel.showWifiHint) {
            showNoWifiDialog(viewModel);
        } else {
            // Both permissions go into one request with code 2, and the view model is passed along
            // with it.
            requestPermissions(new String[]{
                    "android.permission.RECORD_AUDIO",
                    "android.permission.WRITE_EXTERNAL_STORAGE"}, 2, viewModel);
        }
    }

    private void showOralHintDialog() {
        if (getContext() == null) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.limitIconToDefaultSize();
        // The reminder text is read from the current exercise's oral data, so the exercise must
        // already be loaded.
        builder.content(getExercise().getOral().reminderText);
        builder.positiveText(R.string.confirm);
        // The dialog cannot be cancelled, so the user has to press confirm to close it.
        builder.cancelable(false);
        builder.build().show();
    }

    private void showNoWifiDialog(@NonNull final OrViewModel viewModel) {
        if (getContext() == null) {
            return;
        }
        MaterialDialog.Builder builder = new MaterialDialog.Builder(getContext());
        builder.limitIconToDefaultSize();
        builder.content(R.string.oral_no_wifi_hint);
        builder.positiveText(R.string.confirm);
        builder.negativeText(R.string.cancel);
        builder.cancelable(false);
        // Confirming clears the static flag and reruns the check, which then reaches the
        // permission request because both earlier branches are now off. Cancel only closes the
        // dialog and requests nothing.
        builder.onPositive((dialog, which) -> {
            OralViewModel.showWifiHint = false;
            checkRecordPermission(viewModel);
        });
        builder.build().show();
    }

    @Override
    protected void handleEvent(MessageEvent event) {
        super.handleEvent(event);
        // After the base class has handled the event, events of type long_hint are shown as a long
        // toast.
        if (TextUtils.equals(event.type, "long_hint")){
            Toast.makeText(getContext(), event.getString(), Toast.LENGTH_LONG).show();
        }
    }
}
