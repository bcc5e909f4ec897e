/*
 * Immutable, serializable bundle of what a goods share card shows: share link, title, price,
 * image, promotion note and promotion id. Values are collected through the nested builder and
 * fixed by build(), after which the public final fields are read directly.
 */
package com.valdebex.android.kit.nanoModel;

import java.io.Serializable;

public class GoodsQrModel implements Serializable {
        /**
         * Fixed version id: Java serialization accepts stored or passed instances only while this
         * number matches, so changing it breaks reading instances written before the change.
         */
        private static final long serialVersionUID = -4748654320793859361L;

        public final String shareUrl;
        public final String title;
        public final String price;
        public final String imageUrl;
        public final String promotionNote;
        /**
         * Stays 0 when the builder's promotionId is never called, just as the string fields stay
         * null.
         */
        public final int promotionId;


        /**
         * Package-private, so code outside this package creates instances through builder().
         */
        GoodsQrModel(String shareUrl, String title, String price, String imageUrl, String promotionNote, int promotionId) {
                this.shareUrl = shareUrl;
                this.title = title;
                this.price = price;
                this.imageUrl = imageUrl;
                this.promotionNote = promotionNote;
                this.promotionId = promotionId;
        }

        public static GoodsQrModelBuilder builder() {
                return new GoodsQrModelBuilder();
        }

        /**
         * Mutable staging copy of the fields: setters may be called in any order and repeated, the
         * last value wins, and each build() makes a new model from the current values.
         */
        public static class GoodsQrModelBuilder {
                private String shareUrl;
                private String title;
                private String price;
                private String imageUrl;
                private String promotionNote;
                private int promotionId;

                GoodsQrModelBuilder() {
                }

                public GoodsQrModel build() {
                        return new GoodsQrModel(shareUrl, title, price, imageUrl, promotionNote, promotionId);
                }

                public GoodsQrModelBuilder imageUrl(String imageUrl) {
                        this.imageUrl = imageUrl;
                        return this;
                }

                public GoodsQrModelBuilder price(String price) {
                        this.price = price;
                        return this;
                }

                public GoodsQrModelBuilder promotionId(int promotionId) {
                        this.promotionId = promotionId;
                        return this;
                }

                public GoodsQrModelBuilder promotionNote(String promotionNote) {
                        this.promotionNote = promotionNote;
                        return this;
                }

                public GoodsQrModelBuilder shareUrl(String shareUrl) {
                        this.shareUrl = shareUrl;
                        return this;
                }

                public GoodsQrModelBuilder title(String title) {
                        this.title = title;
                        return this;
                }

                /**
                 * Lists every staged value for logging, with nothing masked.
                 */
                @Override
                public String toString() {
                        return "GoodsQrModel.GoodsQrModelBuilder(shareUrl=" + shareUrl + ", title=" + title + ", price=" + price
                                + ", imageUrl=" + imageUrl + ", promotionNote=" + promotionNote + ", promotionId=" + promotionId
                                + ")";
                }
        }
}
