/*
 * LitePal model for a locally stored collected law: a server_id, two category strings, a title and
 * a sub_head, saved and queried through DataSupport.
 */
package com.beldalia.lawsandregulations.mvvm.model.db;

import org.litepal.crud.DataSupport;

public class Collect extends DataSupport {
    /**
     * LitePal treats the field named id as the table's primary key and fills it on save. It is
     * public, so callers can read it without getId.
     */
    public long id;
    private String server_id;
    private String cate1;
    private String cate2;
    private String title;
    private String sub_head;

    public String getCate1() {
        return cate1;
    }

    public String getCate2() {
        return cate2;
    }

    public long getId() {
        return id;
    }

    public String getServer_id() {
        return server_id;
    }

    public String getSub_head() {
        return sub_head;
    }

    public String getTitle() {
        return title;
    }

    public void setCate1(String cate1) {
        this.cate1 = cate1;
    }

    public void setCate2(String cate2) {
        this.cate2 = cate2;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setServer_id(String server_id) {
        this.server_id = server_id;
    }

    public void setSub_head(String sub_head) {
        this.sub_head = sub_head;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
