/*
 * Response model for a comment list with totals, paging info and comment items; unlike most models
 * here it does not extend BaseModel. Each CommentItem turns its content_img URL strings either
 * into Uri objects or into a ShareSalesResults.Item, so the images can be used by code that
 * expects those types.
 */
package com.valdebex.android.repository.model;

import android.net.Uri;

import com.blankj.utilcode.utils.EmptyUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentListResults {

    public int comment_total;
    public int comment_img_total;
    public Page page;
    public List<CommentItem> comment;

    public static class Page {
        public int pageSize;
        public int totalPage;
        public int pageNo;
        public int totalRows;
    }

    public static class CommentItem {
        public String id;
        public String nickname;
        public String avatar;
        public String content;
        public String[] content_img;
        public String createtime;
        public String membertype;

        /**
         * @return 将String类型转成Uri类型
         */
        public List<Uri> getImgUriList() {
            // Returns null, not an empty list, when there are no images, so callers must check for
            // null.
            if (EmptyUtils.isEmpty(content_img)) return null;

            List<Uri> uris = new ArrayList<>();
            for (String s :content_img ) {
                // Uri.parse does not validate its input, so malformed strings still become Uri
                // objects.
                uris.add(Uri.parse(s));
            }
            return uris;

        }

        /**
         * @return 将String类型转成ShareSalesResults.Item类型
         */
        public ShareSalesResults.Item getImgList() {
            // Same rule as getImgUriList: null when there are no images.
            if (EmptyUtils.isEmpty(content_img)) return null;

            ShareSalesResults.Item item = new ShareSalesResults.Item();
            // thumb_url is given a new list before filling, so the item holds exactly this
            // comment's URLs in their original order.
            item.thumb_url = new ArrayList<>();
            for (String s :content_img ) {
                item.thumb_url.add(s);
            }
            return item;

        }

    }

}
