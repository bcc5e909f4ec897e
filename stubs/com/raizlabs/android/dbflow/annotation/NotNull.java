// Stand-in for DBFlow's @NotNull marker (the model's _Table adapter holds the mapping).
package com.raizlabs.android.dbflow.annotation;

public @interface NotNull {
}
