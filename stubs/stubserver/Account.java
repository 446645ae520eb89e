/*
 * Part of the backend stand-in: the account endpoints (captcha and SMS codes, login by password,
 * SMS code or QQ/WeChat id, registration, password reset, profile, phone and binding changes, the
 * OAuth token refresh).
 */
package stubserver;

import java.util.Map;

import stubserver.StubServer.Fail;

import static stubserver.Store.map;
import static stubserver.Store.str;

class Account {
    static final int FREE_VIP_DAYS = 30;

    static void register(StubServer s) {
        Store db = s.store;
        s.on("userinfo/sms/getValidateCode", r -> {
            String code = s.code(4);
            s.captchas.put(r.s("keyvalue"), code);
            try {
                return StubServer.drawCode(code);
            } catch (java.io.IOException e) {
                throw new Fail(e.getMessage());
            }
        });
        s.on("userinfo/sms/sendSms", r -> {
            String expected = s.captchas.get(r.s("keyvalue"));
            if (expected == null || !expected.equalsIgnoreCase(r.s("validatecode"))) throw new Fail("图形验证码错误");
            if (!r.s("mobil").matches("1\\d{10}")) throw new Fail("手机号格式错误");
            String code = s.code(6);
            s.smsCodes.put(r.s("mobil"), code);
            // The code is only printed to the server's standard output and no text message goes to
            // the phone, although the reply says it was sent. A tester reads the six digits from
            // the log and passes them to the login, registration, reset and phone-change
            // endpoints.
            System.out.println("SMS to " + r.s("mobil") + ": " + code);
            return "验证码已发送";
        });
        s.on("userinfo/userserver/loginApp", r -> {
            Map<String, Object> u = byPhone(db, r.s("memberaccount"));
            if (u == null || !str(u.get("password")).equals(r.s("password"))) throw new Fail("账号或密码错误");
            return s.login(u);
        });
        s.on("userinfo/userserver/loginByAppSms", r -> {
            checkSms(s, r.s("phone"), r.s("smsCode"));
            Map<String, Object> u = byPhone(db, r.s("phone"));
            if (u == null) throw new Fail("该手机号未注册");
            return s.login(u);
        });
        s.on("userinfo/userserver/qqRelevanceLogin", r -> openIdLogin(s, "qqopenid", r.s("qqopenid")));
        s.on("userinfo/userserver/weixinRelevanceLogin", r -> openIdLogin(s, "wxunionid", r.s("wxunionid")));
        s.on("userinfo/userserver/registerUserByWeixinAndQQ", r -> {
            checkSms(s, r.s("phone"), r.s("smsCode"));
            Map<String, Object> u = byPhone(db, r.s("phone"));
            if (u == null) u = newUser(db, r.s("phone"), "", r.s("nickname"));
            String field = r.s("qqopenid").isEmpty() ? "wxunionid" : "qqopenid";
            u.put(field, r.s(field));
            return s.login(u);
        });
        s.on("userinfo/userserver/registerUserByAppPhone", r -> {
            checkSms(s, r.s("phone"), r.s("smsCode"));
            if (byPhone(db, r.s("phone")) != null) throw new Fail("该手机号已注册");
            Map<String, Object> inviter = db.find("users", "memberid", r.s("memberid"));
            if (!r.s("memberid").isEmpty() && inviter == null) throw new Fail("邀请码无效");
            Map<String, Object> u = newUser(db, r.s("phone"), r.s("password"), "");
            if (inviter != null) {
                u.put("inviter", inviter.get("memberid"));
                Coins.task(db, str(inviter.get("memberid"))).merge("invite", 1L, (a, b) -> (long) a + (long) b);
            }
            return s.login(u);
        });
        s.on("userinfo/userserver/forgotPassword", r -> {
            checkSms(s, r.s("mobil"), r.s("smsCode"));
            Map<String, Object> u = byPhone(db, r.s("mobil"));
            if (u == null) throw new Fail("该手机号未注册");
            u.put("password", r.s("password"));
            return "密码已重置";
        });
        s.on("userinfo/userserver/isSn", r -> {
            Map<String, Object> d = db.find("devices", "sn", r.s("sn"));
            if (d == null) throw new Fail("设备序列号不存在");
            if (!str(d.get("memberid")).isEmpty() && !str(d.get("memberid")).equals(r.memberId())) throw new Fail("设备序列号已被绑定");
            return "设备序列号有效";
        });
        s.on("userinfo/userserver/get", r -> userView(user(db, r.s("id"))));
        s.on("userinfo/userserver/saveMemberinfo", r -> {
            Map<String, Object> u = user(db, r.s("memberid"));
            for (String f : new String[]{"nickname", "membername", "phone", "checktools", "sn", "receiveaddress", "job", "orgname",
                    "shopscale", "address", "membermark", "sex", "birthday", "memberlike"})
                if (r.p.containsKey(f)) u.put(f, r.s(f));
            if (!r.s("sn").isEmpty()) {
                Map<String, Object> d = db.find("devices", "sn", r.s("sn"));
                if (d != null) d.put("memberid", u.get("memberid"));
            }
            if (Store.num(u.get("memberstatus")) != 0) {
                u.put("memberstatus", 0L);
                u.put("level", 1L);
                u.put("lastdatevip", Coins.daysFromNow(FREE_VIP_DAYS));
            }
            return "保存成功";
        });
        s.on("userinfo/userserver/updatePhone", r -> {
            checkSms(s, r.s("phone"), r.s("smsCode"));
            if (byPhone(db, r.s("phone")) != null) throw new Fail("该手机号已注册");
            Map<String, Object> u = user(db, r.s("memberid"));
            u.put("phone", r.s("phone"));
            u.put("memberaccount", r.s("phone"));
            return "手机号已更换";
        });
        s.on("userinfo/userserver/setOrCallQQOrWx", r -> {
            Map<String, Object> u = user(db, r.s("memberid"));
            String field = r.s("make").equals("2") ? "qqopenid" : "wxunionid";
            u.put(field, r.s(field));
            return r.s(field).isEmpty() ? "已解绑" : "已绑定";
        });
        s.on("uaa/oauth/token", r -> {
            Object id = s.refreshTokens.remove(r.s("refresh_token"));
            if (id == null || !"refresh_token".equals(r.s("grant_type")))
                return s.json(401, map("error", "invalid_grant", "error_description", "Invalid refresh token"));
            Map<String, Object> t = s.login(user(db, str(id)));
            return s.json(200, map("access_token", t.get("access_token"), "refresh_token", t.get("refresh_token"),
                    "token_type", "bearer", "expires_in", 7200));
        });
    }

