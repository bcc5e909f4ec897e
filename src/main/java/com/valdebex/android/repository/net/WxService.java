package com.valdebex.android.repository.net;

import com.valdebex.android.repository.model.WxResults;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * WeChat OAuth service: trades the code from a WeChat sign-in for an access token and openid.
 */
public interface WxService {

    @GET("sns/oauth2/access_token")
    Observable<WxResults> getAccessToken(@Query("appid") String appid, @Query("secret") String secret,
                                         @Query("grant_type") String grantType, @Query("code") String code);
}
