/*
 * Spinner adapter over Cate items that labels each entry with its name and can look up an entry by
 * code; it starts with the base class's empty list.
 */
package com.beldalia.lawsandregulations.adapter;

import android.text.TextUtils;

import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

public class CateSpinnerAdapter extends ListSpinnerAdapter<Cate> {

    public CateSpinnerAdapter() {
        super(null);
    }

    @Override
    protected String labelOf(Cate cate) {
        return cate!=null?cate.getName():null;
    }

    @Override
    protected String labelAt(int position) {
        Cate cate = items.get(position);
        return cate!=null?cate.getName():null;
    }

    /**
     * Matches on code rather than object identity, so a Cate with the same code loaded elsewhere
     * still resolves. Returns the index of the first match, or -1 when no item matches.
     */
    public int indexOfCode(Cate cate){
        for (Cate item : items){
            if(TextUtils.equals(item.getCode(),cate.getCode())){
                return items.indexOf(item);
            }
        }
        return -1;
    }
}
