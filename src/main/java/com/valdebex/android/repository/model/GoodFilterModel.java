/*
 * Carries goods list settings for sort order, hot tag, amount range and tags; it is Serializable
 * and is created through its Lombok builder. checkFilterParams builds a fresh instance, and
 * getTagParams produces a comma-joined tag string.
 */
package com.valdebex.android.repository.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

import lombok.Builder;
import lombok.Getter;
import lombok.Setter;

@Setter
@Builder
@Getter
public  class GoodFilterModel implements Serializable {
    private String order_by;
    private String order_type;
    private String filter_hotTag;
    private int filter_minAmount;
    private int filter_maxAmount;
    private String filter_tags;

    /**
     * Ignores this instance's fields and returns a new object built only from the arguments.
     */
    public GoodFilterModel checkFilterParams(String order_by, String order_type, String filter_hotTag, int filter_minAmount, int filter_maxAmount, String filter_tags) {
        return builder()
                .order_by(order_by)
                .order_type(order_type)
                .filter_hotTag(filter_hotTag)
                .filter_minAmount(filter_minAmount)
                .filter_maxAmount(filter_maxAmount)
                .filter_tags(filter_tags)
                .build();
    }

    /**
     * Appends each tag followed by a comma and then drops the final comma, so ["a","b"] gives
     * "a,b,", which becomes "a,b". A null or empty list gives "".
     */
    public String getTagParams(List<String> selectTagList) {
        if (selectTagList == null || selectTagList.isEmpty()) {
            return "";
        }
        StringBuffer stringBuffer = new StringBuffer();
        for (String tag : selectTagList) {
            stringBuffer.append(tag).append(",");
        }
        if (!TextUtils.isEmpty(stringBuffer)) {
            stringBuffer.deleteCharAt(stringBuffer.length() - 1);
        }
        return stringBuffer.toString();
    }
}
