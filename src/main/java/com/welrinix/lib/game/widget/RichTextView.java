package com.welrinix.lib.game.widget;

import android.content.Context;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ObservableArrayList;

import com.welrinix.lib.game.R;

import com.welrinix.lib.game.widget.rich.span.BlankSpan;

import java.util.ArrayList;
import java.util.List;

/**
 * 显示给定的内容的文本，并替换指定的图片 1.增加点击事件 2.添加图片监听事件
 */

public class RichTextView extends AppCompatTextView {

    private ArrayList<BlankSpan> spans;// 图片的集合
    private OnInitSpanFinishListener initSpanListener;
    private OnKeyOutListener keyOutListener;
    private Editable editable;// 编辑器
    private ArrayList<Integer> spanPositions;// 图片的位置
    private int currentSpanPosition = 0;// 当前获取到焦点的图片
    private int richTextColor;
    private boolean drawIndex = false;
    private boolean selectFirst = false;
    private List<String> texts;
    private boolean underline = true;
    private boolean highLight = true;
    private int primaryColor = 0;
    private int errorColor = 0;
    private int accentColor = 0;

    public RichTextView(Context context) {
        super(context);
        initFields();
    }

    /**
     * Each "{}" pair in the text becomes a BlankSpan covering those two characters. Before layout
     * the width is 0, so 1000 is used instead.
     */
    private void buildSpans() {
        int width = getWidth() > 0 ? getWidth() : 1000;// 计划宽度
        String text = String.valueOf(getText());
        int pos = 0;// 图片位置
        for (int i = 0; i < text.length(); i++) {
            // The last character is skipped so charAt(i + 1) stays in range. "{}{}" yields blanks
            // at 0 and 2, and "{{}}" yields one at 1.
            if (i == text.length() - 1
                    || (!"{}".equals(String.valueOf(text.charAt(i)) + String.valueOf(text.charAt(i + 1))))) {
                continue;
            }
            BlankSpan span = drawIndex ? new BlankSpan(150, width, pos + 1) : new BlankSpan(150, width);// 新建图片
            // With no texts every blank starts empty. Plain texts fill blanks by index, and extra
            // blanks stay empty.
            if (texts == null || texts.size() == 0) {
                span.setText("", richTextColor);
            } else {
                // If the first entry contains "@", every entry must be "a@b" and the list must
                // cover every blank. For "cat@cat" the blank shows "cat" in the accent color; for
                // "cat@dog" it shows "dog" with "(cat)" in the error color.
                if (!texts.get(0).contains("@")) {
                    span.setText(pos < texts.size() ? texts.get(pos) : "", richTextColor);
                } else {
                    String[] parts = texts.get(pos).split("@");
                    span.setText(parts[1], accentColor);
                    if (parts[1].equals(parts[0])) {
                        span.setUnderlineColor(accentColor, accentColor);
                    } else {
                        span.setExtraText("(" + parts[0] + ")", errorColor,errorColor);
                        span.setUnderlineColor(errorColor, errorColor);
                    }
                }
            }
            // Applied last, so it overrides the underline colors set above.
            if (!underline) {
                span.setUnderlineColor(0,0);
            }
            editable.setSpan(span, i, i + 2,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 设置图片的位置
            pos++;
            spans.add(span);
            // spans and spanPositions stay index-aligned; position n in both refers to the n-th
            // blank.
            spanPositions.add(i);
        }
        // 内容处理完毕后将光标定位到第一个图片
        if (selectFirst) {
            selectSpan(0);
        }
        // 初始化图片完成
        if (initSpanListener != null) {
            initSpanListener.onInitSpanFinish();
        }
    }

    private void setCurrentSpanPosition(int currentSpanPosition) {
        this.currentSpanPosition = currentSpanPosition;
    }

    @Override
    public CharSequence getContentDescription() {
        // The result is the blank texts followed by the lists of first and second coordinates of
        // each blank's span.
        StringBuilder sb = new StringBuilder();
        ArrayList<String> textBuilder = getResult();
        sb.append(textBuilder.toString());
        List<Float> y1 = new ArrayList<>();
        List<Float> y2 = new ArrayList<>();
        for (int i = 0; i < textBuilder.size(); i++) {
            float[] y = spans.get(i).getCoordinates();
            y1.add(y[0]);
            y2.add(y[1]);
        }
        sb.append(y1.toString());
        sb.append(y2.toString());
        return sb.toString();
    }

    public int getCurrentBankHeight() {
        return getSpanAt(currentSpanPosition).getHeight();
    }

    /**
     * 返回当前空格的位置
     */
    public int getCurrentImgSpanPosition() {
        return currentSpanPosition;
    }

    /**
     * 返回当前空格的文本
     */
    public String getCurrentImgSpanText() {
        return getSpanAt(currentSpanPosition).getText(0).trim();
    }

    /**
     * 返回结果集合
     */
    public ArrayList<String> getResult() {
        ArrayList<String> results = new ArrayList<>();
        for (BlankSpan span : spans) {
            results.add(span.getText(0).trim());
        }
        return results;
    }

    /**
     * 选中被点击的填空并处理点击事件
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled view still consumes the touch, so nothing underneath receives it.
        if (!isEnabled()) {
            return true;
        }

        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX();
            int y = (int) event.getY();
            // Touch coordinates are moved into layout space by removing padding and adding scroll
            // before the offset lookup.
            x -= getTotalPaddingLeft();
            y -= getTotalPaddingTop();
            x += getScrollX();
            y += getScrollY();
            Layout layout = getLayout();
            int line = layout.getLineForVertical(y);
            int off = layout.getOffsetForHorizontal(line, x);
            // editable is null until setTextWithTexts has run.
            if (editable == null) {
                return true;
            }

            // 处理点击的span
            BlankSpan[] spans = editable.getSpans(off, off,
                    BlankSpan.class);
            if (spans.length != 0) {
                // Only the first blank at the offset is selected, by its index in the build order.
                selectSpan(this.spans.indexOf(spans[0]));
                if (keyOutListener != null) {
                    keyOutListener.onKeyOut(getCurrentImgSpanPosition());
                }
            }
            // 处理点击的clicksapn
            ClickableSpan[] clicksSpans = editable.getSpans(off, off,
                    ClickableSpan.class);
            if (clicksSpans.length != 0) {
                ClickableSpan span = clicksSpans[0];
                span.onClick(this);
            }
        }
        // The touch is always consumed, so the text view's default touch handling never runs.
        return true;
    }

    public void setDrawIndex(boolean drawIndex) {
        this.drawIndex = drawIndex;
    }

    public void setHighLight(boolean highLight) {
        this.highLight = highLight;
    }

    public void setOnBlankHeightListener(OnBlankHeightListener listener) {

    }

    public void setOnFocusChange(OnFocusChangeListener listener) {

    }

    public void setOnInitSpanFinish(OnInitSpanFinishListener listener) {
        this.initSpanListener = listener;
    }

    /**
     * 点击填空时用的监听器
     */
    public void setOnKeyOut(OnKeyOutListener listener) {
        this.keyOutListener = listener;
    }

    /**
     * 设置文字颜色
     */
    public void setRichTextColor(int color) {
        richTextColor = color;
    }

    /**
     * A plain setText with a Spanned clears the per-blank texts, so every blank starts empty.
     */
    public void setText(Spanned text) {
        setTextWithTexts(text, new ObservableArrayList<String>());
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public interface OnBlankHeightListener {

    }

    public interface OnFocusChangeListener {

    }

    public interface OnInitSpanFinishListener {
        void onInitSpanFinish();
    }

    public interface OnKeyOutListener {
        /**
         * 返回当前空格的位置
         */
        void onKeyOut(int position);
    }

    private void initFields() {
        primaryColor = getResources().getColor(R.color.colorPrimary);
        errorColor = getResources().getColor(R.color.game_text_error);
        accentColor = getResources().getColor(R.color.colorAccent);
        richTextColor = primaryColor;
        spans = new ArrayList<>();
        spanPositions = new ArrayList<>();
    }

    /**
     * The span lists and selection are reset before rebuilding. When the width is not yet known,
     * the build waits for the first layout pass, and the listener removes itself so it runs only
     * once.
     */
    public void setTextWithTexts(Spanned text, List<String> texts) {
        this.texts = texts;
        setText(text, BufferType.EDITABLE);
        editable = getEditableText();
        spans = new ArrayList<>();
        spanPositions = new ArrayList<>();
        currentSpanPosition = 0;
        if (getWidth() == 0) {
            getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Remove the listener before proceeding
                            getViewTreeObserver().removeOnGlobalLayoutListener(
                                    this);
                            buildSpans();
                        }
                    });
        } else {
            buildSpans();
        }
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initFields();
    }

    /**
     * 根据给定的位置获取此位置的填空
     *
     * @param position 填空位置
     */
    public void selectSpan(int position) {
        selectSpanWithHighlight(position, true);
    }

    private void selectSpanWithHighlight(int position, boolean highLight) {
        // Appending "" leaves the blank's text unchanged and only moves the selection.
        updateSpan("", position, highLight, true);
    }

    /**
     * 将文字设置到填空里
     */
    private void updateSpan(String regx, int position, boolean highLight,
                            boolean deleteEnable) {
        // A position past the last blank is ignored.
        BlankSpan span = getSpanAt(position);
        if (span == null) {
            return;
        }
        BlankSpan currentSpan = getSpanAt(currentSpanPosition);
        if (currentSpan != null) {
            currentSpan.setSelected(false);
        }

        // The previously selected span is re-applied over its two characters so its deselected
        // state is picked up.
        editable.setSpan(currentSpan, spanPositions.get(currentSpanPosition),
                spanPositions.get(currentSpanPosition) + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        setCurrentSpanPosition(position);
        // With deleteEnable, regx is appended to the current text; otherwise it replaces it.
        span.setText(0, deleteEnable ? span.getText(0) + regx : regx);
        // The highLight field can turn off all selection highlighting; the argument only decides
        // it when the field allows it.
        if (this.highLight) {
            span.setSelected(highLight);
        }
        editable.setSpan(span, spanPositions.get(position),
                spanPositions.get(position) + 2,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initFields();
    }

    private BlankSpan getSpanAt(int position) {
        return spans.size() > position ? spans.get(position) : null;
    }
}
