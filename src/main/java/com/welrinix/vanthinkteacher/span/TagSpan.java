/*
 * Replaces the spanned text with an optional leading number, a row of coloured tag strings and an
 * underline beneath them. getSize measures the number and each tag plus 30 px of padding, clamps
 * the sum to the min/max range and caches it in totalWidth. draw relies on that cached width for
 * the underline's end and for deciding whether a single tag must be shortened, so getSize has to
 * run before draw, as text layout normally does. The number and underline colours follow the
 * selected flag, and draw records the line bottom for getTop.
 */
package com.welrinix.vanthinkteacher.span;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.ColorInt;

import java.util.ArrayList;

/**
 * Draws an optional number, the tags and an underline in place of the spanned text.
 */
public class TagSpan extends ReplacementSpan {

    /**
     * Width last returned by getSize. draw and adpater read it, so it reflects the most recent
     * measurement.
     */
    private int totalWidth = 0;
    private int maxWidth = 0;
    private int minWidth = 0;

    private boolean selected = false;

    // -1: no number is drawn
    private int number = -1;

    private int selectedColor;
    private int normalColor;


    /**
     * Bottom of the line this span was last drawn on. It is set by draw and stays 0 until the
     * first draw.
     */
    private int top = 0;

    private ArrayList<TagItem> tags=new ArrayList<>();

    public TagSpan(int minWidth, int maxWidth) {
        this(minWidth, maxWidth, -1);
    }

    public TagSpan(int minWidth, int maxWidth, int number) {
        // Default selected and normal colours for the number and underline, used until setColors
        // replaces them.
        this.selectedColor = 0xFF3CCFCF;
        this.normalColor = 0xFF4257B2;
        init();
        this.minWidth = minWidth;
        // The stored maximum is 10 less than the requested one, e.g. 300 becomes 290. This value
        // caps getSize and drives the truncation in adpater.
        this.maxWidth = maxWidth - 10;
        this.number = number;
    }

    public void addTag(String tag, @ColorInt int tagColor) {
        tags.add(new TagItem(tag, tagColor));
    }

    public void addTag(String tag, @ColorInt int tagColor, @ColorInt int strikeColor) {
        tags.add(new TagItem(tag, tagColor, strikeColor));
    }