    static Map<String, Object> byPhone(Store db, String phone) {
        Map<String, Object> u = db.find("users", "phone", phone);
        return u != null ? u : db.find("users", "memberaccount", phone);
    }

    static Map<String, Object> user(Store db, String id) {
        Map<String, Object> u = db.find("users", "memberid", id);
        if (u == null) throw new Fail("用户不存在");
        return u;
    }

    static Map<String, Object> userView(Map<String, Object> u) {
        Map<String, Object> v = Store.copy(u);
        v.remove("password");
        v.put("kcoin", str(u.get("coinQty")));
        return v;
    }

    private static void checkSms(StubServer s, String phone, String code) {
        String sent = s.smsCodes.get(phone);
        if (sent == null || !sent.equals(code)) throw new Fail("短信验证码错误");
    }

    private static Object openIdLogin(StubServer s, String field, String id) {
        Map<String, Object> u = s.store.find("users", field, id);
        if (u == null) return map("type", -5);
        return s.login(u);
    }

    private static Map<String, Object> newUser(Store db, String phone, String password, String nickname) {
        Map<String, Object> u = map("memberaccount", phone, "phone", phone, "password", password,
                "nickname", nickname.isEmpty() ? "用户" + phone.substring(Math.max(0, phone.length() - 4)) : nickname,
                "membername", "", "headimg", "", "level", 0L, "memberstatus", 1L, "lastdatevip", "", "coinQty", 0L,
                "registTime", Store.now());
        return db.add("users", "memberid", u);
    }
}
