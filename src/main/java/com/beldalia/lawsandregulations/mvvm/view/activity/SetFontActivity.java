/*
 * Lets the user choose small, standard or large reading text, or step the content size up and down
 * with a two-finger pinch on the root layout. Each change goes through AppUtils, and
 * refreshFontLabels then redraws the three sample lines and the radio state from the sizes
 * AppUtils reports. Sizes are saved when the screen stops.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.Nullable;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.databinding.TabBarBinding;
import com.beldalia.lawsandregulations.util.AppUtils;

import timber.log.Timber;

public class SetFontActivity extends AacBaseActivity<TabBarBinding, BaseViewModel> implements View.OnClickListener, View.OnTouchListener {

    /**
     * The number of fingers down in the current gesture. A pinch is measured only while it is at
     * least 2.
     */
    private int pointerCount;
    private float lastPinchDistance;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.btn_small:
                AppUtils.setSmallTextSize(getBaseContext());
                break;
            case R.id.btn_stand:
                AppUtils.setMediumTextSize(getBaseContext());
                break;
            case R.id.btn_big:
                AppUtils.setLargeTextSize(getBaseContext());
                break;
        }
        refreshFontLabels();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_font;
    }

    @Override
    protected void initViews(@Nullable Bundle savedInstanceState) {

    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        binding.imgBack.setOnClickListener(this);
        binding.btnSmall.setOnClickListener(this);
        binding.btnStand.setOnClickListener(this);
        binding.btnBig.setOnClickListener(this);
        binding.rootLayout.setOnTouchListener(this);
        refreshFontLabels();
    }

    private void refreshFontLabels() {
        // The content size picks the checked button: 14 or less is small, 18 or more is large, and
        // anything between is standard. For example, 16 checks standard.
        binding.btnSmall.setChecked(AppUtils.getContentSize() <= 14.0F);
        binding.btnStand.setChecked(AppUtils.getContentSize() > 14.0F && AppUtils.getContentSize() < 18.0F);
        binding.btnBig.setChecked(AppUtils.getContentSize() >= 18.0F);

        binding.tvContent.setTextSize(AppUtils.getContentSize());
        binding.tvContent.setText("正文字号 " + (int) AppUtils.getContentSize());
        binding.tvSubHead.setTextSize(AppUtils.getSubSize());
        binding.tvSubHead.setText("副标题字号 " + (int) AppUtils.getSubSize());
        binding.tvTitle.setTextSize(AppUtils.getTitleSize());
        binding.tvTitle.setText("标题字号 " + (int) AppUtils.getTitleSize());
    }

    @Override
    protected void onStop() {
        AppUtils.saveTextSizes();
        super.onStop();
    }

    // a two-finger pinch changes the content font size
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // ACTION_MASK strips the pointer index, so secondary fingers going down or up match the
        // POINTER cases.
        switch (event.getAction() & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                pointerCount = 1;
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                lastPinchDistance = getPinchDistance(event);
                pointerCount++;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves with a single finger are not consumed, so they are not treated as a pinch.
                if (pointerCount < 2) return false;
                float newDist = getPinchDistance(event);
                Timber.tag("tag").d(String.format("newDist: %s oldDist: %s", newDist, lastPinchDistance));
                // The distance must change by more than 30 px before the size steps, and the
                // baseline moves only when it does. For example, going from 200 to 240 px gives a
                // factor of 1.2 and one step up, while 200 to 220 does nothing.
                if (newDist > lastPinchDistance + 30 || newDist < lastPinchDistance - 30) {
                    changeFontScale(newDist / lastPinchDistance);
                    lastPinchDistance = newDist;
                }
                break;
            case MotionEvent.ACTION_UP:
                pointerCount = 0;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                pointerCount--;
                break;
        }
        return true;
    }

    /**
     * The straight-line distance between the first two pointers, so at least two must be down.
     */
    private float getPinchDistance(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    /**
     * Only the direction of the pinch matters, and each call moves the size by exactly 1. The
     * current size is first clamped to 14 to 25, so a stored 12 followed by a spread gives 15.
     */
    private void changeFontScale(float pinchFactor) {
        float fontSize = AppUtils.getContentSize();
        if (fontSize < 14) fontSize = 14;
        if (fontSize > 25) fontSize = 25;
        if (pinchFactor > 1) {
            fontSize++;
        } else if (pinchFactor < 1) {
            fontSize--;
        }
        AppUtils.applyTextScale(fontSize);
        refreshFontLabels();
    }
}
