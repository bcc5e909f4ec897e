/*
 * Sends an edited shop description through XApiV2.requestData and, on success, passes the same
 * text to the view's editEdscSuccess.
 */
package com.valdebex.android.app.mall.user.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;

import com.valdebex.android.app.mall.user.UserDescEditActivity;
import com.valdebex.android.repository.net.Api;
import com.valdebex.android.repository.net.XApiV2;

public class PEditUserDesc extends XPresent<UserDescEditActivity> {
    public void updateUserDesc(final String desc) {
        XApiV2.requestData(Api.getYqService().updateShopdesc(desc), getV(), baseModel -> {
            getV().editEdscSuccess(desc);
        });
    }
}
