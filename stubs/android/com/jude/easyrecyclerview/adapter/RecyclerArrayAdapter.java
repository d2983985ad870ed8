// Stands in for EasyRecyclerView's com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter: a list adapter with a more / no-more / error footer.
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Has no headers, item click listeners, or insert and remove methods, and redraws the whole list
 * on every change; the library notifies item ranges instead.
 */
public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    private static final int FOOTER_NONE = 0;
    private static final int FOOTER_MORE = 1;
    private static final int FOOTER_NO_MORE = 2;
    private static final int FOOTER_ERROR = 3;

    protected List<T> mObjects = new ArrayList<>();

    private Context context;

    private int moreRes;
    private int noMoreRes;
    private int errorRes;
    private OnMoreListener onMoreListener;
    private OnErrorListener onErrorListener;

    private int footer = FOOTER_NONE;
    private boolean footerShown;

    public RecyclerArrayAdapter(Context context) {
        this.context = context;
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    @SuppressWarnings("unchecked")
    public void OnBindViewHolder(BaseViewHolder holder, int position) {
        holder.setData(getItem(position));
    }

    public int getCount() {
        return mObjects.size();
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public void add(T object) {
        if (object != null) {
            mObjects.add(object);
        }
        setFooter(object != null ? FOOTER_MORE : FOOTER_NO_MORE);
    }

    public void addAll(Collection<? extends T> collection) {
        if (collection != null) {
            mObjects.addAll(collection);
        }
        setFooter(collection != null && !collection.isEmpty() ? FOOTER_MORE : FOOTER_NO_MORE);
    }

    public void clear() {
        mObjects.clear();
        setFooter(FOOTER_NONE);
    }

    public void setMore(int res, OnMoreListener listener) {
        moreRes = res;
        onMoreListener = listener;
    }

    public void setNoMore(int res) {
        noMoreRes = res;
    }

    public void setError(int res) {
        errorRes = res;
    }

    public void setError(int res, OnErrorListener listener) {
        errorRes = res;
        onErrorListener = listener;
    }

    public void pauseMore() {
        setFooter(FOOTER_ERROR);
    }

    public void resumeMore() {
        setFooter(FOOTER_MORE);
        footerShown = true;
        if (onMoreListener != null) {
            onMoreListener.onMoreShow();
        }
    }

    private void setFooter(int footer) {
        this.footer = footer;
        footerShown = false;
        notifyDataSetChanged();
    }

    private int footerRes() {
        if (mObjects.isEmpty()) {
            return 0;
        }
        switch (footer) {
            case FOOTER_MORE:
                return moreRes;
            case FOOTER_NO_MORE:
                return noMoreRes;
            case FOOTER_ERROR:
                return errorRes;
            default:
                return 0;
        }
    }

    @Override
    public int getItemCount() {
        return mObjects.size() + (footerRes() != 0 ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // Every data row gets view type 0 here, while the library lets subclasses choose one
        // through getViewType.
        return position < mObjects.size() ? 0 : footerRes();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType != 0 && (viewType == moreRes || viewType == noMoreRes || viewType == errorRes)) {
            BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
            holder.itemView.setOnClickListener(v -> onFooterClick());
            return holder;
        }
        return OnCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (position < mObjects.size()) {
            OnBindViewHolder(holder, position);
        } else if (!footerShown) {
            footerShown = true;
            if (footer == FOOTER_MORE && onMoreListener != null) {
                onMoreListener.onMoreShow();
            } else if (footer == FOOTER_ERROR && onErrorListener != null) {
                onErrorListener.onErrorShow();
            }
        }
    }

    private void onFooterClick() {
        if (footer == FOOTER_MORE && onMoreListener != null) {
            onMoreListener.onMoreClick();
        } else if (footer == FOOTER_ERROR && onErrorListener != null) {
            onErrorListener.onErrorClick();
        }
    }

    public interface OnMoreListener {
        void onMoreShow();

        void onMoreClick();
    }

    public interface OnErrorListener {
        void onErrorShow();

        void onErrorClick();
    }
}
