/*
 * Keeps the signed-in user's profile and login token in SharedPref and caches the profile in one
 * static instance. save writes the instance as JSON under KEY and makes it the cache. read returns
 * the cache or, on first use, parses that JSON, so static helpers such as isNew, isShoper and
 * getOpenid all go through read. login stores only the token, which getTokenCookie turns into a
 * cookie string. out clears the cache, both stored entries, Person data and cookies.
 */
package com.valdebex.android.kit.nanoModel;

import cn.droidlover.xdroidmvp.cache.SharedPref;
import cn.droidlover.xdroidmvp.event.BusProvider;

import com.valdebex.android.App;
import com.valdebex.android.event.NewUserEvent;
import com.valdebex.android.kit.cookie.CookieStore;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.gson.Gson;

import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Builder;

@Builder
@AllArgsConstructor(access = AccessLevel.PACKAGE)
public class User {
    private static final String TOKEN = "TOKEN";
    private static final String KEY = "user240";

    /**
     * These are the userType values; only FS is 0, so the other three all count as agents in
     * isAgent.
     */
    public static final int  FS = 0,
            NORMAL_SHOPER = 1,GOLD_SHOPER = 2,TMP_SHOPER = 3;
    private static User user;
    public String _id, openid;

    public int  userType;

    public String nickName,money,vMoney,avatar,pHeaderPic, pName,mobile,paypwdstatus;

    public boolean isNew;

    /**
     * Changes only the cached object and does not write it back. NewUserEvent is posted only when
     * the flag really flips. With no stored user, nothing happens.
     */
    public static void changeNew(boolean isNew) {
        User user = read();
        if (user == null) return;
        if (user.isNew == !isNew) {
            user.isNew = isNew;
            BusProvider.getBus().post(new NewUserEvent(isNew));
        }
    }

    public static boolean isAgent(int agentLevel) {
        return agentLevel != 0;
    }

    /**
     * With no stored user this reports true.
     */
    public static boolean isNew() {
        User user = read();
        return user == null || user.isNew;
    }

    public boolean isAgent() {
        return isAgent(userType);
    }

    public boolean isTmpAgent() {
        return userType == TMP_SHOPER;
    }

    /**
     * Only the exact string "1" counts; null or any other value means no pay password.
     */
    public boolean hasPayPass() {
        return "1".equals(paypwdstatus);
    }

    public boolean isVip() {
        return userType == GOLD_SHOPER;
    }


    public static void login(String token){
        SharedPref sharedPref=SharedPref.getInstance(App.getContext());
        sharedPref.putString(TOKEN,token);
    }

    public static void out() {
        user = null;
        SharedPref sharedPref=SharedPref.getInstance(App.getContext());
        sharedPref.remove(TOKEN);
        sharedPref.remove(KEY);
        Person.clear();
        CookieStore.clearCookie();

    }



    public void save(){
        user = this;
        Gson gson = new Gson();
        SharedPref sharedPref=SharedPref.getInstance(App.getContext());
        sharedPref.putString(KEY, gson.toJson(this));
    }

    /**
     * 拼接登录cookie
     *
     * @return loginToken cookie，未登录时为 null
     */
    public static String getTokenCookie() {
        // For a stored token abc this yields loginToken=abc.
        String token = SharedPref.getInstance(App.getContext()).getString(TOKEN, null);
        if (token != null) return "loginToken=" + token;
        return null;
    }

    public static boolean isShoper() {
        User user = read();
        return user != null && user.isAgent();
    }

    public static User read() {
        if (user != null) return user;
        String result = SharedPref.getInstance(App.getContext()).getString(KEY, null);
        // A missing or empty entry returns null and leaves the cache unset, so a later read looks
        // in SharedPref again.
        if (EmptyUtils.isEmpty(result)) return null;
        Gson gson = new Gson();
        user = gson.fromJson(result, User.class);
        return user;
    }

    public static String getOpenid() {
        User user = read();
        if (user != null) return user.openid;
        return null;
    }

    public static String getSureOrderMsg() {
        isShoper();
        return "确认收货后，订单状态将变为已完成，" +
                "如有售后问题请联系在线客服或拨打客服热线400-0000000";
    }

}
