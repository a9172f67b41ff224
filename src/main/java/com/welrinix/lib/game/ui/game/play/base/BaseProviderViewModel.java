package com.welrinix.lib.game.ui.game.play.base;

import com.welrinix.lib.core.base.BaseViewModel;
import com.welrinix.lib.game.bean.ExerciseBean;

/**
 * Supplies exercises by position; a null return makes game view model init fail.
 */
public abstract class BaseProviderViewModel extends BaseViewModel {

  /** Returns the exercise for the given position. */
  public abstract ExerciseBean getExercise(int position);
}
