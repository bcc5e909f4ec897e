/*
 * DBFlow table in AppDatabase holding one history text per row, keyed by an auto-incremented id.
 */
package com.valdebex.android.repository.db;

import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.NotNull;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.annotation.Unique;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = AppDatabase.class)
public class HistoryWord extends BaseModel {
    @PrimaryKey(autoincrement = true)
    long id;
    /**
     * Unique and not null: a row with null text, or with text already stored, breaks the table
     * constraints.
     */
    @Column
    @Unique
    @NotNull
    private String wrods;

    public String getWrods() {
        return wrods;
    }

    public void setWrods(String wrods) {
        this.wrods = wrods;
    }
}
