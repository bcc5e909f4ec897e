// Stand-in for DBFlow's @Unique marker (the model's _Table adapter holds the mapping).
package com.raizlabs.android.dbflow.annotation;

public @interface Unique {
}
