/*
 * RecyclerView adapter that keeps its rows in an ObservableArrayList and refreshes itself when
 * that list changes. While the adapter is attached, a ListChangeCallback on items stores the
 * sender of each event as the current list and then makes the matching notify call. Subclasses
 * give a layout per view type and fill each row's binding in bindItem; on bind, the binding is
 * read back from the holder's root view.
 */
package com.beldalia.lawsandregulations.app.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 项目名称：lawsandregulations
 * 类描述：RecyclerView ViewDataBinding封装适配器
 */

public abstract class BaseBindingAdapter<M, B extends ViewDataBinding> extends RecyclerView.Adapter<BindingViewHolder> {

    protected ObservableArrayList<M> items = new ObservableArrayList<>();
    private Context context;
    /**
     * A single callback instance, so the same object is added on attach and removed on detach.
     */
    protected BaseBindingAdapter<M, B>.ListChangeCallback changeCallback = new ListChangeCallback();

    class ListChangeCallback extends ObservableList.OnListChangedCallback<ObservableArrayList<M>> {

        @Override
        public void onChanged(ObservableArrayList<M> sender) {
            handleChanged(sender);
        }

        @Override
        public void onItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            handleItemRangeChanged(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            handleItemRangeInserted(sender, positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(ObservableArrayList<M> sender, int fromPosition, int toPosition, int itemCount) {
            // Moves are reported as a full data change, so the positions and item count are
            // ignored.
            handleItemsMoved(sender);
        }

        @Override
        public void onItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
            handleItemRangeRemoved(sender, positionStart, itemCount);
        }
    }

    protected abstract int getItemLayoutId(int viewType);

    protected abstract void bindItem(B binding, M item);

    protected void handleChanged(ObservableArrayList<M> sender) {
        setItems(sender);
        notifyDataSetChanged();
    }

    protected void handleItemRangeChanged(ObservableArrayList<M> sender, int positionStart, int itemCount) {
        setItems(sender);
        notifyItemRangeChanged(positionStart, itemCount);
    }

    protected void handleItemRangeInserted(ObservableArrayList<M> sender, int positionStart, int itemCount) {
        setItems(sender);
        notifyItemRangeInserted(positionStart, itemCount);
    }

    protected void handleItemsMoved(ObservableArrayList<M> sender) {
        setItems(sender);
        notifyDataSetChanged();
    }

    protected void handleItemRangeRemoved(ObservableArrayList<M> sender, int positionStart, int itemCount) {
        setItems(sender);
        notifyItemRangeRemoved(positionStart, itemCount);
    }

    /**
     * Called with the sender before each notify, so items refers to the list that raised the
     * event.
     */
    protected void setItems(ObservableArrayList<M> items) {
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Every row is type 0 unless a subclass overrides this; the value reaches getItemLayoutId when
     * holders are created.
     */
    public int getViewType(int position) {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        return getViewType(position);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // List edits reach the view only while attached; earlier contents show through
        // getItemCount at first layout.
        items.addOnListChangedCallback(changeCallback);
    }

    @Override
    public void onBindViewHolder(BindingViewHolder holder, int position) {
        // The root was inflated through DataBindingUtil, so a binding exists; treating it as B
        // relies on getItemLayoutId returning a layout of that binding type.
        bindItem(DataBindingUtil.getBinding(holder.itemView),items.get(position));
    }

    @Override
    public BindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        context = parent.getContext();
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),getItemLayoutId(viewType),parent,false);
        return new BindingViewHolder(binding.getRoot());
    }

    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        items.removeOnListChangedCallback(changeCallback);
    }

    public ObservableArrayList<M> getItems() {
        return items;
    }
}
