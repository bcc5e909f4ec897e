package com.valdebex.android.repository.model;

/**
 * Banner and picture entries of the home page; PAGE_TYPE and PAGE_KEY open the target through
 * MainRouter.
 */
public class BannerResults extends BaseModel {

    public static class Item {
        public String PAGE_TYPE;
        public String PAGE_KEY;
        public String initsrc; // 图片地址
    }
}
