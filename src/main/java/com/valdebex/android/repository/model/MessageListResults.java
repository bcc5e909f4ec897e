package com.valdebex.android.repository.model;

import java.util.List;

public class MessageListResults extends BaseModel {


    private Result result;


    public void setResult(Result result) {
        this.result = result;
    }

    public Result getResult() {
        return result;
    }

    @Override
    public boolean isNull() {
        return result == null;
    }


    public static class Result {
        public List<Item> list;
        public Page page;
    }

    public static class Item {
        public String status;
        public String covers;
        public String pageKey;
        public String id;
        public String title;
        public String message;
        public String pageType;
        public String categoryId;
        public long createTime;
        public String createStr;
    }

    /**
     * This Page is local to message lists; other models use com.valdebex.android.kit.nanoModel.Page,
     * so the two types are not interchangeable.
     */
    public static class Page {
        public int pagecount;//"pagecount":1,
        public int pagenum;// 页数,
        public int total;//: 3，总数
    }


}
