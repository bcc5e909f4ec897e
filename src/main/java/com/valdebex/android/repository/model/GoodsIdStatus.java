/*
 * Pairs a goods id with its shelf status value.
 */
package com.valdebex.android.repository.model;

public class GoodsIdStatus {
    public String id;
    public int status; // 0 下架， 1 上架
}
