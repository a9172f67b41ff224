/*
 * Preview view model that adds nothing to its base class.
 */
package com.welrinix.lib.game.ui.wordbook.test.item;

import com.welrinix.lib.game.ui.game.preview.base.BaseGamePreviewViewModel;

public class WordTestPreviewViewModel extends BaseGamePreviewViewModel {


}
