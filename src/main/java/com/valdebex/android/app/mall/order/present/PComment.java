/*
 * Presenter that loads an order's review form and sends the finished review back for the
 * CommentActivity view. getCommentData fetches the data for the order code given to the
 * constructor, stamps that code onto the result and hands it to the view. submit turns the chosen
 * star rating, selected tags and per-goods entries into request parameters and tells the view on
 * success. Both calls put the view into its loading state first and run the request through the
 * API transformer and the io_main scheduler bound to the view's lifecycle. Failures are routed to
 * showError through ApiError.
 */
package com.valdebex.android.app.mall.order.present;

import cn.droidlover.xdroidmvp.mvp.XPresent;
import cn.droidlover.xdroidmvp.net.ApiError;
import cn.droidlover.xdroidmvp.net.RxSchedulers;
import cn.droidlover.xdroidmvp.net.XApi;

import com.annimon.stream.Stream;
import com.valdebex.android.app.mall.order.ui.CommentActivity;
import com.valdebex.android.repository.model.CommentResults;
import com.valdebex.android.repository.net.Api;
import com.google.gson.Gson;

import java.util.List;
import java.util.Map;

public class PComment extends XPresent<CommentActivity> {
    /**
     * The order this whole presenter works on, set only in the constructor and sent with both the
     * fetch and the submit request, so one instance serves one order.
     */
    private String orderCode;
    private static final String DATA = "{\n" +
            "\t\"status\": 1,\n" +
            "\t\"message\": \"success\",\n" +
            "\t\"result\": {\n" +
            "\t\t\"agentTag\": {\n" +
            "\t\t\t\"1\": [{\n" +
            "\t\t\t\t\"tagId\": \"33\",\n" +
            "\t\t\t\t\"tagName\": \"一星印象\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"39\",\n" +
            "\t\t\t\t\"tagName\": \"吃货\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"40\",\n" +
            "\t\t\t\t\"tagName\": \"胖嘟嘟的吃货\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"41\",\n" +
            "\t\t\t\t\"tagName\": \"饭桶\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"42\",\n" +
            "\t\t\t\t\"tagName\": \"糖葫芦\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"43\",\n" +
            "\t\t\t\t\"tagName\": \"电风扇好说好的\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"44\",\n" +
            "\t\t\t\t\"tagName\": \"很大的电风扇\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"45\",\n" +
            "\t\t\t\t\"tagName\": \"小蜜蜂\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"49\",\n" +
            "\t\t\t\t\"tagName\": \"真是无三个和合\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"52\",\n" +
            "\t\t\t\t\"tagName\": \"小星星\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"53\",\n" +
            "\t\t\t\t\"tagName\": \"小星星\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"54\",\n" +
            "\t\t\t\t\"tagName\": \"大猩猩\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"55\",\n" +
            "\t\t\t\t\"tagName\": \"大猩猩\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"56\",\n" +
            "\t\t\t\t\"tagName\": \"可爱的小孩\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"57\",\n" +
            "\t\t\t\t\"tagName\": \"可爱的大海\"\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"2\": [{\n" +
            "\t\t\t\t\"tagId\": \"34\",\n" +
            "\t\t\t\t\"tagName\": \"二星印象\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"46\",\n" +
            "\t\t\t\t\"tagName\": \"这个有很多\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"47\",\n" +
            "\t\t\t\t\"tagName\": \"还是不错的\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"48\",\n" +
            "\t\t\t\t\"tagName\": \"不会超过7个数字的\"\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"3\": [{\n" +
            "\t\t\t\t\"tagId\": \"35\",\n" +
            "\t\t\t\t\"tagName\": \"三星印象\"\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"4\": [{\n" +
            "\t\t\t\t\"tagId\": \"36\",\n" +
            "\t\t\t\t\"tagName\": \"四星印象\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"50\",\n" +
            "\t\t\t\t\"tagName\": \"冰岛咖啡\"\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"5\": [{\n" +
            "\t\t\t\t\"tagId\": \"37\",\n" +
            "\t\t\t\t\"tagName\": \"五星印象\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"tagId\": \"51\",\n" +
            "\t\t\t\t\"tagName\": \"11月的天空\"\n" +
            "\t\t\t}]\n" +
            "\t\t},\n" +
            "\t\t\"goodsInfo\": [{\n" +
            "\t\t\t\"goodsid\": \"32\",\n" +
            "\t\t\t\"thumb\": \"http:\\/\\/img.shop.example\\/attachment\\/png\\/2017\\/08\\/iviNEg4n4ktk4k3.png\",\n" +
            "\t\t\t\"title\": \"咸鸭蛋（常温商品）\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"goodsid\": \"102\",\n" +
            "\t\t\t\"thumb\": \"http:\\/\\/img.shop.example\\/attachment\\/jpg\\/2017\\/10\\/gcxM4Bb4sBvmBFY.jpg\",\n" +
            "\t\t\t\"title\": \"测试4自营测试商品\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"goodsid\": \"101\",\n" +
            "\t\t\t\"thumb\": \"http:\\/\\/img.shop.example\\/attachment\\/png\\/2017\\/09\\/J693XWw41R3K6KX.png\",\n" +
            "\t\t\t\"title\": \"测试3自营测试商品\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"goodsid\": \"96\",\n" +
            "\t\t\t\"thumb\": \"http:\\/\\/img.shop.example\\/attachment\\/jpg\\/2017\\/10\\/CzjiIyFsZSii914.jpg\",\n" +
            "\t\t\t\"title\": \"张三测试商品4\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"goodsid\": \"63\",\n" +
            "\t\t\t\"thumb\": \"http:\\/\\/img.shop.example\\/attachment\\/png\\/2017\\/08\\/Zip35B5xzuA4APx.png\",\n" +
            "\t\t\t\"title\": \"冷藏商品\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"goodsid\": \"88\",\n" +
            "\t\t\t\"thumb\": \"http:\\/\\/img.shop.example\\/attachment\\/jpg\\/2017\\/10\\/CzjiIyFsZSii914.jpg\",\n" +
            "\t\t\t\"title\": \"张三测试商品88\"\n" +
            "\t\t}, {\n" +
            "\t\t\t\"goodsid\": \"77\",\n" +
            "\t\t\t\"thumb\": \"http:\\/\\/img.shop.example\\/attachment\\/png\\/2017\\/08\\/FyYjJi4Y8Jy05B4.png\",\n" +
            "\t\t\t\"title\": \"西瓜01\"\n" +
            "\t\t}],\n" +
            "\t\t\"agentInfo\": {\n" +
            "\t\t\t\"agentTag\": [{\n" +
            "\t\t\t\t\"name\": \"11月的天空\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"name\": \"五星印象\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"name\": \"很大的电风扇\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"name\": \"三星印象\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"name\": \"吃货\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"name\": \"饭桶\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"name\": \"电风扇好说好的\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"name\": \"一星印象\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"name\": \"胖嘟嘟的吃货\"\n" +
            "\t\t\t}, {\n" +
            "\t\t\t\t\"name\": \"糖葫芦\"\n" +
            "\t\t\t}],\n" +
            "\t\t\t\"agentid\": \"198\",\n" +
            "\t\t\t\"agentlevel\": \"1\",\n" +
            "\t\t\t\"agentopenid\": \"U100000000000000000\",\n" +
            "\t\t\t\"avatar\": \"http:\\/\\/img.shop.example\\/attachment\\/jpg\\/2017\\/11\\/YLhhLyWB7F7wOAw.jpg\",\n" +
            "\t\t\t\"beid\": \"1\",\n" +
            "\t\t\t\"credit1\": \"30\",\n" +
            "\t\t\t\"credit2\": \"4125.84\",\n" +
            "\t\t\t\"descisdefault\": 0,\n" +
            "\t\t\t\"firstorderpaytime\": \"1510020362\",\n" +
            "\t\t\t\"id\": \"1265\",\n" +
            "\t\t\t\"idcard\": \"\",\n" +
            "\t\t\t\"isagent\": \"1\",\n" +
            "\t\t\t\"isidentified\": 0,\n" +
            "\t\t\t\"isnew\": 0,\n" +
            "\t\t\t\"membertype\": \"1\",\n" +
            "\t\t\t\"mobile\": \"15900000000\",\n" +
            "\t\t\t\"nickname\": \"TESTUSER01\",\n" +
            "\t\t\t\"openid\": \"U171107103458481599\",\n" +
            "\t\t\t\"paypwd\": \"\",\n" +
            "\t\t\t\"paypwdstatus\": 0,\n" +
            "\t\t\t\"realname\": \"小孩\",\n" +
            "\t\t\t\"shopdescription\": \"TMD嗯哭咯莫得\",\n" +
            "\t\t\t\"shopheadpic\": \"http:\\/\\/img.shop.example\\/attachment\\/png\\/2017\\/09\\/S81Vq7sW33v3ws3.png\",\n" +
            "\t\t\t\"shopname\": \"哈哈哈\",\n" +
            "\t\t\t\"star\": \"4.3\",\n" +
            "\t\t\t\"trialdaysleft\": 0,\n" +
            "\t\t\t\"weixin\": \"\",\n" +
            "\t\t\t\"weixin_openid\": \"\",\n" +
            "\t\t\t\"weixin_unionid\": \"\",\n" +
            "\t\t\t\"followerNumber\": \"2\",\n" +
            "\t\t\t\"followerNumberToday\": \"0\",\n" +
            "\t\t\t\"earning\": \"676.87\",\n" +
            "\t\t\t\"earningThisWeek\": \"676.87\",\n" +
            "\t\t\t\"shareurl\": \"http:\\/\\/img.shop.example\\/index?\"\n" +
            "\t\t}\n" +
            "\t},\n" +
            "\t\"env\": \"beta\"\n" +
            "}";

