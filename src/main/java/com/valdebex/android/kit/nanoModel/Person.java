/*
 * Persists a single Person as JSON in the disk cache under one fixed key. As a result, save, read,
 * clear and isReal all act on the same stored record.
 */
package com.valdebex.android.kit.nanoModel;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.valdebex.android.App;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.gson.Gson;

public class Person {
    private static final String KEY = "person";
    public String name;
    public String id;
    /**
     * 是否认证
     */
    public boolean isidentified;

    /**
     * Empty when either name or id is empty, even if the other is set.
     */
    public boolean isEmpty() {
        return EmptyUtils.isEmpty(name) || EmptyUtils.isEmpty(id);
    }

    /**
     * Overwrites any person saved earlier, since the key never changes.
     */
    public void save() {

        Gson gson = new Gson();
        DiskCache diskCache = DiskCache.getInstance(App.getContext());
        diskCache.put(KEY, gson.toJson(this));
    }


    public static void clear() {
        DiskCache instance = DiskCache.getInstance(App.getContext());
        instance.remove(KEY);

    }

    /**
     * Returns false both when nothing is saved and when the saved person is not identified.
     */
    public static boolean isReal() {

        Person person = read();
        if (person != null) {
            return person.isidentified;
        }
        return false;
    }


    /**
     * Returns null when the cached string is missing or empty. Otherwise Gson rebuilds the object,
     * and fields absent from the JSON keep their defaults, such as false for isidentified.
     */
    public static Person read() {
        DiskCache instance = DiskCache.getInstance(App.getContext());
        String result = instance.get(KEY);
        if (EmptyUtils.isEmpty(result)) {
            return null;
        }

        Gson gson = new Gson();
        return gson.fromJson(result, Person.class);
    }

}
