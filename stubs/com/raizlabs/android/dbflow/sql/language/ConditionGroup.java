// Stand-in for DBFlow's ConditionGroup: conditions joined by AND, as SQL with "?" and its arguments.
package com.raizlabs.android.dbflow.sql.language;

import java.util.ArrayList;
import java.util.List;

public class ConditionGroup {
    private final List<Operator> conditions = new ArrayList<>();

    public static ConditionGroup clause() {
        return new ConditionGroup();
    }

    public ConditionGroup and(Operator condition) {
        conditions.add(condition);
        return this;
    }

    public String getQuery() {
        StringBuilder sql = new StringBuilder();
        for (Operator condition : conditions) {
            // DBFlow writes each value into the SQL as an escaped literal. Here each becomes a "?"
            // that is bound from getArgs().
            sql.append(sql.length() == 0 ? "" : " AND ").append(condition.column).append("=?");
        }
        return sql.toString();
    }

    public String[] getArgs() {
        String[] args = new String[conditions.size()];
        for (int i = 0; i < args.length; i++) {
            args[i] = String.valueOf(conditions.get(i).value);
        }
        return args;
    }
}
