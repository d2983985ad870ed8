/*
 * Lets the user pick one of four trade categories, stores the choice and opens the main screen. On
 * start it sizes the radio button drawables and shows a privacy dialog that cannot be cancelled.
 * Only agreeing initializes LitePal, starts InitService, runs the view model's seeding and font
 * size steps, and loads the category rows into the categories field. The enter button then maps
 * the checked radio button to a category name and looks it up in that field. It saves the match's
 * code under "trad_id" in the app preferences and passes the Cate to MainActivity. The categories
 * field is filled only on the agree path, and the enter handler reads it.
 */
package com.beldalia.lawsandregulations.mvvm.view.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.snackbar.Snackbar;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.app.InitService;
import com.beldalia.lawsandregulations.app.base.AacBaseActivity;
import com.beldalia.lawsandregulations.databinding.ProductTypeBinding;
import com.beldalia.lawsandregulations.dialog.PrivacyDialog;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ChoseTradViewModel;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ScreenUtils;
import com.beldalia.lawsandregulations.util.StatusBarUtils;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.DataSupport;

import timber.log.Timber;

public class ChooseTradActivity extends AacBaseActivity<ProductTypeBinding, ChoseTradViewModel> implements View.OnClickListener {
    /**
     * Cate rows whose cate column equals the industry label, loaded after privacy agreement; null
     * until then.
     */
    private List<Cate> categories;

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_choose_trad;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The seeding calls in onPrivacyAgreed use the instance assigned here.
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ChoseTradViewModel.class);

        // Four separate getDrawable calls give four drawable objects, so bounds and checked state
        // are kept per button.
        Drawable foodSelector = ResourcesCompat.getDrawable(getResources(), R.drawable.cate_selector, null);
        if (foodSelector != null) {
            // Selectors are 32 density-scaled pixels, for example 96 by 96 at density 3.0.
            foodSelector.setBounds(0, 0, (int) (32 * ScreenUtils.getDensity()), (int) (32 * ScreenUtils.getDensity()));
        }

        Drawable drugSelector = ResourcesCompat.getDrawable(getResources(), R.drawable.cate_selector, null);
        if (drugSelector != null) {
            drugSelector.setBounds(0, 0, (int) (32 * ScreenUtils.getDensity()), (int) (32 * ScreenUtils.getDensity()));
        }

        Drawable medicalSelector = ResourcesCompat.getDrawable(getResources(), R.drawable.cate_selector, null);
        if (medicalSelector != null) {
            medicalSelector.setBounds(0, 0, (int) (32 * ScreenUtils.getDensity()), (int) (32 * ScreenUtils.getDensity()));
        }

        Drawable cosmeticSelector = ResourcesCompat.getDrawable(getResources(), R.drawable.cate_selector, null);
        if (cosmeticSelector != null) {
            cosmeticSelector.setBounds(0, 0, (int) (32 * ScreenUtils.getDensity()), (int) (32 * ScreenUtils.getDensity()));
        }

        Drawable foodIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.food, null);
        if (foodIcon != null) {
            // Icons use 50 units on the same scale, 150 pixels at density 3.0. A null drawable
            // leaves that side of the button empty.
            foodIcon.setBounds(0, 0, (int) (50 * ScreenUtils.getDensity()), (int) (50 * ScreenUtils.getDensity()));
        }

        Drawable drugIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.drug, null);
        if (drugIcon != null) {
            drugIcon.setBounds(0, 0, (int) (50 * ScreenUtils.getDensity()), (int) (50 * ScreenUtils.getDensity()));
        }

        Drawable medicalIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.medical, null);
        if (medicalIcon != null) {
            medicalIcon.setBounds(0, 0, (int) (50 * ScreenUtils.getDensity()), (int) (50 * ScreenUtils.getDensity()));
        }

        Drawable cosmeticIcon = ResourcesCompat.getDrawable(getResources(), R.drawable.cosmetic, null);
        if (cosmeticIcon != null) {
            cosmeticIcon.setBounds(0, 0, (int) (50 * ScreenUtils.getDensity()), (int) (50 * ScreenUtils.getDensity()));
        }

        // The icon is on the left and the selector on the right. Bounds were set above because
        // setCompoundDrawables draws each drawable at its own bounds.
        binding.foodRadioButton.setCompoundDrawables(foodIcon, null, foodSelector, null);
        binding.drugRadioButton.setCompoundDrawables(drugIcon, null, drugSelector, null);
        binding.medicalDevicesRadioButton.setCompoundDrawables(medicalIcon, null, medicalSelector, null);
        binding.cosmeticRadioButton.setCompoundDrawables(cosmeticIcon, null, cosmeticSelector, null);
        StatusBarUtils.initStatusBar(this);

        binding.btnEnter.setOnClickListener(this);

        // Shown on every start of this screen. With setCancelable(false), back and outside taps
        // cannot close it, so only its own two buttons act on it.
        PrivacyDialog dlg = new PrivacyDialog(this);
        dlg.setCancelListener(v -> onPrivacyDeclined(v));
        dlg.setOkListener(v -> onPrivacyAgreed(v));
        dlg.setCancelable(false);
        dlg.show(getSupportFragmentManager(), "privacy");
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_enter) {
            // Checks foodRadioButton, then drugRadioButton, then medicalDevicesRadioButton. When
            // none is checked the name falls through to the last choice, so there is always a name
            // to look up.
            String cateName = binding.foodRadioButton.isChecked() ? "食品" :
                binding.drugRadioButton.isChecked() ? "药品" :
                    binding.medicalDevicesRadioButton.isChecked() ? "医疗器械" : "化妆品";
            // Throws Resources.NotFoundException when no loaded row has that name, for example
            // when the category query found nothing.
            Cate selected = findCateByName(cateName);
            SharedPreferences sharedPreferences = AppContext.getInstance().getPreferences();
            // apply updates the in-memory preferences at once and writes to disk in the
            // background.
            sharedPreferences.edit().putString("trad_id", selected.getCode()).apply();

            Intent toMain = new Intent(getBaseContext(), MainActivity.class);
            // Putting the Cate as an extra requires it to be Serializable or Parcelable.
            toMain.putExtra("trad", selected);
            startActivity(toMain);
            // Finishing removes this screen, so back from the main screen does not return here.
            finish();
        }
    }

    private Cate findCateByName(String cateName) {
        // Linear scan where the first match wins if names repeat. TextUtils.equals counts two
        // nulls as equal and a null against a name as different.
        for (Cate cate : categories) {
            if (TextUtils.equals(cate.getName(), cateName)) return cate;
        }
        throw new Resources.NotFoundException("Cate name's " + cateName + " Not Found");
    }

    private void onPrivacyDeclined(View v) {
        // Only a toast. Nothing is initialized and the categories field stays null.
        showToast("您需同意以后才能使用“食药法规”提供的服务");
    }

    private void onPrivacyAgreed(View v) {
        // LitePal is initialized before the DataSupport query below reads the database.
        LitePal.initialize(getApplicationContext());
        InitService.start(AppContext.getAppContext());
        viewModel.seedCategories();
        viewModel.seedQuestions();
        viewModel.applyFontSizes();
        // find returns a list, empty when no row matches, which the size check below relies on.
        categories = DataSupport.where("cate=?", "行业").find(Cate.class);
        // Warns only when the table is empty and there is no network. LENGTH_INDEFINITE keeps the
        // bar until dismissed.
        if (categories.size() == 0 && !AppUtils.isNetworkAvailable(AppContext.getInstance())) {
            Snackbar.make(binding.getRoot(), "网络连接失败", Snackbar.LENGTH_INDEFINITE)
                .setAction("重新连接", actionView -> {
                })
                .show();
        }
        Timber.tag("initdata").d("size: %s", categories.size());
    }
}
