/*
 * IntentService started with a fixed action string. start builds the explicit intent, and
 * onHandleIntent, on the service's worker thread, checks that action before logging two
 * timestamps.
 */
package com.beldalia.lawsandregulations.app;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.annotation.Nullable;

public class InitService extends IntentService {
    private static final String ACTION_INIT = "com.beldalia.lawsandregulations.service.action.INIT";
    private void logInitTimes(){
        Log.d("performInit", "begin: "+System.currentTimeMillis());
        Log.d("performInit", "end: "+System.currentTimeMillis());
    }

    public static void start(Context context){
        Intent intent = new Intent(context, InitService.class);
        intent.setAction(ACTION_INIT);
        context.startService(intent);
    }

    public InitService() {
        super(null);
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        if (intent != null) {
            final String action = intent.getAction();
            // Intents with any other action are ignored, as is a null intent redelivered on
            // restart.
            if (ACTION_INIT.equals(action)) {
                logInitTimes();
            }
        }
    }
}
