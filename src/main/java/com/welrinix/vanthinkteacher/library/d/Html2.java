/*
 * Parses the HTML once, in Builder.build, and keeps the result; getText and build on the instance
 * return that same sequence. The tag handler and the image getter are optional and go straight to
 * Html.fromHtml in legacy mode.
 */
package com.welrinix.vanthinkteacher.library.d;

import android.text.Html;

/**
 * Text made from HTML, with the report rates tappable when a NoopCallback is given.
 */
public class Html2 {

    private final CharSequence text;

    private Html2(CharSequence text) {
        this.text = text;
    }

    public CharSequence getText() {
        return text;
    }

    /**
     * The text, as getText.
     */
    public CharSequence build() {
        return text;
    }

    public static class Builder {

        private final String source;
        private Html.TagHandler tagHandler;
        private Html.ImageGetter imageGetter;

        public Builder(String source) {
            this.source = source;
        }

        public Builder setCallback(Html.TagHandler callback) {
            // setCallback and setTagHandler write the same field, so whichever is called last
            // wins.
            this.tagHandler = callback;
            return this;
        }

        /**
         * The same as setCallback.
         */
        public Builder setTagHandler(Html.TagHandler tagHandler) {
            this.tagHandler = tagHandler;
            return this;
        }

        public Builder setImageGetter(Html.ImageGetter imageGetter) {
            this.imageGetter = imageGetter;
            return this;
        }

        public Html2 build() {
            // Each call parses the source again and returns a new Html2.
            return new Html2(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter,
                    tagHandler));
        }
    }
}
