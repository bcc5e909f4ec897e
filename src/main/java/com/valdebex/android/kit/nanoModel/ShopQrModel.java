/*
 * Value holder for a shop share's URL, title, description and avatar, built through Lombok.
 */
package com.valdebex.android.kit.nanoModel;

import lombok.Builder;

@Builder
public class ShopQrModel {

    public final String shareUrl;
    public final String title;
    public final String desc;
    public final String avatar;

}
