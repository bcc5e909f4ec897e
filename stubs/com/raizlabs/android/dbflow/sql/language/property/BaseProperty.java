// Stand-in for DBFlow's BaseProperty: a named column.
package com.raizlabs.android.dbflow.sql.language.property;

public abstract class BaseProperty implements IProperty {
    final String columnName;

    BaseProperty(String columnName) {
        this.columnName = columnName;
    }
}
