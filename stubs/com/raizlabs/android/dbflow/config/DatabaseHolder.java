// Stand-in for DBFlow's DatabaseHolder: the opened databases and table adapters.
package com.raizlabs.android.dbflow.config;

import com.raizlabs.android.dbflow.structure.ModelAdapter;

import java.util.HashMap;
import java.util.Map;

public class DatabaseHolder {
    final Map<Class<?>, DatabaseDefinition> databases = new HashMap<>();
    final Map<Class<?>, ModelAdapter<?>> adapters = new HashMap<>();
}
