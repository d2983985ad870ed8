/*
 * Shows a short toast from any thread by posting to a Handler on the main looper, using the
 * application context so that no activity is held.
 */
package com.beldalia.lawsandregulations.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.beldalia.lawsandregulations.app.AppContext;

/**
 * 弹出Toast
 */
public class ToastUtils {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void showToast(final CharSequence msg){
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                Context context = AppContext.getAppContext().getApplicationContext();
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
