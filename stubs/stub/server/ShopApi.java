// Stands in for the mall server's catalogue side: goods, categories, home, search, comments,
// dictionary, ads, versions, college and the shop owner's shelf.
package stub.server;

import java.math.BigDecimal;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.server.MallServer.*;

final class ShopApi {

    static void routes(Map<String, H> r) {
        r.put("goods/getgoodsdetail", q -> detail(q, goods(q.get("goodsId"))));
        r.put("goods/searchgoods", ShopApi::search);
        r.put("goods/taggoods", q -> cards(q, filter("is_new", q.get("isNew"))));
        r.put("goods/promotiongoodslist", q -> cards(q, filter("promotion_id", q.get("promotionId"))));
        r.put("goods/getgoodslist", q -> cards(q, byIds(Arrays.asList(q.get("goodsids", "").split(",")))));
        r.put("goods/newmember", q -> cards(q, byIds(strings(db.get("newMemberGoods")))));
        r.put("goods/getsecondcategory", q -> categories());
        r.put("coupon/goodslist", q -> {
            String batch = q.get("batchId", null);
            if (batch == null) batch = str(find(list(q.me().get("coupons")), "ticket_no", q.get("couponNo")), "batch_id");
            Map<String, Object> b = find(table("couponBatches"), "batch_id", batch);
            if (b == null) throw fail("优惠券不存在");
            List<Map<String, Object>> l = new ArrayList<>();
            for (Map<String, Object> g : table("goods")) if (fits(b, str(g, "id"))) l.add(g);
            return cards(q, l);
        });
        r.put("coupon/receive", q -> {
            Map<String, Object> b = find(table("couponBatches"), "batch_id", q.get("batchId"));
            if (b == null || num(b, "receive") != 1) throw fail("该优惠券不可领取");
            if (UserApi.received(q.me(), str(b, "batch_id"))) throw fail("您已领取过该优惠券");
            UserApi.give(q.me(), str(b, "batch_id"));
            return m("batch_id", b.get("batch_id"), "canuse", 0);
        });
        r.put("goods/tags", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : table("tags")) l.add(m("id", t.get("id"), "name", t.get("name"), "img_url", null, "displayorder", t.get("id")));
            return l;
        });
        r.put("goods/sharesales", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> s : table("shareSales"))
                if (q.get("goodsId") == null || q.get("goodsId").equals(str(s, "goodsId")))
                    l.add(m("title", s.get("title"), "content", s.get("content"), "thumb_url", imgs(s.get("thumb_url"))));
            return page(q, l, "copywriter");
        });
        r.put("shop/getgoodsstatus", q -> {
            List<Object> l = new ArrayList<>();
            for (String id : q.get("goodsIds", "").split(",")) l.add(m("id", id, "status", onShelf(q.user, id) ? 1 : 0));
            return l;
        });
        r.put("shop/getshopgoods", q -> {
            Map<String, Object> u = find(table("users"), "openid", q.get("shopid"));
            if (u == null) throw fail("店铺不存在");
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> g : byIds(strings(u.get("shopGoods")))) {
                Map<String, Object> c = card(q, g);
                c.put("description", g.get("title"));
                c.put("share_pic", c.get("thumb"));
                l.add(c);
            }
            return page(q, l, "goods");
        });
        r.put("shop/setshopgoods", q -> {
            List<Object> shelf = shelf(q.me());
            String id = q.get("goodsId"), type = q.get("type", "");
            if (goods(id) == null) throw fail("商品不存在");
            shelf.remove(id);
            if (type.equals("up") || type.equals("1")) shelf.add(id);
            return m();
        });
        r.put("shop/sortshopgoods", q -> {
            List<Object> shelf = shelf(q.me()), sorted = new ArrayList<>();
            for (String id : q.get("goods", "").split(",")) if (shelf.remove(id)) sorted.add(id);
            sorted.addAll(shelf);
            shelf.clear();
            shelf.addAll(sorted);
            return m();
        });
        r.put("shop/getinfo", q -> {
            Map<String, Object> u = q.get("shopid") == null ? q.me() : find(table("users"), "openid", q.get("shopid"));
            if (u == null) throw fail("店铺不存在");
            return m("avatar", img(str(u, "avatar")), "nickname", u.get("nickname"), "shopheadpic", img(str(u, "shopheadpic")),
                    "shopname", u.get("shopname"), "mobile", u.get("mobile"), "shopdescription", u.get("shopdescription"),
                    "openid", u.get("openid"), "id", u.get("id"), "shareurl", base + "/wap/shop/" + str(u, "openid"), "star", u.get("star"),
                    "descisdefault", 0, "agentTag", new ArrayList<>());
        });
        r.put("order/comment/commentlist", ShopApi::comments);
        r.put("article/article/getlist", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : table("articles"))
                if (q.get("type") == null || q.get("type").equals(str(a, "type"))) l.add(article(q.user, a));
            return page(q, l, "list").get("list");
        });
        r.put("article/favorite/my", q -> {
            List<Object> l = new ArrayList<>();
            for (Object id : favorites(q.me())) l.add(article(q.user, find(table("articles"), "id", (String) id)));
            return page(q, l, "list").get("list");
        });
        r.put("article/favorite/add", q -> {
            Map<String, Object> a = find(table("articles"), "id", q.get("id"));
            if (a == null) throw fail("文章不存在");
            if (!favorites(q.me()).contains(q.get("id"))) favorites(q.me()).add(q.get("id"));
            return m();
        });
        r.put("article/favorite/cancel", q -> {
            favorites(q.me()).remove(q.get("id"));
            return m();
        });
        r.put("home/banner", q -> m("content", Arrays.asList(m("setting", m("name", "App首页", "id", "1"), "type", "1", "items", banners(table("banners"))))));
        r.put("home/index", ShopApi::home);
        r.put("ad/get", q -> {
            List<Object> content = new ArrayList<>();
            for (Map<String, Object> a : list(map(db.get("ads")).get(q.get("position", "splash"))))
                content.add(m("setting", m("name", a.get("name"), "start", num(a, "start"), "end", num(a, "end")), "items", banners(list(a.get("items")))));
            return m("content", content);
        });
        r.put("util/dictionary", q -> {
            Map<String, Object> d = map(db.get("dictionary"));
            d.put("openShopInfo", base + "/wap/page/openshop");
            d.put("inviteShopUrl", base + "/wap/page/inviteshop");
            return d;
        });
        r.put("util/getandroidpackage", q -> {
            Map<String, Object> v = map(db.get("version"));
            byte[] apk = apk();
            StringBuilder md5 = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(apk)) md5.append(String.format("%02x", b));
            return m("version", v.get("version"), "description", v.get("description"), "file", base + "/download/app-" + str(v, "version") + ".apk",
                    "md5", md5.toString(), "size", apk.length);
        });
        r.put("util/getandroidforceversion", q -> m("versionCode", num(map(db.get("version")), "strongVersionCode")));
        r.put("util/imgcode/generate", q -> png("img/code"));
        r.put("util/session/getid", q -> Long.toHexString(Double.doubleToLongBits(Math.random())));
        r.put("util/url/sorturl", q -> {
            if (q.get("url") == null) throw fail("链接为空");
            String key = "s/" + (shortUrls.size() + 1);
            shortUrls.put(key, q.get("url"));
            return m("sorturl", base + "/" + key);
        });
        r.put("behavior/trace", q -> {
            if (db.get("trace") == null) db.put("trace", new ArrayList<>());
            ((List<Object>) db.get("trace")).add(q.p);
            return m();
        });
    }

    static Map<String, Object> goods(String id) {
        return find(table("goods"), "id", id);
    }

    static List<String> strings(Object o) {
        List<String> l = new ArrayList<>();
        if (o != null) for (Object s : (List<?>) o) l.add(String.valueOf(s));
        return l;
    }

    static List<Map<String, Object>> byIds(List<String> ids) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (String id : ids) if (goods(id) != null) l.add(goods(id));
        return l;
    }

    private static List<Map<String, Object>> filter(String key, String value) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> g : table("goods")) if (value != null && value.equals(str(g, key))) l.add(g);
        return l;
    }

    @SuppressWarnings("unchecked")
    static List<Object> shelf(Map<String, Object> u) {
        return (List<Object>) u.get("shopGoods");
    }

    @SuppressWarnings("unchecked")
    private static List<Object> favorites(Map<String, Object> u) {
        return (List<Object>) u.get("favorites");
    }

    static boolean onShelf(Map<String, Object> u, String id) {
        return u != null && shelf(u).contains(id);
    }

    static String shareUrl(String id) {
        return base + "/wap/goods/" + id;
    }

    /** A goods as the lists read it (ShopHomeResults.Goods and its neighbours). */
    static Map<String, Object> card(Req q, Map<String, Object> g) {
        String id = str(g, "id");
        List<String> pics = strings(g.get("pics"));
        String thumb = pics.isEmpty() ? null : img(pics.get(0));
        boolean coupon = false;
        for (Map<String, Object> b : table("couponBatches")) coupon |= num(b, "receive") == 1 && fits(b, id);
        return m("id", id, "goodsid", id, "title", g.get("title"), "name", g.get("title"), "thumb", thumb, "mainThumb", thumb, "long_thumb", thumb,
                "profit", g.get("profit"), "unit", g.get("unit"), "have_coupon", coupon ? 1 : 0, "tags", g.get("tags"),
                "marketprice", g.get("price"), "price", g.get("price"), "sales", num(g, "sales"), "total", str(g, "stock"),
                "share_title", g.get("title"), "share_icon", thumb, "share_url", shareUrl(id), "share_info", g.get("title"),
                "is_shelf", onShelf(q.user, id) ? "1" : "0", "propaganda", g.get("sendtime"), "is_new", num(g, "is_new"),
                "promotion_id", num(g, "promotion_id"), "catid", g.get("catid"));
    }

    private static Map<String, Object> cards(Req q, List<Map<String, Object>> goods) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> g : goods) l.add(card(q, g));
        return page(q, l, "goods");
    }

    /** Whether a coupon batch applies to the goods: type 1 is storewide, type 2 lists its goods. */
    static boolean fits(Map<String, Object> batch, String goodsId) {
        return num(batch, "type") == 1 || strings(batch.get("goods")).contains(goodsId);
    }

    private static Object detail(Req q, Map<String, Object> g) {
        if (g == null) throw fail("商品不存在或已下架");
        Map<String, Object> c = card(q, g);
        String id = str(g, "id");
        List<Object> coupons = new ArrayList<>();
        for (Map<String, Object> b : table("couponBatches"))
            if (num(b, "receive") == 1 && fits(b, id)) {
                Map<String, Object> cm = UserApi.coupon(b, null);
                cm.put("canuse", q.user != null && UserApi.received(q.user, str(b, "batch_id")) ? 0 : 1);
                coupons.add(cm);
            }
        Map<String, Object> spell = find(table("spells"), "goodsid", id);
        c.putAll(m("saleprice", g.get("oprice"), "content", g.get("content"), "pt_id", spell == null ? null : spell.get("ptid"),
                "service_time", now(), "status", num(g, "stock") > 0 ? 1 : 0, "total", num(g, "stock"), "upvote", "98%",
                "is_new_member", strings(db.get("newMemberGoods")).contains(id) ? 1 : 0, "promotion_end_time", now() + 3 * 86400));
        List<Object> service = new ArrayList<>();
        for (Map<String, Object> s : table("services")) service.add(m("title", s.get("title"), "detail", s.get("detail"), "icon", img(str(s, "thumb"))));
        return m("coupon", coupons, "goods", c, "pics", imgs(g.get("pics")), "properties", g.get("props"), "service", service);
    }

    private static Object search(Req q) {
        String word = q.get("keyword", q.get("name")), cat = q.get("catId", q.get("catid")), tags = q.get("tags");
        List<String> hot = Arrays.asList(q.get("hot", "").split(","));
        List<String> tagNames = new ArrayList<>();
        if (tags != null) for (String t : tags.split(",")) if (find(table("tags"), "id", t) != null) tagNames.add(str(find(table("tags"), "id", t), "name"));
        BigDecimal min = new BigDecimal(q.get("minprice", "0")), max = new BigDecimal(q.get("maxprice", "1000000"));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> g : table("goods")) {
            if (word != null && !str(g, "title").contains(word)) continue;
            if (cat != null && !cat.equals("0") && !cat.equals(str(g, "catid")) && !cat.equals(parentOf(str(g, "catid")))) continue;
            if (!tagNames.isEmpty() && !strings(g.get("tags")).stream().anyMatch(tagNames::contains)) continue;
            if (hot.contains("1") && num(g, "promotion_id") == 0 || hot.contains("2") && num(g, "is_new") != 1) continue;
            if (dec(g, "price").compareTo(min) < 0 || dec(g, "price").compareTo(max) > 0) continue;
            l.add(g);
        }
        Comparator<Map<String, Object>> by = null;
        switch (q.get("sort", "1")) {
            case "2": by = Comparator.comparing((Map<String, Object> g) -> num(g, "sales")).reversed(); break;
            case "3": by = Comparator.comparing(g -> dec(g, "price")); break;
            case "4": by = Comparator.comparing((Map<String, Object> g) -> dec(g, "price")).reversed(); break;
            case "5": by = Comparator.comparing(g -> dec(g, "profit")); break;
            case "6": by = Comparator.comparing((Map<String, Object> g) -> dec(g, "profit")).reversed(); break;
        }
        if (by != null) l.sort(by);
        return cards(q, l);
    }

    private static String parentOf(String catId) {
        for (Map<String, Object> c : table("categories")) if (find(list(c.get("children")), "id", catId) != null) return str(c, "id");
        return null;
    }

    private static List<Object> categories() {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> c : table("categories")) {
            List<Object> children = new ArrayList<>();
            for (Map<String, Object> s : list(c.get("children"))) children.add(m("id", s.get("id"), "name", s.get("name"), "thumb", img(str(s, "thumb"))));
            l.add(m("id", c.get("id"), "name", c.get("name"), "thumb", img(str(c, "thumb")), "children", children));
        }
        return l;
    }

    private static List<Object> banners(List<Map<String, Object>> items) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> b : items) {
            String key = str(b, "PAGE_KEY");
            l.add(m("name", b.get("name"), "initsrc", img(str(b, "initsrc")), "PAGE_TYPE", b.get("PAGE_TYPE"),
                    "PAGE_KEY", key != null && key.startsWith("/") ? base + "/wap" + key : key));
        }
        return l;
    }

    /** Home channel: its pictures, a hot list (several goods) and single "guess you like" goods. */
    private static Object home(Req q) {
        List<Object> content = new ArrayList<>();
        content.add(m("setting", m("name", "App首页", "id", "2"), "type", "3", "items", banners(table("homePics"))));
        List<Map<String, Object>> goods = new ArrayList<>(table("goods"));
        goods.sort(Comparator.comparing((Map<String, Object> g) -> num(g, "sales")).reversed());
        List<Object> hot = new ArrayList<>();
        for (Map<String, Object> g : goods.subList(0, Math.min(4, goods.size()))) hot.add(homeGoods(q, g));
        content.add(m("setting", m("name", "本周热销", "id", "3"), "type", "11", "items", hot));
        for (Map<String, Object> g : table("goods")) content.add(m("setting", m("name", "猜你喜欢", "id", "4"), "type", "11", "items", Arrays.asList(homeGoods(q, g))));
        return m("content", content, "message", UserApi.promotions(q));
    }

    /** Home goods carry goodsid and price; the app renames them to id and marketprice. */
    private static Map<String, Object> homeGoods(Req q, Map<String, Object> g) {
        Map<String, Object> c = card(q, g);
        c.remove("id");
        c.remove("marketprice");
        return c;
    }

    private static Object comments(Req q) {
        List<Object> all = new ArrayList<>();
        int total = 0, withImg = 0;
        for (Map<String, Object> c : table("comments"))
            if (str(c, "goodsId").equals(q.get("goodsId"))) {
                boolean hasImg = !list(c.get("content_img")).isEmpty();
                total++;
                withImg += hasImg ? 1 : 0;
                if (q.num("type", 0) != 1 || hasImg) {
                    Map<String, Object> v = m("id", c.get("id"), "nickname", c.get("nickname"), "avatar", img(str(c, "avatar")), "content", c.get("content"),
                            "content_img", imgs(c.get("content_img")), "createtime", c.get("createtime"), "membertype", str(c, "membertype"), "vote", num(c, "vote"));
                    all.add(0, v);
                }
            }
        Map<String, Object> p = page(q, all, "comment");
        p.put("comment_total", total);
        p.put("comment_img_total", withImg);
        return p;
    }

    private static Object article(Map<String, Object> u, Map<String, Object> a) {
        Map<String, Object> v = m("id", a.get("id"), "type", a.get("type"), "article_title", a.get("article_title"), "resp_desc", a.get("resp_desc"),
                "resp_img", img(str(a, "resp_img")), "favorite_num", a.get("favorite_num"), "view", num(a, "agentOnly") == 0 || u != null && num(u, "agentlevel") > 0 ? 1 : 0,
                "favorited", u != null && favorites(u).contains(str(a, "id")) ? 1 : 0, "url", base + "/wap/article/" + str(a, "id"));
        return v;
    }
}
