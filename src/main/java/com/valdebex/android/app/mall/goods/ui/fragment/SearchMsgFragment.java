/*
 * Shows two 4-column grids of search words: hot words taken once in initData from the cached
 * DictionaryResults, and history words re-read from the HistoryWord SQLite table on every
 * onResume. Tapping a word in either grid goes through search(), which first stores the word as a
 * history row, then reloads the history grid, and then passes the keyword to the host
 * SearchListener if there is one. The delete button hides the history section, removes every
 * HistoryWord row and empties the history adapter. Both grids share the same WordsAdapter item
 * layout and click callback shape.
 */
package com.valdebex.android.app.mall.goods.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import cn.droidlover.xdroidmvp.base.XViewHolder;
import cn.droidlover.xdroidmvp.mvp.XFragment;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xrecyclerview.RecyclerItemCallback;

import com.valdebex.android.R;
import com.valdebex.android.app.common.listener.SearchListener;
import com.valdebex.android.app.mall.goods.adapter.WordsAdapter;
import com.valdebex.android.databinding.AdapterWordsBinding;
import com.valdebex.android.databinding.FragmentSearchMsgBinding;
import com.valdebex.android.kit.EventStatisticsKit;
import com.valdebex.android.repository.db.HistoryWord;
import com.valdebex.android.repository.model.DictionaryResults;
import com.valdebex.android.widget.recyclerView.ItemOffsetDecoration;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.common.collect.Lists;
import com.raizlabs.android.dbflow.sql.language.SQLite;

import java.util.ArrayList;
import java.util.List;

public class SearchMsgFragment extends XFragment<XPresent, FragmentSearchMsgBinding> {
    public static final String TAG = SearchMsgFragment.class.getSimpleName();
    private WordsAdapter adapter;
    private WordsAdapter hotAdapter;
    /**
     * Only set when the attaching Context implements SearchListener; otherwise it stays null and a
     * tap only records history.
     */
    private SearchListener searchListener;
    private List<String> hots;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof SearchListener) {
            searchListener = (SearchListener) context;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reading on each resume picks up HistoryWord rows added while the fragment was not
        // visible, for example through the public static saveHistory.
        initHistory(initWords());
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        DictionaryResults dic = DictionaryResults.read();
        // When read() returns null or the hot list is empty, initHot is not called, so the hot
        // grid gets no adapter at all.
        if (dic!= null){
            hots = dic.getHots();
            if (EmptyUtils.isNotEmpty(hots)){
                initHot(hots);
            }
        }
        // The order is: hide the section, delete all rows, then clear the adapter, so the screen
        // matches the empty table.
        mViewBinding.delete.setOnClickListener(v -> {
            hideHistory();
            SQLite.delete().from(HistoryWord.class).execute();
            adapter.clearData();
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_search_msg;
    }

    @Override
    public XPresent newP() {
        return null;
    }

    private void initHot(List<String> words) {
        // Only the title is hidden here; the hotWord grid keeps its current visibility.
        if (EmptyUtils.isEmpty(words)) {
            mViewBinding.hotTitle.setVisibility(View.GONE);
            return;
        }
        mViewBinding.hotTitle.setVisibility(View.VISIBLE);
        // The adapter and its click callback are built once; later calls only swap the data. A
        // hot-word tap also logs event "9000" with the tapped word.
        if (hotAdapter == null) {

            hotAdapter = new WordsAdapter(context);
            hotAdapter.setRecItemClick(new RecyclerItemCallback<String, XViewHolder<AdapterWordsBinding>>() {
                @Override
                public void onItemClick(int position, String model, int tag, XViewHolder<AdapterWordsBinding> holder) {
                    EventStatisticsKit.onEvent(context, "9000", model);
                    search(model);
                }
            });
        }
        hotAdapter.setData(words);
        ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(context, R.dimen.item_offset);
        // Pull-to-refresh is turned off, and the layout is a GridLayoutManager with four words per
        // row.
        mViewBinding.hotWord.setRefreshEnabled(false);
        mViewBinding.hotWord.setPage(1, 1);
        mViewBinding.hotWord.setLayoutManager(new GridLayoutManager(context, 4));
        mViewBinding.hotWord.addItemDecoration(itemDecoration);
        mViewBinding.hotWord.setAdapter(hotAdapter);
    }

    /**
     * 初始化数据
     */
    private List<String> initWords() {
        try {
            // Guava's Lists.transform returns a lazy view, so getWrods runs on each element as it
            // is read. Any exception from the query gives an empty list instead, so initHistory
            // never receives null.
            List<String> words = Lists.transform(SQLite.select().from(HistoryWord.class).queryList(),
                    input -> input.getWrods());
            return words;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    /**
     * 初始化 历史数据
     */
    private void initHistory(List<String> words) {
        // An empty list hides the title, both divider lines and the grid; any other size shows all
        // four.
        if (words.size() == 0) {
            //隐藏 历史 搜索
            hideHistory();
        } else {
            //展示 历史 搜索
            showHistory();
        }
        // The recycler setup happens only on the first call, so repeated onResume calls do not
        // stack decorations on historyWord.
        if (adapter == null) {
            adapter = new WordsAdapter(context);
            adapter.setRecItemClick(new RecyclerItemCallback<String, XViewHolder<AdapterWordsBinding>>() {
                @Override
                public void onItemClick(int position, String model, int tag, XViewHolder<AdapterWordsBinding> holder) {
                    //历史搜索
                    search(model);
                }
            });
            ItemOffsetDecoration itemDecoration = new ItemOffsetDecoration(context, R.dimen.item_offset);
            mViewBinding.historyWord.setRefreshEnabled(false);
            mViewBinding.historyWord.setPage(1, 1);
            mViewBinding.historyWord.setLayoutManager(new GridLayoutManager(context, 4));
            mViewBinding.historyWord.addItemDecoration(itemDecoration);
            mViewBinding.historyWord.setAdapter(adapter);
        }
        // This line runs even for an empty list, so an adapter that already exists is cleared when
        // the table is empty.
        adapter.setData(words);
    }

    /**
     * 隐藏历史搜索
     */
    private void hideHistory() {
        mViewBinding.historyTitle.setVisibility(View.GONE);
        mViewBinding.historyLine.setVisibility(View.GONE);
        mViewBinding.historyLine1.setVisibility(View.GONE);
        mViewBinding.historyWord.setVisibility(View.GONE);
    }

    /**
     * 展示历史搜素
     */
    public void showHistory() {
        mViewBinding.historyTitle.setVisibility(View.VISIBLE);
        mViewBinding.historyLine.setVisibility(View.VISIBLE);
        mViewBinding.historyLine1.setVisibility(View.VISIBLE);
        mViewBinding.historyWord.setVisibility(View.VISIBLE);
    }

    /**
     * 记录 历史 数据
     * 搜索结果
     */
    private void search(String keyword) {
        // The word is saved before the reload so that the tapped word already appears in the
        // refreshed history grid. The adapter null check skips the reload until initHistory has
        // built the grid.
        saveHistory(keyword);
        if (adapter != null) {
            initHistory(initWords());
        }
        if (searchListener != null) {
            searchListener.search(keyword);
        }
    }


    /**
     * 保存历史 数据
     */
    public static void saveHistory(String keyword) {
        // Each call builds a new HistoryWord and saves it. Any exception is swallowed, so a failed
        // save never stops the search that follows.
        try {
            HistoryWord word = new HistoryWord();
            word.setWrods(keyword);
            word.save();
        } catch (Exception e) {
        }
    }

}
