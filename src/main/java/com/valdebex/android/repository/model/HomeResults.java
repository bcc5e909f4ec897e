/*
 * Turns the home-page reply into typed sections. Deserialization fills content with untyped
 * HomeContent entries. parseData must then run once to sort them by type into the banner, picture
 * and goods fields. Those fields stay null until then, or when no entry of that type arrives. Each
 * conversion round-trips the entry through Gson with a TypeToken, so the untyped items become
 * BannerResults.Item or ShopHomeResults.Goods.
 */
package com.valdebex.android.repository.model;

import com.blankj.utilcode.utils.EmptyUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

public class HomeResults {


    /**
     * Raw sections as delivered; their items stay untyped until parseData converts them.
     */
    private List<HomeContent<Object>> content;

    private HomeContent<BannerResults.Item> bannerData;//轮播图数据
    private HomeContent<BannerResults.Item> picData1;//单大图片数据
    private HomeContent<BannerResults.Item> picData2;//小图片数据
    private HomeContent<ShopHomeResults.Goods> weekData;//热销商品数据
    private HomeContent<ShopHomeResults.Goods> yxData;//猜你喜欢数据

    /**
     * parseData leaves this as it was delivered.
     */
    private MessageListResults.Result message;

    /**
     * 数据转换处理
     */
    public void parseData(){

        // Missing or empty content leaves every section null.
        if(content == null || content.isEmpty()){
            return;
        }
        Gson gson = new Gson();

        // Sections with a null or empty item list are skipped, and types other than 1, 11 and 3
        // (such as 12 or 14) are ignored. A later banner section overwrites an earlier one.
        // Calling parseData twice appends the single-item goods sections to yxData a second time.
        for(HomeContent homeContent : content){
            if(homeContent == null || homeContent.getItem() == null || homeContent.getItem().isEmpty()){
                continue;
            }

            if("1".equals(homeContent.type)){
                parseToBannerData(homeContent,gson);
            }else if("11".equals(homeContent.type)){
                parseToGoodsData(homeContent,gson);
            }else if("3".equals(homeContent.type)){
                parseToPicData(homeContent,gson);
            }

        }

    }

    private void parseToBannerData(HomeContent contentItem,Gson gson){
        // Serializing the raw entry and parsing it back with the generic TypeToken converts each
        // untyped item into a BannerResults.Item.
        bannerData = gson.fromJson(gson.toJson(contentItem),new TypeToken<HomeContent<BannerResults.Item>>(){}.getType());
    }


    private void parseToPicData(HomeContent contentItem,Gson gson){
        HomeContent<BannerResults.Item> result = gson.fromJson(gson.toJson(contentItem),new TypeToken<HomeContent<BannerResults.Item>>(){}.getType());
        if(result == null || EmptyUtils.isEmpty(result.items)){
            return;
        }
        // A section with two or more pictures goes to picData2, and one with exactly one picture
        // goes to picData1. For example, sections of 3 and 1 items fill picData2 and picData1
        // respectively.
        if(result.items.size() > 1){
            picData2 = result;
        }else{
            picData1 = result;
        }
    }

    /**
     * 商品List需要处理：goodsid 替换成 id，price 替换成 marketprice
     * @param contentItem
     * @param gson
     */
    private void parseToGoodsData(HomeContent contentItem,Gson gson){
        // The substitution runs over the whole JSON text, keys and values alike: each goodsid
        // becomes id and each price becomes marketprice.
        String contentItemString = gson.toJson(contentItem).replaceAll("goodsid","id").replaceAll("price","marketprice");
        // The item count is taken from the raw entry. A multi-item section replaces weekData,
        // while single-item sections are collected into one yxData list in the order they arrive.
        if(contentItem.getItem().size() > 1){
            weekData = gson.fromJson(contentItemString,new TypeToken<HomeContent<ShopHomeResults.Goods>>(){}.getType());
        }else{
            if(yxData == null){
                yxData = gson.fromJson(contentItemString,new TypeToken<HomeContent<ShopHomeResults.Goods>>(){}.getType());
            }else{
                HomeContent<ShopHomeResults.Goods> homeContent = gson.fromJson(contentItemString,new TypeToken<HomeContent<ShopHomeResults.Goods>>(){}.getType());
                yxData.getItem().addAll(homeContent.getItem());
            }
        }
    }

    public HomeContent<BannerResults.Item> getBannerData() {
        return bannerData;
    }

    public HomeContent<ShopHomeResults.Goods> getWeekData() {
        return weekData;
    }

    public HomeContent<ShopHomeResults.Goods> getYxData() {
        return yxData;
    }

    public MessageListResults.Result getMessage() {
        return message;
    }

    public HomeContent<BannerResults.Item> getPicData1() {
        return picData1;
    }

    public HomeContent<BannerResults.Item> getPicData2() {
        return picData2;
    }

    public class HomeItemSetting{

        private String name;//App首页
        private String id;
        private String nameExtra;//AppSecond

        public String getName() {
            return name;
        }

        public String getNameExtra() {
            return nameExtra;
        }
    }


    public class HomeContent<T>{

        private HomeItemSetting setting;
        private String  type;//表示数据类型(0-20) 1-轮播图，3-单大图片，11-商品列表(展示4个商品)，12-商品列表(展示9个商品)，14-图组
        private List<T> items;//子项的数据

        public HomeItemSetting getSetting() {
            return setting;
        }

        public String getType() {
            return type;
        }

        public List<T> getItem() {
            return items;
        }

        public void setItem(List<T> item) {
            this.items = item;
        }
    }




}
