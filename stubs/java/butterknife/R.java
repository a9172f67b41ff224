// Stand-in for butterknife.R (the R class of ButterKnife's library package; its ids are the app's own, as aapt gives
// a library R the merged ids): only the id that a generated binding reads through it.
package butterknife;

public final class R {
    private R() {
    }

    public static final class id {
        public static final int title = com.welrinix.vanthinkteacher.R.id.title;

        private id() {
        }
    }
}
