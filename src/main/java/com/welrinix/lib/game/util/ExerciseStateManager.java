package com.welrinix.lib.game.util;

/**
 * Remembers which exercise is in play: a game records its id when its playback starts, and the
 * record is cleared when playback stops or an exercise is committed.
 */
public class ExerciseStateManager {

    private static final long NONE = -1;

    private static long currentExerciseId = NONE;

    public static synchronized void update(long exerciseId) {
        currentExerciseId = exerciseId;
    }

    public static synchronized void clear() {
        currentExerciseId = NONE;
    }
}
