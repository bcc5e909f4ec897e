/*
 * Fetches the current user's cart count and shows or hides the cart badge on the icon fragment.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.mall.goods.ui.fragment.CartIconFragment;
import com.valdebex.android.kit.nanoModel.User;
import com.valdebex.android.repository.net.Api;

public class PCartIcon extends XPresent<CartIconFragment> {

    private String uid;
    /**
     * Reads the openid lazily and caches it in uid; once set it is not read again, and it stays
     * null while no User is stored.
     */
    private String getUserId() {
        User user = User.read();
        if (uid == null && user != null)
            uid = user.openid;
        return uid;
    }

    public void getCarCount(){
        // With no user id there is nothing to query, so the badge is hidden directly; a returned
        // count of 0 also hides it.
        if(getUserId() != null){
            Api.getYqService().getCartCount(getUserId())
                    .compose(XApi.getApiTransformer())
                    .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                    .subscribe(model->{
                        if(model.getResult().count == 0){
                            getV().hiddeNum();

                        }else{
                            getV().showNum();
                            getV().updateCount(model);
                        }
                    },new ApiError());
        }else{
            getV().hiddeNum();
        }
    }
}
