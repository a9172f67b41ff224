/*
 * Mutable holder of a footer's load status; a new instance starts as Loading.
 */
package com.welrinix.vanthinkteacher.library.widgets;

public class LoadMoreState {

    private LoadStatus status = LoadStatus.Loading;

    public LoadStatus getStatus() {
        return status;
    }

    public void setStatus(LoadStatus status) {
        this.status = status;
    }

    public enum LoadStatus {
        TheEnd, Loading, Error
    }

}
