// Stands in for the mall server's trading side: cart, checkout, orders, payment (always unpaid
// unless a test sets MallServer.paid), cancellation, after-sale, logistics, comments and group buying.
package stub.server;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static stub.server.MallServer.*;

final class OrderApi {
    private static final Map<String, String> STATUS = new LinkedHashMap<>();

    static {
        STATUS.put("0", "待付款");
        STATUS.put("1", "待发货");
        STATUS.put("2", "待收货");
        STATUS.put("3", "已完成");
        STATUS.put("-1", "已取消");
        STATUS.put("-2", "待退款");
        STATUS.put("-3", "已退款");
    }

    static void routes(Map<String, H> r) {
        r.put("cart/addcart", q -> {
            Map<String, Object> g = ShopApi.goods(q.get("goodsId"));
            if (g == null || num(g, "stock") <= 0) throw fail("商品已售罄");
            List<Map<String, Object>> cart = list(q.me().get("cart"));
            Map<String, Object> line = find(cart, "goodsid", q.get("goodsId"));
            long n = (line == null ? 0 : num(line, "num")) + Math.max(1, q.num("number", 1));
            if (n > Math.min(num(g, "maxbuy"), num(g, "stock"))) throw fail("超过最大购买数量");
            if (line == null) cart.add(line = m("cartid", seq(""), "goodsid", q.get("goodsId"), "num", 0L));
            line.put("num", n);
            return m("count", cartCount(q.me()));
        });
        r.put("cart/getcartcount", q -> m("count", cartCount(q.me())));
        r.put("cart/getcartinfo", q -> cart(q.me()));
        r.put("cart/remove", q -> {
            List<String> ids = java.util.Arrays.asList(q.get("goodsId", "").split(","));
            list(q.me().get("cart")).removeIf(l -> ids.contains(str(l, "goodsid")));
            return cart(q.me());
        });
        r.put("cart/updatenum", q -> {
            Map<String, Object> line = find(list(q.me().get("cart")), "goodsid", q.get("goodsId"));
            if (line == null) throw fail("购物车中没有该商品");
            Map<String, Object> g = ShopApi.goods(q.get("goodsId"));
            long want = q.num("number", 1), max = Math.max(1, Math.min(num(g, "maxbuy"), num(g, "stock"))), n = Math.max(1, Math.min(want, max));
            line.put("num", n);
            return new Out(OK, n == want ? "" : "最多可购买" + max + "件", m("number", n));
        });
        r.put("order/initorder", q -> {
            Map<String, Object> u = q.me(), res = init(u, lines(q, u), q.get("addressId"), isGroup(q));
            if (res.containsKey("lack")) throw new Out(ERR_DATA, (String) res.remove("lack"), res);
            return res;
        });
        r.put("order/createorder", OrderApi::create);
        r.put("order/createtemporder", OrderApi::createShopOrder);
        r.put("order/paymode", q -> {
            Map<String, Object> o = order(payer(q), q.get("ordersn"));
            if (!"0".equals(str(o, "status"))) throw fail("订单已支付或已取消");
            return m("price", money(due(o)));
        });
        r.put("weixin/payorder", q -> {
            Map<String, Object> o = payable(q);
            String ts = String.valueOf(now());
            // The prepay id, nonce and sign are made locally, and the sign is a Java string hash
            // of the order number and timestamp. WeChat Pay instead returns the prepay id from its
            // own order call and expects a sign computed over the parameters with the merchant
            // key. A client that hands these values to the WeChat SDK will therefore not get a
            // real payment sheet.
            return m("appid", "wx_stand_in", "partnerid", "stand_in", "prepayid", "wx" + str(o, "ordersn") + ts, "package", "Sign=WXPay",
                    "noncestr", Long.toHexString(now() * 31), "timestamp", ts, "sign", Integer.toHexString((str(o, "ordersn") + ts).hashCode()));
        });
        r.put("alipay/payorder", q -> {
            Map<String, Object> o = payable(q);
            // The result is a bare query string holding only the trade number and amount. An
            // Alipay app order string also carries the app id, method, charset, timestamp and a
            // signature, so passing this value to the Alipay SDK will not start a real payment.
            return m("price", money(due(o)), "result", "out_trade_no=" + str(o, "ordersn") + "&total_amount=" + money(due(o)));
        });
        r.put("order/orderlist", OrderApi::orderList);
        r.put("goods/orderdetail", q -> detail(q.me(), order(q.me(), q.get("orderSn"))));
        r.put("goods/cancelorder", q -> {
            Map<String, Object> o = order(q.me(), q.get("orderSn"));
            // A delivery-card order is paid by its card, so it may also be cancelled before it ships.
            boolean cardPaid = o.get("deliverycardno") != null && "1".equals(str(o, "status")) && o.get("cancel") == null;
            if (!"0".equals(str(o, "status")) && !cardPaid) throw fail("当前订单状态不能取消");
            o.put("status", "-1");
            giveBack(q.me(), o);
            return m();
        });
        r.put("order/cancel/reason", q -> db.get("2".equals(q.get("type")) ? "saleReasons" : "cancelReasons"));
        r.put("order/cancel/apply", q -> {
            Map<String, Object> o = order(q.me(), q.get("orderSn"));
            if (q.get("reason", "").isEmpty()) throw fail("请选择取消原因");
            if (!"1".equals(str(o, "status")) || o.get("cancel") != null) throw fail("当前订单状态不能申请取消");
            o.put("cancel", m("reason", q.get("reason"), "status", "0", "time", time(now())));
            o.put("refund", m("type", "取消订单", "reason", q.get("reason"), "description", "", "status", 0, "createtime", time(now())));
            return new Out(OK, "取消申请已提交", m());
        });
        r.put("order/cancel/detail", q -> {
            Map<String, Object> o = order(q.me(), q.get("orderSn")), c = map(o.get("cancel"));
            if (c == null) throw fail("该订单没有取消申请");
            return m("order_sn", o.get("ordersn"), "cancel_status", c.get("status"), "cancel_status_text", "0".equals(str(c, "status")) ? "审核中" : "已取消",
                    "reason", c.get("reason"), "fail_cause", "", "position", 1, "rate", rate(c, "提交申请", "审核", "退款"));
        });
        r.put("order/aftersales/apply", q -> {
            Map<String, Object> o = order(q.me(), q.get("orderSn"));
            if (q.get("reason", "").isEmpty()) throw fail("请选择售后原因");
            if (!str(o, "status").matches("[23]")) throw fail("当前订单状态不能申请售后");
            if (o.get("gd") != null) throw fail("该订单已发起售后申请");
            o.put("gd", m("sn", seq("GD"), "reason", q.get("reason"), "desc", q.get("desc", ""), "mobile", q.get("mobile", str(q.me(), "mobile")),
                    "imgs", q.get("imgs", ""), "status", "0", "time", time(now())));
            o.put("refund", m("type", "售后", "reason", q.get("reason"), "description", q.get("desc", ""), "status", 0, "createtime", time(now())));
            return new Out(OK, "售后申请已提交", m());
        });
        r.put("order/aftersales/detail", q -> {
            Map<String, Object> gd = map(order(q.me(), q.get("orderSn")).get("gd"));
            if (gd == null) throw fail("该订单没有售后申请");
            List<Object> pics = new ArrayList<>();
            for (String p : str(gd, "imgs").split(",")) if (!p.isEmpty()) pics.add(img(p));
            return m("desc", gd.get("desc"), "gd_sn", gd.get("sn"), "gd_status", gd.get("status"), "gd_status_text", "审核中", "gd_time", gd.get("time"),
                    "phone", gd.get("mobile"), "pics", pics, "position", 1, "rate", rate(gd, "提交申请", "审核", "退货", "退款"), "reason", gd.get("reason"),
                    "reject", "", "reject_time", "");
        });
        r.put("order/refunddetail", q -> {
            Map<String, Object> o = order(q.me(), q.get("ordersn")), f = map(o.get("refund"));
            if (f == null) throw fail("该订单没有退款");
            return m("refund", f, "order", m("ordersn", o.get("ordersn"), "status", num(f, "status") == 0 ? "-2" : "-3", "price", money(total(o)),
                    "online", money(due(o)), "gold", o.get("gold"), "balance", o.get("balance")));
        });
        r.put("order/finishorder", q -> {
            Map<String, Object> o = order(q.me(), q.get("ordersn"));
            if (!"2".equals(str(o, "status"))) throw fail("当前订单状态不能确认收货");
            o.put("status", "3");
            o.put("can_comment", 1);
            return m("can_comment", 1);
        });
        r.put("order/expressinfo", q -> {
            for (Map<String, Object> o : list(q.me().get("orders")))
                if (q.get("expressSn", "").equals(str(o, "expressSn"))) {
                    List<Object> thumbs = new ArrayList<>();
                    for (Map<String, Object> l : list(o.get("goods"))) thumbs.add(img(ShopApi.strings(ShopApi.goods(str(l, "goodsid")).get("pics")).get(0)));
                    List<Object> trace = new ArrayList<>(list(o.get("trace")));
                    java.util.Collections.reverse(trace);
                    return m("express_name", o.get("expressName"), "express_info", trace, "goods", m("thumb", thumbs, "goods_num", count(o)),
                            "order_sn", o.get("ordersn"), "express_sn", o.get("expressSn"));
                }
            throw fail("暂无物流信息");
        });
        r.put("order/comment/preparedata", q -> {
            Map<String, Object> o = order(q.me(), q.get("orderSn"));
            List<Object> goods = new ArrayList<>();
            for (Map<String, Object> l : list(o.get("goods"))) {
                Map<String, Object> g = ShopApi.card(q, ShopApi.goods(str(l, "goodsid")));
                boolean done = ShopApi.strings(o.get("commented")).contains(str(l, "goodsid"));
                goods.add(m("goodsid", g.get("id"), "thumb", g.get("thumb"), "title", g.get("title"), "can_comment", done ? "0" : "1", "vote", "5"));
            }
            return m("agentInfo", m("openid", q.me().get("openid"), "can_comment", num(o, "can_comment") == 1 && o.get("agentStar") == null ? "1" : "0", "avatar", img(str(q.me(), "avatar")),
                    "shopname", q.me().get("shopname")), "agentTag", db.get("agentTags"), "goodsInfo", goods);
        });
        r.put("order/comment/savedata", q -> {
            Map<String, Object> o = order(q.me(), q.get("orderSn"));
            if (num(o, "can_comment") != 1 || o.get("agentStar") != null) throw fail("该订单已评价");
            for (Map<String, Object> v : list(gson.fromJson(q.get("goodsVote", "[]"), List.class)))
                if (!ShopApi.strings(o.get("commented")).contains(str(v, "goodsId"))) comment(q, o, str(v, "goodsId"), str(v, "vote"), "", "", false);
            o.put("can_comment", 0);
            o.put("agentStar", q.get("agentStar"));
            return m();
        });
        r.put("order/comment/addcomment", q -> {
            Map<String, Object> o = order(q.me(), q.get("orderSn"));
            if (q.get("content", "").trim().isEmpty()) throw fail("请填写评价内容");
            if (find(list(o.get("goods")), "goodsid", q.get("goodsId")) == null) throw fail("订单中没有该商品");
            if (ShopApi.strings(o.get("commented")).contains(q.get("goodsId"))) throw fail("该商品已评价");
            comment(q, o, q.get("goodsId"), q.get("goodsVote", "5"), q.get("content"), q.get("contentImg", ""), "1".equals(q.get("isHide")));
            return m();
        });
        r.put("spell/getspellgoodslist", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> s : table("spells")) {
                Map<String, Object> g = ShopApi.card(q, ShopApi.goods(str(s, "goodsid")));
                l.add(m("peoplenum", str(s, "peoplenum"), "ptid", s.get("ptid"), "thumb", g.get("thumb"), "long_thumb", g.get("thumb"), "price", s.get("price"),
                        "marketprice", g.get("price"), "goodsid", g.get("id"), "title", g.get("title"), "sales", String.valueOf(g.get("sales")),
                        "will", String.valueOf(num(s, "will")), "storier", s.get("profit"), "willtime", str(s, "willtime"), "sendtime", g.get("propaganda")));
            }
            return page(q, l, "goods");
        });
        r.put("spell/getspellgoodsdetail", OrderApi::spellGoods);
        r.put("spell/spellconfirm", q -> {
            Map<String, Object> s = spell(q.get("ptId")), g = ShopApi.card(q, ShopApi.goods(str(s, "goodsid")));
            return m("goods", m("thumb", g.get("thumb"), "title", g.get("title"), "price", s.get("price"), "sendtime", g.get("propaganda")),
                    "spell", m("profit", s.get("profit"), "people", num(s, "peoplenum") - 1, "pretuantime", num(s, "hours")));
        });
        r.put("spell/spellsure", q -> m("ptorderid", str(newTeam(q.me(), spell(q.get("ptId")), null), "ptorderid")));
        r.put("spell/getspellinglist", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> t : open(q.get("ptId"))) {
                Map<String, Object> head = list(t.get("members")).get(0);
                l.add(m("group_endtime", end(t), "servertime", now(), "ordersn", head.get("ordersn"), "ptorderid", t.get("ptorderid"), "ptid", t.get("ptid"),
                        "head", head.get("openid"), "peoplenum", num(spell(str(t, "ptid")), "peoplenum"), "surplus", surplus(t),
                        "userinfo", m("avatar", img(str(head, "avatar")), "nickname", head.get("nickname"))));
            }
            return page(q, l, "list");
        });
        r.put("spell/getmyspell", q -> {
            List<Object> l = new ArrayList<>();
            long type = q.num("type", 0), status = q.num("status", 0);
            for (Map<String, Object> t : table("teams")) {
                Map<String, Object> me = find(list(t.get("members")), "openid", str(q.me(), "openid"));
                if (me == null || teamStatus(t) != status || type == 1 && num(me, "head") != 1 || type == 2 && num(me, "head") == 1) continue;
                Map<String, Object> s = spell(str(t, "ptid")), g = ShopApi.card(q, ShopApi.goods(str(s, "goodsid")));
                Map<String, Object> o = me.get("ordersn") == null ? null : find(list(q.me().get("orders")), "ordersn", str(me, "ordersn"));
                l.add(0, m("title", g.get("title"), "thumb", g.get("thumb"), "price", s.get("price"), "peoplenum", num(s, "peoplenum"), "ptid", t.get("ptid"),
                        "goodsid", g.get("id"), "order_status", o == null ? "" : STATUS.get(str(o, "status")), "ordersn", me.get("ordersn"),
                        "ptorderid", t.get("ptorderid"), "open_ptorderid", t.get("ptorderid"), "status", teamStatus(t), "servertime", now(),
                        "group_endtime", end(t), "all_storier", allProfit(t), "head", num(me, "head"), "storier", s.get("profit"), "share_info", share(q, t)));
            }
            return page(q, l, "goods");
        });
        r.put("spell/getspelldetail", q -> {
            Map<String, Object> t = team(q.get("ptorderid")), s = spell(str(t, "ptid")), g = ShopApi.card(q, ShopApi.goods(str(s, "goodsid")));
            List<Object> avatars = new ArrayList<>(), members = new ArrayList<>();
            for (Map<String, Object> mb : list(t.get("members"))) {
                avatars.add(img(str(mb, "avatar")));
                members.add(m("createtime", num(mb, "createtime"), "id", t.get("ptorderid"), "pt_sn", mb.get("ordersn"), "head", num(mb, "head"),
                        "order_status", "", "userinfo", m("avatar", img(str(mb, "avatar")), "nickname", mb.get("nickname"))));
            }
            Map<String, Object> head = list(t.get("members")).get(0);
            return m("ptid", t.get("ptid"), "ptorderid", t.get("ptorderid"), "all_storier", allProfit(t), "head", isHead(q, t) ? 1 : 0,
                    "head_avatar", img(str(head, "avatar")), "group_endtime", end(t), "servertime", now(), "sendtime", g.get("propaganda"),
                    "storier", s.get("profit"), "peoplenum", num(s, "peoplenum"), "open_ptorderid", t.get("ptorderid"), "status", teamStatus(t),
                    "avatars", avatars, "goods", m("title", g.get("title"), "thumb", g.get("thumb"), "price", s.get("price"), "is_new", String.valueOf(g.get("is_new"))),
                    "share_info", share(q, t), "spell_team", members);
        });
        r.put("spell/spellpaysuccess", q -> {
            String pt = q.get("ptorderid", "");
            if (pt.isEmpty()) pt = str(order(q.me(), q.get("ordersn")), "ptorderid");
            Map<String, Object> t = team(pt), s = spell(str(t, "ptid"));
            List<Object> members = new ArrayList<>();
            for (Map<String, Object> mb : list(t.get("members")))
                members.add(m("userinfo", m("nickname", mb.get("nickname"), "avatar", img(str(mb, "avatar")), "openid", mb.get("openid")), "parentid", "",
                        "pt_id", t.get("ptid"), "createtime", time(num(mb, "createtime")), "openid", mb.get("openid"), "pt_sn", mb.get("ordersn"),
                        "id", t.get("ptorderid"), "head", String.valueOf(num(mb, "head"))));
            int st = teamStatus(t);
            return m("team", members, "ptorderid", t.get("ptorderid"), "servertime", now(), "single_profit", s.get("profit"), "all_profit", allProfit(t),
                    "group_endtime", end(t), "peoplenum", num(s, "peoplenum"), "statusText", st == 1 ? "拼团成功" : st == 2 ? "拼团失败" : "还差" + surplus(t) + "人成团",
                    "head", isHead(q, t) ? 1 : 0, "status", st, "share_info", share(q, t));
        });
        r.put("spell/getspellorderdetail", q -> {
            Map<String, Object> o = order(q.me(), q.get("ordersn")), d = detail(q.me(), o), t = team(str(o, "ptorderid")), s = spell(str(t, "ptid"));
            Map<String, Object> pay = map(d.get("pay_info")), line = list(o.get("goods")).get(0), g = ShopApi.card(q, ShopApi.goods(str(line, "goodsid")));
            pay.put("coupon", pay.remove("coupondeduct"));
            Map<String, Object> a = map(o.get("address")), st = map(d.get("order_status"));
            List<Map<String, Object>> packs = list(d.get("package"));
            return m("package", packs.isEmpty() ? null : packs.get(0), "address_info", d.get("address_info"), "pay_info", pay, "order_status", st,
                    "goods", m("title", g.get("title"), "thumb", g.get("thumb"), "goodsid", g.get("id"), "peoplenum", num(s, "peoplenum"), "price", line.get("price"),
                            "total_price", money(total(o)), "market_price", g.get("price"), "profit", s.get("profit"), "goods_num", str(line, "num"),
                            "unit", g.get("unit"), "specification", ""),
                    "head", isHead(q, t) ? 1 : 0, "createtime", o.get("createtime"), "status", teamStatus(t), "order_sn", o.get("ordersn"), "id", o.get("ordersn"),
                    "remark", o.get("remark"), "openid", q.me().get("openid"), "nickname", a.get("realname"), "avatar", img(str(q.me(), "avatar")));
        });
    }

    // ---- cart ----

    private static long cartCount(Map<String, Object> u) {
        long n = 0;
        for (Map<String, Object> l : list(u.get("cart"))) n += num(l, "num");
        return n;
    }

    private static Object cart(Map<String, Object> u) {
        List<Object> l = new ArrayList<>();
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> line : list(u.get("cart"))) {
            Map<String, Object> g = ShopApi.goods(str(line, "goodsid"));
            sum = sum.add(dec(g, "price").multiply(dec(line, "num")));
            List<String> pics = ShopApi.strings(g.get("pics"));
            l.add(m("id", g.get("id"), "title", g.get("title"), "thumb", img(pics.get(0)), "is_new", num(g, "is_new"), "status", num(g, "stock") > 0 ? 1 : 0,
                    "promotion_id", num(g, "promotion_id"), "profit", g.get("profit"), "cartid", line.get("cartid"), "goodsNum", num(line, "num"),
                    "marketprice", g.get("price"), "sales", String.valueOf(num(g, "sales")), "maxbuy", num(g, "maxbuy"), "total", num(g, "stock")));
        }
        return m("total", cartCount(u), "totalprice", money(sum), "list", l);
    }

    // ---- checkout ----

    private static boolean isGroup(Req q) {
        return "5".equals(q.get("orderType")) || !q.get("ptId", "").isEmpty();
    }

    /** The lines to buy: the chosen cart lines, or goods given as "id", "id:n" or "id,0,n", joined by "|". */
    private static List<Map<String, Object>> lines(Req q, Map<String, Object> u) {
        List<Map<String, Object>> l = new ArrayList<>();
        String cartIds = q.get("cartIdList", "");
        if (!cartIds.isEmpty()) {
            for (String id : cartIds.split(",")) {
                Map<String, Object> c = find(list(u.get("cart")), "cartid", id);
                if (c != null) l.add(m("goodsid", c.get("goodsid"), "num", num(c, "num"), "cartid", id));
            }
            if (l.isEmpty()) throw fail("购物车为空");
        } else {
            String goods = q.get("goodsId", "");
            Map<String, Object> s = isGroup(q) ? spell(q.get("ptId")) : null;
            if (goods.isEmpty() && s != null) goods = str(s, "goodsid");
            for (String t : goods.split("\\|")) {
                String[] f = t.split("[,:]");
                if (!f[0].isEmpty()) l.add(m("goodsid", f[0], "num", f.length > 1 ? Long.parseLong(f[f.length - 1].trim()) : 1L));
            }
        }
        for (Map<String, Object> line : l) {
            Map<String, Object> g = ShopApi.goods(str(line, "goodsid"));
            if (g == null) throw fail("商品不存在或已下架");
            Map<String, Object> s = isGroup(q) ? spell(q.get("ptId")) : null;
            line.put("price", s != null && str(s, "goodsid").equals(str(g, "id")) ? str(s, "price") : str(g, "price"));
        }
        if (l.isEmpty()) throw fail("请选择要购买的商品");
        return l;
    }

    private static BigDecimal linesTotal(List<Map<String, Object>> lines) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> l : lines) sum = sum.add(dec(l, "price").multiply(dec(l, "num")));
        return sum;
    }

    private static BigDecimal express(BigDecimal goods, boolean group) {
        return group || goods.compareTo(new BigDecimal(49)) >= 0 ? BigDecimal.ZERO : new BigDecimal(8);
    }

    private static Map<String, Object> init(Map<String, Object> u, List<Map<String, Object>> lines, String addressId, boolean group) {
        List<Object> items = new ArrayList<>();
        String lack = null;
        long count = 0;
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = ShopApi.goods(str(l, "goodsid"));
            boolean ok = num(g, "stock") >= num(l, "num");
            if (!ok) lack = "“" + g.get("title") + "”库存不足";
            count += num(l, "num");
            items.add(m("goodsid", g.get("id"), "title", g.get("title"), "thumb", img(ShopApi.strings(g.get("pics")).get(0)),
                    "status", m("code", ok ? "ok" : "lack", "text", ok ? "" : "库存不足"), "temperature", "常温", "total", num(l, "num"), "gold", "0",
                    "maxbuy", str(g, "maxbuy"), "price", dec(l, "price"), "isziying", "1", "stock", str(g, "stock"), "promotionid", str(g, "promotion_id"), "weight", "1"));
        }
        BigDecimal goods = linesTotal(lines), fee = express(goods, group), total = goods.add(fee);
        Map<String, Object> a = UserApi.defaultAddress(u, addressId);
        Map<String, Object> res = m("goodsCount", count, "goods", java.util.Arrays.asList(m("list", items, "goodsPrice", goods, "expressFee", fee, "threshold", 49)),
                "price", m("goodsPrice", goods, "expressFee", fee, "totalPrice", total), "address", a == null ? m("id", "") : a,
                "deduct", m("usable", m("gold", BigDecimal.valueOf(num(u, "credit1")).min(total).setScale(0, BigDecimal.ROUND_DOWN), "balance", dec(u, "credit2").min(total)),
                        "member", m("gold", BigDecimal.valueOf(num(u, "credit1")), "balance", dec(u, "credit2"))));
        if (lack != null) res.put("lack", lack);
        return res;
    }

    private static Object create(Req q) {
        return create(q, q.me());
    }

    private static Object create(Req q, Map<String, Object> u) {
        boolean group = isGroup(q);
        List<Map<String, Object>> lines = lines(q, u);
        Map<String, Object> a = find(list(u.get("addresses")), "id", q.get("addressId"));
        if (a == null) throw fail("请选择收货地址");
        for (Map<String, Object> l : lines)
            if (num(ShopApi.goods(str(l, "goodsid")), "stock") < num(l, "num")) throw fail("“" + ShopApi.goods(str(l, "goodsid")).get("title") + "”库存不足");
        boolean useGold = "1".equals(q.get("useGold")), useBalance = "1".equals(q.get("useBalance"));
        if (useGold || useBalance) UserApi.checkPay(u, q.get("payPwd"));
        Map<String, BigDecimal> priced = new LinkedHashMap<>();
        for (Map<String, Object> l : lines) priced.put(str(l, "goodsid"), dec(l, "price").multiply(dec(l, "num")));
        BigDecimal goods = linesTotal(lines), fee = express(goods, group), coupon = UserApi.useCoupon(u, q.get("couponCode"), priced);
        BigDecimal left = goods.add(fee).subtract(coupon).max(BigDecimal.ZERO);
        BigDecimal gold = useGold ? BigDecimal.valueOf(num(u, "credit1")).min(left).setScale(0, BigDecimal.ROUND_DOWN) : BigDecimal.ZERO;
        BigDecimal balance = useBalance ? dec(u, "credit2").min(left.subtract(gold)) : BigDecimal.ZERO;
        u.put("credit1", num(u, "credit1") - gold.longValue());
        u.put("credit2", money(dec(u, "credit2").subtract(balance)));
        if (gold.signum() > 0) UserApi.log(u, "1", "2", gold.toPlainString(), "下单抵扣金币");
        if (balance.signum() > 0) UserApi.log(u, "2", "2", money(balance), "下单使用余额");
        List<Object> goodsLines = new ArrayList<>();
        for (Map<String, Object> l : lines) {
            Map<String, Object> g = ShopApi.goods(str(l, "goodsid"));
            g.put("stock", num(g, "stock") - num(l, "num"));
            g.put("sales", num(g, "sales") + num(l, "num"));
            goodsLines.add(m("goodsid", l.get("goodsid"), "num", num(l, "num"), "price", str(l, "price")));
            if (l.get("cartid") != null) list(u.get("cart")).remove(find(list(u.get("cart")), "cartid", str(l, "cartid")));
        }
        String sn = "SO" + seq("");
        Map<String, Object> o = m("ordersn", sn, "status", "0", "type", group ? "5" : "1", "createtime", time(now()), "express", money(fee), "coupon", money(coupon),
                "couponCode", q.get("couponCode"), "gold", gold.toPlainString(), "balance", money(balance), "remark", q.get("remark", ""),
                "address", m("realname", a.get("realname"), "mobile", a.get("mobile"), "province", a.get("province"), "city", a.get("city"),
                        "area", a.get("area"), "address", a.get("address")), "goods", goodsLines);
        if (due(o).signum() == 0) settle(o, "balance");
        if (group) {
            Map<String, Object> t = q.get("ptOrderId", "").isEmpty() ? newTeam(u, spell(q.get("ptId")), sn) : team(q.get("ptOrderId"));
            if (teamStatus(t) != 0) throw fail("该团已结束");
            Map<String, Object> mine = find(list(t.get("members")), "openid", str(u, "openid"));
            if (mine != null && str(mine, "ordersn").isEmpty()) mine.put("ordersn", sn);
            if (mine == null)
                list(t.get("members")).add(m("openid", u.get("openid"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "head", 0, "ordersn", sn, "createtime", now()));
            o.put("ptid", t.get("ptid"));
            o.put("ptorderid", t.get("ptorderid"));
        }
        list(u.get("orders")).add(o);
        UserApi.notify(u, "2", "订单已提交", "订单" + sn + "已提交，请尽快支付");
        return m("orderid", sn, "ordersn", sn);
    }

    private static Object createShopOrder(Req q) {
        checkCode(q.get("mobile"), q.get("code"));
        Map<String, Object> u = q.user != null ? q.user : find(table("users"), "mobile", q.get("mobile"));
        if (u == null) throw fail("请先登录");
        List<Map<String, Object>> l = list(u.get("addresses"));
        Map<String, Object> a = m("id", seq(""), "isdefault", l.isEmpty() ? "1" : "0");
        for (String k : new String[]{"realname", "mobile", "province", "city", "area", "address"}) a.put(k, q.get(k, ""));
        l.add(a);
        q.p.put("goodsId", q.get("goods", ""));
        q.p.put("addressId", str(a, "id"));
        Map<String, Object> res = map(create(q, u));
        if (q.user == null) order(u, str(res, "ordersn")).put("guest", 1);
        return res;
    }

    /** Who pays: the one signed in, else the holder of an order a visitor placed when buying a shop. */
    private static Map<String, Object> payer(Req q) {
        if (q.user != null) return q.user;
        for (Map<String, Object> u : table("users")) {
            Map<String, Object> o = find(list(u.get("orders")), "ordersn", q.get("ordersn"));
            if (o != null && o.get("guest") != null) return u;
        }
        return q.me();
    }

    static Map<String, Object> order(Map<String, Object> u, String sn) {
        Map<String, Object> o = find(list(u.get("orders")), "ordersn", sn);
        if (o == null) throw fail("订单不存在");
        return o;
    }

    private static Map<String, Object> payable(Req q) {
        Map<String, Object> o = order(payer(q), q.get("ordersn"));
        if (!"0".equals(str(o, "status"))) throw fail("订单已支付或已取消");
        if (paid) settle(o, q.path.startsWith("weixin") ? "weixin" : "alipay");
        return o;
    }

    private static void settle(Map<String, Object> o, String type) {
        o.put("status", "1");
        o.put("paytime", time(now()));
        o.put("paytype", type);
    }

    /** Cancelling an unpaid order returns its coupon, coins, balance and stock. */
    private static void giveBack(Map<String, Object> u, Map<String, Object> o) {
        Map<String, Object> t = find(list(u.get("coupons")), "ticket_no", str(o, "couponCode"));
        if (t != null) t.put("status", 1);
        u.put("credit1", num(u, "credit1") + num(o, "gold"));
        u.put("credit2", money(dec(u, "credit2").add(dec(o, "balance"))));
        for (Map<String, Object> l : list(o.get("goods"))) {
            Map<String, Object> g = ShopApi.goods(str(l, "goodsid"));
            g.put("stock", num(g, "stock") + num(l, "num"));
        }
    }

    private static BigDecimal total(Map<String, Object> o) {
        BigDecimal sum = BigDecimal.ZERO;
        for (Map<String, Object> l : list(o.get("goods"))) sum = sum.add(dec(l, "price").multiply(dec(l, "num")));
        return sum;
    }

    private static BigDecimal due(Map<String, Object> o) {
        return total(o).add(dec(o, "express")).subtract(dec(o, "coupon")).subtract(dec(o, "gold")).subtract(dec(o, "balance")).max(BigDecimal.ZERO);
    }

    private static long count(Map<String, Object> o) {
        long n = 0;
        for (Map<String, Object> l : list(o.get("goods"))) n += num(l, "num");
        return n;
    }

    private static List<Object> rate(Map<String, Object> c, String... steps) {
        List<Object> l = new ArrayList<>();
        for (int i = 0; i < steps.length; i++) l.add(m("name", steps[i], "status", i == 0 ? "1" : "0", "time", i == 0 ? c.get("time") : "--"));
        return l;
    }

    // ---- order views ----

    private static Object orderList(Req q) {
        String status = q.get("status", ""), word = q.get("keywords", "");
        boolean recycled = "true".equals(q.get("isRecycle"));
        List<Object> l = new ArrayList<>();
        if (!"sell".equals(q.get("scope")))
            for (Map<String, Object> o : list(q.me().get("orders"))) {
                if (o.containsKey("recycled") != recycled) continue;
                Map<String, Object> f = map(o.get("refund"));
                String code = status.equals("-2") || status.equals("-3") ? f == null ? null : num(f, "status") == 0 ? "-2" : "-3" : str(o, "status");
                if (code == null || !status.isEmpty() && !status.equals(code)) continue;
                List<Object> goods = new ArrayList<>();
                Map<String, Object> a = map(o.get("address"));
                boolean hit = str(o, "ordersn").contains(word) || str(a, "realname").contains(word) || str(a, "mobile").contains(word);
                for (Map<String, Object> line : list(o.get("goods"))) {
                    Map<String, Object> g = ShopApi.card(q, ShopApi.goods(str(line, "goodsid")));
                    hit |= str(g, "title").contains(word);
                    goods.add(m("id", g.get("id"), "goodsid", g.get("id"), "thumb", g.get("thumb"), "title", g.get("title"), "unit", g.get("unit"),
                            "marketprice", line.get("price"), "sales", str(line, "num")));
                }
                if (!hit) continue;
                boolean cancelling = o.get("cancel") != null && "0".equals(str(map(o.get("cancel")), "status"));
                l.add(0, m("ordersn", o.get("ordersn"), "status", m("code", code, "text", STATUS.get(code)),
                        "sub_status", cancelling ? m("code", "-11", "text", "取消中") : null, "is_canpay", "0".equals(code) ? "1" : "0",
                        "openid", q.me().get("openid"), "goodstotal", String.valueOf(count(o)), "scope", "buy", "goods", goods,
                        "price", m("gold", o.get("gold"), "online", money(due(o)), "balance", o.get("balance"), "profit", BigDecimal.ZERO),
                        "address", o.get("address"), "can_comment", num(o, "can_comment")));
            }
        return page(q, l, "order");
    }

    static Map<String, Object> detail(Map<String, Object> u, Map<String, Object> o) {
        String st = str(o, "status");
        Map<String, Object> a = map(o.get("address")), c = map(o.get("cancel")), gd = map(o.get("gd"));
        List<Object> goods = new ArrayList<>(), packs = new ArrayList<>();
        String thumb = null;
        for (Map<String, Object> line : list(o.get("goods"))) {
            Map<String, Object> g = ShopApi.goods(str(line, "goodsid"));
            thumb = img(ShopApi.strings(g.get("pics")).get(0));
            goods.add(m("thumb", thumb, "goodsid", g.get("id"), "title", g.get("title"), "goods_num", str(line, "num"), "unit", g.get("unit"),
                    "profit", g.get("profit"), "total_price", money(dec(line, "price").multiply(dec(line, "num"))), "market_price", line.get("price")));
        }
        List<Map<String, Object>> trace = list(o.get("trace"));
        if (o.get("expressSn") != null)
            packs.add(m("express_sn", o.get("expressSn"), "express_name", o.get("expressName"), "goods_num", count(o), "thumb", thumb,
                    "last_time", trace.isEmpty() ? "" : trace.get(trace.size() - 1).get("time"), "message", trace.isEmpty() ? "" : trace.get(trace.size() - 1).get("message")));
        String pay = str(o, "paytype");
        boolean cancelling = c != null && "0".equals(str(c, "status"));
        return m("pay_info", m("carriage", o.get("express"), "total_price", money(total(o)), "real_price", money(due(o)), "pay_time", o.get("paytime"),
                        "pay_type", m("pay_text", pay == null ? "" : "weixin".equals(pay) ? "微信支付" : "alipay".equals(pay) ? "支付宝" : "余额支付", "pay_code", pay),
                        "balance", dec(o, "balance"), "gold_coin", dec(o, "gold"), "coupondeduct", o.get("coupon")),
                "remark", o.get("remark"), "order_sn", o.get("ordersn"), "package", packs, "order_status", m("status_text", STATUS.get(st), "status_code", st),
                "sub_status", cancelling ? m("status_text", "取消中", "status_code", "-11") : null, "id", o.get("ordersn"),
                "is_canpay", "0".equals(st) ? "1" : "0", "is_cancel", "0".equals(st) || "1".equals(st) && c == null ? "1" : "0", "openid", u.get("openid"),
                "address_info", m("phone", a.get("mobile"), "name", a.get("realname"), "address", str(a, "province") + str(a, "city") + str(a, "area") + str(a, "address")),
                "goods_list", goods, "createtime", o.get("createtime"),
                "cancel_rate", c == null ? null : m("status_text", cancelling ? "取消审核中" : "已取消", "status", str(c, "status")),
                "gd_rate", gd == null ? null : m("status_text", "售后审核中", "status", str(gd, "status")),
                "can_comment", num(o, "can_comment"), "deliverycardno", o.get("deliverycardno"));
    }

    @SuppressWarnings("unchecked")
    private static void comment(Req q, Map<String, Object> o, String goodsId, String vote, String content, String imgs, boolean hide) {
        List<Object> pics = new ArrayList<>();
        for (String p : imgs.split(",")) if (!p.isEmpty()) pics.add(p);
        table("comments").add(m("id", seq("c"), "goodsId", goodsId, "nickname", hide ? "匿名用户" : q.me().get("nickname"), "avatar", q.me().get("avatar"),
                "content", content, "content_img", pics, "createtime", time(now()), "membertype", str(q.me(), "membertype"), "vote", vote));
        if (o.get("commented") == null) o.put("commented", new ArrayList<>());
        List<Object> done = (List<Object>) o.get("commented");
        if (!done.contains(goodsId)) done.add(goodsId);
        if (done.size() >= list(o.get("goods")).size() && o.get("agentStar") != null) o.put("can_comment", 0);
    }

    // ---- group buying ----

    static Map<String, Object> spell(String ptid) {
        Map<String, Object> s = find(table("spells"), "ptid", ptid);
        if (s == null) throw fail("拼团活动不存在");
        return s;
    }

    private static Map<String, Object> team(String ptorderid) {
        Map<String, Object> t = find(table("teams"), "ptorderid", ptorderid);
        if (t == null) throw fail("拼团不存在");
        return t;
    }

    private static Map<String, Object> newTeam(Map<String, Object> u, Map<String, Object> s, String sn) {
        Map<String, Object> t = m("ptorderid", seq("T"), "ptid", s.get("ptid"), "createtime", now(), "members", new ArrayList<>(java.util.Arrays.asList(
                m("openid", u.get("openid"), "nickname", u.get("nickname"), "avatar", u.get("avatar"), "head", 1, "ordersn", sn == null ? "" : sn, "createtime", now()))));
        table("teams").add(t);
        return t;
    }

    private static long end(Map<String, Object> t) {
        return num(t, "createtime") + num(spell(str(t, "ptid")), "hours") * 3600;
    }

    private static long surplus(Map<String, Object> t) {
        return Math.max(0, num(spell(str(t, "ptid")), "peoplenum") - list(t.get("members")).size());
    }

    /** 0 under way, 1 formed, 2 failed (time ran out first). */
    private static int teamStatus(Map<String, Object> t) {
        return surplus(t) == 0 ? 1 : now() > end(t) ? 2 : 0;
    }

    private static List<Map<String, Object>> open(String ptid) {
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> t : table("teams")) if (str(t, "ptid").equals(ptid) && teamStatus(t) == 0) l.add(t);
        return l;
    }

    private static boolean isHead(Req q, Map<String, Object> t) {
        return q.user != null && str(q.user, "openid").equals(str(list(t.get("members")).get(0), "openid"));
    }

    private static String allProfit(Map<String, Object> t) {
        return money(dec(spell(str(t, "ptid")), "profit").multiply(BigDecimal.valueOf(list(t.get("members")).size() - 1)));
    }

    private static Map<String, Object> share(Req q, Map<String, Object> t) {
        return share(q, spell(str(t, "ptid")), base + "/wap/spell/" + str(t, "ptorderid"));
    }

    private static Map<String, Object> share(Req q, Map<String, Object> s, String url) {
        Map<String, Object> g = ShopApi.card(q, ShopApi.goods(str(s, "goodsid")));
        return m("goodsid", g.get("id"), "title", g.get("title"), "thumb", g.get("thumb"), "price", s.get("price"), "marketprice", g.get("price"),
                "share_title", num(s, "peoplenum") + "人团|" + g.get("title"), "share_icon", g.get("thumb"), "share_url", url, "peoplenum", str(s, "peoplenum"));
    }

    private static Object spellGoods(Req q) {
        Map<String, Object> s = spell(q.get("ptid")), g = ShopApi.goods(str(s, "goodsid")), c = ShopApi.card(q, g);
        List<Object> teams = new ArrayList<>();
        Map<String, Object> mine = null;
        long endMax = now();
        for (Map<String, Object> t : open(str(s, "ptid"))) {
            Map<String, Object> head = list(t.get("members")).get(0);
            if (q.user != null && find(list(t.get("members")), "openid", str(q.user, "openid")) != null) mine = t;
            endMax = Math.max(endMax, end(t));
            teams.add(m("id", t.get("ptorderid"), "pt_id", t.get("ptid"), "pt_sn", head.get("ordersn"), "head", 1, "surplus", surplus(t),
                    "group_endtime", end(t), "servertime", now(), "userinfo", m("nickname", head.get("nickname"), "avatar", img(str(head, "avatar")), "openid", head.get("openid"))));
        }
        List<Object> service = new ArrayList<>();
        for (Map<String, Object> v : table("services")) service.add(m("title", v.get("title"), "detail", v.get("detail"), "icon", img(str(v, "thumb"))));
        Map<String, Object> goods = m("goodsid", g.get("id"), "title", g.get("title"), "thumb", c.get("thumb"), "is_shelf", c.get("is_shelf"),
                "sales", String.valueOf(num(g, "sales")), "price", s.get("price"), "unit", g.get("unit"), "marketprice", g.get("price"), "is_new", num(g, "is_new"),
                "group_endtime", endMax, "servertime", now(), "peoplenum", num(s, "peoplenum"), "storier", s.get("profit"), "content", g.get("content"),
                "sendtime", g.get("sendtime"), "tags", g.get("tags"), "ptid", s.get("ptid"), "is_join", mine != null ? 1 : 0, "total", num(s, "peoplenum"),
                "surplus", mine == null ? num(s, "peoplenum") : surplus(mine), "share_title", g.get("title"), "share_info", g.get("title"), "share_icon", c.get("thumb"),
                "share_url", ShopApi.shareUrl(str(g, "id")), "promotion_id", num(g, "promotion_id"));
        return m("goods", goods, "spelling_list", teams, "spell_info", m("group_endtime", mine == null ? endMax : end(mine), "servertime", now()), "will", num(s, "will"),
                "willtime", str(s, "willtime"), "pics", imgs(g.get("pics")), "properties", g.get("props"), "service", service,
                "share_info", share(q, s, ShopApi.shareUrl(str(g, "id"))));
    }
}
