// Stand-in for com.google.android.exoplayer2.source.ExtractorMediaSource (ExoPlayer 2.9; the served 2.14.2 has its
// successor ProgressiveMediaSource): its Factory, whose createMediaSource(uri) gives a served ProgressiveMediaSource
// for the uri with the tag given to setTag.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DataSource;

public final class ExtractorMediaSource {
    private ExtractorMediaSource() {
    }

    public static final class Factory {
        private final ProgressiveMediaSource.Factory factory;
        private Object tag;

        public Factory(DataSource.Factory dataSourceFactory) {
            this.factory = new ProgressiveMediaSource.Factory(dataSourceFactory);
        }

        public Factory setTag(Object tag) {
            this.tag = tag;
            return this;
        }

        public MediaSource createMediaSource(Uri uri) {
            return factory.createMediaSource(new MediaItem.Builder().setUri(uri).setTag(tag).build());
        }
    }
}
