/*
 * Part of the backend stand-in: the mall (goods types, goods videos, orders, receipt), the address
 * book, the live rooms and the diagnose service (stores, pads, staff, orders, statistics, comments).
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
        s.on("material/goods/findGoodsList", r -> {
            List<Map<String, Object>> rows = (List<Map<String, Object>>) (r.page(db.where("goodscoin", g -> num(g.get("type")) == 3
                    && Store.has(g.get("title"), r.s("keyword")) && (r.s("goodsTypeId").isEmpty() || str(g.get("goodsTypeId")).equals(r.s("goodsTypeId")))))).get("rows");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> g : rows) out.add(mallGoods(g));
            return out;
        });
        s.on("material/goodsorder/findOrderList", r -> (r.page(db.where("goodsorders", o -> str(o.get("memberid")).equals(r.memberId())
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
        s.on("material/goodscomment/findCommentList", r -> (r.page(db.where("goodscomments",
                c -> str(c.get("goodsid")).equals(r.s("goodsid"))))).get("rows"));

        s.on("live/liveroom/checkLiveRoom", r -> room(s, r, false));
        s.on("live/liveroom/refreshLiveRoom", r -> room(s, r, true));
        s.on("live/liveroom/getLiveRoomInfo", r -> room(s, r, false));
        s.on("live/liveroom/findLiveBanner", r -> {
            List<Map<String, Object>> empty = Content.banners(db, "9");
            return map("list", db.all("lives"), "map", empty.isEmpty() ? null : empty.get(0).get("imgpath"));
        });
        s.on("live/livevideo/findLiveVideoList", r -> {
            List<Map<String, Object>> videos = db.where("videos", v -> v.containsKey("liveType") && (r.s("type").isEmpty() || str(v.get("liveType")).equals(r.s("type")))
                    && Content.matches(v, r.s("keyword")));
            Map<String, Object> page = r.page(videos);
            page.put("rows", Content.datums(r, (List<Map<String, Object>>) page.get("rows"), "5"));
            return page;
        });
        s.on("live/liveorder/createLiveOrder", r -> {
            Map<String, Object> live = need(db, "lives", "liverecid", r.s("liverecid"));
            Map<String, Object> u = r.member();
            double price = livePrice(live, u);
            if (num(live.get("free")) == 1 || price <= 0) throw new Fail("该直播无需购买");
            if (db.find("grants", "key", u.get("memberid") + ":l" + live.get("liverecid")) != null) throw new Fail("已购买该直播");
            Map<String, Object> order = db.add("liveorders", "liveOrderID", map("liveOrderNo", "L" + db.newId(), "memberID", r.memberId(),
                    "liverecid", str(live.get("liverecid")), "payAmt", price, "payType", r.s("payType"), "orderStatus", "0", "orderTime", Store.now()));
            return Coins.payInfo(s, order, str(order.get("liveOrderNo")), price, r.s("payType"));
        });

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
            String month = r.s("yearMonth");
            List<Map<String, Object>> orders = db.where("diagnoseorders", o -> ofProvider(db, r, o) && str(o.get("applyTime")).startsWith(month));
            return map("totalPush", orders.size(), "totalAccept", count(orders, 2), "totalComfirm", count(orders, 4),
                    "totalComplete", count(orders, 5), "totalComment", orders.stream().filter(o -> num(o.get("iscommentserver")) == 1).count(),
                    "totalProfit", orders.stream().filter(o -> num(o.get("status")) == 5).mapToLong(o -> num(o.get("profit"))).sum(),
                    "curDateStr", Store.today(), "yearMonth", month);
        });
        s.on("diagnose/statistic/findCustomerList", r -> {
            Map<String, Map<String, Object>> cars = new java.util.LinkedHashMap<>();
            for (Map<String, Object> o : newest(db.where("diagnoseorders", o -> ofProvider(db, r, o) && str(o.get("applyTime")).startsWith(r.s("yearMonth")))))
                cars.putIfAbsent(str(o.get("plateNo")), map("plateNo", o.get("plateNo"), "carPhone", o.get("applyPhone"), "carOwenr", o.get("carOwner"),
                        "registerTime", o.get("applyTime")));
            return (r.page(new ArrayList<>(cars.values()))).get("rows");
        });
        s.on("diagnose/comment/findCommentList", r -> {
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : newest(db.where("diagnoseorders", o -> ofProvider(db, r, o) && num(o.get("iscommentserver")) == 1))) {
                Map<String, Object> c = (Map<String, Object>) o.get("commentserver");
                Map<String, Object> type = db.find("servicetypes", "sdCode", o.get("serverType"));
                out.add(map("commentID", o.get("diagnosisOrderId"), "orderBillNo", o.get("orderBillNo"), "orderBillID", o.get("diagnosisOrderId"),
                        "applyTime", o.get("applyTime"), "plateNo", o.get("plateNo"), "carBrand", o.get("carBrand"), "address", o.get("address"),
                        "providerID", o.get("providerID"), "otherNote", o.get("otherNote"), "commentTime", o.get("commentTime"),
                        "serverType", o.get("serverType"), "servertTypeString", type == null ? null : type.get("sdName"),
                        "responseVal", str(c.get("responseVal")), "qualityVal", str(c.get("qualityVal")), "attitudeVal", str(c.get("attitudeVal")),
                        "commentContent", c.get("commentContent")));
            }
            return (r.page(out)).get("rows");
        });
        s.on("diagnose/provider/findServiceType", r -> db.all("servicetypes"));
        s.on("diagnose/provider/saveShopImg", r -> {
            if (r.s("shopImg").isEmpty()) throw new Fail("请上传门店照片");
            Map<String, Object> p = db.find("providers", "memberId", r.memberId());
            if (p == null) p = db.add("providers", "providerID", map("memberId", r.memberId(), "memberAccount", r.member().get("phone"),
                    "provider", "", "lng", 0, "lat", 0, "createTime", Store.now()));
            p.put("shopImg", r.s("shopImg"));
            return "门店照片已保存";
        });
        s.on("diagnose/provider/saveProvider", r -> {
            for (String f : new String[]{"provider", "charger", "chargerPhone", "address", "workStartTime", "workEndTime", "storeScale", "serverIds"})
                if (r.s(f).isEmpty()) throw new Fail("请填写完整的门店信息");
            if (Store.dbl(r.p.get("lat")) == 0 || Store.dbl(r.p.get("lng")) == 0) throw new Fail("请在地图上选择门店地址");
            Map<String, Object> p = db.find("providers", "memberId", r.memberId());
            if (p == null) p = db.add("providers", "providerID", map("memberId", r.memberId(), "memberAccount", r.member().get("phone"), "createTime", Store.now()));
            for (String f : new String[]{"provider", "charger", "chargerPhone", "address", "workStartTime", "workEndTime", "storeScale", "serverIds", "serverNames", "shopImg", "padSN"})
                if (!r.s(f).isEmpty()) p.put(f, r.s(f));
            p.put("lat", Store.dbl(r.p.get("lat")));
            p.put("lng", Store.dbl(r.p.get("lng")));
            if (db.find("providerusers", "phone", r.member().get("phone")) == null)
                db.add("providerusers", "id", map("providerID", str(p.get("providerID")), "memberName", r.s("charger"), "phone", r.member().get("phone"),
                        "relation", 1, "createTime", Store.now()));
            return p;
        });
        s.on("diagnose/pad/findPadList", r -> db.where("pads", d -> str(d.get("providerID")).equals(str(provider(db, r).get("providerID")))));
        s.on("diagnose/provider/findUserList", r -> db.where("providerusers", u -> str(u.get("providerID")).equals(str(provider(db, r).get("providerID")))));
        s.on("diagnose/provider/addUser", r -> {
            Map<String, Object> p = provider(db, r);
            Map<String, Object> me = db.find("providerusers", "phone", r.member().get("phone"));
            if (me == null || !str(me.get("providerID")).equals(str(p.get("providerID"))) || num(me.get("relation")) != 1) throw new Fail("只有门店管理员可以添加技师");
            if (r.s("memberName").isEmpty()) throw new Fail("请输入技师姓名");
            if (db.find("users", "phone", r.s("phone")) == null) throw new Fail("该手机号尚未注册");
            if (db.find("providerusers", "phone", r.s("phone")) != null) throw new Fail("该技师已加入门店");
            db.add("providerusers", "id", map("providerID", str(p.get("providerID")), "memberName", r.s("memberName"), "phone", r.s("phone"),
                    "relation", 2, "createTime", Store.now()));
            return "技师已添加";
        });
        s.on("diagnose/order/findOrderList", r -> {
            Map<String, Object> p = provider(db, r);
            int status = r.i("status", 1);
            String kw = r.s("keyword"), type = r.s("serverType"), from = r.s("startDate"), to = r.s("endDate");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> o : newest(db.where("diagnoseorders", o -> str(o.get("providerID")).equals(str(p.get("providerID")))
                    && (status == 2 ? num(o.get("status")) == 2 || num(o.get("status")) == 3 : num(o.get("status")) == status)
                    && (type.isEmpty() || type.equals("0") || str(o.get("serverType")).equals(type))
                    && (Store.has(o.get("orderBillNo"), kw) || Store.has(o.get("plateNo"), kw) || Store.has(o.get("carOwner"), kw) || Store.has(o.get("vin"), kw))
                    && (from.isEmpty() || str(o.get("applyTime")).compareTo(from) >= 0)
                    && (to.isEmpty() || str(o.get("applyTime")).compareTo(to + " 23:59:59") <= 0))))
                out.add(withDistance(p, o));
            return (r.page(out)).get("rows");
        });
        s.on("diagnose/order/findOne", r -> withDistance(provider(db, r), need(db, "diagnoseorders", "diagnosisOrderId", r.s("diagnosisOrderId"))));
        s.on("diagnose/order/receiveOrder", r -> {
            Map<String, Object> o = order(db, r);
            if (num(o.get("status")) != 1) throw new Fail("该订单已被接单");
            o.put("status", 2L);
            o.put("acceptTime", Store.now());
            return "接单成功";
        });
        s.on("diagnose/order/completeOrder", r -> {
            Map<String, Object> o = order(db, r);
            if (num(o.get("status")) != 2 && num(o.get("status")) != 3) throw new Fail("订单当前不可完成");
            if (r.s("diagnosisResult").trim().isEmpty()) throw new Fail("请填写诊断结果");
            o.put("status", 4L);
            o.put("diagnosisResult", r.s("diagnosisResult"));
            o.put("completeTime", Store.now());
            return "订单已完成，等待车主确认";
        });
        s.on("diagnose/order/evaluateOwner", r -> {
            Map<String, Object> o = order(db, r);
            if (num(o.get("status")) != 5) throw new Fail("订单结束后才能评价");
            if (!str(o.get("ownerComment")).isEmpty()) throw new Fail("该订单已评价");
            if (r.s("ownerComment").trim().isEmpty()) throw new Fail("请填写评价内容");
            o.put("ownerComment", r.s("ownerComment"));
            o.put("ownerCommentTime", Store.now());
            return "评价成功";
        });
    }

    /** The caller's store: the one named by providerId, else the member's own. */
    private static Map<String, Object> provider(Store db, Req r) {
        Map<String, Object> p = r.s("providerId").isEmpty() ? null : db.find("providers", "providerID", r.s("providerId"));
        if (p == null) p = db.find("providers", "memberId", r.memberId());
        if (p == null) throw new Fail("您还没有加入门店");
        return p;
    }

    private static boolean ofProvider(Store db, Req r, Map<String, Object> order) {
        return str(order.get("providerID")).equals(str(provider(db, r).get("providerID")));
    }

    /** An order of the caller's store. */
    private static Map<String, Object> order(Store db, Req r) {
        Map<String, Object> o = need(db, "diagnoseorders", "diagnosisOrderId", r.s("diagnosisOrderId"));
        if (!ofProvider(db, r, o)) throw new Fail("无权操作该订单");
        return o;
    }

    private static List<Map<String, Object>> newest(List<Map<String, Object>> orders) {
        orders.sort((a, b) -> str(b.get("applyTime")).compareTo(str(a.get("applyTime"))));
        return orders;
    }

    /** The order with its distance (km, great circle) from the store. */
    private static Map<String, Object> withDistance(Map<String, Object> p, Map<String, Object> o) {
        double lat1 = Math.toRadians(Store.dbl(p.get("lat"))), lat2 = Math.toRadians(Store.dbl(o.get("lat")));
        double dLng = Math.toRadians(Store.dbl(o.get("lng")) - Store.dbl(p.get("lng")));
        double d = 6371 * Math.acos(Math.min(1, Math.sin(lat1) * Math.sin(lat2) + Math.cos(lat1) * Math.cos(lat2) * Math.cos(dLng)));
        Map<String, Object> out = Store.copy(o);
        out.put("distance", Math.round(d * 100) / 100.0);
        return out;
    }

    /** A mall goods (type 3) as the mall screens read it: picture, detail and units sold. */
    static Map<String, Object> mallGoods(Map<String, Object> g) {
        return mallGoods(Store.copy(g), g);
    }

    static Map<String, Object> mallGoods(Map<String, Object> v, Map<String, Object> g) {
        v.put("goodsPic", g.get("coverimg"));
        v.put("goodsDetail", g.get("content"));
        v.put("totalSaleQty", num(g.get("exchangeqty")));
        return v;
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
        boolean watch = num(live.get("free")) == 1 || livePrice(live, u) <= 0 || s.store.find("grants", "key", u.get("memberid") + ":l" + live.get("liverecid")) != null;
        boolean forbid = ((List<Object>) live.getOrDefault("forbidden", List.of())).stream().anyMatch(m -> str(m).equals(str(u.get("memberid"))));
        if (refresh || !live.containsKey("streamKey")) live.put("streamKey", s.code(8));
        return map("liveUrl", str(live.get("livestream")) + "?key=" + live.get("streamKey"), "chatUrl", s.chat.url(live.get("liverecid"), u.get("memberid")),
                "state", num(live.get("state")) == 1, "isWatch", watch ? 1 : num(live.get("tryTimeLen")) > 0 ? 2 : 3, "isForbid", forbid ? 1 : 0,
                "sum", num(live.get("onlineNumber")));
    }

    /** What the member pays for a live: the VIP price while a VIP level runs, else the member price. */
    private static double livePrice(Map<String, Object> live, Map<String, Object> u) {
        boolean vip = num(u.get("level")) > 0 && str(u.get("lastdatevip")).compareTo(Store.today()) >= 0;
        return Store.dbl(live.get(vip ? "vipprice" : "memberprice"));
    }
}
