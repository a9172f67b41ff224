package com.welrinix.lib.game.ui.game.detail.yy;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

/**
 * View model of the student-side detail pages. Rows play their audio through playAudio, and
 * audioState holds the URL now playing, so each row can show whether its own audio plays.
 */
public class YYBaseGameDetailViewModel extends BaseGamePreviewViewModel {

}
