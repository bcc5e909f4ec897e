// Stand-in for DBFlow's FlowManager: finds each model's generated <Model>_Table adapter by name
// (no annotation processor runs) and opens the database its @Table names.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.annotation.Database;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.ModelAdapter;

public class FlowManager {
    private static DatabaseHolder holder = new DatabaseHolder();
    private static FlowConfig config;

    public static synchronized void init(FlowConfig flowConfig) {
        config = flowConfig;
        holder = new DatabaseHolder();
    }

    public static synchronized DatabaseDefinition getDatabaseForTable(Class<?> table) {
        // A class without @Table throws a NullPointerException here. DBFlow reports such an
        // unregistered model as an InvalidDBConfiguration error.
        Class<?> database = table.getAnnotation(Table.class).database();
        DatabaseDefinition definition = holder.databases.get(database);
        if (definition == null) {
            // If init() has not run, config is null and this throws a NullPointerException. DBFlow
            // throws an IllegalStateException that asks for init().
            definition = new DatabaseDefinition(config.context, database.getAnnotation(Database.class));
            holder.databases.put(database, definition);
        }
        return definition;
    }

    @SuppressWarnings("unchecked")
    public static synchronized <T> ModelAdapter<T> getModelAdapter(Class<T> table) {
        ModelAdapter<T> adapter = (ModelAdapter<T>) holder.adapters.get(table);
        if (adapter == null) {
            DatabaseDefinition definition = getDatabaseForTable(table);
            try {
                adapter = (ModelAdapter<T>) Class.forName(table.getName() + "_Table")
                        .getConstructor(DatabaseHolder.class, DatabaseDefinition.class)
                        .newInstance(holder, definition);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No table adapter for " + table, e);
            }
            definition.getWritableDatabase().execSQL(adapter.getCreationQuery(), new Object[0]);
            holder.adapters.put(table, adapter);
        }
        return adapter;
    }
}
