package com.valdebex.android.repository.model;

import lombok.Getter;
import lombok.Setter;

/**
 * Lowest version code that may still run; older installs must update.
 */
@Getter
@Setter
public class AppStrongVersionResults extends BaseModel {

    private Version result;

    @Override
    public boolean isNull() {
        return result == null;
    }

    public static class Version {
        public int versionCode;
    }
}
