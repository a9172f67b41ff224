package com.welrinix.lib.game.widget.rich;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spanned;

import androidx.annotation.NonNull;

import org.ccil.cowan.tagsoup.HTMLSchema;
import org.ccil.cowan.tagsoup.Parser;

import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Turns HTML-like source into a Spanned. Instances are made only through Builder.
 */
public class RichTextParser {

    private final String source;

    private int flags;

    private ImageGetter imageGetter;

    private TagHandler tagHandler;

    public Spanned toSpanned() {
        try {
            final Parser reader = new Parser();

            // Every parse shares the one parser instance held by ParserHolder.
            reader.setProperty("http://www.ccil.org/~cowan/tagsoup/properties/schema", ParserHolder.parser);

            final SpannedParser spannedParser =
                    new SpannedParser(source, imageGetter, tagHandler, reader, flags);

            return spannedParser.toSpanned();
        } catch (SAXNotSupportedException e) {
            // The checked SAX exceptions are rethrown unchecked.
            throw new RuntimeException(e);
        } catch (SAXNotRecognizedException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * The holder class is initialised on first access, and JVM class initialisation makes that
     * creation happen once across threads.
     */
    private static class ParserHolder {
        private static final HTMLSchema parser = new HTMLSchema();
    }

    private RichTextParser(String source, int flags, ImageGetter imageGetter, TagHandler tagHandler) {
        this.source = source;
        this.imageGetter = imageGetter;
        this.flags = flags;
        this.tagHandler = tagHandler;
    }

    public interface ImageGetter {
        @NonNull
        Drawable getDrawable(String source, int maxWidth, int maxHeight);
    }

    public interface TagHandler {
        void handleTag(final boolean opening, final String tag, Editable output,
                       final XMLReader xmlReader, final Attributes attributes);
    }

    public final static class Builder {
        private ImageGetter imageGetter;
        /**
         * Builder has no setter for this, so the parser is always built with a null tag handler.
         */
        private TagHandler tagHandler;
        private int flags;
        private final String source;

        public Builder(String source) {
            // Default flags, passed through to the parser unchanged.
            this.flags = 63;
            this.source = source;
        }

        public Builder setImageGetter(ImageGetter imageGetter) {
            this.imageGetter = imageGetter;
            return this;
        }

        public RichTextParser build() {
            return new RichTextParser(source, flags, imageGetter, tagHandler);
        }
    }
}
