/*
 * Part of the backend stand-in: the mall (goods types, goods videos, orders, receipt), the address
 * book, the live rooms and the diagnose service (providers, pads, statistics).
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Content.need;
import static stubserver.Store.map;
import static stubserver.Store.num;
import static stubserver.Store.str;

class Shop {
    static void register(StubServer s) {
        Store db = s.store;
        s.on("material/goodstype/findGoodsType", r -> db.all("goodstypes"));
        s.on("material/goods/findGoodsVideo", r -> {
            Map<String, Object> g = need(db, "goodscoin", "id", r.s("goodsCoinID"));
            List<Map<String, Object>> out = new ArrayList<>();
            for (Object id : (List<Object>) g.getOrDefault("videoIds", new ArrayList<>())) {
                Map<String, Object> v = db.find("videos", "infoid", id);
                if (v == null) continue;
                Map<String, Object> d = Content.datum(r, v, "5");
                d.put("videoFrom", num(v.get("videoqty")) > 1 ? 1 : 0);
                out.add(d);
            }
            return out;
        });
        s.on("material/goodsorder/createGoodsOrder", r -> {
            Map<String, Object> u = Account.user(db, r.s("memberid").isEmpty() ? r.memberId() : r.s("memberid"));
            if (r.s("receiver").isEmpty() || r.s("receiveAddress").isEmpty()) throw new Fail("请填写收货地址");
            return Coins.order(db, u, r, (List<Object>) r.p.get("lstDetail"), false);
        });
        s.on("material/goodsorder/confirmReceipt", r -> {
            Map<String, Object> o = need(db, "goodsorders", "goodsorderid", r.s("goodsorderid"));
            if (!str(o.get("memberid")).equals(r.memberId())) throw new Fail("无权操作该订单");
            if (num(o.get("orderstatus")) != 2) throw new Fail("订单尚未发货");
            o.put("orderstatus", 3L);
            o.put("receivetime", Store.now());
            return "已确认收货";
        });
        s.on("material/address/addAddress", r -> {
            Map<String, Object> a = address(r, map("memberid", r.memberId()));
            return db.add("addresses", "clientaddressid", a);
        });
        s.on("material/address/updateAddress", r -> {
            Map<String, Object> a = need(db, "addresses", "clientaddressid", r.s("clientaddressid"));
            if (!str(a.get("memberid")).equals(r.memberId())) throw new Fail("无权修改该地址");
            address(r, a);
            return "地址已保存";
        });
        s.on("material/address/deleteAddress", r -> {
            Map<String, Object> a = need(db, "addresses", "clientaddressid", r.s("clientaddressid"));
            if (!str(a.get("memberid")).equals(r.memberId())) throw new Fail("无权删除该地址");
            db.remove("addresses", a);
            return "地址已删除";
        });
        s.on("material/address/findAddressList", r -> addresses(db, r.memberId()));
        s.on("material/address/findDefaultAddress", r -> {
            List<Map<String, Object>> list = addresses(db, r.memberId());
            return list.isEmpty() || num(list.get(0).get("isdefault")) != 1 ? null : list.get(0);
        });
        s.on("material/goods/findGoodsList", r -> ((Map<String, Object>) r.page(db.where("goodscoin", g -> num(g.get("type")) == 3
                && Store.has(g.get("title"), r.s("keyword")) && (r.s("goodsTypeId").isEmpty() || str(g.get("goodsTypeId")).equals(r.s("goodsTypeId")))))).get("rows"));
        s.on("material/goodsorder/findOrderList", r -> ((Map<String, Object>) r.page(db.where("goodsorders", o -> str(o.get("memberid")).equals(r.memberId())
                && (r.i("status", -1) == -1 || num(o.get("orderstatus")) == r.i("status", -1))
                && ((List<Object>) o.get("lstDetail")).stream().anyMatch(d -> Store.has(((Map) d).get("goodsname"), r.s("keyword")))))).get("rows"));
        s.on("material/goodsorder/findOrderInfo", r -> need(db, "goodsorders", "goodsorderid", r.s("goodsorderid", "orderId")));
        s.on("material/goodscomment/addComment", r -> {
            Map<String, Object> o = need(db, "goodsorders", "goodsorderid", r.s("goodsorderid"));
            if (!str(o.get("memberid")).equals(r.memberId())) throw new Fail("无权评价该订单");
            if (num(o.get("orderstatus")) != 3) throw new Fail("订单当前不可评价");
            if (r.s("commentcontent").trim().isEmpty()) throw new Fail("评价内容不能为空");
            Map<String, Object> u = r.member();
            for (Object d : (List<Object>) o.get("lstDetail"))
                db.add("goodscomments", "goodscommentid", map("goodsid", num(((Map) d).get("goodsid")), "goodsorderid", num(o.get("goodsorderid")),
                        "memberid", num(u.get("memberid")), "nickname", u.get("nickname"), "headImg", u.get("headimg"),
                        "commentcontent", r.s("commentcontent"), "commentimgsList", r.p.getOrDefault("commentimgsList", new ArrayList<>()),
                        "commenttime", Store.now(), "status", 1L));
            o.put("orderstatus", 7L);
            return "评价成功";
        });
        s.on("material/goodscomment/findCommentList", r -> ((Map<String, Object>) r.page(db.where("goodscomments",
                c -> str(c.get("goodsid")).equals(r.s("goodsid"))))).get("rows"));

        s.on("live/liveroom/checkLiveRoom", r -> room(s, r, false));
        s.on("live/liveroom/refreshLiveRoom", r -> room(s, r, true));

        s.on("diagnose/provider/findProvider", r -> db.where("providers", p -> str(p.get("memberId")).equals(r.memberId())));
        s.on("diagnose/pad/padJoinCheck", r -> {
            Map<String, Object> pad = need(db, "pads", "padSn", r.s("padSn"));
            if (!str(pad.get("providerID")).isEmpty()) throw new Fail("该设备已加盟");
            return str(pad.get("joinPrice"));
        });
        s.on("diagnose/pad/createPadJoinOrder", r -> {
            Map<String, Object> pad = need(db, "pads", "padSn", r.s("padSn"));
            if (!str(pad.get("providerID")).isEmpty()) throw new Fail("该设备已加盟");
            Map<String, Object> order = db.add("padorders", "orderJoinId", map("orderJoinNo", "P" + db.newId(), "memberId", r.memberId(),
                    "padSn", r.s("padSn"), "productInfoName", pad.get("productInfoName"), "totalAmt", str(pad.get("joinPrice")),
                    "payType", r.s("payType"), "orderFrom", r.s("ordreFrom"), "orderStatus", "0", "orderTime", Store.now()));
            Map<String, Object> pay = Coins.payInfo(s, order, str(order.get("orderJoinNo")), Store.dbl(pad.get("joinPrice")), r.s("payType"));
            return map("orderInfo", order, "prePayinfo_wx", pay.get("prePayinfo"), "prePayinfo_zfb", pay.get("prePayin"));
        });
        s.on("diagnose/statistic/getDiagnoseStatistic", r -> {
            String provider = r.s("providerId");
            List<Map<String, Object>> orders = db.where("diagnoseorders", o -> str(o.get("providerID")).equals(provider));
            return map("totalPush", orders.size(), "totalAccept", count(orders, 2), "totalComfirm", count(orders, 4),
                    "totalComplete", count(orders, 5), "totalComment", orders.stream().filter(o -> num(o.get("iscommentserver")) == 1).count(),
                    "totalProfit", orders.stream().filter(o -> num(o.get("status")) == 5).mapToLong(o -> num(o.get("profit"))).sum(),
                    "curDateStr", Store.today());
        });
    }

    private static List<Map<String, Object>> addresses(Store db, String member) {
        List<Map<String, Object>> list = db.where("addresses", a -> str(a.get("memberid")).equals(member));
        list.sort((a, b) -> Long.compare(num(b.get("isdefault")), num(a.get("isdefault"))));
        return list;
    }

    private static long count(List<Map<String, Object>> orders, int status) {
        return orders.stream().filter(o -> num(o.get("status")) == status).count();
    }

    private static Map<String, Object> address(Req r, Map<String, Object> a) {
        if (r.s("receiver").isEmpty() || r.s("receivetel").isEmpty() || r.s("address").isEmpty()) throw new Fail("请填写完整的收货信息");
        for (String f : new String[]{"receiver", "receivetel", "privinceId", "cityId", "countyId", "country", "address", "addressScope"})
            a.put(f, r.s(f));
        a.put("isdefault", (long) r.i("isdefault", 0));
        if (r.i("isdefault", 0) == 1)
            for (Map<String, Object> other : r.server.store.where("addresses", x -> str(x.get("memberid")).equals(str(a.get("memberid")))))
                if (other != a) other.put("isdefault", 0L);
        return a;
    }

    private static Map<String, Object> room(StubServer s, Req r, boolean refresh) {
        Map<String, Object> live = need(s.store, "lives", "liverecid", r.s("liverecid"));
        Map<String, Object> u = r.member();
        boolean watch = num(live.get("free")) == 1 || s.store.find("grants", "key", u.get("memberid") + ":l" + live.get("liverecid")) != null;
        if (refresh || !live.containsKey("streamKey")) live.put("streamKey", s.code(8));
        return map("liveUrl", str(live.get("livestream")) + "?key=" + live.get("streamKey"), "chatUrl", "ws://127.0.0.1/live/" + live.get("liverecid"),
                "state", num(live.get("state")) == 1, "isWatch", watch ? 1 : 0, "isForbid", 0, "sum", num(live.get("onlineNumber")));
    }
}
