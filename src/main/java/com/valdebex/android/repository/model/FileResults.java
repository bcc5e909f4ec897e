/*
 * Holds a file response that maps keys to Item entries with a status, url and path; isNull is true
 * for a null or empty map.
 */
package com.valdebex.android.repository.model;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Setter
@Getter
public class FileResults extends BaseModel {

    private Map<String, Item> result;

    public static class Item {
        public int status;
        public String url;
        public String path;
    }

    @Override
    public boolean isNull() {
        return result == null || result.isEmpty();
    }
}
