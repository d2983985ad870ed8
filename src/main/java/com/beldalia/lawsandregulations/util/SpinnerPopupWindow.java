/*
 * A focusable popup holding a ListView. setAdapter installs the adapter and a click handler that
 * forwards taps to whatever listener setItemClickListener has stored, and tapping the root view
 * dismisses the popup.
 */
package com.beldalia.lawsandregulations.util;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.beldalia.lawsandregulations.R;
import com.beldalia.lawsandregulations.adapter.ListSpinnerAdapter;

public class SpinnerPopupWindow extends PopupWindow {
    private Context context;
    private ListView listView;

    private AdapterView.OnItemClickListener itemClickListener;

    public SpinnerPopupWindow(Context context) {
        this.context = context;
        View view= LayoutInflater.from(context).inflate(R.layout.layout_spinner_pop,null);
        setContentView(view);
        // Width wraps the content unless a caller later calls setWidth.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        ColorDrawable dw = new ColorDrawable(0x22000000);
        setBackgroundDrawable(dw);
        bindViews(view);
    }

    private void bindViews(View view) {
        View rootView = view.findViewById(R.id.root_view);
        listView = view.findViewById(R.id.lv);
        rootView.setOnClickListener((v) -> onRootClick(v));
    }

    private void onRootClick(View v) {
        dismiss();
    }

    private void dispatchItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Taps that arrive before a listener is set are ignored instead of failing.
        if(itemClickListener != null) {
            itemClickListener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setAdapter(ListSpinnerAdapter adapter) {
        listView.setAdapter(adapter);
        // Because taps go through dispatchItemClick, the listener can be set before or after the
        // adapter, and replacing it needs no rebinding.
        listView.setOnItemClickListener((parent, view, position, id) -> dispatchItemClick(parent, view, position, id));
    }

    public void setDismissListener(OnDismissListener listener) {
        // This uses PopupWindow's own dismiss listener, so it fires for root-view taps and for any
        // other dismiss.
        setOnDismissListener(listener);
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void setWidth(int width) {
        super.setWidth(width);
    }
}
