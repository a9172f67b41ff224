// Stand-in for butterknife.internal.DebouncingOnClickListener under the name butterknife.c.b_2 (ButterKnife runtime, replaced),
// whose doClick the code writes as a(View).
package butterknife.c;

import android.view.View;

public abstract class b_2 extends butterknife.internal.DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
