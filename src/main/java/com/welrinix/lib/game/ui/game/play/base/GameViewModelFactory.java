/*
 * Creates game view models by reflection, then initializes each with the provider view model and
 * position passed to the constructor.
 */
package com.welrinix.lib.game.ui.game.play.base;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.annotation.NonNull;

class GameViewModelFactory extends ViewModelProvider.NewInstanceFactory {

  private BaseProviderViewModel providerViewModel;
  private int position;

  GameViewModelFactory(BaseProviderViewModel providerViewModel, int position) {
    this.providerViewModel = providerViewModel;
    this.position = position;
  }

  @NonNull
  @Override
  public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
    try {
      // Needs an accessible no-argument constructor; reflection failures are rethrown as
      // RuntimeException.
      T t = modelClass.newInstance();

      // Any class that is not a BaseGameViewModel throws an uncaught ClassCastException here.
      BaseGameViewModel baseGameViewModel = (BaseGameViewModel) t;

      // Initialization happens before return, so callers receive a ready model.
      baseGameViewModel.init(providerViewModel, position);

      return t;
    } catch (InstantiationException e) {
      throw new RuntimeException("Cannot create an instance of " + modelClass, e);
    } catch (IllegalAccessException e) {
      throw new RuntimeException("Cannot create an instance of " + modelClass, e);
    }
  }
}
