/*
 * Shows the signed-in account's mobile number and a button that opens the password change screen.
 * That screen is started for result with request code 103. When it reports RESULT_OK, this screen
 * opens login and finishes, so after a password change the user must sign in again. Clicks from
 * the back image and the modify button both go through the one onClick switch on view id.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.app.base.BaseViewModel;
import com.beldalia.lawsandregulations.databinding.AccountSafeBinding;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ScreenUtils;

public class AccountSafeActivity extends AacBaseActivity<AccountSafeBinding, BaseViewModel> implements View.OnClickListener {

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code or result, such as a cancelled change, leaves the user on this
        // screen.
        if (requestCode == 103) {
            if (resultCode == RESULT_OK) {
                Intent toLogin = new Intent(this, LoginActivity.class);
                startActivity(toLogin);
                finish();
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_safe;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        Drawable nextImage = ResourcesCompat.getDrawable(getResources(), R.drawable.next, null);
        // Scale factor relative to a 320 dpi screen. At 480 dpi the size is 1.5, so the arrow is
        // 69 by 69 pixels; at 320 dpi it stays 46.
        double size = (ScreenUtils.refreshDensityDpi(getBaseContext()) / 320.0);
        if (nextImage != null) {
            // setCompoundDrawables draws each drawable at its own bounds, so they are set first.
            // If the resource is missing, null is passed and no arrow shows.
            nextImage.setBounds(0, 0, (int) (46 * size), (int) (46 * size));
        }

        binding.modifyButton.setCompoundDrawables(null, null, nextImage, null);
        binding.modifyButton.setOnClickListener(this);
        binding.mobileText.setText(AppUtils.getMobile());

        binding.backImage.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so a click from a view whose id matches neither case does
        // nothing.
        switch (v.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.modify_pwd_button:
                Intent toModify = new Intent(this, ModifyPasswordActivity.class);
                startActivityForResult(toModify, 103);
                break;
            default:
                break;
        }
    }

}