    public void setColors(int selectedColor, int normalColor) {
        this.selectedColor = selectedColor;
        this.normalColor = normalColor;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Returns false without changing anything when tagPos is not below the tag count. New text
     * takes effect at the next getSize and draw.
     */
    public boolean setTagText(int tagPos, String text) {
        if (tags != null && tagPos < tags.size()) {
            tags.get(tagPos).setText(text);
            return true;
        }
        return false;
    }

    /**
     * Mirrors setTagText and returns null when tagPos is not below the tag count.
     */
    public String getTagText(int tagPos) {
        if (tags != null && tagPos < tags.size()) {
            return tags.get(tagPos).getText();
        }
        return null;
    }

    public int getTop() {
        return this.top;
    }

    private void init() {

    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // With no tags the span takes zero width, and draw likewise paints nothing.
        if (tags.size() == 0) {
            return 0;
        }
        totalWidth = 0;
        if (number != -1) {
            totalWidth = measureTag("" + number, paint);
        }
        // Each tag adds its width plus 30 px. Example: number 3 measuring 8 px and tags of 40 and
        // 50 px give 8 + 70 + 80 = 158 before clamping.
        for (TagItem t : tags) {
            totalWidth += measureTag(t.getText(), paint) + 30;
        }
        // If minWidth exceeds the stored maxWidth, the min check wins because the else branch is
        // skipped. For example, 158 with min 200 and max 150 becomes 200.
        if (totalWidth < minWidth) {
            totalWidth = minWidth;
        } else if (totalWidth > maxWidth) {
            totalWidth = maxWidth;
        }
        return totalWidth;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {

        if(tags.size()==0)return;
        // Stores the line bottom so getTop can report where this span was placed.
        this.top = bottom;

        canvas.save();

        // drawNumber returns the number's width, or 0 when there is no number. The first tag
        // starts 15 px after that.
        int startX = drawNumber(canvas, paint, number, x, y);
        int preWidth = startX + 15;
        for (int i = 0; i < tags.size(); i++) {
            TagItem currentTag = tags.get(i);
            // Tags are placed edge to edge by measured width. The 30 px per tag counted in getSize
            // only widens the span and its underline.
            int currentWidth = measureTag(tags.get(i).getText(), paint);
            int currentStartX = preWidth;

            paint.setColor(currentTag.getColor());

            String tagText = tags.get(i).getText();
            // Only a lone tag is shortened. With two or more tags, each is drawn in full even when
            // the width was clamped.
            if(tags.size() == 1) {
                tagText = adpater(startX, tagText, paint);
            }

            // A strike colour other than -1 draws the tag struck through in that colour instead of
            // the tag colour. The flag is cleared right after, so later drawing with the shared
            // paint is unaffected.
            if(currentTag.getStrikeColor() != -1){  // 有异色字
                paint.setStrikeThruText(true);
                paint.setColor(currentTag.getStrikeColor());
            }
            canvas.drawText(tagText, currentStartX + x, y, paint);
            paint.setStrikeThruText(false);

            preWidth += currentWidth;
        }
        // The underline uses the selected or normal colour, matching the number.
        paint.setColor(selected ? selectedColor : normalColor);
        paint.setStrokeWidth(4.0f);

        float space = paint.getFontMetrics().descent;
        // The underline runs from 5 px past the number to 5 px before the cached totalWidth, 4 px
        // below the font descent.
        canvas.drawLine(x + startX + 5, y + space + 4, x + totalWidth - 5, y + space + 4, paint);
        canvas.restore();
    }

    /**
     * Null text measures as zero, and widths are truncated to int.
     */
    private int measureTag(String text, Paint paint) {
        if (text == null) {
            return 0;
        } else {
            return (int) paint.measureText(text);
        }
    }

    /**
     * Shortens a single tag to fit the maximum width: a selected span keeps the end of the tag,
     * otherwise the start is kept and "..." appended.
     * @param numbWidth width of the drawn number
     * @param tag tag text
     * @param paint paint used for measuring
     * @return the text to draw
     */
    private String adpater(int numbWidth, String tag, Paint paint) {
        StringBuilder sb = new StringBuilder();
        String result = tag;
        // Shortening happens only when getSize clamped the width to maxWidth. Otherwise the tag is
        // returned unchanged.
        if (totalWidth >= maxWidth && selected) {
            // Selected case: characters are taken from the end backwards until the next one would
            // push text width + 30 + numbWidth past maxWidth. The result is then reversed, keeping
            // the tail without an ellipsis. With maxWidth 290 and no number, the kept text is at
            // most 260 px wide.
            for (int i = tag.length() - 1; i >= 0; i--) {
                sb.append(tag.charAt(i));
                if (measureTag(sb.toString(), paint) + 30 + numbWidth > maxWidth) {
                    sb.deleteCharAt(sb.length() - 1);
                    break;
                }
            }
            sb.reverse();
            result = sb.toString();
        } else if (totalWidth >= maxWidth && !selected) {
            // Unselected case: leading characters are kept under the same limit. "..." is appended
            // after the loop whether or not any character was dropped.
            for (int i = 0; i < tag.length(); i++) {
                sb.append(tag.charAt(i));
                if ((int)paint.measureText(sb.toString()) + 30 + numbWidth > maxWidth) {
                    sb.deleteCharAt(sb.length() - 1);
                    break;
                }
            }
            sb.append("...");
            result = sb.toString();
        }
        return result;
    }

    private int drawNumber(Canvas canvas, Paint paint, int number, float x, float y) {
        // Without a number, nothing is drawn and 0 is returned. Otherwise the number is drawn in
        // the selection-dependent colour at the span's origin.
        if (number != -1) {
            paint.setColor(selected ? selectedColor : normalColor);
            canvas.drawText("" + number, x, y, paint);
            return measureTag("" + number, paint);
        }
        return 0;
    }

    /**
     * One tag's text, colour and strike colour, where a strike colour of -1 means no
     * strike-through.
     */
    private static class TagItem{

        private String text = "";

        private  int color = 0xFF000000;

        private int strikeColor = -1;

        TagItem(String tag, int color) {
            this.text = tag;
            this.color = color;
        }

        TagItem(String tag, int color, int strikeColor) {
            this.text = tag;
            this.color = color;
            this.strikeColor = strikeColor;
        }

        public void setText(String text) {
            this.text = text;
        }

        public int getStrikeColor() {
            return strikeColor;
        }

        public String getText() {
            return text;
        }

        public int getColor() {
            return color;
        }
    }
}
