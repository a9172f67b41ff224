/*
 * Assigns the given ExerciseService to an AudioService's apiService field; AudioServiceComponent
 * calls it during injection.
 */
package com.welrinix.vanthinkteacher.v2.ui.game;

import com.welrinix.vanthinkteacher.v2.service.ExerciseService;

public final class AudioServiceInjections {

  public static void injectApiService(
      AudioService audioService, ExerciseService apiService) {
    audioService.apiService = apiService;
  }
}
