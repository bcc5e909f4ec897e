/*
 * Holds a goods id and user id set through a small builder, and turns the id into the URL of the
 * goods' share image.
 */
package com.valdebex.android.kit.nanoModel;

import com.valdebex.android.repository.net.Api;

public class Goods {
        private String uid;
        private String id;

        /**
         * Package-private, so code outside this package goes through builder().
         */
        Goods(String uid, String id) {
                this.uid = uid;
                this.id = id;
        }

        public static GoodsBuilder builder() {
                return new GoodsBuilder();
        }

        /**
         * 分享商品物料地址
         *
         * @return 图片地址
         */
        public String getSharePic() {
                // Appends the current time as t, so every call yields a different URL; e.g. id 42
                // gives API_BASE_URL + /goods/getSharePic?goodsId=42&t=<millis>.
                return Api.API_BASE_URL + "/goods/getSharePic?goodsId=" + id + "&t=" + System.currentTimeMillis();
        }

        public static class GoodsBuilder {
                private String uid;
                private String id;

                GoodsBuilder() {
                }

                public Goods build() {
                        return new Goods(uid, id);
                }

                public GoodsBuilder id(String id) {
                        this.id = id;
                        return this;
                }

                @Override
                public String toString() {
                        return "Goods.GoodsBuilder(uid=" + uid + ", id=" + id + ")";
                }

                public GoodsBuilder uid(String uid) {
                        this.uid = uid;
                        return this;
                }
        }
}
