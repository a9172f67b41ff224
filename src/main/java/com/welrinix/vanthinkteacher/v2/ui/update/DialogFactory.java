/*
 * Supplies the module's single progress MaterialDialog through Dagger's Factory interface. Both
 * get() and the static provideDialog go through provideDialogChecked, which asks UpdateModule for
 * its dialog and throws a NullPointerException via Preconditions if it gets null. UpdateComponent
 * wraps the factory in DoubleCheck, so the module is asked only once.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import com.afollestad.materialdialogs.MaterialDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DialogFactory implements Factory<MaterialDialog> {
  private final UpdateModule module;

  public DialogFactory(UpdateModule module) {
    this.module = module;
  }

  @Override public MaterialDialog get() {
    return provideDialog(module);
  }

  public static DialogFactory create(UpdateModule module) {
    return new DialogFactory(module);
  }

  public static MaterialDialog provideDialogChecked(UpdateModule instance) {
    MaterialDialog provided = instance.provideDialog();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }

  public static MaterialDialog provideDialog(UpdateModule instance) {
    return provideDialogChecked(instance);
  }
}
