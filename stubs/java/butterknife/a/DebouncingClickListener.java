// Stand-in for butterknife.internal.DebouncingOnClickListener under the name butterknife.a.DebouncingClickListener (ButterKnife runtime, replaced),
// whose doClick the code writes as a(View).
package butterknife.a;

import android.view.View;

public abstract class DebouncingClickListener extends butterknife.internal.DebouncingOnClickListener {
    @Override
    public final void doClick(View v) {
        a(v);
    }

    public abstract void a(View v);
}
