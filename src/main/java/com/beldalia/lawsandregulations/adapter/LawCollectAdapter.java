/*
 * Lists LawInfo entries for a collection screen through EasyRecyclerView's array adapter, with
 * mode deciding whether each row shows a pre-checked checkbox. Checkbox taps and row taps both go
 * to the same CollectClickListener along with the tapped view, so the listener tells them apart by
 * that view. indexOfLaw lets callers find an entry's position in the adapter's backing list by
 * equals.
 */
package com.beldalia.lawsandregulations.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.jude.easyrecyclerview.adapter.BaseViewHolder;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;
import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.mvvm.model.LawInfo;
import com.beldalia.lawsandregulations.util.AppUtils;

public class LawCollectAdapter extends RecyclerArrayAdapter<LawInfo> {

    private CollectClickListener clickListener;

    /**
     * A value of 1 shows the checkbox on every row; any other value hides it.
     */
    private int mode;

    public LawCollectAdapter(Context context, int mode) {
        super(context);
        this.mode = mode;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CollectViewHolder(viewGroup, R.layout.adapter_law_collect);
    }

    public class CollectViewHolder extends BaseViewHolder<LawInfo>{

        private TextView titleView;

        private TextView subtitleView;

        private CheckBox checkBox;

        public CollectViewHolder(ViewGroup parent, int layoutRes) {
            super(parent, layoutRes);
            titleView = $(R.id.tv_title);
            subtitleView = $(R.id.tv_sub_head);
            checkBox = $(R.id.cb_collect);
        }

        /**
         * Same callback as a row tap, but the view passed is the checkbox itself.
         */
        private void onCheckChanged(LawInfo info, View v){
            if (clickListener!=null){
                clickListener.onClick(v, info);
            }
        }

        private void onItemClick(LawInfo info, View v){
            if (clickListener!=null){
                clickListener.onClick(v, info);
            }
        }

        @Override
        public void setData(LawInfo lawInfo) {
            Log.i("CollectViewHolder", "setData: "+ lawInfo.getCate());
            if(mode==1){
                checkBox.setVisibility(View.VISIBLE);
                // Re-checked on every bind, because a recycled holder would otherwise keep the
                // checked state left by a previous item.
                checkBox.setChecked(true);
                checkBox.setOnClickListener((v)->{
                    onCheckChanged(lawInfo, v);
                });
            }else {
                checkBox.setVisibility(View.GONE);
            }
            // The sizes are truncated to int, so 15.8 becomes 15, and setTextSize reads them as
            // sp.
            titleView.setTextSize((int) AppUtils.getTitleSize());
            subtitleView.setTextSize((int) AppUtils.getSubSize());
            titleView.setText(lawInfo.getTitle());
            subtitleView.setText(lawInfo.getSubhead());
            itemView.setOnClickListener((v)->{
                onItemClick(lawInfo, v);
            });
        }
    }

    /**
     * Linear scan using LawInfo.equals; returns the first matching index, or -1 when no entry
     * matches.
     */
    public int indexOfLaw(LawInfo info){
        for (int i=0;i<mObjects.size();i++){
            if(mObjects.get(i).equals(info)){
                return i;
            }
        }
        return -1;
    }

    public void setClickListener(CollectClickListener listener){
        this.clickListener = listener;
    }

    public interface CollectClickListener{
        void onClick(View view, LawInfo data);
    }
}
