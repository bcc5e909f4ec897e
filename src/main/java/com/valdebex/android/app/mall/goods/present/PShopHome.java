/*
 * Presenter for one shop's goods list, keyed by the uid given at construction. Goods load as a
 * single page whose size is Integer.MAX_VALUE. Taking an item down posts a ShelfEvent before the
 * view removes it. Both requests call loading first, call complete on success and route errors to
 * showError.
 */
package com.valdebex.android.app.mall.goods.present;

import cn.droidlover.xdroidmvp.event.BusProvider;
import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.valdebex.android.app.ui.ShopGoodsActivity;
import com.valdebex.android.event.ShelfEvent;
import com.valdebex.android.repository.model.BaseModel;
import com.valdebex.android.repository.model.ShopGoodsResults;
import com.valdebex.android.repository.net.Api;
import com.blankj.utilcode.utils.EmptyUtils;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

public class PShopHome extends XPresent<ShopGoodsActivity>{
    
    /**
     * Fixed at construction; the no-argument getGoodsList loads nothing when it is null or empty.
     */
    private String uid;
    
    public PShopHome(String uid){
        this.uid = uid;
    }
    
    /**
     * Empty body; calling it does nothing.
     */
    public void getData(){
    
    }
    
    public void getGoodsList(){
        if(EmptyUtils.isNotEmpty(uid)){
            getGoodsList(1);
        }
    }
    
    public void getGoodsList(int page){
        getV().loading();
        Api
                .getYqService()
                .getShopGoods(uid, page,Integer.MAX_VALUE)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(
                        o -> {
                            getV().complete();
                            // complete runs before showList, and page is passed on so the view
                            // knows which page the result belongs to.
                            getV().showList((ShopGoodsResults) o, page);
                        },
                        new ApiError(getV()::showError)
                );
    }
    
    public void downGoods(String id){
        getV().loading();
        Api
                .getYqService()
                .setShopgoods(id,"down")
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(
                        
                        o -> {
                            getV().complete();
                            // The ShelfEvent carries the id so that bus subscribers hear about the
                            // change before this view drops the item.
                            BusProvider.getBus().post(new ShelfEvent(id));
                            getV().removeGoods((BaseModel) o,id);
                        },
                        new ApiError(getV()::showError)
                );
    }
}
