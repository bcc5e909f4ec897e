/*
 * Models the join-group order confirmation reply. result pairs the Goods being bought with a Spell
 * block whose profit, people and pretuantime values map to the texts noted beside those fields.
 */
package com.valdebex.android.repository.model;

/**
 * 参团确认下单
 */
public class GroupConfirmResults extends BaseModel {


    public Item result;

    public static class Item {
        public Goods goods;
        public Spell spell;
    }

    public static class Goods {
        public String thumb;
        public String title;
        public String price;
        public String sendtime;
    }

    public static class Spell {
        public String profit; // → 开团后售出，当前可赚
        public int people; // → 还需xx人，拼团成功
        public int pretuantime; // → 并享X月X日 发货（原下单模式下的发货时间
    }


}
