package com.welrinix.vanthinkteacher.library.d;

import android.text.Editable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import org.xml.sax.XMLReader;

/**
 * Tag handler of Html2: each rate marked by HtmlTags.wrapPercentage becomes a tappable span that
 * calls onPosition with its position. onPosition does nothing until overridden.
 */
public class NoopCallback implements android.text.Html.TagHandler {

    private int start;

    public void onPosition(int position) {
    }

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (!tag.toLowerCase().startsWith(HtmlTags.PERCENTAGE)) {
            return;
        }
        if (opening) {
            start = output.length();
            return;
        }
        final int position = Integer.parseInt(tag.substring(HtmlTags.PERCENTAGE.length()));
        output.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                onPosition(position);
            }
        }, start, output.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
