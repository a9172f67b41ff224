// Stand-in for com.danikula.videocache.file.FileNameGenerator (AndroidVideoCache, not served) under the obfuscated
// name com.a.a.a.c_2: a(url) = generate.
package com.a.a.a;

public interface c_2 {
    String a(String url);
}
