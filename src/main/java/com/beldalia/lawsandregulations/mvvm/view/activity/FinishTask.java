/*
 * Timer task that, when run, sends an empty message to the feedback activity's finishHandler,
 * which then closes that activity.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import java.util.TimerTask;

class FinishTask extends TimerTask {
    private final FeedBackActivity activity;

    FinishTask(FeedBackActivity feedBackActivity) {
        activity = feedBackActivity;
    }

    @Override
    public void run() {
        activity.finishHandler.sendEmptyMessage(1);
    }
}
