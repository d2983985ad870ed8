/*
 * Passes straight through to Toast.makeText, so the caller still has to call show.
 */
package com.beldalia.lawsandregulations.util;

import android.content.Context;
import android.widget.Toast;

public class CustomToast {

    public static Toast makeText(Context context, String text, int duration) {
        return Toast.makeText(context, text, duration);
    }
}
