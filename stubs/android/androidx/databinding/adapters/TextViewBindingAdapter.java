// Stands in for the data-binding adapters library's androidx.databinding.adapters.TextViewBindingAdapter.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.TextView;

public class TextViewBindingAdapter {

    public static void setText(TextView view, CharSequence text) {
        // Null still replaces empty text, unlike the library.
        if (!TextUtils.equals(text, view.getText())) {
            view.setText(text);
        }
    }

    public static void setTextSize(TextView view, float size) {
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
    }
}
