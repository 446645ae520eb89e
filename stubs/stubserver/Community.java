/*
 * Part of the backend stand-in: the community endpoints (topics, topic posts, questions, cases,
 * likes, follows, comments, replies, forwards, member spaces) and the consult Q&A endpoints
 * (asking, follow-ups, reading, closing and rating a problem).
 */
package stubserver;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import stubserver.StubServer.Fail;
import stubserver.StubServer.Req;

import static stubserver.Content.need;
import static stubserver.Store.copy;
import static stubserver.Store.has;
import static stubserver.Store.map;
import static stubserver.Store.num;
import static stubserver.Store.str;

class Community {
    static void register(StubServer s) {
        Store db = s.store;
        s.on("community/sqTopic/showSqTopic", r -> r.page(db.where("topics", t -> has(t.get("topicName"), r.s("topicName"))).stream().map(t -> {
            Map<String, Object> v = copy(t);
            v.put("joinMans", db.where("posts", p -> str(p.get("topicID")).equals(str(t.get("topicID")))).stream()
                    .map(p -> str(p.get("memberID"))).distinct().count());
            return v;
        }).collect(Collectors.toList())));
        s.on("community/posting/showPosting", r -> r.page(posts(r, p -> num(p.get("type")) == 0 && str(p.get("topicID")).equals(r.s("topicID")))));
        s.on("community/postrecommend/findPostRecommend", r -> r.page(posts(r, p -> true)));
        s.on("community/postRequest/showPostRequest", r -> r.page(posts(r, p -> num(p.get("type")) == 1
                && has(p.get("postTitle"), r.s("postTitle")) && (r.s("memberID").isEmpty() || str(p.get("memberID")).equals(r.s("memberID"))))));
        s.on("community/postcase/showPostCase", r -> r.page(posts(r, p -> num(p.get("type")) == 2 && has(p.get("carkindDesc"), r.s("carkindDesc")))));
        s.on("community/website/HomePage", r -> {
            Map<String, Object> owner = Account.user(db, r.s("memberID"));
            String id = str(owner.get("memberid"));
            return map("attentionID", attentionId(db, viewer(r), id), "counts", counts(db, owner), "markRule", db.all("markrules"),
                    "postList", r.page(posts(r, p -> str(p.get("memberID")).equals(id))));
        });
        s.on("community/website/findMemberattentionList", r -> {
            boolean following = r.s("type").equals("0");
            String me = viewer(r);
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> a : db.where("attentions", a -> str(a.get(following ? "memberID" : "toMemberID")).equals(r.s("memberID")))) {
                Map<String, Object> u = db.find("users", "memberid", a.get(following ? "toMemberID" : "memberID"));
                if (u == null) continue;
                rows.add(map("memberID", str(u.get("memberid")), "nickname", u.get("nickname"), "memberFrom", num(u.get("memberFrom")),
                        "attentionID", attentionId(db, me, str(u.get("memberid")))));
            }
            return r.page(rows);
        });
        s.on("community/memberattention/addMeberattention", r -> {
            String me = r.s("memberID").isEmpty() ? r.memberId() : r.s("memberID");
            Account.user(db, r.s("toMemberID"));
            if (me.equals(r.s("toMemberID"))) throw new Fail("不能关注自己");
            String existing = attentionId(db, me, r.s("toMemberID"));
            if (!existing.isEmpty()) return existing;
            return str(db.add("attentions", "attentionID", map("memberID", me, "toMemberID", r.s("toMemberID"), "createTime", Store.now())).get("attentionID"));
        });
        s.on("community/memberattention/delMeberattention", r -> {
            db.remove("attentions", need(db, "attentions", "attentionID", r.s("attentionID")));
            return "已取消关注";
        });
        s.on("community/postLike/addPostLike", r -> {
            String me = r.s("memberID").isEmpty() ? r.memberId() : r.s("memberID");
            need(db, "posts", "postID", r.s("postID"));
            String existing = likeId(db, me, r.s("postID"));
            if (!existing.isEmpty()) return existing;
            return str(db.add("likes", "likePostID", map("memberID", me, "postID", r.s("postID"), "postType", r.s("postType"))).get("likePostID"));
        });
        s.on("community/postLike/cancelPostLike", r -> {
            Map<String, Object> like = db.find("likes", "likePostID", likeId(db, r.memberId(), r.s("postID")));
            if (like == null) throw new Fail("尚未点赞");
            db.remove("likes", like);
            return "已取消点赞";
        });
        s.on("community/posting/addPosting", r -> {
            Map<String, Object> topic = need(db, "topics", "topicID", r.s("topicID"));
            if (r.s("content").trim().isEmpty()) throw new Fail("内容不能为空");
            return newPost(r, 0, map("topicID", topic.get("topicID"), "topicName", topic.get("topicName"), "postTitle", r.s("content"),
                    "postImgs", r.s("postImgs"), "location", r.s("location")));
        });
        s.on("community/postRequest/addPostRequest", r -> {
            if (r.s("postTitle").trim().isEmpty()) throw new Fail("标题不能为空");
            int bounty = r.i("sendCoinQty", 0);
            Map<String, Object> u = r.member();
            if (bounty < 0 || bounty > num(u.get("coinQty"))) throw new Fail("K币不足");
            if (bounty > 0) Coins.spend(db, u, bounty, 4);
            return newPost(r, 1, map("postTitle", r.s("postTitle"), "postContent", r.s("postContent"), "postImgs", r.s("postImgs"),
                    "sendCoinQty", (long) bounty));
        });
        s.on("community/postcase/addPostCase", r -> {
            if (r.s("caseTitle").trim().isEmpty()) throw new Fail("标题不能为空");
            String imgs = String.join(";", List.of(r.s("faildCodeImgs"), r.s("faildImgs"), r.s("faildAnalysisImgs"))).replaceAll("^;+|;+$", "").replaceAll(";;+", ";");
            return newPost(r, 2, map("postTitle", r.s("caseTitle"), "summary", r.s("summary"), "carkindDesc", r.s("carkindDesc"),
                    "faildCode", r.s("faildCode"), "faildDesc", r.s("faildDesc"), "faildAnalysis", r.s("faildAnalysis"), "postImgs", imgs));
        });
        s.on("community/postComment/addPostComment", r -> {
            Map<String, Object> post = need(db, "posts", "postID", r.s("postID"));
            if (r.s("commentTxt").trim().isEmpty()) throw new Fail("评论内容不能为空");
            return comment(r, post, r.s("commentTxt"), "", "0");
        });
        s.on("community/postrequestreply/createPostrequestreply", r -> {
            Map<String, Object> post = need(db, "posts", "postID", r.s("requestPostID"));
            if (r.s("addProblemDesc").trim().isEmpty()) throw new Fail("回复内容不能为空");
            String parent = r.s("parentID").isEmpty() ? "0" : r.s("parentID");
            if (!parent.equals("0")) need(db, "comments", "postReplyID", parent);
            return comment(r, post, r.s("addProblemDesc"), r.s("problemPic"), parent);
        });
        s.on("community/postForward/addSqPostForward", r -> {
            need(db, "posts", "postID", r.s("postID"));
            Coins.count(db, r.memberId(), "share");
            return str(db.add("forwards", "id", map("postID", r.s("postID"), "memberID", r.memberId(), "forwardTo", r.s("forwardTo"))).get("id"));
        });

