package com.welrinix.lib.game.util;

/**
 * Tells the player that an exercise is done: a game hands on its id (its position in the play)
 * when its view model finishes or its fragment commits the answer, and the player moves on to
 * the next. The record is cleared when playback stops or an exercise is committed.
 */
public class ExerciseStateManager {

    private static final long NONE = -1;

    private static long currentExerciseId = NONE;

    public static void update(long exerciseId) {
        synchronized (ExerciseStateManager.class) {
            currentExerciseId = exerciseId;
        }
        GameEvents.postPosition(exerciseId);
    }

    public static synchronized void clear() {
        currentExerciseId = NONE;
    }
}
