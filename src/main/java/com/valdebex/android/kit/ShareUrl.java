/*
 * Appends the stored user's openid as a shareid parameter, using & if the Url has ? and ?
 * otherwise; null user or Url leaves it unchanged.
 */
package com.valdebex.android.kit;

import com.valdebex.android.kit.nanoModel.User;

public class ShareUrl {
    public static String getUrl(String url) {
        User user = User.read();
        if (user != null && url!=null) {
            String openid = user.openid;
            if (url.contains("?")) {
                url = url + "&shareid="+openid;
            }else {
                url = url + "?shareid="+openid;
            }
        }
        return url;
    }
}
