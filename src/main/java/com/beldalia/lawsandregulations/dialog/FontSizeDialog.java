/*
 * Shows a font size picker in an AlertDialog with four radio choices. The constructor inflates and
 * binds the layout, then checks the choice that matches the stored content size. OK saves the
 * chosen size through AppUtils, posts a ResetFontSizeEvent on the default EventBus and closes the
 * dialog; cancel only closes it. Call show, or the static helper, to display it.
 */
package com.beldalia.lawsandregulations.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.databinding.SizeSelectBinding;
import com.beldalia.lawsandregulations.mvvm.model.ResetFontSizeEvent;
import com.beldalia.lawsandregulations.util.AppUtils;

import org.greenrobot.eventbus.EventBus;

public class FontSizeDialog implements View.OnClickListener{
    /**
     * Built once in the constructor and reused by show and dismissDialog.
     */
    private AlertDialog dialog;
    private SizeSelectBinding binding;

    private void dismissDialog(){
        dialog.dismiss();
    }

    /**
     * Bands: 14 or less is small, above 14 and below 18 is medium, 18 up to 20 is big, 20 or
     * more is biggest. For example, 16 checks medium and 18 checks big.
     */
    private void updateCheckedState(float textSize){
        binding.smallButton.setChecked(textSize <= 14.0F);
        binding.mediumButton.setChecked(textSize > 14.0F && textSize < 18.0F);
        binding.bigButton.setChecked(textSize >= 18.0F && textSize < 20.0F);
        binding.biggestButton.setChecked(textSize >= 20.0F);
    }
    /**
     * Kept for the AppUtils size setters that run when OK is pressed.
     */
    private Context context;
    public FontSizeDialog(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context, R.style.AlertDialogCustom).create();
        // Inflated without a parent; setView below attaches it to the dialog.
        View v = LayoutInflater.from(context).inflate(R.layout.layout_set_font_size, null);
        binding = DataBindingUtil.bind(v);
        dialog.setView(v);

        // Preselects the current size, so a stored size of 22 opens with biggest checked.
        updateCheckedState(AppUtils.getContentSize());
        binding.btnOk.setOnClickListener(this);
        binding.btnCancel.setOnClickListener(this);
    }
    /**
     * Convenience for callers that only need to show the dialog; the activity serves as its
     * context.
     */
    public static void showFontSizeDialog(Activity activity) {
        FontSizeDialog dialog = new FontSizeDialog(activity);
        dialog.show();
    }

    public void show(){
        dialog.show();
    }

    /**
     * Radio precedence is biggest, big, medium, then small as the fallback.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_ok:
                ResetFontSizeEvent resetFontSizeEvent = new ResetFontSizeEvent();
                if (binding.biggestButton.isChecked()){
                    resetFontSizeEvent.setSize(ResetFontSizeEvent.FontSize.BIGGEST);
                    AppUtils.setExtraLargeTextSize(context);
                } else if (binding.bigButton.isChecked()){
                    resetFontSizeEvent.setSize(ResetFontSizeEvent.FontSize.BIG);
                    AppUtils.setLargeTextSize(context);
                } else if (binding.mediumButton.isChecked()){
                    resetFontSizeEvent.setSize(ResetFontSizeEvent.FontSize.MEDIUM);
                    AppUtils.setMediumTextSize(context);
                } else {
                    resetFontSizeEvent.setSize(ResetFontSizeEvent.FontSize.SMALL);
                    AppUtils.setSmallTextSize(context);
                }
                // Posted only after the choice has been saved, and always with exactly one size
                // set.
                EventBus.getDefault().post(resetFontSizeEvent);
            // OK has no break, so after posting it falls through to here and the dialog closes in
            // both cases.
            case R.id.btn_cancle:
                dismissDialog();
                break;
            default:
                break;
        }
    }
}
