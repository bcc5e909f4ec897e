/*
 * Answer for a page of share texts. isNull is true when result is absent, and each Item pairs a
 * title with its picture urls.
 */
package com.valdebex.android.repository.model;

import com.valdebex.android.kit.nanoModel.Page;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 分享赚钱文案: one page of share texts, each with its pictures.
 */
@Getter
@Setter
public class ShareSalesResults extends BaseModel {

    private Result result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Result {
        public Page page;
        public List<Item> copywriter;
    }

    public static class Item implements Serializable {
        public String title;
        public List<String> thumb_url;
    }
}
