/*
 * Status of a VTResult, where LOADING is the only state that isFinished reports as unfinished.
 */
package net.ellazo

enum class LoadState {
    LOADING,
    SUCCESS,
    ERROR;
}
