/*
 * Part of the backend stand-in: the mobile web pages the app opens in its WebViews (shared posts,
 * topics, videos, documents, messages, image documents, policy pages), as plain HTML pages built
 * from the stored data.
 */
package stubserver;

import java.util.Map;

import stubserver.StubServer.Req;

import static stubserver.Store.str;

class Pages {
    static String render(StubServer s, Req r) {
        Store db = s.store;
        StringBuilder b = new StringBuilder();
        String page = r.s("sharePage");
        if (page.equals("articleDetail")) {
            Map<String, Object> p = db.find("posts", "postID", r.s("articleId"));
            if (p != null) {
                b.append(h(p.get("postTitle"))).append(para(p.get("nickname") + " " + p.get("publishTime")))
                        .append(bridge("goPersonalCenter", "memberID", p.get("memberID"), "作者主页"))
                        .append(bridge("addComment", null, null, "评论")).append(bridge("addAnswer", null, null, "回答"))
                        .append(bridge("wechatFriends", null, null, "微信好友")).append(bridge("wechatFriendShip", null, null, "朋友圈"));
                for (Map<String, Object> c : db.where("comments", c -> str(c.get("postID")).equals(r.s("articleId")))) {
                    b.append(para(c.get("nickname") + ": " + c.get("content")));
                    for (String pic : str(c.get("problemPic")).split(";"))
                        if (!pic.isEmpty()) b.append("<img src=\"").append(esc(pic)).append("\">");
                    b.append(bridge(str(p.get("type")).equals("1") ? "addPostReplyQuestion" : "addPostReplyAnswer", "postreplyID", c.get("postReplyID"), "回复"));
                }
            }
        } else if (page.equals("topictDetail")) {
            Map<String, Object> t = db.find("topics", "topicID", r.s("topicID"));
            if (t != null) {
                b.append(h(t.get("topicName"))).append(para(t.get("topicDesc")));
                b.append(bridge("joinPost", null, null, "参与话题"));
                for (Map<String, Object> p : db.where("posts", p -> str(p.get("topicID")).equals(r.s("topicID"))))
                    b.append(para(p.get("nickname") + ": " + p.get("postTitle")));
            }
        } else if (page.equals("videoDetail") || page.equals("textView")) {
            Map<String, Object> d = page.equals("videoDetail") ? db.find("videos", "infoid", r.s("videoId")) : db.find("docs", "infoid", r.s("textid"));
            if (d != null) b.append(h(d.get("title"))).append(para(d.get("content")));
        } else if (page.equals("messagesDetail")) {
            Map<String, Object> m = db.find("messages", "pushMsgID", r.s("msgid"));
            if (m != null) b.append(h(m.get("contentTitle"))).append(para(m.get("content")));
        } else if (r.path.endsWith("imglist.html")) {
            int pages = Math.max(1, r.i("pages", 1));
            for (int i = 0; i < pages; i++) b.append("<img src=\"").append(esc(r.s("path"))).append("\" style=\"width:100%\">");
        }
        if (b.length() == 0) b.append(h(r.path.isEmpty() ? "/" : r.path));
        // In-app pages route on the hash (#/articleDetail?articleId=..); the script turns that into the query this page reads.
        String script = "<script>function updatePostComment(){location.reload();}"
                + "var m=location.hash.match(/^#\\/(\\w+)\\?(.*)$/);if(m&&!location.search)location.replace('?sharePage='+m[1]+'&'+m[2]);</script>";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(r.path) + "</title>" + script + "</head><body>" + b + "</body></html>";
    }

    /** A button that calls the app's JS bridge (window.android.postMessage) with funType and one optional field. */
    private static String bridge(String funType, String field, Object value, String label) {
        String extra = field == null ? "" : ",'" + field + "':'" + esc(value) + "'";
        return "<button onclick=\"android.postMessage(JSON.stringify({funType:'" + funType + "'" + extra + "}))\">" + label + "</button>";
    }

    private static String h(Object text) {
        return "<h1>" + esc(text) + "</h1>";
    }

    private static String para(Object text) {
        return "<p>" + esc(text) + "</p>";
    }

    private static String esc(Object o) {
        return str(o).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
