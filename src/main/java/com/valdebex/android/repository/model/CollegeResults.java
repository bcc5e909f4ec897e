/*
 * Response model for a list of articles, in which each Item can report whether it is a video and
 * has setters for every field, so items can be built or changed in code.
 */
package com.valdebex.android.repository.model;

import java.util.List;

public class CollegeResults extends BaseModel {

    private List<Item> result;

    public static class Item {

        public String article_title;
        public String favorite_num;
        /**
         * These starting values apply when an item is built in code or when the JSON omits the
         * field.
         */
        public int favorited = 1;
        public String id;
        public String resp_desc;
        public String resp_img;
        public String type;
        public int view = 0;

        public boolean isVideo(){
            // Only type "2" counts as a video; the constant comes first, so a null type returns
            // false instead of throwing.
            return "2".equals(type);
        }

        public void setArticle_title(String article_title) {
            this.article_title = article_title;
        }

        public void setFavorite_num(String favorite_num) {
            this.favorite_num = favorite_num;
        }

        public void setFavorited(int favorited) {
            this.favorited = favorited;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setResp_desc(String resp_desc) {
            this.resp_desc = resp_desc;
        }

        public void setResp_img(String resp_img) {
            this.resp_img = resp_img;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setView(int view) {
            this.view = view;
        }
    }

    public void setResult(List<Item> result) {
        this.result = result;
    }

    public List<Item> getResult() {
        return result;
    }
}
