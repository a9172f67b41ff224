// Stand-in for tyrantgit.explosionfield.ExplosionField (ExplosionField, not served): attach2Window adds the field over
// the activity's content; explode(view) shrinks and fades the view out (without the particles of the original).
package tyrantgit.explosionfield;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public class ExplosionField extends View {
    private static final long DURATION = 150;

    public ExplosionField(Context context) {
        super(context);
    }

    public static ExplosionField attach2Window(Activity activity) {
        ViewGroup root = (ViewGroup) activity.findViewById(Window.ID_ANDROID_CONTENT);
        ExplosionField field = new ExplosionField(activity);
        root.addView(field, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return field;
    }

    public void explode(View view) {
        view.animate().setDuration(DURATION).scaleX(0f).scaleY(0f).alpha(0f).start();
    }
}
