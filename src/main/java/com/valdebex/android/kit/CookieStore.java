/*
 * Persists OkHttp cookies per host in a disk cache, and copies the stored cookies of one API host
 * into the WebView cookie manager. On each response, saveFromResponse merges the new cookies with
 * those loadForRequest would send, then stores the result under the URL's host or removes the
 * entry when nothing is left. loadForRequest reads that entry as a JSON list, drops expired
 * cookies and, when none remain, falls back to a token cookie string from User. The static
 * diskCache is the only shared state, used by both the CookieJar methods and the static helpers.
 */
package com.valdebex.android.kit;

import android.os.Build;
import android.support.annotation.VisibleForTesting;
import android.webkit.CookieManager;

import cn.droidlover.xdroidmvp.cache.DiskCache;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import com.valdebex.android.App;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import lombok.Builder;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
    /**
     * Created when the class loads, so App's context must already be available by then.
     */
    static DiskCache diskCache = DiskCache.getInstance(App.getContext());

    @Override
    public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Because the local side comes from loadForRequest, expired cookies are left out and the
        // token fallback may be merged in and stored.
        List<Cookie> finalCookie = mergeCookie(cookies, loadForRequest(url));
        // An empty merge removes the stored entry, so cleared cookies stop being sent.
        if (url != null && (url.host() != null & finalCookie.size() != 0)) {
            diskCache.put(url.host(), Cookies.builder()
                    .cookies(finalCookie)
                    .build());
        } else if (url != null && url.host() != null) {
            diskCache.remove(url.host());
            diskCache.flush();
        }
    }

    @VisibleForTesting
    public List<Cookie> mergeCookie(List<Cookie> resCookies, List<Cookie> localCookies) {
        // 如果尾新cookie 中包含 同名的cookie则删除老的cookie
        Set<Cookie> resNoRepeat = new HashSet<>();
        // The set removes only exact duplicates; two response cookies with the same name but
        // different values both stay.
        Stream.of(resCookies).forEach(cookie -> resNoRepeat.add(cookie));

        // 找出未被新cookie覆盖的本地cookie
        List<Cookie> oldCookie = Stream.of(localCookies).filter(item -> Stream.of(resNoRepeat)
                .noneMatch(cookie -> cookie.name().equals(item.name())))
                .collect(Collectors.toList());

        // Old cookies come first, then the new ones in the set's iteration order, which need not
        // match the response order.
        List<Cookie> finalCookie = new ArrayList<>();
        finalCookie.addAll(oldCookie);
        finalCookie.addAll(resNoRepeat);

        // Cookies whose value is exactly deleted are dropped, whichever side they came from.
        return Stream.of(finalCookie)
                .filterNot(item -> "deleted".equals(item.value()))
                .toList();
    }

    @Override
    public List<Cookie> loadForRequest(HttpUrl url) {
        // An empty entry parses to an empty list; a cookie is kept while its expiresAt is at or
        // after the current time.
        List<Cookie> cookies = Stream.of(Cookies.getCookie(diskCache.get(url.host())))
                .filter(cookie -> cookie.expiresAt() >= System.currentTimeMillis())
                .collect(Collectors.toList());
        // The token cookie is used only when no stored cookie is still valid, and it is parsed
        // against the request URL.
        if (EmptyUtils.isEmpty(cookies)) {
            String str = User.getTokenCookie();
            if (str != null) {
                cookies.add(Cookie.parse(url, str));
            }
        }
        return cookies;
    }

    /**
     * Removes every existing WebView cookie, then sets each stored name=value pair for both base
     * URLs. On Lollipop and later the removal is asynchronous, so the new cookies are set in its
     * callback, where the removal cannot wipe them.
     */
    public static void syncWebCookie() {
        String cookies = diskCache.get("api.shop.example");
        CookieManager cookieManager = CookieManager.getInstance();
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeAllCookies(value -> {
                Stream.of(Cookies.getCookie(cookies)).forEach(cookie -> {
                    cookieManager.setCookie(Api.WAP_BASE_URL, cookie.name() + "=" + cookie.value() + ";");
                    cookieManager.setCookie(Api.API_BASE_URL, cookie.name() + "=" + cookie.value() + ";");
                });
                // Writes the new cookies to persistent storage right away.
                cookieManager.flush();
            });
        } else {
            cookieManager.removeAllCookie();
            Stream.of(Cookies.getCookie(cookies)).forEach(cookie -> {
                cookieManager.setCookie(Api.WAP_BASE_URL, cookie.name() + "=" + cookie.value() + ";");
                cookieManager.setCookie(Api.API_BASE_URL, cookie.name() + "=" + cookie.value() + ";");
            });
        }
    }

    /**
     * Clears only that one host's entry; cookies of other hosts and those already in the WebView
     * stay.
     */
    public static void clearCookie() {
        diskCache.remove("api.shop.example");
        diskCache.flush();
    }

    /**
     * Wraps a cookie list so it can be built and stored; toString gives the list as JSON.
     */
    static class Cookies {

        final Gson gson = new Gson();

        @Builder
        Cookies(List<Cookie> cookies) {
            this.cookies = cookies;
        }

        private List<Cookie> cookies;

        /**
         * Empty or null text yields a new empty list instead of a parse.
         */
        public static List<Cookie> getCookie(String cookie) {
            Gson gson = new Gson();
            return EmptyUtils.isNotEmpty(cookie)
                    ? gson.fromJson(cookie, new TypeToken<List<Cookie>>() {
            }.getType()) : new ArrayList<>();
        }

        @Override
        public String toString() {
            return gson.toJson(cookies);
        }
    }
}
