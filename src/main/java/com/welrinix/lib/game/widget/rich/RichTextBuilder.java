/*
 * Holds a markup string together with parse flags, an optional image getter and an optional tag
 * handler. The Builder collects these values, and toSpanned hands them with a TagSoup parser to
 * SpannedParser to produce the styled text. Every call to toSpanned builds a new Parser, but all
 * calls share one HTMLSchema.
 */
package com.welrinix.lib.game.widget.rich;

import android.graphics.drawable.Drawable;
import androidx.annotation.NonNull;
import android.text.Editable;
import android.text.Spanned;

import org.ccil.cowan.tagsoup.HTMLSchema;
import org.ccil.cowan.tagsoup.Parser;
import org.xml.sax.Attributes;
import org.xml.sax.SAXNotRecognizedException;
import org.xml.sax.SAXNotSupportedException;
import org.xml.sax.XMLReader;

/**
 * Builds Spanned text from a markup source. SpannedParser does the conversion.
 */
public class RichTextBuilder {

    private final String source;
    private int flags;
    private ImageGetter imageGetter;
    private TagHandler tagHandler;


    private RichTextBuilder(String source,
                            int flags,
                            ImageGetter imageGetter,
                            TagHandler tagHandler) {
        this.source = source;
        this.flags = flags;
        this.imageGetter = imageGetter;
        this.tagHandler = tagHandler;
    }

    /**
     * The schema property makes TagSoup parse with HTML element rules; both checked SAX exceptions
     * are rethrown unchecked, so a parser that rejects the property fails at runtime.
     */
    public Spanned toSpanned() {
        Parser parser = new Parser();
        try {
            parser.setProperty("http://www.ccil.org/~cowan/tagsoup/properties/schema", ParserHolder.parser);
        } catch (SAXNotSupportedException e) {
            throw new RuntimeException(e);
        } catch (SAXNotRecognizedException e) {
            throw new RuntimeException(e);
        }

        return new SpannedParser(source, imageGetter, tagHandler, parser, flags).toSpanned();
    }

    public final static class Builder {
        private final String source;
        private TagHandler tagHandler;
        private ImageGetter imageGetter;
        /**
         * Default flag set passed to SpannedParser when the caller does not change it.
         */
        private int flags = 63;

        public Builder(String source) {
            this.source = source;
        }

        public Builder setImageGetter(ImageGetter imageGetter) {
            this.imageGetter = imageGetter;
            return this;
        }

        public RichTextBuilder build() {
            return new RichTextBuilder(source, flags, imageGetter, tagHandler);
        }
    }

    /**
     * Holder class, so the shared HTMLSchema is built only on the first toSpanned call, and the
     * JVM's class initialisation makes that happen once.
     */
    private static class ParserHolder {
        private final static HTMLSchema parser = new HTMLSchema();
    }

    /**
     * Adds resource ids for loading and error images to the parser's image lookup; the returned
     * drawable must not be null.
     */
    public interface ImageGetter extends RichTextParser.ImageGetter {
        @NonNull
        Drawable getDrawable(String source, int loadingResId, int errorResId);
    }

    public interface TagHandler extends RichTextParser.TagHandler {
        void handleTag(boolean opening,
                       String tag,
                       Editable output,
                       XMLReader xmlReader,
                       Attributes attributes);
    }
}
