/*
 * Text view that acts as a dropdown for category items. A click opens a popup list below the view,
 * as wide as the view, and picking an entry closes the popup, notifies the listener and shows the
 * entry's name. A right-hand arrow drawable points up while the popup is open and down again once
 * the dismiss callback runs. The adapter set here is shared with the popup, and it must be set
 * before either setSelectedItem is called.
 */
package com.beldalia.lawsandregulations.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.adapter.CateSpinnerAdapter;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

public class SimpleSpinner extends AppCompatTextView {
    private CateSpinnerAdapter adapter;
    private String selectedText;
    private boolean initialized;
    private OnItemSelectedListener onItemSelectedListener;
    private SpinnerPopupWindow popup;


    public SimpleSpinner(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SimpleSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        popup = new SpinnerPopupWindow(context);
        setCompoundDrawablePadding((int) (ScreenUtils.getDensity() * 5));
        setMinWidth((int) (ScreenUtils.getDensity() * 80));
        setLines(1);
        initialized = true;
        setGravity(Gravity.CENTER);
        setSpinnerDraws(true);
        setOnClickListener(this::showPopup);
        popup.setItemClickListener(this::onPopupItemSelected);
        popup.setDismissListener(this::onPopupDismissed);
    }

    private void showPopup(View v) {
        setSpinnerDraws(false);
        // Copies the view's current width so the popup lines up with the field.
        popup.setWidth(getWidth());
        popup.showAsDropDown(this);
    }

    private void onPopupItemSelected(AdapterView<?> parent, View view, int position, long id) {
        setSpinnerDraws(false);
        popup.dismiss();
        // The listener runs before the text is updated, so calling getText from it still returns
        // the previous choice.
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onSpinnerItemSelected(this, position);
        }
        if (adapter != null) {
            // Here the shown text is the item's name, while setSelectedItem(int) uses the
            // adapter's label.
            selectedText = adapter.getItem(position).getName();
            setText(selectedText);
            requestLayout();
        }
    }

    private void onPopupDismissed() {
        setSpinnerDraws(true);
    }

    private void setSpinnerDraws(boolean isDown) {
        Drawable dropDownDrawable = ResourcesCompat.getDrawable(getResources(), isDown ? R.drawable.down : R.drawable.up, null);
        if (dropDownDrawable != null) {
            // Bounds are needed because setCompoundDrawables uses them; the 16 by 36 size is given
            // in sp, so the arrow scales with the text size setting.
            dropDownDrawable.setBounds(0, 0, (int) ScreenUtils.spToPx(16), (int) ScreenUtils.spToPx(36));
        }
        // All four slots are replaced, so any left, top or bottom drawable on this view is
        // removed.
        setCompoundDrawables(null, null, dropDownDrawable, null);
    }

    public CateSpinnerAdapter getAdapter() {
        return this.adapter;
    }

    public void setAdapter(CateSpinnerAdapter adapter) {
        this.adapter = adapter;
        this.popup.setAdapter(adapter);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }


    public void setSelectedItem(int index) {
        // Valid indexes run from 0 to count minus 1; with 3 items, both 3 and -1 throw.
        if (index > adapter.getCount() - 1 || index < 0) {
            throw new ArrayIndexOutOfBoundsException(index);
        }
        selectedText = adapter.getLabel(index);
        if (onItemSelectedListener != null) {
            onItemSelectedListener.onSpinnerItemSelected(this, index);
        }
        setText(selectedText);
        requestLayout();
        // Resets the arrow to point down, as it does when the popup is closed.
        setSpinnerDraws(true);
    }


    public void setSelectedItem(Cate value) {
        // Stays -1 when no item equals value, which makes the call below throw.
        int index = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            if (adapter.getItem(i).equals(value)) {
                index = i;
                break;
            }
        }
        setSelectedItem(index);
    }

    public interface OnItemSelectedListener {
        void onSpinnerItemSelected(View spinner, int position);
    }
}
