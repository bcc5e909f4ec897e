package com.valdebex.android.repository.net;

import java.util.HashMap;
import java.util.Map;

/**
 * Collects query parameters for @QueryMap calls: init() starts a fresh set, getParams() hands out
 * a copy.
 */
public class ParamsKit {
    private static final ParamsKit instance = new ParamsKit();
    private final Map<String, Object> params = new HashMap<>();

    public static ParamsKit getInstance() {
        return instance;
    }

    public ParamsKit init() {
        params.clear();
        return this;
    }

    public ParamsKit putParams(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public Map<String, Object> getParams() {
        return new HashMap<>(params);
    }
}
