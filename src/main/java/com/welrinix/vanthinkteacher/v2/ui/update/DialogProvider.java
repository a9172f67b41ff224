/*
 * Dagger factory that returns the module's dialog on each get and throws NullPointerException with
 * the given message if provideDialog returns null.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import com.afollestad.materialdialogs.MaterialDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogProvider implements Factory<MaterialDialog> {
  private final UpdateModule module;

  public DialogProvider(UpdateModule module) {
    this.module = module;
  }

  @Override
  public MaterialDialog get() {
    return Preconditions.checkNotNull(
        module.provideDialog(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static DialogProvider create(UpdateModule module) {
    return new DialogProvider(module);
  }
}
