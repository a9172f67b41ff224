package com.welrinix.lib.game.widget.rich;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.ColorInt;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.MutableLiveData;

import com.welrinix.lib.core.base.AppConfig;
import com.welrinix.lib.core.utils.ResourceUtils;
import com.welrinix.lib.game.R;
import com.welrinix.lib.game.widget.rich.renderer.TextRenderer;
import com.welrinix.lib.game.widget.rich.span.UnderLineSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * TextView whose text holds UnderLineSpan blanks. The selected blank's index is kept in
 * currentPosition, and a padded blank's content sits between PADDING/2 characters of padding on
 * each side.
 */
public class RichUnderLineTextView extends AppCompatTextView {


    private List<UnderLineSpan> underLineSpans;

    private OnBlankClickListener blankClickListener;

    private int pendingPosition = -1;

    private MutableLiveData<Integer> currentPosition;

    private TextRenderer textRenderer;

    //the color which selected blank.
    private int accentColor;
    private int primaryColor;

    public RichUnderLineTextView(Context context) {
        this(context, null);
    }

    public RichUnderLineTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichUnderLineTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        getCurrentPosition().setValue(0);
        accentColor = ResourceUtils.getColor(R.color.colorAccent);
        primaryColor = ResourceUtils.getColor(R.color.colorPrimary);
    }

    public static String buildDeleteUnderlineHtml(@ColorInt int fontColor,
                                                  @ColorInt int underlineColor,
                                                  String content) {
        // Unlike buildUnderlineHtml, the content is not padded, so the blank editing methods,
        // which assume padding, do not fit these spans.
        return "<span class=\"deleteunderline\" fontColor=\"" + fontColor + "\" underLineColor=\"" + underlineColor + "\" >".concat(content).concat("</span>");
    }

    public static String buildUnderlineHtml(@ColorInt int fontColor,
                                            @ColorInt int underlineColor,
                                            String content) {
        // The padding added here is what insertIntoBlank, replaceBlankText and extractBlankText
        // count on.
        return "<span class=\"underline\" fontColor=\"" + fontColor + "\" underLineColor=\"" + underlineColor + "\">".concat(wrapWithPadding(content)).concat("</span>");

    }

    public static String buildPlainUnderlineHtml(@ColorInt int fontColor,
                                                 @ColorInt int underlineColor,
                                                 String content) {
        return "<span class=\"underline\" fontColor=\"" + fontColor + "\" underLineColor=\"" + underlineColor + "\">".concat(content).concat("</span>");

    }

    /**
     * Counted in characters once parsed, so a padded blank spans its content length plus PADDING.
     */
    private static int PADDING = 4;

    private static String wrapWithPadding(String content) {
        StringBuilder result = new StringBuilder();
        // With PADDING 4, "ab" becomes two &nbsp;, then "ab", then two &nbsp;, which parses to a
        // span 6 characters long.
        for (int i = 0; i < PADDING; i++) {
            if (i == PADDING / 2) {
                result.append(content);
            }
            result.append("&nbsp;");
        }
        return result.toString();
    }

    /**
     * select blank
     */
    private void selectSpan(int position) {

        // Before any spans exist, the position is only stored and applied after the next setText.
        if (getUnderLineSpans() == null || getUnderLineSpans().size() == 0) {
            this.pendingPosition = position;
            return;
        }

        if (getUnderLineSpans().size() <= position) return;

        // The old blank's underline is reset to the primary colour before the new one gets the
        // accent colour.
        getUnderLineSpans().get(getCurrentPosition().getValue())
                .setAlternateColor(primaryColor);
        getUnderLineSpans().get(position)
                .setAlternateColor(accentColor);
        getCurrentPosition().setValue(position);
    }

    private int[] getCharPosition(int offset) {
        Layout layout = getLayout();

        Rect rect = new Rect();
        layout.getLineBounds(layout.getLineForOffset(offset), rect);

        return new int[]{
                rect.top,
                (int) layout.getPrimaryHorizontal(offset)
        };
    }

    /**
     * insert text into current blank
     */
    public void insertIntoBlank(String content) {
        UnderLineSpan span = getCurrentUnderLineSpan();
        if (span == null) return;
        int start = getEditableText().getSpanStart(span);
        int end = getEditableText().getSpanEnd(span);

        // The span becomes exclusive-inclusive so that text inserted at its end extends it. The
        // insert itself lands just before the trailing padding, e.g. span [10,14) gets content at
        // 12.
        if (getEditableText().getSpanFlags(span) != Spanned.SPAN_EXCLUSIVE_INCLUSIVE) {
            getEditableText().setSpan(span, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        getEditableText().insert(end - PADDING / 2, content);
    }

    /**
     * replace current blank's text
     */
    public void replaceBlankText(String content) {
        UnderLineSpan span = getCurrentUnderLineSpan();
        if (span == null) return;
        int start = getEditableText().getSpanStart(span);
        int end = getEditableText().getSpanEnd(span);

        // Everything between the two paddings is replaced, e.g. span [10,16) replaces offsets 12
        // to 14.
        getEditableText().replace(start + PADDING / 2, end - PADDING / 2, content);
    }

    /**
     * set blank(span) color
     */
    public void setBlankTextColor(@ColorInt int color, int position) {
        getUnderLineSpans().get(position).setColor(color);
    }

    /**
     * set blank(span)'s underline color
     */
    public void setUnderLineColor(@ColorInt int color, int position) {
        getUnderLineSpans().get(position).setAlternateColor(color);
    }

    /**
     * move to the next empty blank, starting again from the first one if none follows.
     */
    public void moveToNextBlank() {
        // Wraps to the first blank. If no blank is empty, the selection stays where it is.
        if (!selectEmptyBlankFrom(getCurrentPosition().getValue() + 1)) {
            selectEmptyBlankFrom(0);
        }
    }

    /**
     * select the first empty blank from position
     */
    private boolean selectEmptyBlankFrom(int position) {
        List<UnderLineSpan> spans = getUnderLineSpans();
        for (int i=position;i<spans.size();i++) {
            int start = getEditableText().getSpanStart(spans.get(i));
            int end = getEditableText().getSpanEnd(spans.get(i));
            // A blank counts as empty when its span holds only the padding.
            if (end - start == PADDING) {
                selectBlank(i);
                return true;
            }
        }
        return false;
    }

    /**
     * delete current blank last char
     */
    public void deleteLastChar() {
        UnderLineSpan span = getCurrentUnderLineSpan();
        if (span == null) return;
        int start = getEditableText().getSpanStart(span);
        int end = getEditableText().getSpanEnd(span);
        // Deletes nothing when the blank is empty. Otherwise it removes the character just before
        // the trailing padding.
        if (end - start > PADDING) {
            final int position = end - PADDING / 2;
            getEditableText().delete(position - 1, position);
        }
    }

    public void fillBlank(String content, int position) {
        selectSpan(position);
        replaceBlankText(content);
    }

    /**
     * select blank at position
     */
    public void selectBlank(int position) {
        // The selection is deferred until setText has collected the spans.
        if (getUnderLineSpans() == null || getUnderLineSpans().size() == 0) {
            this.pendingPosition = position;
            return;
        }
        selectSpan(position);
        invalidate();
    }

    public MutableLiveData<Integer> getCurrentPosition() {
        if (currentPosition == null) {
            currentPosition = new MutableLiveData<>();
            getCurrentPosition().setValue(0);
        }
        return currentPosition;
    }

    private UnderLineSpan getCurrentUnderLineSpan() {
        if (getUnderLineSpans().size() <= getCurrentPosition().getValue()) return null;
        return getUnderLineSpans().get(getCurrentPosition().getValue());
    }

    private TextRenderer getTextRenderer() {
        if (textRenderer == null) {
            textRenderer = new TextRenderer();
        }
        return textRenderer;
    }

    private List<UnderLineSpan> getUnderLineSpans() {
        return underLineSpans;
    }

    public ArrayList<String> getBlankText() {
        ArrayList<String> blankText = new ArrayList<>();
        for (UnderLineSpan span : getUnderLineSpans()) {
            blankText.add(extractBlankText(span));
        }
        return blankText;
    }

    public String getCurrentBlankText() {
        return extractBlankText(getCurrentUnderLineSpan());
    }

    private String extractBlankText(UnderLineSpan span) {
        int start = getEditableText().getSpanStart(span);
        int end = getEditableText().getSpanEnd(span);
        String content = String.valueOf(getText().subSequence(start, end));
        // A span shorter than the padding yields an empty string.
        if (content.length() < PADDING) {
            return "";
        }
        return content.substring(PADDING / 2, content.length() - PADDING / 2);
    }

    public int getBlankOffsetY(int position) {
        if (getUnderLineSpans().size() == 0) {
            return 0;
        }
        if (getLayout() == null) return 0;
        int start = getEditableText().getSpanStart(getUnderLineSpans().get(position));
        return getLayout().getLineForOffset(start) * getLineHeight();
    }

    @Override
    @SuppressLint("GetContentDescriptionOverride")
    public CharSequence getContentDescription() {
        // Outside debug builds the default description is returned. In debug it lists the line
        // height, each blank's raw text and each blank's line top and x.
        if (!AppConfig.getInstance().isDebug()) {
            return super.getContentDescription();
        }
        int offset = getLineHeight();
        StringBuilder description = new StringBuilder(String.valueOf(offset) + " ## ");
        StringBuilder position = new StringBuilder();
        for (UnderLineSpan span : getUnderLineSpans()) {
            int start = getEditableText().getSpanStart(span);
            int end = getEditableText().getSpanEnd(span);
            // If any blank span is detached, an empty string is returned.
            if (start < 0 || end < 0) return "";
            description.append(String.valueOf(getText().subSequence(start, end)) + "  ");
            int[] pos = getCharPosition(start);
            position.append(pos[0] + "," + pos[1]+ ";");

        }
        return description.append(" ## " + position.toString()).toString();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The renderer draws beneath the text in layout coordinates, hence the translation by the
        // total padding.
        if (getText() instanceof Spanned) {
            int saveCount = canvas.save();
            canvas.translate(getTotalPaddingLeft(), getTotalPaddingTop());
            getTextRenderer().render(canvas, (Spanned) getText(), getLayout());
            canvas.restoreToCount(saveCount);
        }
        super.onDraw(canvas);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // A disabled view still consumes every touch.
        if (!isEnabled()) {
            return true;
        }
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) ev.getX();
            int y = (int) ev.getY();
            // Converts the touch point to layout coordinates: padding is subtracted and scroll is
            // added.
            x -= getTotalPaddingLeft();
            y -= getTotalPaddingTop();
            x += getScrollX();
            y += getScrollY();
            Layout layout = getLayout();
            int line = layout.getLineForVertical(y);
            final int offset = layout.getOffsetForHorizontal(line, x);
            // select blank
            UnderLineSpan[] selectedSpan = getEditableText().getSpans(offset, offset, UnderLineSpan.class);
            if (selectedSpan.length != 0) {
                // When blanks overlap the offset, only the first one found is used.
                int position = getUnderLineSpans().indexOf(selectedSpan[0]);
                selectBlank(position);
                if (blankClickListener != null) {
                    blankClickListener.onBlankClick(position);
                }
            }
            // start ClickableSpan
            ClickableSpan[] spans = getEditableText().getSpans(offset, offset, ClickableSpan.class);
            if (spans.length != 0) {
                spans[0].onClick(this);
            }
        }
        return true;
    }

    public void setOnBlankClickListener(OnBlankClickListener listener) {
        this.blankClickListener = listener;
    }

    /**
     * set the text as editable and collect its blanks in text order.
     */
    @Override
    public void setText(CharSequence text, BufferType type) {
        // The buffer is always editable, whatever type is passed, because all blank editing goes
        // through getEditableText.
        super.setText(text, BufferType.EDITABLE);

        underLineSpans = new ArrayList<>();
        //refresh position.
        getCurrentPosition().setValue(0);

        UnderLineSpan[] spans = getEditableText().getSpans(0, getText().length(), UnderLineSpan.class);

        /*
         * sort by ascending.
        */
        Arrays.sort(spans, new Comparator<UnderLineSpan>() {
            @Override
            public int compare(UnderLineSpan span1, UnderLineSpan span2) {
                return getEditableText().getSpanStart(span1) - getEditableText().getSpanStart(span2);
            }
        });
        Collections.addAll(underLineSpans, spans);

        // A selection requested before the spans existed is applied once, then cleared.
        if (pendingPosition != -1) {
            selectBlank(pendingPosition);
            pendingPosition = -1;
        }
    }

    public interface OnBlankClickListener {
        void onBlankClick(int position);
    }
}
