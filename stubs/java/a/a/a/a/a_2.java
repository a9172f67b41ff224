// Stand-in for jp.wasabeef.glide.transformations.CropCircleTransformation (glide-transformations 2.x, not served)
// under the obfuscated name a.a.a.a.a_2: the stand-in of that name.
package a.a.a.a;

import android.content.Context;

import jp.wasabeef.glide.transformations.CropCircleTransformation;

public class a_2 extends CropCircleTransformation {
    public a_2(Context context) {
        super(context);
    }
}
