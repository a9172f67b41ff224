package com.welrinix.lib.game.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.os.Build;
import android.util.AttributeSet;

import androidx.core.content.ContextCompat;

import com.welrinix.lib.game.R;

import java.util.List;
import java.util.regex.Pattern;

/**
 * Keyboard view that loads a letter layout chosen by orientation and passes key presses to a
 * KeyboardInputListener. Delete, space and shift keys get icons drawn over them.
 */
public class VtKeyboardView extends KeyboardView {

    private static Pattern LETTERS_ONLY = Pattern.compile("^[a-zA-Z]+$");
    private KeyboardInputListener keyboardInputListener;

    public VtKeyboardView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setupKeyboard();
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VtKeyboardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setupKeyboard();
    }

    public VtKeyboardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setupKeyboard();
    }

    @Override
    public void invalidateKey(int keyIndex) {
        super.invalidateKey(keyIndex);

        // The index can fall outside the key list, for example -1 when no key is hit, so it is
        // range-checked before use.
        List<Keyboard.Key> keys = getKeyboard().getKeys();
        if (keys == null || keyIndex < 0 || keyIndex >= keys.size()) {
            return;
        }

        int keyCode =keys.get(keyIndex).codes[0];
        // Space (32), delete, shift and done show no preview popup.
        if (keyCode == 32 || keyCode == Keyboard.KEYCODE_DELETE || keyCode == Keyboard.KEYCODE_SHIFT
                || keyCode == Keyboard.KEYCODE_DONE) {
            setPreviewEnabled(false);
            this.setPopupOffset(0, 0);
        } else {
            setPreviewEnabled(true);
        }
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Icons are drawn after super so they sit on top of the key backgrounds.
        if (getKeyboard() != null) {
            drawSpecialKeys(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width always takes the spec size whatever its mode. The height is the keyboard
        // height plus vertical padding.
        if (null == getKeyboard()) {
            setMeasuredDimension(getPaddingLeft() + getPaddingRight(), getPaddingTop() + getPaddingBottom());
        } else {
            setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), getKeyboard().getHeight() + getPaddingTop() + getPaddingBottom());
        }
    }

    public void setOnKeyboardInputListener(KeyboardInputListener listener) {
        this.keyboardInputListener = listener;
    }

    private void setupKeyboard() {
        // The layout is chosen once, at construction, so a rotation only takes effect when the
        // view is created again.
        if (getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setKeyboard(new Keyboard(getContext(), R.xml.keyboard_abc_land));
        } else {
            setKeyboard(new Keyboard(getContext(), R.xml.keyboard_abc));
        }

        setOnKeyboardActionListener(new OnKeyboardActionListener() {
            @Override
            public void onKey(int primaryCode, int[] keyCodes) {
                // Shift is handled here and never reaches the listener.
                if (primaryCode == Keyboard.KEYCODE_SHIFT) {
                    toggleShift();
                    return;
                }

                // With no listener set, every key except shift is dropped.
                if (keyboardInputListener != null) {
                    if (primaryCode == Keyboard.KEYCODE_DELETE) {
                        keyboardInputListener.onBackspace();
                    } else if (primaryCode == Keyboard.KEYCODE_DONE) {
                        keyboardInputListener.onDone();
                    } else {
                        // The primary code is cast straight to a char, so letter codes must stay
                        // in step with their labels, which toggleShift does.
                        keyboardInputListener.append((char) primaryCode);
                    }
                }
            }

            @Override
            public void onPress(int primaryCode) {
            }

            @Override
            public void onRelease(int primaryCode) {
            }

            @Override
            public void onText(CharSequence text) {
            }

            @Override
            public void swipeLeft() {
            }

            @Override
            public void swipeRight() {
            }

            @Override
            public void swipeDown() {
            }

            @Override
            public void swipeUp() {
            }
        });
    }

    /**
     * Labels and codes of letter keys are flipped together. Upper and lower case ASCII letters
     * differ by 32, e.g. 'a' 97 becomes 'A' 65.
     */
    private void toggleShift() {
        this.setShifted(!this.isShifted());
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            if (key.label != null) {
                // Only labels made entirely of ASCII letters change case. Keys such as space or
                // delete keep their codes.
                if (isLetterLabel(key.label)) {
                    if (isShifted()) {
                        // 大小写
                        key.label = key.label.toString().toUpperCase();
                        key.codes[0] -= 32;
                    } else {
                        key.label = key.label.toString().toLowerCase();
                        key.codes[0] += 32;
                    }
                }
            }
        }
    }

    private void drawSpecialKeys(Canvas canvas) {
        for (Keyboard.Key key : getKeyboard().getKeys()) {
            if (key.codes[0] == -5) { // delete
                drawKeyIcon(R.drawable.game_keyboard_backspace, canvas, key);
            } else if (key.codes[0] == 32) { // space
                drawKeyIcon(R.drawable.game_keyboard_space, canvas, key);
            } else if (key.codes[0] == Keyboard.KEYCODE_SHIFT) {
                if (isShifted()) {
                    drawKeyIcon(R.drawable.game_ic_keyboard_uppercase, canvas, key);
                } else {
                    drawKeyIcon(R.drawable.game_ic_keyboard_lower_case, canvas, key);
                }
            }
        }
    }

    private void drawKeyIcon(int resId, Canvas canvas, Keyboard.Key key) {
        // The drawable is loaded again on every draw for each special key.
        Drawable icon = ContextCompat.getDrawable(getContext(), resId);
        int[] drawableState = key.getCurrentDrawableState();
        // The key's pressed or checked state is applied only when the key has a non-zero code.
        if (key.codes[0] != 0) {
            icon.setState(drawableState);
        }
        int newKeyX = key.x + getPaddingLeft();
        int newKeyY = key.y + getPaddingTop();
        // The icon keeps its intrinsic size and is centred on the key. Example: key x=10, width
        // 100, no padding gives centre 60, so a 48px icon spans 36 to 84.
        int keyXCentre = newKeyX + key.width / 2;
        int keyYCentre = newKeyY + key.height / 2;
        icon.setBounds(keyXCentre - icon.getIntrinsicWidth() / 2, keyYCentre - icon.getIntrinsicHeight() / 2,
                keyXCentre + icon.getIntrinsicWidth() / 2, keyYCentre + icon.getIntrinsicHeight() / 2);
        icon.draw(canvas);
    }

    /**
     * Matches only non-empty strings of ASCII letters.
     */
    private boolean isLetterLabel(CharSequence label) {
        return LETTERS_ONLY.matcher(label).matches();
    }

    public interface KeyboardInputListener {
        void append(char letter);

        void onBackspace();

        void onDone();
    }
}
