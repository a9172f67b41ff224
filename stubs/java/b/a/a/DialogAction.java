// Stand-in for com.afollestad.materialdialogs.DialogAction under the obfuscated name b.a.a.DialogAction (same constants).
package b.a.a;

public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
