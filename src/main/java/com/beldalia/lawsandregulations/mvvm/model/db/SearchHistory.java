/*
 * Search history row that reuses every Cate field and its Parcelable support; adds nothing.
 */
package com.beldalia.lawsandregulations.mvvm.model.db;

public class SearchHistory extends Cate {

    public SearchHistory(){
        super();
    }
}
