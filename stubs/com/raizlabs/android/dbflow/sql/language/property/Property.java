// Stand-in for DBFlow's Property: a typed column that builds conditions on its value.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

public class Property<T> extends BaseProperty {
    public Property(Class<?> table, String columnName) {
        super(columnName);
    }

    public Operator eq(T value) {
        return new Operator(columnName, value);
    }
}
