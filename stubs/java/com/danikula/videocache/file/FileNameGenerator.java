// Stand-in for com.danikula.videocache.file.FileNameGenerator (AndroidVideoCache, not served).
package com.danikula.videocache.file;

public interface FileNameGenerator {
    String generate(String url);
}