        s.on("problem/problemFaild/addProblemFaild", r -> ask(r, r.s("faildCode").isEmpty() ? 2 : 0));
        s.on("problem/problemOther/addProblemOther", r -> ask(r, 2));
        s.on("problem/problemFixPart/addProbleFixPart", r -> ask(r, 1));
        s.on("problem/addProblem/createAddProblem", r -> {
            Map<String, Object> p = mine(r, need(db, "problems", "problemID", r.s("problemID")));
            if (num(p.get("problemStatus")) == 1) throw new Fail("问题已关闭");
            if (r.s("addProblemDesc").trim().isEmpty() && r.s("problemPic").isEmpty()) throw new Fail("内容不能为空");
            ((List<Object>) p.get("problemList")).add(map("addProblemID", db.newId(), "problemID", p.get("problemID"), "recType", 0L,
                    "addProblemDesc", r.s("addProblemDesc"), "problemPic", r.s("problemPic"), "memberID", num(r.memberId()),
                    "problemType", p.get("problemType"), "isReadReply", 1L, "submitTime", Store.now()));
            return "提交成功";
        });
        s.on("problem/problemFaild/findOne", r -> {
            Map<String, Object> p = mine(r, need(db, "problems", "problemID", r.s("problemID")));
            for (Object a : (List<Object>) p.get("problemList")) ((Map<String, Object>) a).put("isReadReply", 1L);
            return p;
        });
        s.on("problem/problemFaild/findProblemList", r -> r.page(db.where("problems", p -> str(p.get("memberID")).equals(r.memberId())
                && (r.s("status").isEmpty() || str(p.get("problemStatus")).equals(r.s("status")))
                && (has(p.get("problemDesc"), r.s("problemDesc")) || has(p.get("title"), r.s("problemDesc"))))));
        s.on("problem/addProblem/shutProblem", r -> {
            Map<String, Object> p = mine(r, need(db, "problems", "problemID", r.s("problemID")));
            if (num(p.get("problemStatus")) == 1) throw new Fail("问题已关闭");
            p.put("evaluate", (long) r.i("evaluate", 0));
            p.put("problemStatus", 1L);
            p.put("statu", 1L);
            p.put("closeTime", Store.now());
            return "问题已关闭";
        });
        s.on("problem/problemFaild/isReadProblem", r -> unread(db, r.memberId()));
    }

    private static String viewer(Req r) {
        return r.token != null || r.s("postMemberID").isEmpty() ? r.memberId() : r.s("postMemberID");
    }

    static String attentionId(Store db, String from, String to) {
        List<Map<String, Object>> a = db.where("attentions", x -> str(x.get("memberID")).equals(from) && str(x.get("toMemberID")).equals(to));
        return a.isEmpty() ? "" : str(a.get(0).get("attentionID"));
    }

    static String likeId(Store db, String member, String postID) {
        List<Map<String, Object>> l = db.where("likes", x -> str(x.get("memberID")).equals(member) && str(x.get("postID")).equals(postID));
        return l.isEmpty() ? "" : str(l.get(0).get("likePostID"));
    }

    /** Published posts as the viewer sees them: like and comment counts, own like, follow of the author. */
    static List<Map<String, Object>> posts(Req r, Predicate<Map<String, Object>> test) {
        Store db = r.server.store;
        String me = viewer(r);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map<String, Object> p : db.where("posts", p -> num(p.get("postStatu")) == 1 && test.test(p))) {
            Map<String, Object> v = copy(p);
            String id = str(p.get("postID"));
            Map<String, Object> author = db.find("users", "memberid", p.get("memberID"));
            if (author != null) v.put("nickname", author.get("nickname"));
            v.put("likePostCount", db.where("likes", l -> str(l.get("postID")).equals(id)).size());
            v.put("likePostID", likeId(db, me, id));
            v.put("commentCount", db.where("comments", c -> str(c.get("postID")).equals(id)).size());
            v.put("forwardCount", db.where("forwards", f -> str(f.get("postID")).equals(id)).size());
            v.put("attentionID", attentionId(db, me, str(p.get("memberID"))));
            out.add(v);
        }
        return out;
    }

    static Map<String, Object> counts(Store db, Map<String, Object> u) {
        String id = str(u.get("memberid"));
        List<Map<String, Object>> mine = db.where("posts", p -> str(p.get("memberID")).equals(id) && num(p.get("postStatu")) == 1);
        List<String> postIds = mine.stream().map(p -> str(p.get("postID"))).collect(Collectors.toList());
        Map<String, Object> c = map("memberID", num(id), "nickname", u.get("nickname"), "memberFrom", num(u.get("memberFrom")),
                "coinQty", num(u.get("coinQty")), "signDays", num(u.get("signDays")),
                "postCount", mine.size(), "totalPost", mine.size(),
                "totalLike", db.where("likes", l -> postIds.contains(str(l.get("postID")))).size(),
                "totalGetComment", db.where("comments", x -> postIds.contains(str(x.get("postID")))).size(),
                "totalReply", db.where("comments", x -> str(x.get("memberID")).equals(id)).size(),
                "myAttention", db.where("attentions", a -> str(a.get("memberID")).equals(id)).size(),
                "attentionMe", db.where("attentions", a -> str(a.get("toMemberID")).equals(id)).size(),
                "shareCount", db.where("forwards", f -> str(f.get("memberID")).equals(id)).size(),
                "readCount", mine.stream().mapToLong(p -> num(p.get("readCount"))).sum(),
                "totalRecommend", mine.stream().filter(p -> num(p.get("isRecommend")) == 1).count(),
                "inviteCount", db.where("users", x -> str(x.get("inviter")).equals(id)).size());
        return c;
    }

    private static Object newPost(Req r, int type, Map<String, Object> fields) {
        Store db = r.server.store;
        Map<String, Object> u = r.member();
        fields.putAll(map("type", (long) type, "memberID", str(u.get("memberid")), "nickname", u.get("nickname"),
                "memberFrom", str(u.get("memberFrom")), "postStatu", 1L, "publishTime", Store.now()));
        db.add("posts", "postID", fields);
        Coins.count(db, str(u.get("memberid")), "post");
        return str(fields.get("postID"));
    }

    private static Object comment(Req r, Map<String, Object> post, String text, String pics, String parent) {
        Map<String, Object> u = r.member();
        return str(r.server.store.add("comments", "postReplyID", map("postID", str(post.get("postID")), "postType", r.s("postType"),
                "memberID", str(u.get("memberid")), "nickname", u.get("nickname"), "content", text, "problemPic", pics,
                "parentID", parent, "createTime", Store.now())).get("postReplyID"));
    }

    private static Object ask(Req r, int type) {
        Map<String, Object> u = r.member();
        if (r.s("problemDesc").trim().isEmpty()) throw new Fail("问题描述不能为空");
        Map<String, Object> p = map("problemType", (long) type, "memberID", num(u.get("memberid")), "nickname", u.get("nickname"),
                "title", r.s("faildCode", "partType", "problemDesc"), "problemStatus", 0L, "statu", 0L, "evaluate", 0L,
                "submitTime", Store.now(), "closeTime", "", "problemList", new ArrayList<>());
        for (String f : new String[]{"problemDesc", "problemDescAll", "faildCode", "partType", "partStyle", "fixed", "problemPic",
                "carPlatePic", "carEcuPic", "carDataPic"})
            p.put(f, r.s(f));
        return str(r.server.store.add("problems", "problemID", p).get("problemID"));
    }

    private static Map<String, Object> mine(Req r, Map<String, Object> p) {
        if (!str(p.get("memberID")).equals(r.memberId())) throw new Fail("无权查看该问题");
        return p;
    }

    /** Whether a staff reply (recType 1) to one of the member's problems is still unread. */
    static boolean unread(Store db, String member) {
        for (Map<String, Object> p : db.where("problems", p -> str(p.get("memberID")).equals(member)))
            for (Object a : (List<Object>) p.get("problemList"))
                if (num(((Map<String, Object>) a).get("recType")) == 1 && num(((Map<String, Object>) a).get("isReadReply")) == 0) return true;
        return false;
    }
}
