/*
 * Contract for list screens: show one page of items, bounded by page and maxPage, plus loading
 * states.
 */
package com.valdebex.android.app.common;

import java.util.List;

import lombok.Builder;

public interface BaseListView<T> {

    void showPage(Page page, List<T> data);

    void loading();

    void complete();



    @Builder
    class Page {
        public final int page;
        public final int maxPage;
    }
}
