// Stand-in for com.afollestad.materialdialogs.DialogAction under the obfuscated name b.a.a.b_2 (same constants).
package b.a.a;

public enum b_2 {
    POSITIVE, NEUTRAL, NEGATIVE
}
