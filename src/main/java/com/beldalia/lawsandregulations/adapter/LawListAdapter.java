/*
 * Shows LawInfo rows through data binding, and each row opens DetailActivity for its law when
 * tapped. The adapter is built without a Context, so OnCreateViewHolder sets it from the parent.
 * openDetail later uses that Context to build and start the intent.
 */
package com.beldalia.lawsandregulations.adapter;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.databinding.LawItemBinding;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.mvvm.view.activity.DetailActivity;
import com.beldalia.lawsandregulations.util.AppUtils;
import com.beldalia.lawsandregulations.util.ScreenUtils;

public class LawListAdapter extends RecyclerArrayAdapter<LawInfo> {

    public LawListAdapter() {
        super(null);
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Needed because the constructor passes null; getContext in openDetail depends on this
        // having run first.
        setContext(parent.getContext());
        LawItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.adapter_law_list, parent, false);
        return new LawViewHolder(binding);
    }

    private class LawViewHolder extends BaseViewHolder<LawInfo> {

        private LawItemBinding binding;

        public LawViewHolder(LawItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void openDetail(LawInfo data, View view){
            Intent intent = new Intent(getContext(), DetailActivity.class);
            // These key strings must match what DetailActivity reads; "cate" and "category" both
            // carry getCategory().
            intent.putExtra("detial_id",data.getLawId());
            intent.putExtra("cate", data.getCategory());
            intent.putExtra("category", data.getCategory());
            // Starting an activity from a Context that may not be an Activity requires
            // FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        }

        @Override
        public void setData(LawInfo data) {
            binding.setLawInfo(data);
            // These pass the title and subtitle sizes converted from sp to pixels.
            binding.setTitleSize(ScreenUtils.spToPx((int) AppUtils.getTitleSize()));
            binding.setSubtitleSize(ScreenUtils.spToPx((int) AppUtils.getSubSize()));
            binding.setClickHandler((v)->{
                openDetail(data, v);
            });
        }
    }

    @Override
    public void OnBindViewHolder(BaseViewHolder holder, int i) {
        super.OnBindViewHolder(holder, i);
    }
}
