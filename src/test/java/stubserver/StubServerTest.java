package stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

public class StubServerTest {
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        server = StubServer.start(0);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private JsonObject post(String path, String body, String token) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(server.url() + path).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", body.startsWith("{") ? "application/json" : "application/x-www-form-urlencoded");
        if (token != null) c.setRequestProperty("Authorization", "bearer " + token);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private int code(JsonObject reply) {
        return reply.get("code").getAsInt();
    }

    @Test
    public void loginByPasswordChecksTheStoredPassword() throws Exception {
        assertEquals(500, code(post("userinfo/userserver/loginApp", "memberaccount=13800000000&password=000000", null)));
        JsonObject ok = post("userinfo/userserver/loginApp", "memberaccount=13800000000&password=123456&loginmobil=1", null);
        assertEquals(200, code(ok));
        assertEquals("1", ok.getAsJsonObject("data").get("id").getAsString());
        assertFalse(ok.getAsJsonObject("data").get("access_token").getAsString().isEmpty());
    }

    @Test
    public void loginBySmsNeedsTheCaptchaAndTheIssuedCode() throws Exception {
        post("userinfo/sms/getValidateCode", "keyvalue=k1", null);
        assertEquals(500, code(post("userinfo/sms/sendSms", "keyvalue=k1&mobil=13800000000&validatecode=x", null)));
        assertEquals(200, code(post("userinfo/sms/sendSms", "keyvalue=k1&mobil=13800000000&validatecode=" + server.captcha("k1"), null)));
        String sms = server.smsCode("13800000000");
        String wrong = sms.equals("000000") ? "111111" : "000000";
        assertEquals(500, code(post("userinfo/userserver/loginByAppSms", "phone=13800000000&smsCode=" + wrong, null)));
        JsonObject ok = post("userinfo/userserver/loginByAppSms", "phone=13800000000&smsCode=" + sms + "&loginmobil=1", null);
        assertEquals("1", ok.getAsJsonObject("data").get("id").getAsString());
    }

    @Test
    public void listsPageAndFilterByKeyword() throws Exception {
        JsonObject all = post("material/matching/showMatching", "page=1&rows=2&docType=0", null).getAsJsonObject("data");
        int total = all.get("total").getAsInt();
        assertEquals(2, all.getAsJsonArray("rows").size());
        int last = (total + 1) / 2;
        assertEquals(total - 2 * (last - 1), post("material/matching/showMatching", "page=" + last + "&rows=2", null)
                .getAsJsonObject("data").getAsJsonArray("rows").size());
        JsonObject found = post("material/matching/showMatching", "keyword=P0300&page=1&rows=10", null).getAsJsonObject("data");
        assertEquals(1, found.getAsJsonArray("rows").size());
        assertEquals("P0300", found.getAsJsonArray("rows").get(0).getAsJsonObject().get("keyword").getAsString());
    }

    @Test
    public void collectingShowsInTheCollectionListAndTheDetail() throws Exception {
        String token = post("userinfo/userserver/loginApp", "memberaccount=13900000000&password=654321", null)
                .getAsJsonObject("data").get("access_token").getAsString();
        String id = post("userinfo/memberController/addMemberCollection", "{\"resID\":\"1\",\"resName\":\"doc\",\"resType\":\"0\"}", token)
                .get("data").getAsString();
        JsonObject list = post("userinfo/memberController/queryCollectData", "{\"page\":\"1\",\"rows\":\"10\"}", token).getAsJsonObject("data");
        assertEquals(id, list.getAsJsonArray("rows").get(0).getAsJsonObject().get("collectionID").getAsString());
        assertEquals(id, post("material/matching/findOne", "id=1&resType=0", token).getAsJsonObject("data").get("collectionID").getAsString());
    }
}
