/*
 * A SAX ContentHandler that builds a SpannableStringBuilder as the XMLReader walks the source.
 * Text comes in through characters with its white space collapsed. Each opening tag leaves a
 * zero-length mark object at the current end, and the matching closing tag swaps that mark for a
 * real span over the text appended in between. Block tags only add line breaks, images add a
 * placeholder character, and unknown tags are marked and also handed to the tag handler on open
 * and close. toSpanned drives one parse into a builder that is never reset, so calling it again
 * would append to the same text.
 */
package com.welrinix.lib.game.widget.rich;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import com.welrinix.lib.game.widget.rich.span.UnderLineSpan;

import org.xml.sax.Attributes;
import org.xml.sax.ContentHandler;
import org.xml.sax.InputSource;
import org.xml.sax.Locator;
import org.xml.sax.SAXException;
import org.xml.sax.XMLReader;

import java.io.IOException;
import java.io.StringReader;

/**
 * Turns the HTML of the game texts into a Spanned for {@link RichTextParser}: line breaks and
 * paragraphs, bold, italic, underline, strike, sizes, font colours, images through the image
 * getter, and the blanks of the games: {@code <span class="underline" fontColor=".."
 * underLineColor="..">} becomes an {@link UnderLineSpan} (drawn under by the text view), and
 * {@code class="deleteunderline"} the same, struck through. Other tags go to the tag handler.
 */
class SpannedParser implements ContentHandler {

    /**
     * Relative sizes for h1 to h6, indexed by the heading digit minus one: h1 gets 1.5 and h6
     * stays at normal size.
     */
    private static final float[] HEADING_SIZES = {1.5f, 1.4f, 1.3f, 1.2f, 1.1f, 1f};

    private final String source;
    private final RichTextParser.ImageGetter imageGetter;
    private final RichTextParser.TagHandler tagHandler;
    /**
     * The reader is handed to the tag handler too, so the handler can see the parser that is
     * running.
     */
    private final XMLReader reader;
    /**
     * Collects the output; mark objects live in it as spans until their tag closes.
     */
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    SpannedParser(String source, RichTextParser.ImageGetter imageGetter,
                  RichTextParser.TagHandler tagHandler, XMLReader reader, int flags) {
        this.source = source;
        this.imageGetter = imageGetter;
        this.tagHandler = tagHandler;
        this.reader = reader;
    }

    Spanned toSpanned() {
        reader.setContentHandler(this);
        try {
            reader.parse(new InputSource(new StringReader(source)));
        } catch (IOException | SAXException e) {
            // Parse errors come out unchecked, so a malformed source fails the whole conversion
            // rather than returning partial text.
            throw new RuntimeException(e);
        }
        // Marks left open by unclosed tags are dropped; spans set by closed tags stay.
        for (Mark mark : builder.getSpans(0, builder.length(), Mark.class)) {
            builder.removeSpan(mark);
        }
        return builder;
    }

    private void handleStartTag(String tag, Attributes attributes) {
        switch (tag) {
            // An opening br does nothing; the newline is added when the tag closes, which for an
            // empty <br/> follows at once.
            case "br":
                break;
            case "p":
            case "div":
                startBlock();
                break;
            case "span":
                // The class and both colours are read now and kept in the mark, because endElement
                // receives no attributes.
                start(new SpanMark(attribute(attributes, "class"),
                        parseColor(attribute(attributes, "fontColor")),
                        parseColor(attribute(attributes, "underLineColor"))));
                break;
            case "font":
                start(new FontMark(parseColor(attribute(attributes, "color"))));
                break;
            case "img":
                addImage(attribute(attributes, "src"));
                break;
            default:
                // A heading starts on a fresh line here, and handleEndTag ends its line too.
                if (isHeading(tag)) {
                    startBlock();
                }
                // Every unknown tag gets a plain Mark, even one that spanFor has no style for;
                // such a mark is simply removed when the tag closes.
                start(new Mark(tag));
                if (tagHandler != null) {
                    tagHandler.handleTag(true, tag, builder, reader, attributes);
                }
        }
    }

