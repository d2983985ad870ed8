/*
 * Binds Cate items into a data-bound list row, giving each row a category icon chosen by exact
 * name match and sending row taps to one CateClickListener. bindItem is the per-row path: it sets
 * the bound Cate, picks the drawable through iconFor, tags the name view with the category name
 * and installs the click handler. setClickListener has to be called before any row is tapped,
 * because notifyClick calls the listener directly.
 */
package com.beldalia.lawsandregulations.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.app.base.BaseBindingAdapter;
import com.beldalia.lawsandregulations.databinding.CateItemBaseBinding;
import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

public class CateClassifyAdapter extends BaseBindingAdapter<Cate, CateItemBaseBinding> {

    private Cate selectedCate;
    private CateClickListener listener;

    public CateClassifyAdapter(Context context) {
    }

    @Override
    protected int getItemLayoutId(int viewType) {
        return R.layout.adapter_classify_item;
    }

    @Override
    protected void bindItem(CateItemBaseBinding binding, Cate item) {
        binding.setCate(item);
        binding.ivIcon.setImageResource(iconFor( item));
        binding.tvName.setTag(item.getName());
        binding.getRoot().setOnClickListener((v)->{
            notifyClick(item, v);
        });
        // Applies the bound Cate right away instead of on the next frame, so a recycled row never
        // shows the previous item's data.
        binding.executePendingBindings();
    }

    @Override
    public int getViewType(int position) {
        return super.getViewType(position);
    }

    public void setClickListener(CateClickListener listener){
        this.listener = listener;
    }

    public void setSelectedCate(Cate cate){
        this.selectedCate = cate;
    }

    // Maps a category name to its icon; unknown names fall back to the first icon
    private int iconFor(Cate item){
        // Starting from the first icon means a name that matches no branch still yields a valid
        // drawable. TextUtils.equals also accepts a null name, and a null matches none of these
        // literals.
        int resId =R.drawable.ic_cate_1;
        if(TextUtils.equals(item.getName(),"综合")){
            resId = R.drawable.ic_cate_1;
        }else if(TextUtils.equals(item.getName(),"研发")){
            resId = R.drawable.ic_cate_2;
        }else if(TextUtils.equals(item.getName(),"注册")){
            resId = R.drawable.ic_cate_3;
        }else if(TextUtils.equals(item.getName(),"生产")){
            resId = R.drawable.ic_cate_4;
        }else if(TextUtils.equals(item.getName(),"流通")){
            resId = R.drawable.ic_cate_5;
        }else if(TextUtils.equals(item.getName(),"使用")){
            resId = R.drawable.ic_cate_6;
        }else if(TextUtils.equals(item.getName(),"其他")){
            resId = R.drawable.ic_cate_7;
        }else if(TextUtils.equals(item.getName(),"法律")){
            resId = R.drawable.ic_law_1;
        }else if(TextUtils.equals(item.getName(),"行政法规")){
            resId = R.drawable.ic_law_2;
        }else if(TextUtils.equals(item.getName(),"司法解释")){
            resId = R.drawable.ic_law_3;
        }else if(TextUtils.equals(item.getName(),"部门规章")){
            resId = R.drawable.ic_law_4;
        }else if(TextUtils.equals(item.getName(),"国务院规范性文件")){
            resId = R.drawable.ic_law_5;
        }else if(TextUtils.equals(item.getName(),"部委规范性文件")){
            resId = R.drawable.ic_law_6;
        }else if(TextUtils.equals(item.getName(),"地方性法规和文件")){
            resId = R.drawable.ic_law_7;
        }
        return resId;
    }

    private void notifyClick(Cate cate, View view){
        // Precondition: listener must be non-null here, since no guard is applied before the call.
        listener.onCateClick(view, cate);
    }

    /**
     * The tapped row's root view comes first, then the Cate bound to that row.
     */
    public interface CateClickListener{
        void onCateClick(View view, Cate cate);
    }

}
