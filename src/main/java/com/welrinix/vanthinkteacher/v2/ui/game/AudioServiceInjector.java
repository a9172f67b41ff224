/*
 * One-method contract through which AudioServiceComponent fills an AudioService's dependencies.
 */
package com.welrinix.vanthinkteacher.v2.ui.game;

public interface AudioServiceInjector {

    void injectMembers(AudioService audioService);
}
