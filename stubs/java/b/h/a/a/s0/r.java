// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer 2.9; the served 2.14.2 has its
// successor ProgressiveMediaSource) under the obfuscated name b.h.a.a.s0.r: a media source v. Its Factory is b_2, whose
// a(uri) = createMediaSource(uri) and a(tag) = setTag(tag).
package b.h.a.a.s0;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.upstream.DataSource;

public class r extends v {
    r(MediaSource source) {
        super(source);
    }

    public static class b_2 {
        private final ProgressiveMediaSource.Factory factory;
        private Object tag;

        public b_2(DataSource.Factory dataSourceFactory) {
            this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public b_2 a(Object tag) {
            this.tag = tag;
            return this;
        }

        public r a(Uri uri) {
            return new r(factory.createMediaSource(new MediaItem.Builder().setUri(uri).setTag(tag).build()));
        }
    }
}
