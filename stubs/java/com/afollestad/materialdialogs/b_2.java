// Stand-in for com.afollestad.materialdialogs.DialogAction under the obfuscated name com.afollestad.materialdialogs.b_2 (same constants).
package com.afollestad.materialdialogs;

public enum b_2 {
    POSITIVE, NEUTRAL, NEGATIVE
}
