// Stand-in for com.google.android.exoplayer2.upstream.DefaultDataSourceFactory (ExoPlayer, served 2.14.2) under the
// obfuscated name b.h.a.a.v0.q: a DataSource.Factory that hands on to the served one.
package b.h.a.a.v0;

import android.content.Context;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.TransferListener;

public class q implements DataSource.Factory {
    private final DefaultDataSourceFactory factory;

    public q(Context context, String userAgent, @Nullable TransferListener listener) {
        this.factory = new DefaultDataSourceFactory(context, userAgent, listener);
    }

    @Override
    public DataSource createDataSource() {
        return factory.createDataSource();
    }
}
