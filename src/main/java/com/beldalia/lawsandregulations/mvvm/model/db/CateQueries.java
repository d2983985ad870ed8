/*
 * Static helpers that read Cate rows through LitePal and build the synthetic all-entries shown
 * alongside them. Every method is synchronized on the class.
 */
package com.beldalia.lawsandregulations.mvvm.model.db;

import java.util.ArrayList;
import java.util.List;

import org.litepal.crud.DataSupport;

public class CateQueries {

    /**
     * findCatesWithAll takes this lock inside the class lock, so the two locks always nest in the
     * same order.
     */
    private static final Object lock = new Object();
    public static synchronized List<Cate> findCatesWithAll(Cate parent){
        synchronized (lock) {
            // The synthetic 全部环节 entry always comes first and keeps the parent's code. parent
            // must not be null.
            List<Cate> cates = new ArrayList<>();
            Cate allCate = new Cate();
            allCate.setCode(parent.getCode());
            allCate.setName("全部环节");
            cates.add(allCate);
            // In SQL LIKE each _ matches exactly one character, so parent code 11 finds 1101 but
            // neither 11 nor 110101. Matching rows must also have cate equal to 环节.
            cates.addAll(DataSupport.where("cate=? and code like ?", "环节", parent.getCode() + "__").find(Cate.class));
            return cates;
        }
    }

    /**
     * Code 11 and the name are fixed; id and cId stay unset.
     */
    public static synchronized Cate createAllEffectCate(){
        //效力范围全部
        Cate cate = new Cate();
        cate.setCode("11");
        cate.setName("全部法律效力");
        return cate;
    }

    /**
     * Builds the same entry findCatesWithAll puts at index 0; parent must not be null.
     */
    public static synchronized Cate createAllCate(Cate parent){
        Cate allCate = new Cate();
        allCate.setCode(parent.getCode());
        allCate.setName("全部环节");
        return allCate;
    }

    public static synchronized List<Cate> findCatesByCate(String cate){
        return DataSupport.where("cate=?", cate).find(Cate.class);
    }
}
