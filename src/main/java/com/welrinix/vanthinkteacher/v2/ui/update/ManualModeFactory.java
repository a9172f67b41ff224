/*
 * Exposes UpdateModule's manual-mode flag as a Factory<Boolean>. get() reads the primitive through
 * provideManualModeValue and boxes it with Boolean.valueOf. Unlike the view and dialog factories
 * there is no null check, because a primitive boolean cannot be null.
 */
package com.welrinix.vanthinkteacher.v2.ui.update;

import dagger.internal.Factory;

public final class ManualModeFactory implements Factory<Boolean> {
  private final UpdateModule module;

  public ManualModeFactory(UpdateModule module) {
    this.module = module;
  }

  @Override public Boolean get() {
    return provideManualMode(module);
  }

  public static ManualModeFactory create(UpdateModule module) {
    return new ManualModeFactory(module);
  }

  public static boolean provideManualModeValue(UpdateModule instance) {
    return instance.isManualMode();
  }

  public static Boolean provideManualMode(UpdateModule instance) {
    return Boolean.valueOf(provideManualModeValue(instance));
  }
}
