/*
 * Shows a mixed list of search terms and section headings, all stored as Cate. getViewType
 * classifies an entry by comparing its name with two string resources. bindItem uses that result
 * so that only search terms get a click handler, while headings lose their background and are
 * vertically centered.
 */
package com.beldalia.lawsandregulations.adapter;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.AppContext;
import com.beldalia.lawsandregulations.app.base.BaseBindingAdapter;
import com.beldalia.lawsandregulations.databinding.TextBindingBase;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

public class SearchHistoryAdapter extends BaseBindingAdapter<Cate, TextBindingBase> {

    private  HistoryClickListener listener;

    private void onHistoryClick(Cate item, View view) {
       if(listener!=null){
           listener.onClick(item);
       }
    }

    public void setListener(HistoryClickListener listener){
        this.listener = listener;
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.layout_search_history_item;
    }

    @Override
    protected void bindItem(TextBindingBase binding, Cate item) {
        // The position is recovered with indexOf, so duplicate items resolve to the first match.
        // That is harmless because the view type depends only on the name.
        int index = items.indexOf(item);
        binding.setText(item.getName());
        if (getViewType(index) == 1) {
            binding.textView.setOnClickListener((v)->{
                onHistoryClick(item, v);
            });
        } else {
            // Headings get no click handler here, so tapping a heading never reaches the listener.
            binding.textView.setBackground(null);
            binding.textView.setGravity(Gravity.CENTER_VERTICAL);
        }
    }

    // Section titles (hot / latest search) are type 0, clickable entries type 1
    @Override
    public int getViewType(int position) {
        // Compared against the app's localized strings; an entry whose name equals the hot_search
        // or lasted_search text counts as a heading (type 0).
        if(TextUtils.equals(items.get(position).getName(),
                AppContext.getAppContext().getString(R.string.hot_search))
                || TextUtils.equals(items.get(position).getName(),
                AppContext.getAppContext().getString(R.string.lasted_search))){
            return 0;
        }
        return 1;
    }

    public interface HistoryClickListener{
        void onClick(Cate cate);
    }
}
