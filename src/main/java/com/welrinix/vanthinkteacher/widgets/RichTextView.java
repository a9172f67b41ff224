package com.welrinix.vanthinkteacher.widgets;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Layout;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewTreeObserver;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.welrinix.vanthinkteacher.R;
import com.welrinix.vanthinkteacher.span.TagSpan;

import java.util.ArrayList;

public class RichTextView extends AppCompatTextView {
    //存放图片占位符后的字符串的全部内容
    private Editable editable;
    //获取到的图片内容的合集
    private ArrayList<TagSpan> spans;
    //存放图片内容在editable中的index
    private ArrayList<Integer> spanPositions;
    //需要填充的答案
    private ArrayList<String> answers;

    private int currentSpanPosition = 0;
    private boolean indexed = false;
    private boolean selectFirst = false;

    private boolean underline = true;

    private int primaryColor = 0;
    private int errorColor = 0;
    private int accentColor = 0;

    private OnKeyOutListener onKeyOutListener;

    private OnInitSpanFinishListener initSpanFinishListener;


    public RichTextView(Context context) {
        super(context);
        initColors();
    }

    public RichTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initColors();
    }

    public RichTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initColors();
    }

    private void initColors() {
        primaryColor = getResources().getColor(R.color.colorPrimary);
        errorColor = getResources().getColor(R.color.game_text_error);
        accentColor = getResources().getColor(R.color.colorAccent);
        spans = new ArrayList<>();
        spanPositions = new ArrayList<>();
    }

    //搜索占位符，创建tag span放入相应的位置，在onGlobalListener回调中recycle的时候调用
    private void buildSpans() {
        int width = getWidth();
        if (width <= 0) width = 1000;
        String s = String.valueOf(getText());
        int tagInde = 0;
        spans.clear();
        spanPositions.clear();
        currentSpanPosition = 0;
        for (int i = 0; i < s.length(); i++) {
            if (i == (s.length() - 1)) {
                continue;
            }
            if ("{}".equals(String.valueOf(s.charAt(i)) + String.valueOf(s.charAt(i + 1)))) {

                TagSpan span = indexed ? new TagSpan(150, width, tagInde + 1) :
                        new TagSpan(150, width);
                if (answers == null) {
                    span.addTag("", primaryColor);
                } else {
                    String[] item = answers.get(tagInde).split("@");
                    span.addTag(item[1], accentColor);
                    if (item[1].equals(item[0])) {
                        span.setColors(accentColor, accentColor);
                    } else {
                        span.addTag("(" + item[0] + ")", errorColor, errorColor);
                        span.setColors(errorColor, errorColor);
                    }
                }
                if (!underline) {
                    span.setColors(Color.TRANSPARENT, Color.TRANSPARENT);
                }
                tagInde++;

                //span是图片所占位置
                editable.setSpan(span, i, i + 2, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
                spans.add(span);
                spanPositions.add(i);
            }
        }
        if (selectFirst) {
            selectSpan(0);
        }
        if (initSpanFinishListener != null) {
            initSpanFinishListener.onInitSpanFinish();
        }
    }

    public int getCurrentBankHeight() {
        TagSpan span = getSpan(currentSpanPosition);
        return span.getTop();
    }

    public int getCurrentImgSpanPosition() {
        return currentSpanPosition;
    }

    public String getCurrentImgSpanText() {
        return getSpan(currentSpanPosition).getTagText(0).trim();
    }

    private void setCurrentPosition(int position) {
        currentSpanPosition = position;
    }

    public ArrayList<String> getResult() {
        ArrayList<String> result = new ArrayList<>();
        for (TagSpan span : spans) {
            String text = span.getTagText(0).trim();
            result.add(text);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return true;//恢复其使能后使其任然处于ConsumeTouchEvent事件中

        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
                int x = (int) event.getX();
                int y = (int) event.getY();

                //摆正坐标
                x -= this.getTotalPaddingLeft();
                y -= this.getTotalPaddingTop();

                x += this.getScrollX();
                y += this.getScrollY();

                Layout layout = this.getLayout();
                int line = layout.getLineForVertical(y);
                int off = layout.getOffsetForHorizontal(line, x);

                if (editable == null) {
                    return true;
                }
                TagSpan[] link = editable.getSpans(off, off, TagSpan.class);

                if (link.length != 0) {
                    selectSpan(spans.indexOf(link[0]));
                    if (onKeyOutListener != null) onKeyOutListener.onKeyOut(getCurrentImgSpanPosition());
                }
        }
        return true;
    }

    public void selectSpan(int position) {
        setSpanSelected(position, true);
    }

    private void setSpanSelected(int position, boolean selected) {
        updateSpan("", position, selected, true);
    }

    //设置选中span，并给选中span更新文字内容
    private void updateSpan(String text, int position, boolean selected, boolean append) {
        TagSpan span = getSpan(position);
        if (span == null) return;
        TagSpan preSpan = getSpan(currentSpanPosition);
        if (preSpan != null) {
            preSpan.setSelected(false);
        }
        //将当前span强制刷新
        editable.setSpan(preSpan, spanPositions.get(currentSpanPosition), spanPositions.get(currentSpanPosition) + 2, Editable
                .SPAN_EXCLUSIVE_EXCLUSIVE);
        setCurrentPosition(position);

        //更新当前span文字，若append是true则拼接文字
        span.setTagText(0, append ? span.getTagText(0) + text : text);

        //设置选中状态
        span.setSelected(selected);
        //更新
        editable.setSpan(span, spanPositions.get(position), spanPositions.get(position) + 2, Editable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    private TagSpan getSpan(int position) {
        return spans.size() > position ? spans.get(position) : null;
    }


    public void setText(Spanned text) {
        setText(text, TextView.BufferType.EDITABLE);
        editable = getEditableText();

        //在全局layout流程中recycle span，为展示span做好准备
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
                buildSpans();
            }
        });
    }


    public void setOnKeyOut(OnKeyOutListener onKeyOutListener) {
        this.onKeyOutListener = onKeyOutListener;
    }

    public void setUnderline(boolean underline) {
        this.underline = underline;
    }

    public void setmOnInitSpanFinish(OnInitSpanFinishListener listener) {
        this.initSpanFinishListener = listener;
    }

    public void setmOnFocusChange(OnFocusChangeListener listener){

    }

    public interface OnFocusChangeListener{

    }

    public interface OnInitSpanFinishListener {
        void onInitSpanFinish();
    }

    public interface OnKeyOutListener {
        void onKeyOut(int id);
    }
}
