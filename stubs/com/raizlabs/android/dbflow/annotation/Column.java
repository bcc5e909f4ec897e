// Stand-in for DBFlow's @Column marker (the model's _Table adapter holds the mapping).
package com.raizlabs.android.dbflow.annotation;

public @interface Column {
}
