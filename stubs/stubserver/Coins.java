/*
 * Part of the backend stand-in: the K-coin endpoints (coin rules, daily sign-in, task progress and
 * awards, exchange of documents, videos, membership and goods, goods orders, coin and exchange
 * records, the delivery address) and the unpaid payment data every order answers with.
 */
package stubserver;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Content.need;
import static stubserver.Store.copy;
import static stubserver.Store.has;
import static stubserver.Store.map;
import static stubserver.Store.num;
import static stubserver.Store.str;

class Coins {
    static void register(StubServer s) {
        Store db = s.store;
        s.on("kcoin/signin/showCoinrule", r -> db.all("coinrules"));
        s.on("kcoin/cointask/taskinfo", r -> {
            Map<String, Object> u = r.member(), t = task(db, str(u.get("memberid")));
            return map("coinQty", num(u.get("coinQty")), "taskPost", num(t.get("post")), "taskPostUnget", num(t.get("post")) - num(t.get("postGot")),
                    "taskRead", num(t.get("read")), "taskReadUnget", num(t.get("read")) - num(t.get("readGot")),
                    "taskShare", num(t.get("share")), "taskShareUnget", num(t.get("share")) - num(t.get("shareGot")),
                    "taskInvite", num(t.get("invite")), "taskInviteUnget", 0, "rulePost", rule(db, "03"), "ruleReadpost", rule(db, "07"),
                    "ruleShare", rule(db, "05"), "ruleInvite", rule(db, "08"), "topicwheelImg", Content.banners(db, "7"));
        });
        s.on("kcoin/signin/daysign", r -> {
            Map<String, Object> u = r.member();
            if (Store.today().equals(u.get("signinDate"))) throw new Fail("今日已签到", signin(db, u));
            String[] rule = rule(db, "02").split(",");
            long base = Long.parseLong(rule[0]), step = Long.parseLong(rule[1]), days = Long.parseLong(rule[2]);
            long signDays = daysFromNow(-1).equals(str(u.get("signinDate"))) && num(u.get("signDays")) < days - 1 ? num(u.get("signDays")) + 1 : 1;
            u.put("signDays", signDays);
            u.put("signinDate", Store.today());
            earn(db, u, base + step * (signDays - 1), 1);
            return signin(db, u);
        });
        s.on("kcoin/mydata/coin", r -> {
            Map<String, Object> u = r.member(), t = task(db, str(u.get("memberid")));
            String kind = r.s("restype").equals("4") ? "post" : r.s("restype").equals("2") ? "read" : r.s("restype").equals("3") ? "share" : "";
            if (kind.isEmpty()) throw new Fail("未知的任务类型");
            long units = num(t.get(kind)) - num(t.get(kind + "Got"));
            if (units <= 0) throw new Fail("没有可领取的奖励", signin(db, u));
            long award = Long.parseLong(rule(db, kind.equals("post") ? "03" : kind.equals("read") ? "07" : "05").split(",")[0]);
            t.put(kind + "Got", num(t.get(kind)));
            earn(db, u, units * award, kind.equals("post") ? 2 : kind.equals("read") ? 3 : 4);
            return signin(db, u);
        });
        s.on("kcoin/kcoinExchanage/findGoodsCoin", r -> {
            Map<String, Object> u = r.member();
            List<Map<String, Object>> goods = new ArrayList<>();
            for (Map<String, Object> g : db.where("goodscoin", g -> str(g.get("type")).equals(r.s("type")) && has(g.get("title"), r.s("param2"))
                    && (r.s("param3").isEmpty() || str(g.get("goodsTypeId")).equals(r.s("param3")))))
                goods.add(goodsView(db, u, g));
            return map("coinQty", num(u.get("coinQty")), "goodscoin", r.page(goods), "topicwheelImg", Content.banners(db, "7"));
        });
        s.on("kcoin/goodscointype/findCoinType", r -> db.all("goodstypes"));
        s.on("kcoin/kcoinExchanage/findOne", r -> {
            Map<String, Object> u = r.member();
            if (r.s("detailsType").equals("1")) return orderGoods(db, need(db, "goodsorders", "goodsorderid", r.s("id")));
            return goodsView(db, u, need(db, "goodscoin", "id", r.s("id", "goodsCoinID")));
        });
        s.on("kcoin/exchange/res", r -> {
            Map<String, Object> u = r.member(), g = need(db, "goodscoin", "id", r.s("resID"));
            long type = num(g.get("type"));
            if (type == 3) throw new Fail("实物商品请下单兑换");
            if (exchanged(db, str(u.get("memberid")), str(g.get("id")))) throw new Fail("已兑换过该商品");
            if (num(g.get("storeqty")) <= 0) throw new Fail("库存不足");
            spend(db, u, num(g.get("coinqty")), (int) type + 1);
            String key = u.get("memberid") + ":" + (type == 0 ? "d" : "v") + g.get("resID");
            if (type == 2) {
                String from = str(u.get("lastdatevip")).compareTo(Store.today()) > 0 ? str(u.get("lastdatevip")) : Store.today();
                u.put("level", Math.max(1, num(u.get("level"))));
                u.put("lastdatevip", addDays(from, num(g.get("days"))));
            } else if (db.find("grants", "key", key) == null) {
                db.add("grants", "id", map("key", key));
            }
            Content.bump(g, "exchangeqty", 1);
            Content.bump(g, "storeqty", -1);
            db.add("exchanges", "id", map("memberID", str(u.get("memberid")), "goodsid", str(g.get("id")), "type", type,
                    "coinqty", num(g.get("coinqty")), "spendtime", Store.now(), "status", 1L));
            return "兑换成功";
        });
        s.on("material/goodsorder/exchangegoods", r -> {
            Map<String, Object> u = Account.user(db, r.s("memberid").isEmpty() ? r.memberId() : r.s("memberid"));
            Map<String, Object> order = order(db, u, r, (List<Object>) r.p.get("lstDetail"), true);
            db.add("exchanges", "id", map("memberID", str(u.get("memberid")), "goodsid", ((Map) ((List) order.get("lstDetail")).get(0)).get("goodsid"),
                    "type", 3L, "coinqty", order.get("coinqty"), "spendtime", Store.now(), "goodsorderid", str(order.get("goodsorderid"))));
            return str(order.get("goodsorderid"));
        });
        s.on("material/goodsorder/pay", r -> {
            Map<String, Object> o = need(db, "goodsorders", "goodsorderid", r.s("goodsorderid"));
            if (num(o.get("orderstatus")) != 0) throw new Fail("订单状态不可支付");
            o.put("paytype", r.s("paytype"));
            return payInfo(s, map("memberID", str(o.get("memberid")), "orderStatus", "0", "payType", r.s("paytype")),
                    str(o.get("goodsorderno")), Store.dbl(o.get("payamt")), r.s("paytype"));
        });
        s.on("material/goodsorder/cancelPay", r -> {
            Map<String, Object> o = need(db, "goodsorders", "goodsorderid", r.s("goodsorderid"));
            if (!str(o.get("memberid")).equals(r.memberId())) throw new Fail("无权操作该订单");
            if (num(o.get("orderstatus")) != 0) throw new Fail("订单状态不可取消");
            o.put("orderstatus", -1L);
            Map<String, Object> u = Account.user(db, str(o.get("memberid")));
            if (num(o.get("coinqty")) > 0) earn(db, u, num(o.get("coinqty")), 8);
            for (Object d : (List<Object>) o.get("lstDetail")) {
                Map<String, Object> g = db.find("goodscoin", "id", ((Map) d).get("goodsid"));
                Content.bump(g, "storeqty", num(((Map) d).get("goodsqty")));
                Content.bump(g, "exchangeqty", -num(((Map) d).get("goodsqty")));
            }
            return "订单已取消";
        });
        s.on("material/address/editClientAddress", r -> {
            if (r.s("address").trim().isEmpty()) throw new Fail("地址不能为空");
            Account.user(db, r.s("memberid").isEmpty() ? r.memberId() : r.s("memberid")).put("receiveaddress", r.s("address"));
            return "地址已保存";
        });
        s.on("kcoin/kcoinExchanage/KcoinExchangeLog", r -> {
            String me = r.memberId();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> e : db.where("exchanges", e -> str(e.get("memberID")).equals(me) && (r.s("type").isEmpty() || str(e.get("type")).equals(r.s("type"))))) {
                Map<String, Object> g = db.find("goodscoin", "id", e.get("goodsid"));
                if (g == null || !has(g.get("title"), r.s("param2"))) continue;
                Map<String, Object> v = copy(g);
                v.putAll(map("coinqty", e.get("coinqty"), "spendtime", e.get("spendtime"), "status", e.get("status")));
                Map<String, Object> o = db.find("goodsorders", "goodsorderid", e.get("goodsorderid"));
                if (o != null) v.putAll(map("goodsorderid", str(o.get("goodsorderid")), "status", o.get("orderstatus"), "coinqty", g.get("coinqty"),
                        "exchangeqty", ((Map) ((List) o.get("lstDetail")).get(0)).get("goodsqty"), "address", o.get("receiveaddress")));
                rows.add(v);
            }
            return r.page(rows);
        });
        s.on("kcoin/coinSpendlog/findKcoinDetail", r -> r.page(db.where("coinlogs", l -> str(l.get("memberID")).equals(r.memberId()))));
    }

    static String rule(Store db, String code) {
        Map<String, Object> rule = db.find("coinrules", "rulecode", code);
        return rule == null ? "0,0" : str(rule.get("coinqty"));
    }

    /** The member's task counters for today. */
    static Map<String, Object> task(Store db, String member) {
        List<Map<String, Object>> t = db.where("tasks", x -> str(x.get("memberID")).equals(member) && Store.today().equals(x.get("date")));
        return t.isEmpty() ? db.add("tasks", "id", map("memberID", member, "date", Store.today())) : t.get(0);
    }

    /** Counts one more post/read/share towards today's task, up to the rule's number of times. */
    static void count(Store db, String member, String kind) {
        String times = rule(db, kind.equals("post") ? "03" : kind.equals("read") ? "07" : "05").split(",")[1];
        Map<String, Object> t = task(db, member);
        t.put(kind, Math.min(Long.parseLong(times), num(t.get(kind)) + 1));
    }

    static Map<String, Object> signin(Store db, Map<String, Object> u) {
        Map<String, Object> b = Community.counts(db, u), t = task(db, str(u.get("memberid")));
        b.putAll(map("postCount", num(t.get("post")), "readCount", num(t.get("read")), "shareCount", num(t.get("share")),
                "signinDate", str(u.get("signinDate")), "curdate", Store.today(), "isSignin", Store.today().equals(u.get("signinDate")) ? 1 : 0));
        return b;
    }

    static void earn(Store db, Map<String, Object> u, long qty, int resType) {
        u.put("coinQty", num(u.get("coinQty")) + qty);
        db.add("coinlogs", "id", map("memberID", num(u.get("memberid")), "coinQty", qty, "type", 0L, "resType", (long) resType, "createTime", Store.now()));
    }

    static void spend(Store db, Map<String, Object> u, long qty, int resType) {
        if (qty > num(u.get("coinQty"))) throw new Fail("K币不足");
        u.put("coinQty", num(u.get("coinQty")) - qty);
        db.add("coinlogs", "id", map("memberID", num(u.get("memberid")), "coinQty", qty, "type", 1L, "resType", (long) resType, "createTime", Store.now()));
    }

    static boolean exchanged(Store db, String member, String goodsId) {
        return !db.where("exchanges", e -> str(e.get("memberID")).equals(member) && str(e.get("goodsid")).equals(goodsId) && num(e.get("status")) == 1).isEmpty();
    }

    private static Map<String, Object> goodsView(Store db, Map<String, Object> u, Map<String, Object> g) {
        Map<String, Object> v = copy(g);
        v.put("status", num(g.get("type")) != 3 && exchanged(db, str(u.get("memberid")), str(g.get("id"))) ? 1 : 0);
        if (num(g.get("type")) == 3) Shop.mallGoods(v, g);
        return v;
    }

    private static Map<String, Object> orderGoods(Store db, Map<String, Object> o) {
        Map<String, Object> d = (Map<String, Object>) ((List<Object>) o.get("lstDetail")).get(0);
        Map<String, Object> v = copy(need(db, "goodscoin", "id", str(d.get("goodsid"))));
        v.putAll(map("goodsorderid", str(o.get("goodsorderid")), "status", o.get("orderstatus"), "coinqty", o.get("coinqty"),
                "price", o.get("payamt"), "address", o.get("receiveaddress"), "spendtime", o.get("ordertime")));
        return v;
    }

    /** A goods order priced from the stored goods; it stays unpaid (status 0) while a cash part is due. */
    static Map<String, Object> order(Store db, Map<String, Object> u, Req r, List<Object> details, boolean withCoins) {
        if (details == null || details.isEmpty()) throw new Fail("请选择商品");
        List<Object> lines = new ArrayList<>();
        long coins = 0;
        double cash = 0, total = 0;
        for (Object o : details) {
            Map<String, Object> d = (Map<String, Object>) o;
            Map<String, Object> g = need(db, "goodscoin", "id", str(d.get("goodsid")));
            long qty = Math.max(1, num(d.get("goodsqty")));
            if (num(g.get("storeqty")) < qty) throw new Fail("库存不足");
            long c = withCoins ? num(g.get("coinqty")) * qty : 0;
            double pay = Store.dbl(g.get("price")) * qty;
            coins += c;
            cash += pay;
            total += Store.dbl(g.get("orgprice")) * qty;
            lines.add(map("goodsid", str(g.get("id")), "goodsname", g.get("title"), "coverimg", g.get("coverimg"), "goodsqty", qty,
                    "goodsprice", g.get("price"), "goodsoldprice", g.get("orgprice"), "coinqty", c, "payamt", pay,
                    "goodstypename", str(g.get("goodsTypeName")), "storeqty", str(g.get("storeqty"))));
        }
        if (coins > 0) spend(db, u, coins, 0);
        for (Object l : lines) {
            Map<String, Object> g = db.find("goodscoin", "id", ((Map) l).get("goodsid"));
            Content.bump(g, "storeqty", -num(((Map) l).get("goodsqty")));
            Content.bump(g, "exchangeqty", num(((Map) l).get("goodsqty")));
        }
        long id = db.newId();
        Map<String, Object> order = map("goodsorderno", "G" + id, "memberid", num(u.get("memberid")), "orderfrom", (long) r.i("orderfrom", 0),
                "totalamt", total, "payamt", cash, "coinqty", coins, "orderstatus", cash > 0 ? 0L : 1L, "ordertime", Store.now(),
                "receiver", r.s("receiver"), "receivetel", r.s("receivetel", "receiveTel"), "receiveaddress", r.s("receiveaddress", "receiveAddress"),
                "phone", str(u.get("phone")), "userlevel", str(u.get("level")), "autoEndDayNum", 7L, "lstDetail", lines);
        db.add("goodsorders", "goodsorderid", order);
        for (Object l : lines) ((Map) l).put("goodsorderid", order.get("goodsorderid"));
        return order;
    }

    /** Payment data for an order: an Alipay order string (payType 1) or WeChat prepay fields (2); the order itself stays unpaid. */
    static Map<String, Object> payInfo(StubServer s, Map<String, Object> order, String no, double amount, String payType) {
        Map<String, Object> info = map("orderInfo", order);
        // WeChat Pay does not issue these prepay fields. The appid, partnerid and "wx"-prefixed
        // prepayId are invented, and paySign is the hex String.hashCode of order number, nonce and
        // timestamp, not a signature computed with a merchant key as WeChat Pay requires.
        if (payType.equals("2")) {
            String nonce = s.code(16), stamp = String.valueOf(System.currentTimeMillis() / 1000);
            info.put("prePayinfo", map("appid", "stub-wx-app", "partnerid", "stub-partner", "prepayId", "wx" + no, "payNonceStr", nonce,
                    "payTimeStamp", stamp, "package", "Sign=WXPay", "paySign", Integer.toHexString((no + nonce + stamp).hashCode()), "payType", "2"));
        } else {
            // The Alipay order string has an invented app_id and lacks the sign, biz_content,
            // charset, timestamp and version parameters that a real Alipay app-pay request
            // carries. It only gives the client something to hand to the payment step.
            info.put("prePayin", "app_id=stub-alipay-app&method=alipay.trade.app.pay&out_trade_no=" + no + "&total_amount=" + String.format("%.2f", amount));
        }
        return info;
    }

    static String daysFromNow(long days) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.DAY_OF_MONTH, (int) days);
        return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
    }

    static String addDays(String date, long days) {
        try {
            Calendar c = Calendar.getInstance();
            c.setTime(new SimpleDateFormat("yyyy-MM-dd").parse(date.substring(0, 10)));
            c.add(Calendar.DAY_OF_MONTH, (int) days);
            return new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        } catch (Exception e) {
            return daysFromNow(days);
        }
    }
}
