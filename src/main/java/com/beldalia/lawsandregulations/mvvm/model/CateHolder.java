/*
 * Wraps a single Cate, fixed at construction and read back through getCate.
 */
package com.beldalia.lawsandregulations.mvvm.model;

import com.beldalia.lawsandregulations.mvvm.model.db.Cate;

public class CateHolder {
    private Cate cate;

    public CateHolder(Cate cate) {
        this.cate = cate;
    }

    public Cate getCate() {
        return cate;
    }
}
