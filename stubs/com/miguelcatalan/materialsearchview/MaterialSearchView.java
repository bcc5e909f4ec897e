// Stand-in for MaterialSearchView: a search bar (up button, query field, clear button) that
// opens and closes and reports query changes and submits.
package com.miguelcatalan.materialsearchview;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.valdebex.android.R;

/**
 * Offers no voice button, suggestion list or back-key handling, which MaterialSearchView has; only
 * the members here exist.
 */
public class MaterialSearchView extends FrameLayout {
    public interface OnQueryTextListener {
        boolean onQueryTextSubmit(String query);

        boolean onQueryTextChange(String newText);
    }

    public interface SearchViewListener {
        void onSearchViewShown();

        void onSearchViewClosed();
    }

    private final LinearLayout searchLayout;
    private final EditText searchTextView;
    private final ImageButton clearButton;
    private OnQueryTextListener queryTextListener;
    private SearchViewListener searchViewListener;
    private boolean searchOpen;

    public MaterialSearchView(Context context) {
        this(context, null);
    }

    public MaterialSearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int size = (int) (48 * getResources().getDisplayMetrics().density);
        searchLayout = new LinearLayout(context);
        searchLayout.setGravity(Gravity.CENTER_VERTICAL);
        searchLayout.setBackgroundColor(Color.WHITE);
        searchLayout.setVisibility(GONE);

        ImageButton upButton = new ImageButton(context);
        upButton.setId(R.id.action_up_btn);
        upButton.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_ab_back_material);
        upButton.setBackgroundColor(Color.TRANSPARENT);
        upButton.setOnClickListener(v -> closeSearch());
        searchLayout.addView(upButton, new LinearLayout.LayoutParams(size, size));

        searchTextView = new EditText(context);
        searchTextView.setId(R.id.searchTextView);
        searchTextView.setSingleLine();
        searchTextView.setBackgroundColor(Color.TRANSPARENT);
        searchTextView.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        searchTextView.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_NULL
                    || event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                onSubmitQuery();
                return true;
            }
            return false;
        });
        searchTextView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                clearButton.setVisibility(s.length() > 0 ? VISIBLE : GONE);
                if (queryTextListener != null) queryTextListener.onQueryTextChange(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        searchLayout.addView(searchTextView, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));

        clearButton = new ImageButton(context);
        clearButton.setImageResource(android.support.v7.appcompat.R.drawable.abc_ic_clear_material);
        clearButton.setBackgroundColor(Color.TRANSPARENT);
        clearButton.setVisibility(GONE);
        clearButton.setOnClickListener(v -> searchTextView.setText(null));
        searchLayout.addView(clearButton, new LinearLayout.LayoutParams(size, size));

        addView(searchLayout, new LayoutParams(LayoutParams.MATCH_PARENT, size));
    }

    public void setHint(CharSequence hint) {
        searchTextView.setHint(hint);
    }

    public void setOnQueryTextListener(OnQueryTextListener listener) {
        queryTextListener = listener;
    }

    public void setOnSearchViewListener(SearchViewListener listener) {
        searchViewListener = listener;
    }

    /** Opens the search when the menu item is tapped. */
    public void setMenuItem(MenuItem menuItem) {
        menuItem.setOnMenuItemClickListener(item -> {
            showSearch();
            return true;
        });
    }

    /**
     * Shows the bar at once. MaterialSearchView's showSearch() animates it in by default.
     */
    public void showSearch() {
        if (searchOpen) return;
        searchOpen = true;
        searchTextView.setText(null);
        searchLayout.setVisibility(VISIBLE);
        searchTextView.requestFocus();
        imm().showSoftInput(searchTextView, 0);
        if (searchViewListener != null) searchViewListener.onSearchViewShown();
    }

    public void closeSearch() {
        if (!searchOpen) return;
        searchOpen = false;
        searchTextView.setText(null);
        imm().hideSoftInputFromWindow(searchTextView.getWindowToken(), 0);
        searchTextView.clearFocus();
        searchLayout.setVisibility(GONE);
        if (searchViewListener != null) searchViewListener.onSearchViewClosed();
    }

    private void onSubmitQuery() {
        CharSequence query = searchTextView.getText();
        if (TextUtils.getTrimmedLength(query) == 0) return;
        if (queryTextListener == null || !queryTextListener.onQueryTextSubmit(query.toString())) {
            closeSearch();
        }
    }

    private InputMethodManager imm() {
        return (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
