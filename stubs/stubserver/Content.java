/*
 * Part of the backend stand-in: the content endpoints (banners, home page, document and video
 * catalogs, documents, fault codes, gaskets, videos and courses with their comments and progress,
 * fault-code feedback, search, collections, purchases, VIP prices and orders, privileges, push types and messages, the
 * upload token).
 */
package stubserver;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Store.copy;
import static stubserver.Store.has;
import static stubserver.Store.map;
import static stubserver.Store.num;
import static stubserver.Store.str;

class Content {
    static void register(StubServer s) {
        Store db = s.store;
        s.on("business/topic/queryTopicwheelByLocation", r -> map("lstTopicwheelimgs", banners(db, r.s("location"))));
        s.on("material/homePage/showHomePage", r -> {
            Map<String, Object> home = map("carousel", banners(db, r.s("topicID")), "problem", Community.unread(db, r.memberId()));
            if (r.i("type", 0) == 1) home.put("video", r.page(datums(r, db.where("videos", v -> num(v.get("parentid")) == 0), "5")));
            else home.put("docInfo", r.page(datums(r, db.all("docs"), null)));
            return home;
        });
        s.on("material/catalog/findCatalogChild", r -> catalogs(db, "docCatalogs", "catalogName", "docCatalogID", r));
        s.on("material/videocatalog/findVideoCatalogList", r -> catalogs(db, "videoCatalogs", "videocatalogname", "videocatalogid", r));
        s.on("material/videocatalog/getVideoCatalogList", r -> catalogs(db, "videoCatalogs", "videocatalogname", "videocatalogid", r));
        s.on("userinfo/memberController/queryNewDataColumn", r -> db.all("columns"));
        s.on("material/matching/showMatching", r -> {
            List<String> ids = subtree(db, "docCatalogs", "docCatalogID", r.s("docCatalogID"));
            List<Map<String, Object>> items = new ArrayList<>(db.all("docs"));
            for (Map<String, Object> f : db.all("faultcodes")) items.add(faultDatum(f));
            items.removeIf(d -> !(ids == null || ids.contains(str(d.get("docCatalogID"))))
                    || !(has(d.get("title"), r.s("keyword")) || has(d.get("keyword"), r.s("keyword"))));
            return r.page(datums(r, items, null));
        });
        s.on("material/matching/findOne", r -> {
            String rt = r.s("resType");
            if (rt.equals("1")) {
                Map<String, Object> f = copy(need(db, "faultcodes", "id", r.s("id")));
                f.put("collectionID", collectionId(db, r.memberId(), "1", r.s("id")));
                return f;
            }
            Map<String, Object> d = need(db, rt.equals("5") ? "videos" : "docs", "infoid", r.s("id"));
            return datum(r, d, rt.equals("5") ? "5" : null);
        });
        s.on("material/shim/findProvider", r -> {
            Map<String, List<String>> byProvider = new LinkedHashMap<>();
            for (Map<String, Object> g : db.all("gaskets"))
                byProvider.computeIfAbsent(str(g.get("provider")), k -> new ArrayList<>()).add(str(g.get("shimCode")));
            return byProvider.entrySet().stream().map(e -> map("provider", e.getKey(), "shimCode", e.getValue())).collect(Collectors.toList());
        });
        s.on("material/shim/findOne", r -> {
            for (Map<String, Object> g : db.all("gaskets")) {
                boolean match = str(g.get("provider")).equals(r.s("provider"));
                for (String f : new String[]{"shimCode", "oilVal", "allLoad", "emission", "preJet", "lowIdling"})
                    match &= r.s(f).isEmpty() || str(g.get(f)).equals(r.s(f));
                if (!match) continue;
                Map<String, Object> v = copy(g);
                v.put("isView", viewable(db, r.member(), 1, 0, "g" + g.get("shimID")) ? 1 : 0);
                return v;
            }
            throw new Fail("没有符合条件的垫片数据");
        });
        s.on("material/doc/updateClickOrLike", r -> {
            String docType = r.s("docType"), action = r.s("actionType");
            Map<String, Object> item = resource(db, docType, r.s("id"));
            if (item == null) throw new Fail("资源不存在");
            String me = r.memberId();
            if (action.equals("1")) {
                bump(item, docType.equals("6") ? "readNum" : "viewcount", 1);
                Coins.count(db, me, "read");
            } else if (action.equals("2")) {
                bump(item, docType.equals("6") ? "shareNum" : "sharedcound", 1);
                Coins.count(db, me, "share");
            } else if (action.equals("3")) {
                String key = docType + ":" + r.s("id");
                if (db.where("doclikes", l -> str(l.get("memberID")).equals(me) && key.equals(l.get("key"))).isEmpty()) {
                    db.add("doclikes", "id", map("memberID", me, "key", key));
                    bump(item, docType.equals("6") ? "likeCount" : "likecount", 1);
                }
            }
            return "操作成功";
        });
        s.on("material/doc/callLike", r -> {
            String key = r.s("docType") + ":" + r.s("id"), me = r.memberId();
            List<Map<String, Object>> mine = db.where("doclikes", l -> str(l.get("memberID")).equals(me) && key.equals(l.get("key")));
            if (mine.isEmpty()) throw new Fail("尚未点赞");
            db.remove("doclikes", mine.get(0));
            bump(resource(db, r.s("docType"), r.s("id")), r.s("docType").equals("6") ? "likeCount" : "likecount", -1);
            return "已取消点赞";
        });

        s.on("material/video/getVideolist", r -> {
            List<String> ids = subtree(db, "videoCatalogs", "videocatalogid", r.s("catalogID"));
            return r.page(datums(r, db.where("videos", v -> num(v.get("parentid")) == 0
                    && (ids == null || ids.contains(str(v.get("catalogId")))) && matches(v, r.s("keyword"))), "5"));
        });
        s.on("material/video/getVideolistBySearch", r ->
                r.page(datums(r, db.where("videos", v -> num(v.get("parentid")) == 0 && matches(v, r.s("keyword"))), "5")));
        s.on("material/video/findRecommendVideo", r -> datums(r, db.where("videos", v -> num(v.get("parentid")) == 0
                && (r.s("keyword").isEmpty() || str(v.get("keyword")).contains(r.s("keyword")) || r.s("keyword").contains(str(v.get("keyword"))))), "5"));
        s.on("material/video/findSeries", r -> {
            List<Map<String, Object>> eps = db.where("videos", v -> str(v.get("parentid")).equals(r.s("parentID")));
            eps.sort(Comparator.comparingLong(v -> num(v.get("videosortno"))));
            eps.add(0, need(db, "videos", "infoid", r.s("parentID")));
            return datums(r, eps, "5");
        });
        s.on("material/videoProgress/editVideoProgress", r -> {
            need(db, "videos", "infoid", r.s("videoInfoId"));
            String me = r.memberId();
            List<Map<String, Object>> p = db.where("progress", x -> str(x.get("memberID")).equals(me) && str(x.get("videoInfoId")).equals(r.s("videoInfoId")));
            Map<String, Object> row = p.isEmpty() ? db.add("progress", "id", map("memberID", me, "videoInfoId", r.s("videoInfoId"))) : p.get(0);
            row.put("progress", Store.dbl(r.p.get("progress")));
            row.put("playTimeLen", num(r.p.get("playTimeLen")));
            return "进度已保存";
        });
        s.on("material/videoInfoComment/showVideoComment", r ->
                r.page(db.where("videocomments", c -> str(c.get("videoinfoid")).equals(r.s("videoinfoid"))
                        && (num(c.get("status")) == 1 || str(c.get("memberid")).equals(r.memberId())))));
        s.on("material/videoInfoComment/addVideoInfoComment", r -> {
            need(db, "videos", "infoid", r.s("videoinfoid"));
            if (r.s("content").trim().isEmpty()) throw new Fail("评论内容不能为空");
            Map<String, Object> u = r.member();
            db.add("videocomments", "commentid", map("videoinfoid", r.s("videoinfoid"), "memberid", str(u.get("memberid")),
                    "nickname", u.get("nickname"), "headImg", u.get("headimg"), "content", r.s("content"), "commenttime", Store.now(), "status", 0L));
            return "评论成功";
        });
        s.on("material/videoInfoComment/delVideoComment", r -> {
            Map<String, Object> c = need(db, "videocomments", "commentid", r.s("commentID"));
            if (!str(c.get("memberid")).equals(r.memberId())) throw new Fail("只能删除自己的评论");
            db.remove("videocomments", c);
            return "已删除";
        });

        s.on("material/doc/getMaterialByNewSearch", r -> {
            String kw = r.s("keyword"), rt = r.s("resType");
            List<String> docIds = subtree(db, "docCatalogs", "docCatalogID", r.s("catalogID"));
            List<String> videoIds = subtree(db, "videoCatalogs", "videocatalogid", r.s("catalogID"));
            Map<String, Object> res = map("mapDoc", new LinkedHashMap<>(), "mapVideo", new LinkedHashMap<>(), "mapFault", new LinkedHashMap<>());
            if (rt.isEmpty() || rt.equals("0"))
                group((Map) res.get("mapDoc"), datums(r, db.where("docs", d -> matches(d, kw) && (docIds == null || docIds.contains(str(d.get("docCatalogID"))))), null));
            if (rt.isEmpty() || rt.equals("5"))
                group((Map) res.get("mapVideo"), datums(r, db.where("videos", v -> num(v.get("parentid")) == 0 && matches(v, kw)
                        && (videoIds == null || videoIds.contains(str(v.get("catalogId"))))), "5"));
            if (rt.isEmpty() || rt.equals("1"))
                group((Map) res.get("mapFault"), datums(r, db.all("faultcodes").stream().map(Content::faultDatum)
                        .filter(f -> matches(f, kw) && (docIds == null || docIds.contains(str(f.get("docCatalogID"))))).collect(Collectors.toList()), null));
            return res;
        });

        s.on("userinfo/memberController/queryCollectData", r -> {
            String me = r.memberId();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> c : db.where("collections", c -> str(c.get("memberID")).equals(me)
                    && (r.s("resType").isEmpty() || str(c.get("resType")).equals(r.s("resType"))) && has(c.get("resName"), r.s("resName")))) {
                Map<String, Object> res = resource(db, str(c.get("resType")), str(c.get("resID")));
                if (res == null) continue;
                if (!r.s("parentID").isEmpty() && !str(c.get("resType")).equals("5") && !r.s("parentID").equals(str(res.get("topCatalogID")))) continue;
                Map<String, Object> d = str(c.get("resType")).equals("1") ? faultDatum(res) : datum(r, res, str(c.get("resType")).equals("5") ? "5" : null);
                rows.add(map("id", str(c.get("resID")), "collectionID", str(c.get("collectionID")), "resID", str(c.get("resID")),
                        "resName", c.get("resName"), "resType", num(c.get("resType")), "title", d.get("title"), "img", d.get("img"),
                        "path", d.get("path"), "keyword", d.get("keyword"), "freepages", str(d.get("freepages")), "isView", d.get("isView"),
                        "videoQty", d.get("videoqty"), "viewCount", d.get("viewcount"), "catalogIcon", d.get("catalogIcon"),
                        "videoCatalogName", d.get("catalogName"), "topCatalogID", str(res.get("topCatalogID")), "collectTime", c.get("collectTime")));
            }
            return r.page(rows);
        });
        s.on("userinfo/memberController/addMemberCollection", r -> {
            String me = r.memberId();
            if (resource(db, r.s("resType"), r.s("resID")) == null) throw new Fail("资源不存在");
            String existing = collectionId(db, me, r.s("resType"), r.s("resID"));
            if (!existing.isEmpty()) return existing;
            return str(db.add("collections", "collectionID", map("memberID", me, "resID", r.s("resID"), "resName", r.s("resName"),
                    "resType", r.s("resType"), "collectTime", Store.now())).get("collectionID"));
        });
        s.on("material/faultcode/addFaultCodeFeedback", r -> {
            for (String f : new String[]{"faultCode", "modelBrand", "electronicSystem"})
                if (r.s(f).isEmpty()) throw new Fail("请填写" + f);
            return str(db.add("feedbacks", "id", map("memberID", r.memberId(), "faultCode", r.s("faultCode"), "modelBrand", r.s("modelBrand"),
                    "electronicSystem", r.s("electronicSystem"), "engineBrand", r.s("engineBrand"), "imgs", r.s("imgs"), "time", Store.now())).get("id"));
        });
        s.on("userinfo/memberController/delMemberCollection", r -> {
            db.remove("collections", need(db, "collections", "collectionID", r.s("id")));
            return "已取消收藏";
        });
        s.on("material/resorder/getMemberBuyData", r -> {
            String me = r.memberId();
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> o : db.where("resorders", o -> str(o.get("memberID")).equals(me) && str(o.get("orderStatus")).equals("1"))) {
                Map<String, Object> v = db.find("videos", "infoid", o.get("resID"));
                if (v == null) continue;
                Map<String, Object> d = datum(r, v, "5");
                Map<String, Object> row = copy(o);
                row.putAll(map("collectionID", d.get("collectionID"), "videoTitle", d.get("title"), "videoContent", d.get("content"),
                        "videoImg", d.get("img"), "videoPath", d.get("path"), "videoInfoId", str(v.get("infoid")), "resType", 5L,
                        "videoQty", d.get("videoqty"), "progress", d.get("progress"), "viewCount", str(d.get("viewcount"))));
                rows.add(row);
            }
            return r.page(rows);
        });
        s.on("userinfo/vip/getVipInfo", r -> map("listVipPrice", db.where("vipprices", v -> r.s("vipLevel").isEmpty()
                || str(v.get("viplevelid")).equals(r.s("vipLevel")))));
        s.on("userinfo/privilege/showPrivilege", r -> db.all("privileges"));
        s.on("userinfo/AppPayController/getPayDateByType", r -> {
            Map<String, Object> price = need(db, "vipprices", "vippriceid", r.s("vipPriceId"));
            Map<String, Object> order = db.add("viporders", "vipOrderID", map("vipOrderNo", "V" + db.newId(), "memberID", r.memberId(),
                    "memberAccount", r.s("memberAccount"), "vipPriceId", str(price.get("vippriceid")), "viplevelid", str(price.get("viplevelid")),
                    "vipPrice", str(price.get("viplevelprice")), "payType", r.s("payType"), "orderStatus", "0", "orderTime", Store.now()));
            return Coins.payInfo(s, order, str(order.get("vipOrderNo")), Store.dbl(price.get("viplevelprice")), r.s("payType"));
        });
        s.on("material/AppPayController/getPayDateByType", r -> {
            Map<String, Object> v = need(db, "videos", "infoid", r.s("resID"));
            Map<String, Object> order = db.add("resorders", "resOrderID", map("resOrderNo", "R" + db.newId(), "memberID", r.memberId(),
                    "memberAccount", r.s("memberAccount"), "resID", str(v.get("infoid")), "resType", r.s("resType"),
                    "totalAmt", str(v.get("orgprice")), "payAmt", str(v.get("price")), "payType", r.s("payType"), "orderStatus", "0",
                    "orderTime", Store.now(), "viplevelid", r.s("viplevelid")));
            return Coins.payInfo(s, order, str(order.get("resOrderNo")), Store.dbl(v.get("price")), r.s("payType"));
        });

        s.on("pushmsg/pushType/pushTypeList", r -> db.where("pushtypes", t -> r.s("clumnIds").isEmpty() || str(t.get("clumnIds")).equals(r.s("clumnIds"))));
        s.on("pushmsg/push/getPushList", r -> r.page(db.where("messages", m -> (r.s("contentType").isEmpty()
                || str(m.get("contentType")).equals(r.s("contentType"))) && has(m.get("contentTitle"), r.s("contentTitle")))));
        s.on("pushmsg/push/findOne", r -> need(db, "messages", "pushMsgID", r.s("id")));
        s.on("material/qiniu/getUploadToken", r -> {
            String token = "upload-" + s.code(12);
            s.uploadTokens.add(token);
            return token;
        });
    }

    static List<Map<String, Object>> banners(Store db, String location) {
        return db.where("banners", b -> str(b.get("location")).equals(location));
    }

    static Map<String, Object> need(Store db, String kind, String field, String value) {
        Map<String, Object> m = db.find(kind, field, value);
        if (m == null) throw new Fail("数据不存在");
        return m;
    }

    /** Catalog rows under parentId (or, with a keyword, every catalog whose name has it), each with its child count. */
    private static List<Map<String, Object>> catalogs(Store db, String kind, String nameField, String idField, Req r) {
        String parent = r.s("parentId").isEmpty() ? "0" : r.s("parentId");
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> c : db.where(kind, c -> r.s("keyword").isEmpty() ? str(c.get("catalogParent")).equals(parent)
                : str(c.get(nameField)).contains(r.s("keyword")))) {
            Map<String, Object> v = copy(c);
            v.put("isChild", db.where(kind, x -> str(x.get("catalogParent")).equals(str(c.get(idField)))).size());
            out.add(v);
        }
        return out;
    }

    /** The id and every descendant id of a catalog, or null when no catalog is asked for. */
    static List<String> subtree(Store db, String kind, String idField, String root) {
        if (root.isEmpty() || root.equals("0")) return null;
        List<String> ids = new ArrayList<>(List.of(root));
        for (int i = 0; i < ids.size(); i++) {
            String id = ids.get(i);
            for (Map<String, Object> c : db.where(kind, c -> str(c.get("catalogParent")).equals(id))) ids.add(str(c.get(idField)));
        }
        return ids;
    }

    static boolean matches(Map<String, Object> d, String kw) {
        return has(d.get("title"), kw) || has(d.get("keyword"), kw) || has(d.get("content"), kw);
    }

    private static void group(Map<String, List<Map<String, Object>>> into, List<Map<String, Object>> items) {
        for (Map<String, Object> d : items) into.computeIfAbsent(str(d.get("catalogName")), k -> new ArrayList<>()).add(d);
    }

    static Map<String, Object> faultDatum(Map<String, Object> f) {
        return map("infoid", str(f.get("id")), "title", f.get("faultCode") + " " + f.get("cnName"), "content", f.get("symptom"),
                "keyword", f.get("faultCode"), "catalogName", f.get("catalogName"), "docCatalogID", str(f.get("docCatalogID")),
                "topCatalogID", str(f.get("topCatalogID")), "resourceType", 1L, "type", "1", "userlevel", 0L, "isView", 1L);
    }

    /** The stored resource a docType/resType names: 5 video, 6 push message, 1 fault code, else a document. */
    static Map<String, Object> resource(Store db, String type, String id) {
        switch (type) {
            case "5": return db.find("videos", "infoid", id);
            case "6": return db.find("messages", "pushMsgID", id);
            case "1": return db.find("faultcodes", "id", id);
            default: return db.find("docs", "infoid", id);
        }
    }

    static List<Map<String, Object>> datums(Req r, List<Map<String, Object>> items, String resType) {
        return items.stream().map(d -> datum(r, d, resType)).collect(Collectors.toList());
    }

    /** A document or video as the viewer sees it: own collection id, whether it may be viewed, own progress. */
    static Map<String, Object> datum(Req r, Map<String, Object> d, String resType) {
        Store db = r.server.store;
        Map<String, Object> v = copy(d);
        String type = resType != null ? resType : str(d.get("resourceType"));
        String me = r.memberId();
        v.put("collectionID", collectionId(db, me, type, str(d.get("infoid"))));
        if (type.equals("1")) return v;
        String kind = type.equals("5") ? "v" : "d";
        boolean open = viewable(db, r.member(), num(d.get("userlevel")), Store.dbl(d.get("price")), kind + d.get("infoid"))
                || num(d.get("parentid")) > 0 && db.find("grants", "key", me + ":" + kind + num(d.get("parentid"))) != null;
        v.put("isView", open ? 1 : 0);
        if (type.equals("5")) {
            List<Map<String, Object>> p = db.where("progress", x -> str(x.get("memberID")).equals(me) && str(x.get("videoInfoId")).equals(str(d.get("infoid"))));
            v.put("progress", p.isEmpty() ? 0.0 : p.get(0).get("progress"));
            v.put("playTimeLen", p.isEmpty() ? 0L : p.get(0).get("playTimeLen"));
        }
        return v;
    }

    static String collectionId(Store db, String member, String resType, String resID) {
        String kind = resType.equals("5") ? "5" : resType.equals("1") ? "1" : "d";
        for (Map<String, Object> c : db.where("collections", c -> str(c.get("memberID")).equals(member) && str(c.get("resID")).equals(resID)))
            if (kind.equals(str(c.get("resType")).equals("5") ? "5" : str(c.get("resType")).equals("1") ? "1" : "d")) return str(c.get("collectionID"));
        return "";
    }

    /** Free items are open to all, VIP items to members with a running VIP level, priced ones to those who bought or exchanged them. */
    static boolean viewable(Store db, Map<String, Object> u, long userlevel, double price, String key) {
        boolean vip = num(u.get("level")) > 0 && str(u.get("lastdatevip")).compareTo(Store.today()) >= 0;
        if (price <= 0 && (userlevel == 0 || vip)) return true;
        return db.find("grants", "key", u.get("memberid") + ":" + key) != null;
    }

    static void bump(Map<String, Object> item, String field, long by) {
        if (item != null) item.put(field, Math.max(0, num(item.get(field)) + by));
    }
}
