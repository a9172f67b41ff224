/*
 * Builds an injector that sets an AudioService's apiService field from the exercise service of a
 * RepositoryComponent. A non-null RepositoryComponent must be passed to the builder before
 * build(). Each injectMembers call then reads exerciseService() again and hands it to
 * AudioServiceInjections.
 */
package com.welrinix.vanthinkteacher.v2.ui.game;

import com.welrinix.vanthinkteacher.v2.di.RepositoryComponent;

import dagger.internal.Preconditions;

public final class AudioServiceComponent
    implements AudioServiceInjector {
  private RepositoryComponent appComponent;

  private AudioServiceComponent(AudioServiceComponentBuilder audioServiceComponentBuilder) {
    initialize(audioServiceComponentBuilder);
  }

  public static AudioServiceComponentBuilder builder() {
    return new AudioServiceComponentBuilder();
  }

  private void initialize(final AudioServiceComponentBuilder audioServiceComponentBuilder) {
    this.appComponent = audioServiceComponentBuilder.appComponent;
  }

  @java.lang.Override
  public void injectMembers(AudioService audioService) {
    injectAudioService(audioService);
  }

  private AudioService injectAudioService(AudioService instance) {
    // If the repository component returns null, checkNotNull throws NullPointerException instead
    // of leaving apiService unset.
    AudioServiceInjections.injectApiService(instance, Preconditions.checkNotNull(appComponent.exerciseService(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class AudioServiceComponentBuilder {
    private RepositoryComponent appComponent;

    private AudioServiceComponentBuilder() {
    }

    public AudioServiceInjector build() {
      // Injection dereferences appComponent, so build() refuses to run until setAppComponent has
      // been called.
      if (appComponent == null) {
        throw new IllegalStateException(RepositoryComponent.class.getCanonicalName() + " must be set");
      }
      return new AudioServiceComponent(AudioServiceComponentBuilder.this);
    }

    public AudioServiceComponentBuilder setAppComponent(RepositoryComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
