/*
 * Hosts the shared AI homework play screen with AiWrPlayViewModel, and on destroy resets
 * WrPlayActivity's static pending record id, index and count to 0.
 */
package com.welrinix.lib.game.ui.ai;

import androidx.annotation.NonNull;

import com.welrinix.lib.game.databinding.AiHomeworkPlayBindingBase;
import com.welrinix.lib.game.ui.homework.WrPlayActivity;

public class AiWrPlayActivity extends AiHomeworkPlayActivity<AiHomeworkPlayBindingBase> {

    @NonNull
    @Override
    protected AiWrPlayViewModel getViewModel() {
        return createViewModel(AiWrPlayViewModel.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        WrPlayActivity.pendingRecordId = 0;
        WrPlayActivity.pendingIndex = 0;
        WrPlayActivity.pendingCount = 0;
    }
}
