/*
 * Merges a user-info response into the locally stored User, starting from an empty one when none
 * is stored, then saves it and returns the same object.
 */
package com.valdebex.android.app.mall.user.present.component;

import android.text.TextUtils;

import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.UserInfoResults;

public class UserProcesser {
    public static User mapThenSave(UserInfoResults results ) {
        UserInfoResults.Item item = results.getResult();
        // Starting from the stored user keeps the old value of every string field the response
        // leaves empty.
        User user = User.read();
        if (user == null)
            user = User.builder().build();
        // Null or empty strings are skipped, so a blank field in the response never erases a
        // stored value.
        if (!TextUtils.isEmpty(item.id))
            user._id = item.id;
        if (!TextUtils.isEmpty(item.nickname))
            user.nickName = item.nickname;
        // membertype and isnew are copied unconditionally, unlike the string fields, so they
        // always follow the latest response.
        user.userType = item.membertype;
        if (!TextUtils.isEmpty(item.openid))
            user.openid = item.openid;
        if (!TextUtils.isEmpty(item.avatar))
            user.avatar = item.avatar;
        if (!TextUtils.isEmpty(item.credit2))
            user.money = item.credit2;
        if (!TextUtils.isEmpty(item.credit1))
            user.vMoney = item.credit1;
        if (!TextUtils.isEmpty(item.mobile))
            user.mobile = item.mobile;
        if (!TextUtils.isEmpty(item.shopheadpic))
            user.pHeaderPic = item.shopheadpic;
        if (!TextUtils.isEmpty(item.shopname))
            user.pName = item.shopname;
        if (!TextUtils.isEmpty(item.paypwdstatus))
            user.paypwdstatus = item.paypwdstatus;
        // Any isnew other than 1, e.g. 0 or 2, stores false.
        user.isNew = item.isnew == 1;
        user.save();
        return user;
    }

}
