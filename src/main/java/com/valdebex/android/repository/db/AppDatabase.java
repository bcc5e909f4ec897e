/*
 * DBFlow database that tables join through @Table; VERSION marks the schema version.
 */
package com.valdebex.android.repository.db;

import com.raizlabs.android.dbflow.annotation.Database;

@Database(name = AppDatabase.NAME, version = AppDatabase.VERSION)
public class AppDatabase {

    public static final String NAME = "AppDatabase";
    public static final int VERSION = 1;
}
