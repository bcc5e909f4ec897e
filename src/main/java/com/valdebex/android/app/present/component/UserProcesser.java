/*
 * Merges a user-info response into the locally stored User, or into a new one if none is stored,
 * then saves and returns it. Most string fields overwrite the stored value only when non-empty, so
 * blank server values keep the old ones. type and level are always copied.
 */
package com.valdebex.android.app.present.component;

import android.text.TextUtils;

import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.model.UserInfoResults;

public class UserProcesser {


    public static User mapThenSave(UserInfoResults model) {
        UserInfoResults.Item result = model.getResult();
        // read() may return null, for example before any user was saved, so an empty User is built
        // instead.
        User resultUser = User.read();
        if (null == resultUser)
            resultUser = User.builder().build();
        if (!TextUtils.isEmpty(result.id))
            resultUser._id = result.id;
        if (!TextUtils.isEmpty(result.nickname))
            resultUser.nickName = result.nickname;
        // Copied without a check, so the response value always replaces the stored type.
        resultUser.type = result.type;
        if (!TextUtils.isEmpty(result.openid))
            resultUser.openid = result.openid;
        if (!TextUtils.isEmpty(result.avatar)) {
            resultUser.avatar = result.avatar;
        }
        resultUser.level = result.agentlevel;
        if (!TextUtils.isEmpty(result.credit2))
            resultUser.money = result.credit2;
        if (!TextUtils.isEmpty(result.credit1))
            resultUser.vMoney = result.credit1;
        if (!TextUtils.isEmpty(result.mobile))
            resultUser.mobile = result.mobile;
        if (!TextUtils.isEmpty(result.shopheadpic))
            resultUser.pHeaderPic = result.shopheadpic;
        if (!TextUtils.isEmpty(result.shopname))
            resultUser.pName = result.shopname;
        if (!TextUtils.isEmpty(result.userLevel))
            resultUser.userLevel = result.userLevel;
        // The agent flag overrides the value set above. For example, a userLevel of "3" on an
        // agent is stored as "1".
        if (result.isAgent())
            resultUser.userLevel = "1";
        resultUser.save();
        return resultUser;
    }


}
