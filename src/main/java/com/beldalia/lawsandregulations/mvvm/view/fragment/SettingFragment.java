/*
 * Settings screen whose rows are driven by a SettingViewModel bound to the layout. That view model
 * calls back through SettingCallback to open screens and dialogs. The login-dependent rows switch
 * through updateLoginLayout, which is called from onStart, from successful login or register
 * results, and from LoginStatusEvent. Logout goes through the activity-scoped MainViewModel, and
 * cache clearing reports the freed size in a toast.
 */
package com.beldalia.lawsandregulations.mvvm.view.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.app.base.AacFragment;
import com.beldalia.lawsandregulations.databinding.SettingBaseBinding;
import com.beldalia.lawsandregulations.mvvm.model.LoginStatusEvent;
import com.beldalia.lawsandregulations.mvvm.view.activity.AboutActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.AboutPharmnetActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.AccountSafeActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.HelpActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.LoginActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.PrivacyPolicyActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.RegisterActivity;
import com.beldalia.lawsandregulations.mvvm.view.activity.UserAgreementActivity;
import com.beldalia.lawsandregulations.mvvm.viewmodel.MainViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.SettingViewModel;
import com.beldalia.lawsandregulations.dialog.FontSizeDialog;
import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ScreenUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SettingFragment extends AacFragment<SettingBaseBinding, SettingViewModel> implements SettingViewModel.SettingCallback {
    private MainViewModel mainViewModel = null;

    /**
     * Attaches an empty arguments bundle.
     */
    public static SettingFragment newInstance() {
        Bundle args = new Bundle();
        SettingFragment fragment = new SettingFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.frame_setting;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisible) {

    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void openPrivacyPolicy() {
        startActivity(new Intent(getActivity(), PrivacyPolicyActivity.class));
    }

    @Override
    public void openRegister() {
        // Request code 101 is matched in onActivityResult and shows the logged-in layout on
        // RESULT_OK.
        startActivityForResult(new Intent(getActivity(), RegisterActivity.class), 101);
    }

    @Override
    public void openCompanyProfile() {
        startActivity(new Intent(getActivity(), AboutPharmnetActivity.class));
    }

    @Override
    public void confirmLogout() {
        // A new dialog is built on each call. The cancel button has a null listener, and only the
        // confirm button starts logout.
        new MessageDialog(getActivity())
                .setMessage("确定要退出账号吗？")
                .setFirstButton("确定", v -> logout(v))
                .setSecondButton("取消", null)
                .showDialog();
    }

    @Override
    public void openFontSize() {
        FontSizeDialog.showFontSizeDialog(getActivity());
    }

    @Override
    public void openAbout() {
        startActivity(new Intent(getActivity(), AboutActivity.class));
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void confirmClearCache() {
        new MessageDialog(getActivity())
                .setMessage("确定要清除缓存吗?")
                .setFirstButton("确定", v -> clearCache(v))
                .setSecondButton("取消", null)
                .showDialog();
    }

    private void clearCache(View v) {
        // A negative return gives no toast. Above 1048576 bytes the size shows as MB, for example
        // 2097152 gives "2.00MB". Above 1024 it shows as KB, for example 2048 gives "2.00KB".
        // Anything from 0 to 1024 shows as "0KB".
        long totalCache = viewModel.clearCache();
        if (totalCache >= 0) {
            showToast("成功清除" + (totalCache > 1048576 ? String.format("%.2fMB", totalCache / 1048576.0f) :
                    (totalCache > 1024 ? String.format("%.2fKB", totalCache / 1024.0f) : "0KB")) + "缓存");
        }
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(SettingViewModel.class);
        viewModel.setCallback(this);
        // Gives the layout the view model, through which the rows reach the callbacks set on the
        // line above.
        binding.setViewModel(viewModel);
        // The activity scope gives the same MainViewModel instance that other fragments of this
        // activity use.
        mainViewModel = new ViewModelProvider(getActivity(), getViewModelFactory()).get(MainViewModel.class);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 100 comes from openLogin and 101 from openRegister. Any result other than RESULT_OK
        // leaves the layout unchanged.
        if (requestCode == 100) {
            if (resultCode != Activity.RESULT_OK)
                return;
            updateLoginLayout(true);
        } else if (requestCode == 101) {
            if (resultCode != Activity.RESULT_OK)
                return;
            updateLoginLayout(true);
        }
    }

    @Override
    public void openAccountSafe() {
        startActivity(new Intent(getActivity(), AccountSafeActivity.class));
    }

    @Override
    public void openHelp() {
        startActivity(new Intent(getActivity(), HelpActivity.class));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginStatusChange(LoginStatusEvent event) {
        // Login and Logout switch the rows at once, without waiting for onStart.
        switch (event.getStatus()) {
            case Login:
                updateLoginLayout(true);
                break;
            case Logout:
                updateLoginLayout(false);
                break;
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // Counts as logged in only when the network is available and a token is stored, so being
        // offline shows the logged-out rows even if a token exists.
        boolean login = AppUtils.isNetworkAvailable(AppContext.getAppContext())
                && (AppUtils.getToken() != null);
        updateLoginLayout(login);
    }

    @Override
    public void openLogin() {
        // Request code 100 is matched in onActivityResult.
        startActivityForResult(new Intent(getActivity(), LoginActivity.class), 100);
    }

    @Override
    public void openUserAgreement() {
        startActivity(new Intent(getActivity(), UserAgreementActivity.class));
    }

    private void logout(View view) {
        ScreenUtils.showProgressDialog(getActivity());
        // Shows a progress dialog, then logs out with the stored mobile number and token.
        mainViewModel.logout(AppUtils.getMobile(), AppUtils.getToken());
    }

    private void updateLoginLayout(boolean login) {
        // Logged in: the login and register rows are hidden, the account-safety and logout rows
        // are shown, and the font size row sits 80dp from the top instead of 120dp.
        if (login) {
            binding.loginItem.setVisibility(View.GONE);
            binding.registerItem.setVisibility(View.GONE);
            binding.accountSafeItem.setVisibility(View.VISIBLE);
            binding.logoutItem.setVisibility(View.VISIBLE);
            // The margin is converted from dp to pixels, and only the top margin is set; the other
            // sides become 0.
            setViewMargins(binding.fontSizeItem, 0, ScreenUtils.dpToPx(80), 0, 0);
        } else {
            binding.loginItem.setVisibility(View.VISIBLE);
            binding.registerItem.setVisibility(View.VISIBLE);
            binding.accountSafeItem.setVisibility(View.GONE);
            binding.logoutItem.setVisibility(View.GONE);
            setViewMargins(binding.fontSizeItem, 0, ScreenUtils.dpToPx(120), 0, 0);
        }
    }

    private void setViewMargins(View target, int start, int top, int end, int bottom) {
        if (target != null) {
            // The cast requires the parent to use MarginLayoutParams. requestLayout is needed for
            // the new margins to take effect, and a null target is ignored.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) target.getLayoutParams();
            layoutParams.setMargins(start, top, end, bottom);
            target.requestLayout();
        }
    }

}
