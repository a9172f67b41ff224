/*
 * Declares no members, so all its behaviour comes from the base preview view model.
 */
package com.welrinix.lib.game.ui.game.detail.sp;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class SpDetailViewModel extends BaseGamePreviewViewModel {

}
