/*
 * Persists OkHttp cookies per host in a shared DiskCache as a Gson JSON list and serves them back
 * for requests. Saving merges the response's cookies over the stored ones for that host and drops
 * those valued deleted. It then writes the result, or removes the entry when nothing remains.
 * Loading keeps only unexpired cookies and falls back to the user's token cookie when none are
 * left. Static helpers copy the API host's cookies into the WebView CookieManager and clear that
 * host's entry.
 */
package com.valdebex.android.kit.cookie;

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

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public class CookieStore implements CookieJar {
	/**
	 * One cache shared by all instances and by the static helpers; it is created when the class
	 * loads, so App.getContext() must already return a context by then.
	 */
	static DiskCache diskCache = DiskCache.getInstance(App.getContext());

	@Override
	public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
		// The stored cookies are read through loadForRequest, so expired ones are already gone and
		// the token fallback may be merged in when nothing else is stored.
		List<Cookie> finalCookie = mergeCookie(cookies, loadForRequest(url));
		if (url != null && url.host() != null & finalCookie.size() != 0) {
			diskCache.put(url.host(), Cookies.builder().cookies(finalCookie).build());
		} else if (url != null && url.host() != null) {
			diskCache.remove(url.host());
			diskCache.flush();
		}
	}

	@VisibleForTesting
	public List<Cookie> mergeCookie(List<Cookie> resCookies, List<Cookie> localCookies) {
		//去重+合并Cookie
		Set<Cookie> resNoRepeat = new HashSet<>();
		// The HashSet collapses only response cookies that are equal as Cookie objects; two with
		// the same name but different values both survive.
		Stream.of(resCookies).forEach(resNoRepeat::add);
		List<Cookie> oldCookie = Stream.of(localCookies).filter(item -> Stream.of(resNoRepeat).noneMatch(cookie -> cookie.name().equals(item.name()))).collect(Collectors.toList());

		List<Cookie> finalCookie = new ArrayList<>();
		finalCookie.addAll(oldCookie);
		finalCookie.addAll(resNoRepeat);

		return Stream.of(finalCookie).filterNot(item -> "deleted".equals(item.value())).toList();
	}

	@Override
	public List<Cookie> loadForRequest(HttpUrl url) {
		List<Cookie> cookies = Stream.of(Cookies.getCookie(diskCache.get(url.host())))
				.filter(item -> item.expiresAt() >= System.currentTimeMillis())
				.collect(Collectors.toList());

		// The token cookie is added only when no stored cookie is still valid, and it is parsed
		// against the request URL.
		if (EmptyUtils.isEmpty(cookies)) {
			String token = User.getTokenCookie();
			if (token != null) cookies.add(Cookie.parse(url, token));
		}
		return cookies;
	}

	/**
	 * 将okhttp的cookie同步到webview中。
	 */
	public static void syncWebCookie() {
		// Only the entry of the API host is copied into the WebView.
		String cookies = diskCache.get(HttpUrl.parse(Api.API_BASE_URL).host());

		CookieManager cookieManager = CookieManager.getInstance();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			// On API 21 and later the removal is asynchronous, so the cookies are set and flushed
			// inside its callback. Setting them first could let the removal wipe them.
			cookieManager.removeAllCookies((value) -> {
				// Each cookie is set as a bare name=value pair for both the WAP and API base URLs,
				// so the WebView receives none of OkHttp's expiry, path or domain attributes.
				Stream.of(Cookies.getCookie(cookies)).forEach(cookie -> {
					cookieManager.setCookie(Api.WAP_BASE_URL, cookie.name() + "=" + cookie.value() + ";");
					cookieManager.setCookie(Api.API_BASE_URL, cookie.name() + "=" + cookie.value() + ";");
				});
				cookieManager.flush();
			});
		} else {
			// Older versions clear synchronously, so the cookies can be set right after; no flush
			// is called on this path.
			cookieManager.removeAllCookie();

			Stream.of(Cookies.getCookie(cookies)).forEach(cookie -> {
				cookieManager.setCookie(Api.WAP_BASE_URL, cookie.name() + "=" + cookie.value() + ";");
				cookieManager.setCookie(Api.API_BASE_URL, cookie.name() + "=" + cookie.value() + ";");
			});
		}
	}

	/**
	 * Removes only the entry of the API host. flush writes the removal to disk.
	 */
	public static void clearCookie() {
		diskCache.remove(HttpUrl.parse(Api.API_BASE_URL).host());
		diskCache.flush();
	}

	/**
	 * Wrapper for a stored cookie list: toString writes the list as JSON with Gson, and getCookie
	 * parses such JSON back.
	 */
	static class Cookies {
		final Gson gson = new Gson();
		private List<Cookie> cookies;

		Cookies(List<Cookie> cookies) {
			this.cookies = cookies;
		}

		public static CookiesBuilder builder() {
			return new CookiesBuilder();
		}

		/**
		 * A null or empty string gives a new empty list, so callers can stream over the result
		 * without a null check.
		 */
		public static List<Cookie> getCookie(String cookie) {
			Gson gson = new Gson();
			if (EmptyUtils.isNotEmpty(cookie))
				return gson.fromJson(cookie, new TypeToken<List<Cookie>>() {
				}.getType());
			return new ArrayList<>();
		}

		@Override
		public String toString() {
			return gson.toJson(cookies);
		}

		public static class CookiesBuilder {
			private List<Cookie> cookies;

			CookiesBuilder() {
			}

			public Cookies build() {
				return new Cookies(cookies);
			}

			public CookiesBuilder cookies(List<Cookie> cookies) {
				this.cookies = cookies;
				return this;
			}

			@Override
			public String toString() {
				return "CookieStore.Cookies.CookiesBuilder(cookies=" + cookies + ")";
			}
		}
	}
}
