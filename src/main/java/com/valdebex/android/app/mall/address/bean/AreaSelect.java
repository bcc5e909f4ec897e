/*
 * Tracks a three-step province, city and area pick. It keeps the current level, the list shown at
 * each level, and the chosen item per level. initProvince stores the province list and resets to
 * the province level. After the caller moves level forward with next, selectThenFill stores the
 * child list and marks the chosen parent. isLast decides whether an area has been picked, so the
 * selection is complete.
 */
package com.valdebex.android.app.mall.address.bean;

import com.annimon.stream.Stream;
import com.valdebex.android.repository.model.AreaResults;

import java.util.List;

public class AreaSelect {
    /**
     * Id of the top of the area tree.
     */
    public static final String AREA_ROOT_ID = "0";

    public static final int PROVINCE = 0;
    public static final int CITY = 1;
    public static final int AREA = 2;
    private static final int NEXT = 1;

    /**
     * Holds PROVINCE, CITY or AREA; next adds one on each call.
     */
    private int level = 0;

    private AreaResults.Item province;
    private AreaResults.Item city;
    private AreaResults.Item area;

    private List<AreaResults.Item> provinceList;
    private List<AreaResults.Item> cityList;
    private List<AreaResults.Item> areaList;

    public int getLevel() {
        return level;
    }

    public AreaResults.Item getProvince() {
        return province;
    }

    public AreaResults.Item getCity() {
        return city;
    }

    public AreaResults.Item getArea() {
        return area;
    }

    public List<AreaResults.Item> getProvinceList() {
        return provinceList;
    }

    public List<AreaResults.Item> getCityList() {
        return cityList;
    }

    public List<AreaResults.Item> getAreaList() {
        return areaList;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void initProvince(List<AreaResults.Item> items) {
        this.provinceList = items;
        clearData();
    }

    /**
     * Resets the level and the lower picks but keeps the province pick and all stored lists.
     */
    public void clearData() {
        this.level = PROVINCE;
        city = null;
        area = null;
    }

    /**
     * Level must already point at the child level: CITY means id is a province and items are its
     * cities, and AREA means id is a city. An empty items list leaves everything unchanged,
     * because the work runs inside the loop over items. At PROVINCE nothing happens.
     */
    public void selectThenFill(String id, List<AreaResults.Item> items) {
        Stream.of(items).forEach(item -> {
            switch (level) {
                case CITY:
                    this.cityList = items;
                    city = null;
                    area = null;
                    // Flags only the matching entry as selected and clears the rest, so at most
                    // one province stays highlighted.
                    Stream.of(provinceList).forEach(each -> {
                        if (each.id.equals(id)) {
                            each.isSelect = true;
                            province = each;
                        } else {
                            each.isSelect = false;
                        }
                    });
                    break;
                case AREA:
                    this.areaList = items;
                    area = null;
                    Stream.of(cityList).forEach(each -> {
                        if (each.id.equals(id)) {
                            each.isSelect = true;
                            city = each;
                        } else {
                            each.isSelect = false;
                        }
                    });
                    break;
            }
        });
    }

    public void next() {
       level += NEXT;
    }

    /*判断是否是select 的最后一个级别，页尾是否需要显示selected data*/
    public boolean isLast(String id) {
        if (level == AREA && areaList != null && province != null && city != null) {
            Stream.of(areaList).forEach(each -> {
                if (each.id.equals(id)) {
                    area = each;
                }
            });

            if (area != null) {
                return true;
            }
        }

        return false;
    }
}
