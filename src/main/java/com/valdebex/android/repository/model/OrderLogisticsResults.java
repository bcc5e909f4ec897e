/*
 * Holds one parsed logistics response: the shipment's carrier name and tracking number, an ordered
 * list of time/message tracking entries, and the shipped goods' thumbnails and count.
 */
package com.valdebex.android.repository.model;

import java.util.ArrayList;
import java.util.List;

public class OrderLogisticsResults extends BaseModel {
    private Item result;

    public void setResult(Item result) { this.result = result; }

    public Item getResult() { return result; }

    /**
     * True when no result object was set, so callers can check before reading the shipment.
     */
    public boolean isNull() { return result == null; }

    public static class Item{
        public String  express_name;
        public List<Logis>  express_info;
        public Goods  goods;
        public String  order_sn;
        public String  express_sn;
    }

    public static class Goods{
        public ArrayList<String> thumb;
        public int goods_num;
    }

    public static class Logis{
        public String time;
        public String message;
    }

}
