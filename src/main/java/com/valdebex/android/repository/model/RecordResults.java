/*
 * Holds a paged record-list response: result pairs a pagination block with items. Each item
 * describes one entry by card number, bank, holder, amount, time and integer status.
 */
package com.valdebex.android.repository.model;

import java.util.List;

public class RecordResults extends BaseModel {
    private Result result;

    public void setResult(Result result){ this.result = result; }

    public Result getResult(){ return result; }

    public boolean isNull() { return result == null; }

    public static class Result{
        public Pagination pagination;
        public List<Item> data;
    }

    public static class Item{
        public String cardno;
        public String icon;
        public String mobile;
        public String id;
        public String money;
        public String bank;
        public String realname;
        public String createtime;
        public String bankdetail;
        public int status;
    }

    /**
     * Paging counters come as ints: page size, current page number, total pages and total rows.
     */
    public static class Pagination{
        public int pageSize;
        public int currentPageNo;
        public int totalPages;
        public int totalRows;
    }
}
