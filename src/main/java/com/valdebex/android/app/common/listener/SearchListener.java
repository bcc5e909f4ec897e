/*
 * Single callback that receives the search text as a plain string.
 */
package com.valdebex.android.app.common.listener;

public interface SearchListener {
    void search(String searchText);
}
