// Stand-in for DBFlow's @PrimaryKey marker (the model's _Table adapter holds the mapping).
package com.raizlabs.android.dbflow.annotation;

public @interface PrimaryKey {
    boolean autoincrement() default false;
}
