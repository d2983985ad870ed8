/*
 * Shows a grid of categories for the trade chosen in a spinner, and opens a law list when one of
 * them is tapped. The spinner writes its choice into the cate LiveData of the activity-scoped
 * MainViewModel. initViews observes that LiveData, so selectCate runs for picks made here and for
 * picks made by anything else sharing that view model. selectCate then clicks the stage or effect
 * button, and onClick maps that button to a trade and a category type. showCateList fills
 * cateAdapter from LitePal queries and picks a grid layout, and onCateClick sends the trade and
 * the tapped item in an implicit LIST intent.
 */
package com.beldalia.lawsandregulations.mvvm.view.fragment;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.adapter.CateClassifyAdapter;
import com.beldalia.lawsandregulations.app.base.AacFragment;
import com.beldalia.lawsandregulations.databinding.ClassifyBinding;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;
import com.beldalia.lawsandregulations.mvvm.view.activity.SearchActivity;
import com.beldalia.lawsandregulations.mvvm.viewmodel.ClassifyViewModel;
import com.beldalia.lawsandregulations.mvvm.viewmodel.MainViewModel;

import java.util.List;

import org.litepal.crud.DataSupport;

import timber.log.Timber;

public class ClassifyFragment extends AacFragment<ClassifyBinding, ClassifyViewModel>
        implements View.OnClickListener, CateClassifyAdapter.CateClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Created once in onCreate and attached to its click listener in initData. showCateList
     * refills and reattaches this same instance each time.
     */
    private CateClassifyAdapter cateAdapter;
    private MainViewModel mainViewModel;

    /**
     * Trade last taken from the shared cate LiveData. It is null until a non-null value arrives,
     * and it is passed to the search and list screens as the "trad" extra.
     */
    private Cate selectedCate;


    /**
     * Null values are ignored, and an equal Cate does nothing, so re-posting the same trade does
     * not rebuild the grid. A new trade syncs the spinner, then fires a button click so that
     * onClick rebuilds the list. Code "15" hides the stage button and shows the legal-effect list;
     * any other code labels the stage button with the trade name plus "环节" and shows that trade's
     * stages.
     */
    private void selectCate(Cate cate) {
        if (cate == null) {
            return;
        }

        if(!cate.equals(selectedCate)){
            selectedCate = cate;

            binding.tradSpinner.setSelectedItem(selectedCate);


            if(TextUtils.equals(cate.getCode(),"15")){
                binding.stageButton.setVisibility(View.GONE);
                binding.effectButton.performClick();
            }else{
                binding.stageButton.setVisibility(View.VISIBLE);
                binding.stageButton.setText(TextUtils.concat(cate.getName(),"环节"));
                binding.stageButton.performClick();
            }
        }
    }

    /**
     * Passes selectedCate, which is null before any trade arrives, so the search screen starts
     * scoped to the current trade.
     */
    private void openSearch(View view) {
        Intent intent = new Intent(getActivity(), SearchActivity.class);
        intent.putExtra("trad", selectedCate);
        startActivity(intent);
    }

    /**
     * Does not touch the grid directly. Writing to the shared LiveData makes the observer in
     * initViews call selectCate.
     */
    private void onCateItemSelected(View view, int position) {
        mainViewModel.getCateLiveData().setValue(mainViewModel.getTradAdapter().getItem(position));
    }

    public static ClassifyFragment newInstance() {
        Bundle args = new Bundle();
        ClassifyFragment fragment = new ClassifyFragment();
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Clears the adapter list, then loads either the legal-effect categories, ignoring trade, or
     * the stage children of trade. With a null trade for stages it returns right after clearing
     * and leaves the layout manager untouched. On 12-span grids the first three items span 4 each,
     * one row of three, and later items span 3, four per row.
     */
    private void showCateList(Cate trade, String cateType) {
        cateAdapter.getItems().clear();
        GridLayoutManager gridLayoutManager;
        if (TextUtils.equals(cateType, "法律效应")) {
            cateAdapter.getItems().addAll(findLawEffectCates());
            gridLayoutManager = new GridLayoutManager(getActivity(), 12);
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(position>2){
                        return 3;
                    }else{
                        return 4;
                    }
                }
            });
        }else {
            if(trade ==null){
                return;
            }
            cateAdapter.getItems().addAll(findSubCates(trade.getCode()));
            // Trades named "药品" reuse the 12-span layout. Every other trade gets a 4-span grid:
            // the first two items span 2 (one row of two), then one column each (four per row).
            if(TextUtils.equals(trade.getName(),"药品")){
                gridLayoutManager = new GridLayoutManager(getActivity(), 12);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if(position>2){
                            return 3;
                        }else{
                            return 4;
                        }
                    }
                });
            }else {
                gridLayoutManager = new GridLayoutManager(getActivity(), 4);
                gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        if(position>1){
                            return 1;
                        }else{
                            return 2;
                        }
                    }
                });
            }

        }

        binding.classifyRecyclerView.setLayoutManager(gridLayoutManager);
        binding.classifyRecyclerView.setAdapter(cateAdapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.frame_classify;
    }

    @Override
    protected void onVisibilityChanged(boolean isVisibleToUser) {
    }


    /**
     * Matches stage rows whose code is the parent code plus exactly two characters, because each
     * "_" in LIKE matches one character. For example, "12" matches "1201" but not "12" or
     * "120101". The formatted string is only logged; the query binds its values as parameters.
     */
    public List<Cate> findSubCates(String code) {
        String sql = String.format("cate= %s and code like %s", "环节", code + "__");
        Timber.tag("sql").d(sql);
        return DataSupport.where("cate= ? and code like ?", "环节", code + "__")
                .find(Cate.class);
    }

    /**
     * Every "法律效应" row except the one whose code is "11".
     */
    public List<Cate> findLawEffectCates() {
        return DataSupport.where("cate=? and code <>?", "法律效应", "11")
                .find(Cate.class);
    }




    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    /**
     * ClassifyViewModel is scoped to this fragment, while MainViewModel comes from the activity,
     * so its trade adapter and cate LiveData are shared across that activity's fragments. Both
     * buttons get a click listener, which rebuilds the grid, and a checked listener, which
     * recolours the label.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        viewModel = new ViewModelProvider(this, getViewModelFactory()).get(ClassifyViewModel.class);
        mainViewModel = new ViewModelProvider(getActivity(), getViewModelFactory()).get(MainViewModel.class);


        Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.search, null);

        binding.searchEditText.setOnClickListener(v -> {
            openSearch(v);
        });


        binding.tradSpinner.setOnItemSelectedListener((v, p) -> {
            onCateItemSelected(v, p);
        });


        binding.stageButton.setOnClickListener(this);
        binding.effectButton.setOnClickListener(this);
        binding.stageButton.setOnCheckedChangeListener(this);
        binding.effectButton.setOnCheckedChangeListener(this);

        // Relies on onCreate having built cateAdapter.
        cateAdapter.setClickListener(this);

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked buttons use the primary colour and unchecked ones the dark text colour.
        buttonView.setTextColor(ResourcesCompat.getColor(getResources(),isChecked ? R.color.colorPrimary : R.color.text_dark,null));
    }

    @Override
    public void onClick(View v) {
        // Effect keeps trade null because showCateList ignores it for "法律效应". Any id other than
        // rbtn1 and rbtn2 returns and leaves the grid unchanged.
        Cate trade = null;
        String cateType = "";

        switch (v.getId()) {
            case R.id.rbtn1:
                trade = selectedCate;
                cateType = "环节";
                break;
            case R.id.rbtn2:
                trade = null;
                cateType = "法律效应";
                break;
            default:
                return;
        }

        showCateList(trade, cateType);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cateAdapter = new CateClassifyAdapter(getActivity());
    }

    /**
     * Items of type "法律效应" give mode 2: selectedCate goes as "cate" and the tapped item as
     * "category". Anything else gives mode 1: the tapped item goes as "cate" and "category" is
     * null. The tapped item is highlighted first. The intent starts only if a default activity
     * resolves for it, and an ActivityNotFoundException is still caught and logged.
     */
    @Override
    public void onCateClick(View v, Cate cate) {
        int mode;
        if (TextUtils.equals("法律效应", cate.getCate())) {
            mode = 2;
        } else {
            mode = 1;
        }

        Cate category = null;
        Cate chainTache = null;
        if (mode == 1) {
            chainTache = cate;
        } else {
            chainTache = selectedCate;
            category = cate;
        }

        cateAdapter.setSelectedCate(cate);
        cateAdapter.notifyDataSetChanged();
        Intent intent = new Intent("com.beldalia.laws.action.LIST");
        Bundle bundle = new Bundle();
        bundle.putInt("mode", mode);
        bundle.putParcelable("trad", selectedCate);
        bundle.putParcelable("cate", chainTache);
        bundle.putParcelable("category", category);
        intent.putExtras(bundle);
        if (getActivity().getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
            try {
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }



    @Override
    public void initViews(Bundle savedInstanceState) {
        // The activity is the lifecycle owner. If the LiveData already holds a trade, observing
        // delivers it at once and builds the first grid.
        binding.tradSpinner.setAdapter(mainViewModel.getTradAdapter());
        mainViewModel.getCateLiveData().observe(getActivity(), cate -> {
            selectCate(cate);
        });
    }
}
