// Stand-in for jp.wasabeef.glide.transformations.CropCircleTransformation (glide-transformations 2.x, not served)
// under the obfuscated name g.a.a.a.a: the stand-in of that name.
package g.a.a.a;

import android.content.Context;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class a extends CropCircleTransformation {
    public a(Context context) {
        super(context);
    }
}
