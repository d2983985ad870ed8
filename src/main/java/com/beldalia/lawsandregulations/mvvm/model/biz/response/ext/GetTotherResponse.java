/*
 * Reply for related regulations: the JSON data array becomes a list of Tother entries, and the
 * added object holds a search string. Both nested classes are plain holders that Gson fills field
 * by field. Their equals and hashCode compare every mapped field, so entries with the same values
 * from two separate parses match in sets and lists. The outer toString chains the BaseResponse
 * envelope string with both parts.
 */
package com.beldalia.lawsandregulations.mvvm.model.biz.response.ext;

import com.google.gson.annotations.SerializedName;
import com.beldalia.lawsandregulations.mvvm.model.biz.response.BaseResponse;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class GetTotherResponse extends BaseResponse {

    /**
     * Gson fills this from the data key through the annotation, not the field name, so the
     * annotation must match the server's key.
     */
    @SerializedName("data")
    private List<Tother> tothers;

    @SerializedName("added")
    private Added added;

    /**
     * Extra metadata of the reply; only search is mapped.
     */
    public class Added{

        @SerializedName("search")
        private String search;

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Added)) return false;
            Added added = (Added) o;
            return Objects.equals(getSearch(), added.getSearch());
        }

        @Override
        public int hashCode() {

            return Objects.hash(getSearch());
        }

        public String getSearch() {
            return search;
        }

        @Override
        public String toString() {
            return "Added{" +
                    "search='" + search + '\'' +
                    '}';
        }
    }

    /**
     * One related entry. Every field is kept as the raw String the server sends, including
     * post_time, which is never parsed.
     */
    public class Tother implements Serializable{

        @SerializedName("id")
        private String id;
        @SerializedName("lid")
        private String lid;
        @SerializedName("cate")
        private String cate;
        @SerializedName("category")
        private String category;
        @SerializedName("post_time")
        private String postTime;

        /**
         * Two entries are equal when id, lid, cate, category and postTime all match, with null
         * equal to null. hashCode hashes the same five fields so it stays consistent with equals.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof Tother)) return false;
            Tother tother = (Tother) o;
            return Objects.equals(getId(), tother.getId()) &&
                    Objects.equals(getLid(), tother.getLid()) &&
                    Objects.equals(getCate(), tother.getCate()) &&
                    Objects.equals(getCategory(), tother.getCategory()) &&
                    Objects.equals(getPostTime(), tother.getPostTime());
        }

        @Override
        public int hashCode() {

            return Objects.hash(getId(), getLid(), getCate(), getCategory(), getPostTime());
        }

        public String getCate() {
            return cate;
        }

        public String getCategory() {
            return category;
        }

        public String getId() {
            return id;
        }

        public String getLid() {
            return lid;
        }

        public String getPostTime() {
            return postTime;
        }

        /**
         * Labels postTime as post_time, the JSON key, so the log reads like the server payload.
         */
        @Override
        public String toString() {
            return "Tother{" +
                    "id='" + id + '\'' +
                    ", lid='" + lid + '\'' +
                    ", cate='" + cate + '\'' +
                    ", category='" + category + '\'' +
                    ", post_time='" + postTime + '\'' +
                    '}';
        }
    }

    public List<Tother> getTothers(){
        return tothers;
    }

    public Added getAdded(){
        return added;
    }

    @Override
    public String toString() {
        return "GetTotherResponse{" +
                super.toString()+
                ",tothers=" + tothers +
                ", added=" + added +
                "} ";
    }
}
