/*
 * Holds only the row's root view; adapters read the data binding back from itemView.
 */
package com.beldalia.lawsandregulations.app.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 项目名称：lawsandregulations
 * 类描述：RecyclerView的ViewHolder
 */
public class BindingViewHolder extends RecyclerView.ViewHolder{

    public BindingViewHolder(View itemView) {
        super(itemView);
    }
}
