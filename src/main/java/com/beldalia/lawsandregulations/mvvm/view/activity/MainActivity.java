/*
 * Hosts the four bottom-navigation tabs as fragments in frame_content. It switches tabs by hiding
 * the current fragment and showing or adding the next, so each tab keeps its state once created.
 * It also owns the selected industry Cate: CateHolder events from EventBus and the value restored
 * from LitePal both go into the view model's cate LiveData, whose observer saves the code under
 * "trad_id" in preferences. Logout responses clear the token and post a logout event. Pressing
 * back twice within 800 ms saves text sizes and exits the process.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.databinding.MainBindingBase;
import com.beldalia.lawsandregulations.adapter.CateSpinnerAdapter;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.app.base.AacFragment;
import com.beldalia.lawsandregulations.dialog.MessageDialog;
import com.beldalia.lawsandregulations.mvvm.model.CateHolder;
import com.beldalia.lawsandregulations.mvvm.model.LoginStatusEvent;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.view.fragment.ClassifyFragment;
import com.beldalia.lawsandregulations.mvvm.view.fragment.CollectFragment;
import com.beldalia.lawsandregulations.mvvm.view.fragment.HomeFragment;
import com.beldalia.lawsandregulations.mvvm.view.fragment.SettingFragment;
import com.beldalia.lawsandregulations.mvvm.viewmodel.MainViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.BottomNavigationHelper;
import com.beldalia.lawsandregulations.util.ScreenUtils;

import kr.co.namee.permissiongen.PermissionGen;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.crud.DataSupport;

public class MainActivity extends AacBaseActivity<MainBindingBase, MainViewModel> implements BottomNavigationView.OnNavigationItemSelectedListener {
    private MessageDialog loadingDialog;


    private final static String FLAG_HOME = "home";
    private final static String FLAG_CLASSIFY = "classify";
    private final static String FLAG_COLLECT = "collect";
    private final static String FLAG_SETTING = "setting";

    /**
     * The fragment now shown. switchFragment hides it on the next switch and compares against it
     * to skip redundant transactions.
     */
    private AacFragment currentFragment = null;
    private FragmentManager fragmentManager = getSupportFragmentManager();


    /**
     * Maps a tab tag to a new fragment instance. An unknown tag yields null, which switchFragment
     * turns into a NullPointerException.
     */
    private AacFragment createFragment(String tag) {
        if (TextUtils.equals(FLAG_HOME, tag)) {
            return HomeFragment.newInstance();
        } else if (TextUtils.equals(FLAG_CLASSIFY, tag)) {
            return ClassifyFragment.newInstance();
        } else if (TextUtils.equals(FLAG_COLLECT, tag)) {
            return CollectFragment.newInstance();
        } else if (TextUtils.equals(FLAG_SETTING, tag)) {
            return SettingFragment.newInstance();
        }
        return null;
    }

    // 切换 fragment
    private void switchFragment(String tag) {
        // Looking up by tag first reuses a fragment already in the manager, such as one restored
        // after recreation, instead of adding a second copy.
        AacFragment fragment = (AacFragment) fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        if (fragment == null) {
            fragment = createFragment(tag);
        }
        if (fragment == null) {
            throw new NullPointerException(String.format("fragment of tag %s not found.", tag));
        }
        // Selecting the tab already shown returns before any transaction is committed.
        if (fragment.equals(currentFragment)) {
            return;
        }
        // An added fragment was hidden earlier and is only shown again. A new one is added under
        // its tag, so the lookup above finds it next time.
        if (fragment.isAdded()) {
            if (currentFragment != null)
                transaction.hide(currentFragment).show(fragment);
            else
                transaction.show(fragment);
        } else {
            if (currentFragment != null)
                transaction.hide(currentFragment).add(R.id.frame_content, fragment, tag);
            else
                transaction.add(R.id.frame_content, fragment, tag);
        }
        transaction.commit();
        currentFragment = fragment;
    }

    private long lastBackPressTime = 0;

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // The item is checked before its id is matched; an id without a tab returns false and
        // switches nothing.
        item.setChecked(true);

        String tag;
        switch (item.getItemId()) {
            case R.id.home:
                tag = FLAG_HOME;
                break;
            case R.id.classify:
                tag = FLAG_CLASSIFY;
                break;
            case R.id.collect:
                tag = FLAG_COLLECT;
                break;
            case R.id.settup:
                tag = FLAG_SETTING;
                break;
            default:
                return false;
        }

        switchFragment(tag);
        return true;
    }

    private CateSpinnerAdapter tradAdapter;

    /**
     * Runs on the main thread, which LiveData.setValue requires. The cate observer in initViews
     * then writes the new code to preferences.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeTrade(CateHolder holder) {
        viewModel.getCateLiveData().setValue(holder.getCate());
    }

    @Override
    protected void onDestroy() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
        super.onDestroy();
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            long tickTime = System.currentTimeMillis();
            // The first press, or a press more than 800 ms after the last recorded one, only shows
            // a toast, records the time and consumes the key. For example, presses at 10000 and
            // 10500 ms differ by 500, so the second saves text sizes and calls System.exit(0).
            // Presses at 10000 and 11000 ms differ by 1000, so the second only toasts again.
            if (tickTime - lastBackPressTime > 800) {
                showToast("再按一次退出程序");
                lastBackPressTime = tickTime;
                return true;
            } else {
                AppUtils.saveTextSizes();
                System.exit(0);
            }
        }
        return super.onKeyUp(keyCode, event);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionGen.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // initViews reads the tag saved here to find the fragment that was showing. The cate is
        // stored as the value that tradAdapter.indexOfCode gives for the current LiveData value.
        outState.putString("tag", currentFragment.getTag());
        outState.putInt("index", tradAdapter.indexOfCode(viewModel.getCateLiveData().getValue()));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        // Paired with saveTextSizes, which runs just before the double-back exit in onKeyUp.
        AppUtils.loadTextSizes(); //  加载文字大小

        // The adapter is filled with the view model's industry cates and then handed back to the
        // view model, so both refer to the same instance.
        tradAdapter = new CateSpinnerAdapter();
        tradAdapter.setItems(viewModel.getIndustryCates());
        viewModel.setTradAdapter(tradAdapter);

        String tag = FLAG_HOME;

        // After recreation, the fragment manager already holds the old tab. Setting
        // currentFragment to it makes switchFragment return early instead of adding or showing it
        // again.
        if (savedInstanceState != null) {
            tag = savedInstanceState.getString("tag");
            currentFragment = (AacFragment) fragmentManager.findFragmentByTag(tag);
        }
        switchFragment(tag);
        viewModel.getLogoutLiveData().observe(this, response -> {
            if (response == null) return;
            ScreenUtils.dismissProgressDialog();
            // Any of these three states ends the session locally: the token is cleared and a
            // Logout event is posted. Other states only dismiss the progress dialog.
            if (TextUtils.equals(response.getState(), "logout_successful")
                    || TextUtils.equals(response.getState(), "token_error")
                    || TextUtils.equals(response.getState(), "token_expires")) {
                AppUtils.saveToken(null);
                EventBus.getDefault().post(new LoginStatusEvent(LoginStatusEvent.LoginStatus.Logout));
            }
        });
        viewModel.getCateLiveData().observe(this, trade -> { // 行业更改
            if (trade == null) return;
            // Every non-null cate set on the LiveData, whether from an event or from the restore
            // below, overwrites the saved code.
            AppContext.getInstance().getPreferences().edit().putString("trad_id", trade.getCode()).apply();
        });
        // 读取上次选择的行业
        Cate savedTrade = DataSupport.where("cate=? and code=?", "行业",
                AppContext.getInstance().getPreferences().getString("trad_id", ""))
                .findFirst(Cate.class);
        // If no Cate row matches the saved code, findFirst gives null, which the observer above
        // ignores. A found row writes its own code back to preferences unchanged.
        viewModel.getCateLiveData().setValue(savedTrade);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // This class assigns viewModel here, and initViews also reads it to build the adapter and
        // the observers.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(MainViewModel.class);

        BottomNavigationHelper.disableShiftMode(binding.bottomView);
        // Tab taps reach onNavigationItemSelected, which calls switchFragment.
        binding.bottomView.setOnNavigationItemSelectedListener(this);
    }
}
