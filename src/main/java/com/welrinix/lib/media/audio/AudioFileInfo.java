/*
 * Holds an audio file's properties: the File, a FileNameGenerator from the videocache library, a
 * duration and a bitrate, each exposed through a getter.
 */
package com.welrinix.lib.media.audio;

import java.io.File;

public class AudioFileInfo {
    private File file;

    private com.danikula.videocache.file.FileNameGenerator source;

    private long duration;
    private int bitrate;

    public File getFile() {
        return file;
    }

    public com.danikula.videocache.file.FileNameGenerator getSource() {
        return source;
    }

    public long getDuration() {
        return duration;
    }

    public int getBitrate() {
        return bitrate;
    }
}
