/*
 * Drives the resend countdown on a verification-code button. startCountdown records an end time
 * for each mode (1 register, 2 forgot password), saves it to preferences and starts a one-second
 * Timer. Each tick posts the remaining seconds to a Handler, which updates the button. A later
 * screen can pick up an unfinished countdown by calling restoreEndTimes, then resumeCountdown,
 * then startCountdown. All state is static, so there is one button and one timer at a time.
 */
package com.beldalia.lawsandregulations.util;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Message;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 获取验证码计时器
 */
public class SmsCodeCountdown {

    private static Timer countdownTimer;
    private static int secondsLeft;

    private static TextView codeButton;

    @SuppressLint("HandlerLeak")
    private static Handler countdownHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // A value of 0 or less ends the run: the timer stops, secondsLeft resets to 60 for the
            // next start, and the button is enabled again.
            if(msg.what <= 0) {
                //倒计时结束
                if(countdownTimer != null){
                    countdownTimer.cancel();
                    countdownTimer = null;
                }
                secondsLeft = 60;
                codeButton.setText("获取验证码");
                codeButton.setBackground(ResourcesCompat.getDrawable(codeButton.getResources(),R.drawable.register_button_bg, null));
                codeButton.setEnabled(true);
            } else {
                codeButton.setBackground(ResourcesCompat.getDrawable(codeButton.getResources(),R.drawable.button_bg_timing, null));
                codeButton.setText(msg.what + "s后重新发送");
                codeButton.setEnabled(false);
            }
            super.handleMessage(msg);
        }
    };
    private static long registerEndTime;
    private static long forgetPasswordEndTime;

    public static boolean resumeCountdown(int loginMode, boolean currentCountdownStopped) {
        long sysNow = System.currentTimeMillis();
        long endTime = 0;
        // Any mode other than 1 or 2 leaves endTime at 0, which is in the past, so no countdown is
        // resumed.
        switch(loginMode){
            case 1:
                endTime = registerEndTime;
                break;
            case 2:
                endTime = forgetPasswordEndTime;
                break;
        }
        if(sysNow > endTime) {
            //计时已结束
            secondsLeft = 60;
            return false;
        }else{
            // For example, 45,500 ms remaining gives secondsLeft 45, so the button resumes at 45s.
            long remainingMillis = endTime - sysNow;
            secondsLeft = (int) remainingMillis / 1000;
            return true;
        }
    }

    public static void restoreEndTimes(SharedPreferences preferences) {
        if(preferences != null) {
            registerEndTime = preferences.getLong("register_end_time", 0L);
            forgetPasswordEndTime = preferences.getLong("forget_password_end_time", 0L);
        }
    }

    private static void saveEndTimes(SharedPreferences sp) {
        if(sp != null){
            sp.edit().putLong("register_end_time",registerEndTime)
                    .putLong("forget_password_end_time",forgetPasswordEndTime)
                    .apply();
        }
    }

    public static void startCountdown(int loginMode, TextView codeButton) {
        //记录秒表结束时间
        switch(loginMode){
            case 1:
                // The end time is built from the current secondsLeft, so secondsLeft must already
                // be set, for example to 60 by resumeCountdown or an earlier finish.
                registerEndTime = System.currentTimeMillis() + secondsLeft * 1000;
                break;
            case 2:
                forgetPasswordEndTime = System.currentTimeMillis() + secondsLeft * 1000;
                break;
        }

        SharedPreferences sp = AppContext.getInstance().getPreferences();
        saveEndTimes(sp);

        SmsCodeCountdown.codeButton = codeButton;
        // A timer that is already running is kept, so a repeat call only updates the end time and
        // the target button.
        if(countdownTimer == null) {
            countdownTimer = new Timer();
            countdownTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    Message message = new Message();
                    // The tick posts the current value and then decrements it, so a start at 60
                    // shows 60 down to 1, and the tick that carries 0 ends the run.
                    message.what = secondsLeft--;
                    countdownHandler.sendMessage(message);
                }
            }, 0, 1000);
        }
    }
}
