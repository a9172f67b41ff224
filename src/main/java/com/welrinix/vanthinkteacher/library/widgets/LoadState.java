/*
 * Holds a single mutable load status that callers read and replace.
 */
package com.welrinix.vanthinkteacher.library.widgets;

public class LoadState {

    /**
     * New instances start in Loading until setState replaces it.
     */
    private State state = State.Loading;

    public State getState() {
        return state;
    }

    public void setState(State state) {
        this.state = state;
    }

    public enum State {
        TheEnd,
        Loading,
        Error
    }
}
