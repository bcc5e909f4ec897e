// Stand-in for DBFlow's Operator: "column = value", the value bound as a parameter.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.sql.QueryBuilder;

public class Operator {
    final String column;
    final Object value;

    public Operator(String column, Object value) {
        this.column = QueryBuilder.quoteIfNeeded(column);
        this.value = value;
    }
}
