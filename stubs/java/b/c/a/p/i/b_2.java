// Stand-in for com.bumptech.glide.load.engine.DiskCacheStrategy (Glide 3, served) under the obfuscated name
// b.c.a.p.i.b_2: the same constants, each holding the served one.
package b.c.a.p.i;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public enum b_2 {
    ALL(DiskCacheStrategy.ALL),
    NONE(DiskCacheStrategy.NONE),
    SOURCE(DiskCacheStrategy.SOURCE),
    RESULT(DiskCacheStrategy.RESULT);

    public final DiskCacheStrategy strategy;

    b_2(DiskCacheStrategy strategy) {
        this.strategy = strategy;
    }
}
