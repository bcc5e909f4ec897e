/*
 * Holds paging counters that are set from outside and derives a page count from total, using a
 * fixed page size of 10.
 */
package com.valdebex.android.kit.nanoModel;

public class Page {

    public static final int DEFAULT_PAGE_SIZE = 10;

    public static final int DEFAULT_FIRST_PAGE = 1;

    private int pagenum = 0;
    private int pagecount = 0;
    public int total = 0;


    public void setPagecount(int pagecount) {
        this.pagecount = pagecount;
    }

    public void setPagenum(int pagenum) {
        this.pagenum = pagenum;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getPagenum() {
        return pagenum;
    }

    public int getPagecount() {
        return pagecount;
    }

    public int getTotal() {
        return total;
    }

    /**
     * Ceiling of total / 10, with a minimum of one page: total 0 gives 1, 20 gives 2 and 21 gives
     * 3.
     */
    public int getTotalPage() {
        if (total == 0) return 1;
        if (total % DEFAULT_PAGE_SIZE == 0) {
            return total / DEFAULT_PAGE_SIZE;
        } else {
            return (total / DEFAULT_PAGE_SIZE) + 1;
        }
    }
}
