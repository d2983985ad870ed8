/*
 * Generic BaseAdapter for spinners backed by a mutable list, with subclasses supplying each label
 * either by item or by position. Every mutator calls notifyDataSetChanged so the spinner redraws.
 * getView inflates a data-bound row only when no recycled view is given, and otherwise recovers
 * that view's binding.
 */
package com.beldalia.lawsandregulations.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.databinding.TextValueBinding;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class ListSpinnerAdapter<T> extends BaseAdapter {

    protected List<T> items;
    private TextValueBinding binding;

    public ListSpinnerAdapter(List<T> items){
        // A null argument is replaced with an empty ArrayList, so add, addAll and getCount work
        // from the start.
        this.items = items==null?new ArrayList<>():items;
    }

    public void add(T t){
        items.add(t);
        notifyDataSetChanged();
    }

    public void addAll(Collection<? extends T> c){
        items.addAll(c);
        notifyDataSetChanged();
    }

    public void clear(){
        items.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<T> items){
        // Keeps the caller's list by reference, so later changes the caller makes to it appear
        // here after the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
         return items.size();
    }

    @Override
    public T getItem(int position) {
        return items !=null?items.get(position):null;
    }

    @Override
    public long getItemId(int position) {
        return items !=null? position:0;
    }

    public String getLabel(int position) {
        // Routes through labelAt by position, while getView labels rows through labelOf with the
        // item.
        return labelAt(position);
    }

    protected abstract String labelOf(T item);

    protected abstract String labelAt(int position);

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        // New rows are inflated, and recycled rows get their binding back from DataBindingUtil.
        // The field only ever holds the binding of the row most recently returned.
        if(view == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.adapter_spinner, viewGroup, false);
            view = binding.getRoot();
        }else {
            binding = DataBindingUtil.getBinding(view);
        }
        binding.setText(labelOf(getItem(position)));
        return view;
    }
}
