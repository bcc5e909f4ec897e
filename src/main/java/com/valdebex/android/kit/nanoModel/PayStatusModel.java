/*
 * Bundles one detail screen's configuration. Instances are created through the Lombok builder and
 * read through generated getters, since there are no setters.
 */
package com.valdebex.android.kit.nanoModel;

import android.support.v4.app.Fragment;

import java.util.List;

import lombok.Builder;
import lombok.Getter;

@Builder
@Getter
public class PayStatusModel {

    /**
     * 帮助页面链接
     */
    private String helpWebUrl;
    /**
     * Remains null unless the builder sets it, as with helpWebUrl.
     */
    private String helpWebTitle;

    private String[] titles;
    private List<Fragment> fragments;
    /**
     * 1 金币 2 余额 3 待结算
     */
    private String pageType;
    /**
     * 上半部标题
     */
    private String title;
    /**
     * 金额标题
     */
    private String moneyTitle;


}
