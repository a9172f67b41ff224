// Stand-in for butterknife.internal.DebouncingOnClickListener under the name
// butterknife.internal.DebouncingClickListener (ButterKnife runtime, replaced); subclasses write doClick(View).
package butterknife.internal;

public abstract class DebouncingClickListener extends DebouncingOnClickListener {
}
