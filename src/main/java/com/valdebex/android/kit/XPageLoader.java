/*
 * Wraps an XRecyclerView and its RecyclerAdapter into a paged list. The nested builder collects
 * the view, adapter, page listener and divider and footer options, build() hands them to the
 * constructor, and init() applies them to the view. Load-more events from the view are forwarded
 * to the NextListener with the requested page number. The caller answers with showData, which
 * replaces the adapter's items on page 1 and appends them on later pages, then tells the view the
 * current page and where the last page is. init should run before the first showData, because the
 * adapter is attached and the load-more listener set only there.
 */
package com.valdebex.android.kit;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;

import cn.droidlover.xrecyclerview.RecyclerAdapter;
import cn.droidlover.xrecyclerview.XRecyclerView;

import com.valdebex.android.R;
import com.valdebex.android.widget.list.MoreLoadFooter;

import java.util.List;

/**
 * 列表加载简单封装
 */
public class XPageLoader {
        private Context context;
        private XRecyclerView xRecyclerView;
        private RecyclerAdapter adapter;
        private NextListener next;
        private int dividerHeight;
        private boolean divider;
        private boolean userMore;

        /**
         * Package-private, so outside this package instances come from builder(); any option not
         * set on the builder arrives here as null, 0 or false.
         */
        XPageLoader(Context context, XRecyclerView xRecyclerView, RecyclerAdapter adapter, NextListener next, int dividerHeight, boolean divider, boolean userMore) {
                this.context = context;
                this.xRecyclerView = xRecyclerView;
                this.adapter = adapter;
                this.next = next;
                this.dividerHeight = dividerHeight;
                this.divider = divider;
                this.userMore = userMore;
        }

        public static XPageLoaderBuilder builder() {
                return new XPageLoaderBuilder();
        }

        /**
         * Single-column shortcut: the same as init(1), which gives a vertical list.
         */
        public void init() {
                init(1);
        }

        /**
         * Any spanCount other than 1 gives a grid with that many columns; e.g. init(2) lays items
         * out two per row.
         */
        public void init(int spanCount) {
                xRecyclerView.setItemAnimator(new DefaultItemAnimator());
                if (spanCount == 1)
                        xRecyclerView.verticalLayoutManager(context);
                else
                        xRecyclerView.gridLayoutManager(context, spanCount);
                xRecyclerView.setAdapter(adapter);
                // A dividerHeight of 0, the builder default, falls back to R.dimen.divider_height;
                // any other value is passed in that same argument in its place.
                if (divider)
                        xRecyclerView.horizontalDivider(R.color.color_background, dividerHeight == 0 ? R.dimen.divider_height : dividerHeight);
                else
                        xRecyclerView.noDivider();
                // Pull-to-refresh is turned off, so the empty onRefresh below has no effect and
                // paging happens only through load-more.
                xRecyclerView.setRefreshEnabled(false);
                xRecyclerView.setOnRefreshAndLoadMoreListener(new XRecyclerView.OnRefreshAndLoadMoreListener() {
                        @Override
                        public void onRefresh() {
                        }

                        @Override
                        public void onLoadMore(int page) {
                                // Without a NextListener, reaching the end of the list triggers
                                // nothing.
                                if (next != null)
                                        next.next(page);
                        }
                });
                // The MoreLoadFooter is installed only when userMore was set; otherwise no footer
                // is set here.
                if (userMore)
                        xRecyclerView.loadMoreFooterView(new MoreLoadFooter(context));
        }

        /**
         * Page 1 or lower replaces the list and higher pages append; a page size of 10 decides the
         * end, e.g. page 3 with 7 items calls setPage(3, 3) so no page 4 is requested, while 10
         * items call setPage(3, Integer.MAX_VALUE) and paging continues.
         */
        public void showData(int page, List datas) {
                if (page > 1)
                        adapter.addData(datas);
                else
                        adapter.setData(datas);
                // 少于一页（10条）时视为最后一页
                xRecyclerView.setPage(page, datas.size() < 10 ? page : Integer.MAX_VALUE);
        }

        /**
         * Used when the server reports a page count: totalPage marks the end instead of the size
         * test, e.g. page 2 with totalPage 5 leaves three more pages to load.
         */
        public void showData(int page, int totalPage, List datas) {
                if (page > 1)
                        adapter.addData(datas);
                else
                        adapter.setData(datas);
                xRecyclerView.setPage(page, totalPage);
        }

        /**
         * Fluent builder; each setter stores one value and returns the same builder, and build()
         * may be called without setting anything.
         */
        public static class XPageLoaderBuilder {
                private Context context;
                private XRecyclerView xRecyclerView;
                private RecyclerAdapter adapter;
                private NextListener next;
                private int dividerHeight;
                private boolean divider;
                private boolean userMore;

                XPageLoaderBuilder() {
                }

                public XPageLoaderBuilder adapter(RecyclerAdapter adapter) {
                        this.adapter = adapter;
                        return this;
                }

                public XPageLoader build() {
                        return new XPageLoader(context, xRecyclerView, adapter, next, dividerHeight, divider, userMore);
                }

                public XPageLoaderBuilder context(Context context) {
                        this.context = context;
                        return this;
                }

                public XPageLoaderBuilder divider(boolean divider) {
                        this.divider = divider;
                        return this;
                }

                public XPageLoaderBuilder dividerHeight(int dividerHeight) {
                        this.dividerHeight = dividerHeight;
                        return this;
                }

                public XPageLoaderBuilder next(NextListener next) {
                        this.next = next;
                        return this;
                }

                @Override
                public String toString() {
                        return "XPageLoader.XPageLoaderBuilder(context=" + context + ", xRecyclerView=" + xRecyclerView
                                + ", adapter=" + adapter + ", next=" + next + ", dividerHeight=" + dividerHeight + ", divider="
                                + divider + ", userMore=" + userMore + ")";
                }

                public XPageLoaderBuilder userMore(boolean userMore) {
                        this.userMore = userMore;
                        return this;
                }

                public XPageLoaderBuilder xRecyclerView(XRecyclerView xRecyclerView) {
                        this.xRecyclerView = xRecyclerView;
                        return this;
                }
        }

        /**
         * Receives the page number the view asks for next; the implementation should fetch that
         * page and pass it to showData with the same number, so that the add-or-replace choice and
         * the end check line up.
         */
        public interface NextListener {
                void next(int nextPageId);
        }
}
