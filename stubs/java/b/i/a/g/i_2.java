// Stand-in for the video compressor's progress listener (VideoProcessor's VideoProgressListener, not served) under
// the obfuscated name b.i.a.g.i_2.
package b.i.a.g;

public interface i_2 {
    void onProgress(float progress);
}