    private void handleEndTag(String tag) {
        switch (tag) {
            case "br":
                builder.append('\n');
                break;
            case "p":
            case "div":
                endBlock();
                break;
            case "span":
                endSpan();
                break;
            case "font":
                // Closed marks are always removed from the builder, so only font tags still open
                // remain here; the last one getSpans reports is taken as the one now closing.
                FontMark font = last(FontMark.class);
                if (font != null && font.color != null) {
                    end(font, new ForegroundColorSpan(font.color));
                } else if (font != null) {
                    // A font tag without a readable colour leaves no span; only its mark is
                    // dropped.
                    builder.removeSpan(font);
                }
                break;
            case "img":
                break;
            default:
                Mark mark = lastMark(tag);
                if (mark != null) {
                    Object span = spanFor(tag);
                    if (span != null) {
                        end(mark, span);
                    } else {
                        builder.removeSpan(mark);
                    }
                }
                if (isHeading(tag)) {
                    endBlock();
                }
                // The tag handler sees the close after any style span is set, and gets no
                // attributes.
                if (tagHandler != null) {
                    tagHandler.handleTag(false, tag, builder, reader, null);
                }
        }
    }

    private Object spanFor(String tag) {
        switch (tag) {
            case "b":
            case "strong":
                return new StyleSpan(Typeface.BOLD);
            case "i":
            case "em":
            case "cite":
            case "dfn":
                return new StyleSpan(Typeface.ITALIC);
            case "u":
            case "ins":
                return new UnderlineSpan();
            case "s":
            case "strike":
            case "del":
                return new StrikethroughSpan();
            case "big":
                return new RelativeSizeSpan(1.25f);
            case "small":
                return new RelativeSizeSpan(0.8f);
            case "sup":
                return new SuperscriptSpan();
            case "sub":
                return new SubscriptSpan();
            default:
                if (isHeading(tag)) {
                    // The heading digit picks the size: h3 gives '3' - '1' = 2, which is 1.3f.
                    return new RelativeSizeSpan(HEADING_SIZES[tag.charAt(1) - '1']);
                }
                return null;
        }
    }

