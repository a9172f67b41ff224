// Stand-in for com.bumptech.glide.request.Request (Glide 3, served) under the obfuscated name b.c.a.t.b_2: holds the
// served Request that a ViewTarget stand-in (b.c.a.t.h.k_2) is given and asked for.
package b.c.a.t;

import com.bumptech.glide.request.Request;

public class b_2 {
    public final Request request;

    public b_2(Request request) {
        this.request = request;
    }
}
