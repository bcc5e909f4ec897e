// Stand-in for DBFlow's From/Where: runs the statement on the model's table in Android's SQLite,
// values bound as parameters.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;

import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

import java.util.ArrayList;
import java.util.List;

public class From<T> {
    private final String verb;
    private final Class<T> table;
    private ConditionGroup where = ConditionGroup.clause();

    From(String verb, Class<T> table) {
        this.verb = verb;
        this.table = table;
    }

    /**
     * Replaces any earlier conditions rather than adding to them, and returns this From. DBFlow's
     * where returns a separate Where object.
     */
    public From<T> where(ConditionGroup conditions) {
        where = conditions;
        return this;
    }

    private String getQuery(String verb) {
        String sql = verb + " FROM " + FlowManager.getModelAdapter(table).getTableName();
        String conditions = where.getQuery();
        return conditions.isEmpty() ? sql : sql + " WHERE " + conditions;
    }

    private DatabaseWrapper getDatabase() {
        return FlowManager.getDatabaseForTable(table).getWritableDatabase();
    }

    public List<T> queryList() {
        ModelAdapter<T> adapter = FlowManager.getModelAdapter(table);
        List<T> list = new ArrayList<>();
        Cursor cursor = getDatabase().rawQuery(getQuery(verb), where.getArgs());
        try {
            while (cursor.moveToNext()) {
                T model = adapter.newInstance();
                adapter.loadFromCursor(cursor, model);
                list.add(model);
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    public void execute() {
        getDatabase().execSQL(getQuery(verb), where.getArgs());
    }

    public boolean hasData(DatabaseWrapper wrapper) {
        Cursor cursor = wrapper.rawQuery(getQuery("SELECT COUNT(*)"), where.getArgs());
        try {
            return cursor.moveToFirst() && cursor.getLong(0) > 0;
        } finally {
            cursor.close();
        }
    }
}