    private void endSpan() {
        SpanMark mark = last(SpanMark.class);
        if (mark == null) {
            return;
        }
        // The start is read before the mark is removed, because a removed span has no position.
        int start = builder.getSpanStart(mark);
        builder.removeSpan(mark);
        int end = builder.length();
        if ("underline".equals(mark.cssClass) || "deleteunderline".equals(mark.cssClass)) {
            // A blank without a font colour is drawn in opaque black, and the underline takes the
            // font colour when it has none of its own: fontColor="#ff0000" alone gives 0xFFFF0000
            // for both.
            int fontColor = mark.fontColor != null ? mark.fontColor : 0xFF000000;
            int underlineColor = mark.underlineColor != null ? mark.underlineColor : fontColor;
            builder.setSpan(new UnderLineSpan(fontColor, underlineColor), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // A deleteunderline blank adds a strike over the same range, on top of its underline
            // span.
            if ("deleteunderline".equals(mark.cssClass) && end > start) {
                builder.setSpan(new StrikethroughSpan(), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } else if (mark.fontColor != null && end > start) {
            builder.setSpan(new ForegroundColorSpan(mark.fontColor), start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void addImage(String src) {
        if (src == null) {
            return;
        }
        int start = builder.length();
        // U+FFFC, the object replacement character, stands for the image in the text; it is
        // appended even without an image getter, and then carries no picture.
        builder.append('\uFFFC');
        if (imageGetter != null) {
            Drawable drawable = imageGetter.getDrawable(src, 0, 0);
            builder.setSpan(new ImageSpan(drawable, src), start, builder.length(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private void startBlock() {
        int length = builder.length();
        // A newline is added only when there is text that does not already end in one. Blocks that
        // are nested or back to back therefore leave no blank lines, and a block at the very start
        // adds none.
        if (length > 0 && builder.charAt(length - 1) != '\n') {
            builder.append('\n');
        }
    }

    private void endBlock() {
        startBlock();
    }

    private void start(Object mark) {
        int length = builder.length();
        // SPAN_MARK_MARK keeps the zero-length span at its insertion point, so text appended later
        // falls after it and getSpanStart still gives where the tag opened.
        builder.setSpan(mark, length, length, Spannable.SPAN_MARK_MARK);
    }

    private void end(Object mark, Object span) {
        int start = builder.getSpanStart(mark);
        builder.removeSpan(mark);
        int end = builder.length();
        // start is -1 when the mark is no longer in the builder; an empty element, whose end
        // equals its start, leaves no span.
        if (start >= 0 && end > start) {
            builder.setSpan(span, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
    }

    private <T> T last(Class<T> kind) {
        T[] marks = builder.getSpans(0, builder.length(), kind);
        // Returns the last span of that type that getSpans reports, or null when none is open.
        return marks.length == 0 ? null : marks[marks.length - 1];
    }

    private Mark lastMark(String tag) {
        Mark[] marks = builder.getSpans(0, builder.length(), Mark.class);
        for (int i = marks.length - 1; i >= 0; i--) {
            // getSpans for Mark also returns SpanMark and FontMark objects; the exact class check
            // leaves them out.
            if (marks[i].getClass() == Mark.class && tag.equals(marks[i].tag)) {
                return marks[i];
            }
        }
        return null;
    }

    /**
     * An attribute by name, whatever its case (the parser may lower-case names).
     */
    private static String attribute(Attributes attributes, String name) {
        for (int i = 0; i < attributes.getLength(); i++) {
            String attributeName = attributes.getLocalName(i);
            // Without namespace processing, SAX reports an empty local name, so the qualified name
            // is used instead.
            if (attributeName == null || attributeName.isEmpty()) {
                attributeName = attributes.getQName(i);
            }
            // The comparison ignores case, so "fontColor" matches "fontcolor" or "FONTCOLOR".
            if (name.equalsIgnoreCase(attributeName)) {
                return attributes.getValue(i);
            }
        }
        return null;
    }

    private static boolean isHeading(String tag) {
        // Only 'h' followed by one digit from 1 to 6 passes, so HEADING_SIZES is never indexed out
        // of range.
        return tag.length() == 2 && tag.charAt(0) == 'h' && tag.charAt(1) >= '1' && tag.charAt(1) <= '6';
    }

    /**
     * Colours come as ARGB integers (what the game code writes) or as "#rrggbb".
     */
    private static Integer parseColor(String value) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        String color = value.trim();
        try {
            if (color.startsWith("#")) {
                long parsed = Long.parseLong(color.substring(1), 16);
                // Six hex digits get an opaque alpha, so "#3366cc" becomes 0xFF3366CC; eight
                // digits such as "#80ff0000" are taken as ARGB as they stand.
                return color.length() <= 7 ? (int) (parsed | 0xFF000000L) : (int) parsed;
            }
            // Parsed as a long so that unsigned values fit before the cast: "4294901760" and
            // "-65536" both give 0xFFFF0000.
            return (int) Long.parseLong(color);
        } catch (NumberFormatException e) {
            // An unreadable colour counts as no colour.
            return null;
        }
    }

    @Override
    public void startElement(String uri, String localName, String qName, Attributes attributes) {
        // Tag names are lower-cased, so <B> and <b> are handled alike.
        handleStartTag(localName.toLowerCase(), attributes);
    }

    @Override
    public void endElement(String uri, String localName, String qName) {
        handleEndTag(localName.toLowerCase());
    }

    @Override
    public void characters(char[] ch, int start, int length) {
        // Runs of white space count as one space, as in HTML; a space is not repeated after a
        // space or at the start of a line.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < length; i++) {
            char c = ch[start + i];
            if (c == ' ' || c == '\n' || c == '\t' || c == '\r') {
                char previous;
                int textLength = text.length();
                if (textLength == 0) {
                    int builderLength = builder.length();
                    // When nothing is collected yet, the last character already in the builder
                    // decides, so a run of white space split over two characters calls still gives
                    // one space; an empty builder counts as a line start.
                    previous = builderLength == 0 ? '\n' : builder.charAt(builderLength - 1);
                } else {
                    previous = text.charAt(textLength - 1);
                }
                if (previous != ' ' && previous != '\n') {
                    text.append(' ');
                }
            } else {
                text.append(c);
            }
        }
        builder.append(text);
    }

    @Override
    public void setDocumentLocator(Locator locator) {
    }

    @Override
    public void startDocument() {
    }

    @Override
    public void endDocument() {
    }

    @Override
    public void startPrefixMapping(String prefix, String uri) {
    }

    @Override
    public void endPrefixMapping(String prefix) {
    }

    @Override
    public void ignorableWhitespace(char[] ch, int start, int length) {
    }

    @Override
    public void processingInstruction(String target, String data) {
    }

    @Override
    public void skippedEntity(String name) {
    }

    /**
     * A zero-length placeholder span that records which tag opened at its position.
     */
    private static class Mark {
        final String tag;

        Mark(String tag) {
            this.tag = tag;
        }
    }

    /**
     * Carries the span tag's class and colours from its opening to its close.
     */
    private static class SpanMark extends Mark {
        final String cssClass;
        final Integer fontColor;
        final Integer underlineColor;

        SpanMark(String cssClass, Integer fontColor, Integer underlineColor) {
            super("span");
            this.cssClass = cssClass;
            this.fontColor = fontColor;
            this.underlineColor = underlineColor;
        }
    }

    /**
     * Carries the font tag's colour, which is null when the colour is missing or unreadable.
     */
    private static class FontMark extends Mark {
        final Integer color;

        FontMark(Integer color) {
            super("font");
            this.color = color;
        }
    }
}
