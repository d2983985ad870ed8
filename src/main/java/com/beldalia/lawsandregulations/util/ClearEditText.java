/*
 * Edit text with a clear button drawn as its right compound drawable. The icon shows while the
 * field has text, and a focus change leaves it visible only when the field is focused and not
 * empty. Lifting a finger inside the icon's horizontal band empties the field. The view registers
 * itself as its own TextWatcher and forwards each callback to an optional outside watcher. It
 * reports through OnClearListener whenever the text becomes empty while focused, whether by the
 * icon or by deleting.
 */
package com.beldalia.lawsandregulations.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.beldalia.lawsandregulations.R;

public class ClearEditText extends AppCompatEditText implements View.OnTouchListener, TextWatcher {
    private static String TAG = "ClearEditText";
    private Drawable clearIcon;
    private OnClearListener clearListener;
    private TextWatcher textWatcher;
    /**
     * Holds the last value passed to onFocusChanged; afterTextChanged reads it to decide whether
     * an emptied field counts as a clear.
     */
    private boolean hasFocus;

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    private void initClearIcon() {
        // Index 2 is the right slot in left, top, right, bottom order, so an icon set in the
        // layout takes precedence over the default one.
        clearIcon = getCompoundDrawables()[2];
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_close_circle);
        }
        // Bounds must be set by hand because setCompoundDrawables draws with the drawable's
        // current bounds; 20 units at density 3 gives a 60 px square.
        clearIcon.setBounds(0, 0, (int) (ScreenUtils.getDensity() * 20), (int) (ScreenUtils.getDensity() * 20));
        setClearIconVisible(false);
        // onTouch returns false, so this listener never consumes a touch and onTouchEvent still
        // runs.
        setOnTouchListener(this);
        addTextChangedListener(this);
    }


    @Override
    public void afterTextChanged(Editable s) {
        Log.i(TAG, "afterTextChanged: ");
        // Runs for any change, focused or not, so text set from code while the field is unfocused
        // also shows the icon.
        setClearIconVisible(s.length() > 0);
        // An empty field without focus, such as text cleared from code, does not fire onClear.
        if (hasFocus && s.length() == 0) {
            if (clearListener != null) {
                clearListener.onClear(this);
            }
        }
        if (textWatcher != null) {
            textWatcher.afterTextChanged(s);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        Log.i(TAG, "beforeTextChanged: ");
        if (textWatcher != null) {
            textWatcher.beforeTextChanged(s, start, count, after);
        }
    }


    public TextWatcher getTextChangeListener() {
        return this;
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        // Losing focus always hides the icon, while gaining focus shows it only if text is
        // present.
        setClearIconVisible(focused && getText().length() > 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Log.i(TAG, "onTextChanged: ");
        if (textWatcher != null) {
            textWatcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // Reads the current right drawable, so a tap does nothing while the icon is hidden.
            if (getCompoundDrawables()[2] != null) {
                // a tap on the right drawable clears the text
                boolean isClean = (event.getX() > (getWidth() - getTotalPaddingRight())) &&
                        (event.getX() < ((getWidth() - getPaddingRight())));
                // The band runs from the icon's left edge (width minus total right padding) to the
                // inner edge of the right padding. For example, a width of 300, padding of 10 and
                // a 60 px icon give x between 230 and 290. Clearing triggers afterTextChanged,
                // which hides the icon and fires onClear if the field is focused.
                if (isClean) {
                    setText("");
                }
            }
        }
        // The event still reaches the superclass, so a clearing tap is also handled as an ordinary
        // tap.
        return super.onTouchEvent(event);
    }

    public void setTextChangedListener(TextWatcher listener) {
        this.textWatcher = listener;
    }

    public void setTextClearListener(OnClearListener listener) {
        clearListener = listener;
    }

    protected void setClearIconVisible(boolean visible) {
        if (clearIcon == null) {
            clearIcon = getResources().getDrawable(R.drawable.ic_close_circle);
        }
        // Only the right slot changes; the other three drawables are read back and kept.
        Drawable right = visible ? clearIcon : null;
        Log.i(TAG, "setClearIconVisible: right: " + right);
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    public interface OnClearListener {
        void onClear(View editText);
    }

}
