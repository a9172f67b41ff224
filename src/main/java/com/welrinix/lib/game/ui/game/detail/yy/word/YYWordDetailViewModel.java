package com.welrinix.lib.game.ui.game.detail.yy.word;

import com.welrinix.lib.game.ui.game.detail.yy.YYBaseGameDetailViewModel;

/**
 * View model of the word detail page. All rows share it and play their word audio through it.
 */
public class YYWordDetailViewModel extends YYBaseGameDetailViewModel {
}
