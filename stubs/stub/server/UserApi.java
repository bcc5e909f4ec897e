// Stands in for the mall server's member side: login and codes, profile, pay password, addresses,
// areas, coupons, sign-in, messages, earnings, followers, bank cards, withdrawals and uploads.
package stub.server;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import static stub.server.MallServer.*;

final class UserApi {

    static void routes(Map<String, H> r) {
        r.put("member/login", UserApi::login);
        // Unlike WeChat's own OAuth token endpoint, which checks the appid and secret and accepts
        // each code only once and only for a few minutes, this stub reads nothing but code. It
        // answers any non-empty code with an access token, refresh token and openid built from
        // that code, so the same code always gives the same openid. Only a missing or empty code
        // gets the invalid-code error.
        r.put("wx/sns/oauth2/access_token", q -> {
            String code = q.get("code");
            Map<String, Object> w = code == null || code.isEmpty() ? m("errcode", 40029, "errmsg", "invalid code")
                    : m("access_token", "wxat_" + code, "expires_in", 7200, "refresh_token", "wxrt_" + code, "openid", "wx_" + code, "scope", "snsapi_userinfo");
            return new Raw("application/json; charset=utf-8", gson.toJson(w).getBytes(StandardCharsets.UTF_8));
        });
        r.put("util/sms/code/send", q -> {
            sendCode(q.get("mobile"));
            return new Out(OK, "验证码已发送", m("status", "1"));
        });
        r.put("util/voicecode/generate", q -> {
            sendCode(q.get("mobile"));
            return new Out(OK, "语音验证码已拨出，请注意接听", m());
        });
        r.put("util/sms/code/validate", q -> {
            checkCode(q.get("mobile"), q.get("code"));
            return m();
        });
        r.put("member/getinfo", q -> info(q.me()));
        r.put("member/updateinfo", q -> {
            Map<String, Object> u = q.me();
            for (String k : Arrays.asList("avatar", "shopheadpic", "shopname", "shopdescription", "nickname"))
                if (q.get(k) != null) u.put(k, q.get(k));
            return m();
        });
        r.put("member/logout", q -> {
            tokens.values().removeIf(id -> q.user != null && id.equals(str(q.user, "openid")));
            return m();
        });
        r.put("member/getidentity", q -> {
            Map<String, Object> u = q.me();
            return m("realname", u.get("realname"), "idcard", u.get("idcard"), "isidentified", !str(u, "realname").isEmpty());
        });
        r.put("member/setidentity", q -> {
            if (q.get("realname", "").trim().isEmpty()) throw fail("请输入真实姓名");
            if (!q.get("idcard", "").matches("\\d{17}[\\dXx]")) throw fail("身份证号码格式不正确");
            q.me().put("realname", q.get("realname").trim());
            q.me().put("idcard", q.get("idcard"));
            return m();
        });
        r.put("member/checkpaypwd", q -> {
            checkPay(q.me(), q.get("payPwd"));
            return m();
        });
        r.put("member/setpaypwd", q -> {
            Map<String, Object> u = q.me();
            if (!q.get("payPwd", "").matches("\\d{6}")) throw fail("支付密码须为6位数字");
            if ("paypwd".equals(q.get("type"))) checkPay(u, q.get("code"));
            else if ("2".equals(q.get("type")) || !str(u, "paypwd").isEmpty()) checkCode(str(u, "mobile"), q.get("code"));
            u.put("paypwd", q.get("payPwd"));
            u.put("pwdErrors", 0);
            return m();
        });
        r.put("member/updatemobile", q -> {
            Map<String, Object> u = q.me();
            if ("paypwd".equals(q.get("type"))) checkPay(u, q.get("payPwd"));
            else checkCode(str(u, "mobile"), q.get("codeOld"));
            checkCode(q.get("mobileNew"), q.get("codeNew"));
            if (find(table("users"), "mobile", q.get("mobileNew")) != null) throw fail("该手机号已被使用");
            u.put("mobile", q.get("mobileNew"));
            return m();
        });
        r.put("member/updateweixin", q -> {
            Map<String, Object> other = find(table("users"), "wxopenid", q.get("openid"));
            if (other != null && other != q.me()) return new Out(OK, "该微信已绑定其他账号，确认改绑吗？", m("status", "0"));
            q.me().put("wxopenid", q.get("openid"));
            q.me().put("weixin", "微信用户");
            return new Out(OK, "绑定成功", m("status", "1"));
        });
        r.put("member/updateweixinconfirm", q -> {
            q.me().put("weixin", "微信用户");
            return m("logout", false);
        });
        r.put("member/address/getall", q -> list(q.me().get("addresses")));
        r.put("member/address/update", UserApi::saveAddress);
        r.put("member/address/delete", q -> {
            List<Map<String, Object>> l = list(q.me().get("addresses"));
            Map<String, Object> a = find(l, "id", q.get("id"));
            if (a == null) throw fail("地址不存在");
            l.remove(a);
            if ("1".equals(str(a, "isdefault")) && !l.isEmpty()) l.get(0).put("isdefault", "1");
            return m();
        });
        r.put("util/area/getchildren", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : table("areas"))
                if (q.get("parentid", "0").equals(str(a, "parentid")))
                    l.add(m("id", a.get("id"), "name", a.get("name"), "hasChild", find(table("areas"), "parentid", str(a, "id")) == null ? "0" : "1"));
            return l;
        });
        r.put("coupon/ticketlist", UserApi::myCoupons);
        r.put("coupon/bind", q -> {
            Map<String, Object> c = find(table("couponCodes"), "no", q.get("couponNo"));
            if (c == null || !str(c, "pwd").equals(q.get("couponPwd"))) throw fail("券码或密码错误");
            table("couponCodes").remove(c);
            give(q.me(), str(c, "batch_id"));
            return m();
        });
        r.put("coupon/confirm", UserApi::confirmCoupons);
        r.put("member/checkinlist", q -> signInfo(q.me()));
        r.put("member/checkin", q -> {
            if (signed(q.me(), 0)) throw fail("今天已经签到过了");
            Map<String, Object> res = signOn(q.me(), 0);
            res.put("isShopping", false);
            return res;
        });
        r.put("member/remedy", q -> {
            if (!canRemedy(q.me())) throw fail("没有可以补签的日期");
            Map<String, Object> res = signOn(q.me(), -1);
            res.put("isShopping", 0);
            return m("reward", res, "assistance", 0);
        });
        r.put("message/index", q -> messageIndex(q.me()));
        r.put("message/messagelist", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> msg : list(q.me().get("messages")))
                if (str(msg, "categoryId").equals(q.get("categoryId"))) l.add(0, message(msg));
            return page(q, l, "list");
        });
        r.put("message/promotion", UserApi::promotions);
        r.put("message/messageread", q -> {
            for (Map<String, Object> msg : messages(q)) msg.put("read", 1);
            return messageIndex(q.me());
        });
        r.put("message/messagedelete", q -> {
            list(q.me().get("messages")).removeAll(messages(q));
            return messageIndex(q.me());
        });
        r.put("goods/proxyindex", UserApi::index);
        r.put("commission/agentcommission", q -> {
            Map<String, Object> u = q.me(), e = map(u.get("earn"));
            return m("balance_estimate", e.get("balance_estimate"), "balance_all", e.get("balance_all"), "balance_history", e.get("balance_history"),
                    "balance", u.get("credit2"), "yuanbi", str(u, "credit1"), "recent", m("week", e.get("week"), "month", e.get("month"), "halfYear", e.get("halfYear")));
        });
        r.put("commission/index", q -> {
            List<Map<String, Object>> f = list(q.me().get("followers"));
            BigDecimal sum = BigDecimal.ZERO;
            int today = 0;
            for (Map<String, Object> x : f) {
                sum = sum.add(dec(x, "contribute"));
                today += num(x, "today");
            }
            return m("total_follower", String.valueOf(f.size()), "contribute_total", money(sum), "follower_1", String.valueOf(today), "contribute_7", money(sum));
        });
        r.put("commission/customer", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> f : list(q.me().get("followers")))
                l.add(m("avatar", img(str(f, "avatar")), "nickname", f.get("nickname"), "mobile", f.get("mobile"), "createtime", f.get("createtime"), "logintime", f.get("logintime")));
            Map<String, Object> p = page(q, l, "lists");
            p.putAll(m("customer_total", l.size(), "agent_total", list(q.me().get("agents")).size()));
            return p;
        });
        r.put("commission/agent", q -> {
            List<Map<String, Object>> a = new ArrayList<>(list(q.me().get("agents")));
            String key = q.get("order_by", "total_order_price");
            Comparator<Map<String, Object>> by = "agenttime".equals(key) ? Comparator.comparing(x -> str(x, key)) : Comparator.comparing(x -> dec(x, key));
            a.sort("asc".equals(q.get("order_type")) ? by : by.reversed());
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : a) {
                Map<String, Object> v = m();
                v.putAll(x);
                v.put("avatar", img(str(x, "avatar")));
                l.add(v);
            }
            Map<String, Object> p = page(q, l, "lists");
            p.putAll(m("agent_total", a.size(), "customer_total", list(q.me().get("followers")).size()));
            return p;
        });
        r.put("commission/top", q -> {
            List<Map<String, Object>> f = new ArrayList<>(list(q.me().get("followers")));
            f.sort(Comparator.comparing((Map<String, Object> x) -> dec(x, "contribute")).reversed());
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> x : f) l.add(m("price", x.get("contribute"), "nickname", x.get("nickname"), "avatar", img(str(x, "avatar")), "openid", x.get("mobile")));
            return page(q, l, "l").get("l");
        });
        r.put("commission/paylog", q -> payLog(q, q.get("type")));
        r.put("commission/settle", q -> payLog(q, "3"));
        r.put("withdraw/getrecord", q -> {
            List<Object> l = new ArrayList<>(list(q.me().get("withdrawals")));
            java.util.Collections.reverse(l);
            Map<String, Object> p = page(q, l, "data");
            p.put("pagination", p.remove("page"));
            return p;
        });
        r.put("withdraw/banklist", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> b : table("banks")) l.add(m("name", b.get("name"), "icon", img(str(b, "icon"))));
            return l;
        });
        r.put("withdraw/card/update", UserApi::saveCard);
        r.put("withdraw/card/getall", q -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> c : list(q.me().get("cards"))) {
                Map<String, Object> v = m("mobile", q.me().get("mobile"), "icon", img(str(find(table("banks"), "name", str(c, "bank")), "icon")));
                v.putAll(c);
                l.add(v);
            }
            return l;
        });
        r.put("withdraw/card/setdefault", q -> {
            List<Map<String, Object>> l = list(q.me().get("cards"));
            if (find(l, "id", q.get("id")) == null) throw fail("银行卡不存在");
            for (Map<String, Object> c : l) c.put("isdefault", str(c, "id").equals(q.get("id")) ? 1 : 0);
            return m();
        });
        r.put("withdraw/card/delete", q -> {
            List<Map<String, Object>> l = list(q.me().get("cards"));
            if (!l.remove(find(l, "id", q.get("id")))) throw fail("银行卡不存在");
            return m();
        });
        r.put("withdraw/apply", UserApi::withdraw);
        r.put("util/file/upload", q -> {
            Map<String, Object> res = m();
            for (Map.Entry<String, byte[]> e : q.parts.entrySet()) {
                String path = "upload/" + seq("f") + ".png";
                files.put(path, e.getValue());
                res.put(e.getKey(), m("status", 1, "url", base + "/" + path, "path", path));
            }
            if (res.isEmpty()) throw fail("没有收到文件");
            return res;
        });
    }

    private static Object login(Req q) {
        String mobile = q.get("mobile", ""), code = q.get("code", ""), wx = q.get("openid", "");
        Map<String, Object> u = wx.isEmpty() ? null : find(table("users"), "wxopenid", wx);
        if (u == null && !wx.isEmpty() && mobile.isEmpty()) return m("hasRegisterGift", 0, "require", "bindMobile");
        boolean created = false;
        if (u == null) {
            checkCode(mobile, code);
            codes.remove(mobile);
            u = find(table("users"), "mobile", mobile);
            if (u == null) {
                created = true;
                u = m("openid", seq("u"), "id", seq(""), "mobile", mobile, "nickname", "用户" + mobile.substring(7), "avatar", "avatar_new",
                        "membertype", 0, "agentlevel", 0, "credit1", 0, "credit2", "0.00", "shopname", "", "shopdescription", "", "shopheadpic", "",
                        "star", "5.0", "paypwd", "", "isnew", 1, "weixin", "", "realname", "", "idcard", "", "earn", m(), "signed", new ArrayList<>());
                for (String k : Arrays.asList("addresses", "coupons", "cart", "orders", "followers", "agents", "paylog", "cards", "withdrawals", "messages", "shopGoods", "favorites"))
                    u.put(k, new ArrayList<>());
                table("users").add(u);
                for (String b : ShopApi.strings(db.get("registerGift"))) give(u, b);
            }
            if (!wx.isEmpty()) {
                u.put("wxopenid", wx);
                u.put("weixin", "微信用户");
            }
        }
        return m("loginToken", token(u), "hasRegisterGift", created ? 1 : 0);
    }

    private static Map<String, Object> info(Map<String, Object> u) {
        Map<String, Object> v = m();
        for (String k : Arrays.asList("id", "openid", "nickname", "mobile", "membertype", "isnew", "agentlevel", "shopname", "shopdescription",
                "weixin", "realname", "idcard", "star")) v.put(k, u.get(k));
        v.putAll(m("avatar", img(str(u, "avatar")), "shopheadpic", img(str(u, "shopheadpic")), "credit1", str(u, "credit1"), "credit2", str(u, "credit2"),
                "paypwdstatus", str(u, "paypwd").isEmpty() ? "0" : "1", "isidentified", str(u, "realname").isEmpty() ? 0 : 1,
                "isagent", num(u, "agentlevel") > 0 ? "1" : "0", "trialdaysleft", 0, "shareurl", base + "/wap/shop/" + str(u, "openid")));
        return v;
    }

    /** Checks the pay password; a refusal carries {"error": payPwdWrong|payPwdLocked|payPwdUnset}. */
    static void checkPay(Map<String, Object> u, String pwd) {
        if (str(u, "paypwd").isEmpty()) throw new Out(ERR_DATA, "请先设置支付密码", m("error", "payPwdUnset"));
        long errors = num(u, "pwdErrors");
        if (errors >= 5) throw new Out(ERR_DATA, "支付密码错误次数过多，已锁定", m("error", "payPwdLocked"));
        if (str(u, "paypwd").equals(pwd)) {
            u.put("pwdErrors", 0);
            return;
        }
        u.put("pwdErrors", ++errors);
        if (errors >= 5) throw new Out(ERR_DATA, "支付密码错误次数过多，已锁定", m("error", "payPwdLocked"));
        throw new Out(ERR_DATA, "支付密码错误，还可以输入" + (5 - errors) + "次", m("error", "payPwdWrong"));
    }

    private static Object saveAddress(Req q) {
        Map<String, Object> u = q.me();
        if (q.get("realname", "").trim().isEmpty()) throw fail("请填写收货人姓名");
        if (!q.get("mobile", "").matches("1\\d{10}")) throw fail("手机号码格式不正确");
        if (q.get("province", "").isEmpty() || q.get("address", "").trim().isEmpty()) throw fail("请填写完整的收货地址");
        List<Map<String, Object>> l = list(u.get("addresses"));
        Map<String, Object> a = find(l, "id", q.get("id"));
        if (a == null) {
            if (q.get("id", "").length() > 0 && !"0".equals(q.get("id"))) throw fail("地址不存在");
            a = m("id", seq(""));
            l.add(a);
        }
        for (String k : Arrays.asList("realname", "mobile", "province", "city", "area", "address")) a.put(k, q.get(k, ""));
        boolean def = "1".equals(q.get("isdefault")) || l.size() == 1;
        if (def) for (Map<String, Object> x : l) x.put("isdefault", "0");
        a.put("isdefault", def ? "1" : "0");
        return m("lastInsertId", a.get("id"));
    }

    static Map<String, Object> defaultAddress(Map<String, Object> u, String id) {
        List<Map<String, Object>> l = list(u.get("addresses"));
        Map<String, Object> a = find(l, "id", id);
        if (a == null) a = find(l, "isdefault", "1");
        return a == null && !l.isEmpty() ? l.get(0) : a;
    }

    /** A coupon as CouponModel reads it, from its batch and (when held) the user's ticket. */
    static Map<String, Object> coupon(Map<String, Object> b, Map<String, Object> t) {
        Map<String, Object> c = m("title", b.get("title"), "price", b.get("price"), "satisfy", b.get("satisfy"), "type", num(b, "type"),
                "remark", b.get("remark"), "batch_id", b.get("batch_id"), "activity_id", b.get("batch_id"), "realprice", dec(b, "price"), "canuse", 1,
                "starttime", day(0), "endtime", day(30), "status", 1);
        if (t != null) for (String k : Arrays.asList("ticket_no", "starttime", "endtime", "status")) c.put(k, t.get(k));
        return c;
    }

    static boolean received(Map<String, Object> u, String batch) {
        return find(list(u.get("coupons")), "batch_id", batch) != null;
    }

    static Map<String, Object> give(Map<String, Object> u, String batch) {
        Map<String, Object> b = find(table("couponBatches"), "batch_id", batch);
        if (b == null) throw fail("优惠券已发完");
        Map<String, Object> t = m("ticket_no", seq("C"), "batch_id", batch, "status", 1, "starttime", day(0), "endtime", day(30));
        list(u.get("coupons")).add(t);
        return coupon(b, t);
    }

    private static Object myCoupons(Req q) {
        long type = q.num("type", 1);
        int[] n = new int[5];
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> t : list(q.me().get("coupons"))) {
            int st = (int) num(t, "status");
            n[Math.min(st, 4)]++;
            if (st == type || type == 3 && st == 4) l.add(0, coupon(find(table("couponBatches"), "batch_id", str(t, "batch_id")), t));
        }
        Map<String, Object> p = page(q, l, "coupon");
        p.put("num", m("un_used", n[1], "used", n[2], "overdue", n[3] + n[4]));
        return p;
    }

    private static Object confirmCoupons(Req q) {
        List<Map<String, Object>> goods = list(q.get("goods", "").isEmpty() ? null : gson.fromJson(q.get("goods"), List.class));
        List<Object> ok = new ArrayList<>(), no = new ArrayList<>();
        for (Map<String, Object> t : list(q.me().get("coupons"))) {
            if (num(t, "status") != 1) continue;
            Map<String, Object> b = find(table("couponBatches"), "batch_id", str(t, "batch_id"));
            BigDecimal sum = BigDecimal.ZERO;
            for (Map<String, Object> g : goods) if (ShopApi.fits(b, str(g, "id"))) sum = sum.add(dec(g, "price"));
            Map<String, Object> c = coupon(b, t);
            boolean usable = sum.signum() > 0 && sum.compareTo(dec(b, "satisfy")) >= 0;
            c.put("canuse", usable ? 1 : 0);
            (usable ? ok : no).add(c);
        }
        return m("count", ok.size(), "list", m("available", ok, "unavailable", no));
    }

    /** Discount of a held, unused coupon on these lines (goods id, line price); refused if it doesn't apply. */
    static BigDecimal useCoupon(Map<String, Object> u, String ticket, Map<String, BigDecimal> lines) {
        if (ticket == null || ticket.isEmpty()) return BigDecimal.ZERO;
        Map<String, Object> t = find(list(u.get("coupons")), "ticket_no", ticket);
        if (t == null || num(t, "status") != 1) throw fail("优惠券不可用");
        Map<String, Object> b = find(table("couponBatches"), "batch_id", str(t, "batch_id"));
        BigDecimal sum = BigDecimal.ZERO;
        for (Map.Entry<String, BigDecimal> e : lines.entrySet()) if (ShopApi.fits(b, e.getKey())) sum = sum.add(e.getValue());
        if (sum.signum() == 0 || sum.compareTo(dec(b, "satisfy")) < 0) throw fail("订单金额未满足优惠券使用条件");
        t.put("status", 2);
        return dec(b, "price");
    }

    // ---- sign-in: a 7-day round of consecutive days ----

    private static boolean signed(Map<String, Object> u, int offset) {
        return ((List<?>) u.get("signed")).contains(day(offset));
    }

    private static int streak(Map<String, Object> u) {
        int n = 0, d = signed(u, 0) ? 0 : -1;
        while (signed(u, d - n)) n++;
        return n;
    }

    private static boolean canRemedy(Map<String, Object> u) {
        return !signed(u, -1) && signed(u, -2);
    }

    private static Object signInfo(Map<String, Object> u) {
        int n = streak(u), done = signed(u, 0) && n % 7 == 0 ? 7 : n % 7;
        List<Object> l = new ArrayList<>();
        List<Map<String, Object>> rewards = table("signRewards");
        for (int i = 0; i < 7; i++) l.add(m("type", num(rewards.get(i), "type"), "checkin", i < done ? 1 : 0));
        return m("can_checkin", signed(u, 0) ? 0 : 1, "can_remedy", canRemedy(u) ? 1 : 0, "remark", db.get("signRules"), "list", l);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> signOn(Map<String, Object> u, int offset) {
        ((List<Object>) u.get("signed")).add(day(offset));
        int n = streak(u), pos = n % 7 == 0 ? 7 : n % 7;
        Map<String, Object> rw = table("signRewards").get(pos - 1);
        List<Object> coupons = new ArrayList<>();
        long type = num(rw, "type"), gold = num(rw, "glod");
        if (type == 1) {
            u.put("credit1", num(u, "credit1") + gold);
            log(u, "1", "1", String.valueOf(gold), "签到奖励金币");
        }
        if (type == 2) coupons.add(give(u, str(rw, "batch_id")));
        return m("type", type, "number", pos, "glod", gold, "coupon", coupons);
    }

    static void log(Map<String, Object> u, String type, String status, String fee, String info) {
        list(u.get("paylog")).add(m("type", type, "status", status, "fee", fee, "info", info, "createtime", time(now())));
    }

    private static Object payLog(Req q, String type) {
        List<Object> l = new ArrayList<>();
        String status = q.get("status", "0");
        for (Map<String, Object> e : list(q.me().get("paylog")))
            if (type.equals(str(e, "type")) && ("0".equals(status) || status.equals(str(e, "status"))))
                l.add(0, m("img", img("coin_" + str(e, "status")), "info", e.get("info"), "realname", q.me().get("nickname"), "remark", e.get("info"),
                        "createtime", e.get("createtime"), "status", e.get("status"), "fee", ("2".equals(str(e, "status")) ? "-" : "+") + str(e, "fee")));
        return page(q, l, "l").get("l");
    }

    // ---- messages ----

    private static Map<String, Object> message(Map<String, Object> msg) {
        long t = num(msg, "createTime");
        return m("id", msg.get("id"), "categoryId", msg.get("categoryId"), "title", msg.get("title"), "message", msg.get("message"),
                "status", String.valueOf(num(msg, "read")), "covers", img(str(msg, "covers")), "pageType", msg.get("pageType"),
                "pageKey", msg.get("pageKey"), "createTime", t, "createStr", time(t));
    }

    static Object promotions(Req q) {
        List<Object> l = new ArrayList<>();
        for (Map<String, Object> p : table("promotions")) l.add(0, message(p));
        return page(q, l, "list");
    }

    private static List<Map<String, Object>> messages(Req q) {
        List<String> ids = q.get("messageIds") == null ? null : Arrays.asList(q.get("messageIds").split(","));
        List<Map<String, Object>> l = new ArrayList<>();
        for (Map<String, Object> msg : list(q.me().get("messages")))
            if (str(msg, "categoryId").equals(q.get("categoryId")) && (ids == null || ids.contains(str(msg, "id")))) l.add(msg);
        return l;
    }

    static void notify(Map<String, Object> u, String category, String title, String text) {
        list(u.get("messages")).add(m("id", seq("m"), "categoryId", category, "title", title, "message", text, "read", 0, "createTime", now()));
    }

    private static Object messageIndex(Map<String, Object> u) {
        List<Object> cats = new ArrayList<>();
        int all = 0;
        for (Map<String, Object> c : table("msgCategories")) {
            int unread = 0;
            String last = "";
            for (Map<String, Object> msg : list(u.get("messages")))
                if (str(msg, "categoryId").equals(str(c, "categoryId"))) {
                    unread += num(msg, "read") == 0 ? 1 : 0;
                    last = str(msg, "message");
                }
            if ("cateid_yptx".equals(str(c, "categoryId")) && !table("promotions").isEmpty()) last = str(table("promotions").get(0), "message");
            all += unread;
            cats.add(m("unRead", unread, "categoryId", c.get("categoryId"), "categoryTitle", c.get("categoryTitle"), "image", img(str(c, "image")), "message", last));
        }
        return m("unRead", all, "categoryList", cats);
    }

    // ---- my page, cards, withdrawals ----

    private static Object index(Req q) {
        Map<String, Object> u = q.me();
        int[] n = new int[4];
        int refund = 0, today = 0;
        for (Map<String, Object> o : list(u.get("orders"))) {
            String st = str(o, "status");
            if (st.matches("[0-2]")) n[Integer.parseInt(st)]++;
            refund += o.get("refund") != null && num(map(o.get("refund")), "status") == 0 ? 1 : 0;
            today += str(o, "createtime").startsWith(day(0)) ? 1 : 0;
        }
        int unused = 0;
        for (Map<String, Object> t : list(u.get("coupons"))) unused += num(t, "status") == 1 ? 1 : 0;
        List<String> shelf = ShopApi.strings(u.get("shopGoods"));
        Map<String, Object> g = ShopApi.goods(shelf.isEmpty() ? str(table("goods").get(0), "id") : shelf.get(0));
        Map<String, Object> special = m("goodsid", g.get("id"), "share_title", g.get("title"), "share_info", g.get("title"), "share_icon", img(ShopApi.strings(g.get("pics")).get(0)),
                "goodsPic", img(ShopApi.strings(g.get("pics")).get(0)), "price", g.get("price"), "share_link", ShopApi.shareUrl(str(g, "id")));
        int newFans = 0;
        for (Map<String, Object> f : list(u.get("followers"))) newFans += num(f, "today");
        return m("all_fans", String.valueOf(list(u.get("followers")).size()), "coupon_count", String.valueOf(unused), "monthsales", map(u.get("earn")).get("balance_estimate"),
                "new_fans", newFans, "order_num", m("pay", n[0], "send", n[1], "recive", n[2], "refund", refund), "special_goods", special,
                "special_goods_980", special, "today_order", String.valueOf(today));
    }

    private static Object saveCard(Req q) {
        Map<String, Object> u = q.me();
        if (q.get("realname", "").trim().isEmpty()) throw fail("请填写持卡人姓名");
        if (find(table("banks"), "name", q.get("bank")) == null) throw fail("请选择银行");
        if (!q.get("cardno", "").matches("\\d{12,19}")) throw fail("银行卡号格式不正确");
        List<Map<String, Object>> l = list(u.get("cards"));
        Map<String, Object> c = find(l, "id", q.get("id"));
        if (c == null) {
            c = m("id", seq(""), "isdefault", l.isEmpty() ? 1 : 0);
            l.add(c);
        }
        for (String k : Arrays.asList("realname", "bank", "cardno", "bankdetail")) c.put(k, q.get(k, ""));
        return m("lastInsertId", c.get("id"));
    }

    private static Object withdraw(Req q) {
        Map<String, Object> u = q.me();
        BigDecimal amount;
        try {
            amount = new BigDecimal(q.get("money", ""));
        } catch (NumberFormatException e) {
            throw fail("请输入正确的提现金额");
        }
        if (amount.signum() <= 0) throw fail("请输入正确的提现金额");
        if (amount.compareTo(dec(u, "credit2")) > 0) throw fail("可提现余额不足");
        Map<String, Object> card = find(list(u.get("cards")), "id", q.get("cardid"));
        if (card == null) throw fail("请选择银行卡");
        if ("paypwd".equals(q.get("type"))) checkPay(u, q.get("payPwd"));
        else checkCode(str(u, "mobile"), q.get("code"));
        u.put("credit2", money(dec(u, "credit2").subtract(amount)));
        list(u.get("withdrawals")).add(m("id", seq("w"), "money", money(amount), "cardno", card.get("cardno"), "bank", card.get("bank"),
                "bankdetail", card.get("bankdetail"), "realname", card.get("realname"), "mobile", u.get("mobile"),
                "icon", img(str(find(table("banks"), "name", str(card, "bank")), "icon")), "createtime", time(now()), "status", 0));
        log(u, "2", "2", money(amount), "提现");
        return m();
    }
}
