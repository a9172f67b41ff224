// Stand-in for butterknife.Unbinder (ButterKnife runtime, replaced: its calls are partly under obfuscated names).
// The app's bindings implement either unbind() or its obfuscated name a(); each of the two hands on to the other.
package butterknife;

public interface Unbinder {
    Unbinder EMPTY = new Unbinder() {
        @Override
        public void unbind() {
        }
    };

    default void unbind() {
        a();
    }

    default void a() {
        unbind();
    }
}