    /**
     * Created once per presenter and used by submit to serialize the goods list into the JSON text
     * the submit request carries.
     */
    private Gson gson = new Gson();

    public PComment(String orderCode) {
        this.orderCode = orderCode;
    }

    /**
     * Starts the loading state, then requests the review data for orderCode; complete is called
     * here only on success, while errors go to showError.
     */
    public void getCommentData() {
        getV().loading();

        Api.getYqService().getCommentData(orderCode)
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .subscribe(model -> {
                    // Copies the order code into the result, since the view only receives
                    // model.result and would otherwise not know which order it is showing.
                    model.result.orderCode = orderCode;
                    // showData runs before complete so the content is in place when the loading
                    // state ends.
                    getV().showData(model.result);
                    getV().complete();
                }, new ApiError(getV()::showError));
    }

    /**
     * agentTag is keyed by star value and only the list under agentStar is read, so tags marked
     * under other star levels are ignored; the map is expected to hold a list for agentStar.
     */
    public void submit(int agentStar, Map<Integer, List<CommentResults.AgentTag>> agentTag,
                       List<CommentResults.GoodsInfo> goodsInfo) {
        getV().loading();
        // Collects the selected tag IDs, each followed by a comma; for example selected tags 33
        // and 39 leave "33,39," here.
        StringBuilder agentTagIds = new StringBuilder();
        // Keeps only tags whose isSelect flag is set, in list order, and takes their tagId.
        Stream.of(agentTag.get(agentStar)).filter(tag -> tag.isSelect).map(tag -> tag.tagId)
                .forEach(tagId -> {
                    agentTagIds.append(tagId + ",");
                });
        // The star rating is sent as a string. When at least one tag was added the trailing comma
        // is dropped, turning "33,39," into "33,39"; with nothing selected the empty builder is
        // sent as "". In the goods JSON every "goodsid" is replaced with "goodsId", and because
        // replaceAll works on the whole string, values containing that text change too.
        Api.getYqService()
                .submitComment(orderCode, "" + agentStar, agentTagIds.length() > 0 ? agentTagIds.deleteCharAt(agentTagIds.length() - 1).toString() : agentTagIds.toString()
                        , gson.toJson(goodsInfo).replaceAll("goodsid", "goodsId"))
                .compose(XApi.getApiTransformer())
                .compose(RxSchedulers.io_main(getV().bindToLifecycle()))
                .doFinally(getV()::complete)
                .subscribe(model -> {
                    // complete is called here before commentSuccess; the doFinally step above also
                    // calls complete once the stream ends, which covers the error path as well.
                    getV().complete();
                    getV().commentSuccess();
                }, new ApiError(getV()::showError));
    }
}
