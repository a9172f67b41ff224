package com.welrinix.vanthinkteacher.v2.ui.update;

import dagger.internal.Factory;

public final class ManualProvider implements Factory<Boolean> {
  private final UpdateModule module;

  public ManualProvider(UpdateModule module) {
    this.module = module;
  }

  /**
   * No null check is needed. The boolean from isManualMode is autoboxed and is never null.
   */
  @Override
  public Boolean get() {
    return module.isManualMode();
  }

  public static ManualProvider create(UpdateModule module) {
    return new ManualProvider(module);
  }
}
