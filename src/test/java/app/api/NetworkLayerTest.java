/*
 * Robolectric tests of the Retrofit layer against a local stub server. Each test points the app at
 * the server through a system property and clears the cached client singletons. It then drives
 * real requests whose replies land in a recording callback. The tests cover a login and collection
 * round trip, a business failure reaching onFailure, and how ApiClient.resolve rewrites hosts.
 */
package app.api;

import android.os.Looper;

import com.JALTANEX.kabayijia.bean.request.RequestCollectionBean;
import com.JALTANEX.kabayijia.bean.response.LoginSucceedBean;
import com.JALTANEX.kabayijia.bean.response.MineCollectBean;
import com.JALTANEX.kabayijia.bean.response.PageBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import app.log.ContextHolder;
import app.log.SpUtils;
import app.net.callback.ResultCallback;
import app.net.callback.ResultSubscriber;
import app.network.ApiClient;
import io.reactivex.schedulers.Schedulers;
import stubserver.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class NetworkLayerTest {
    private StubServer server;

    /**
     * Records whichever of the three callback paths fires, with done marking that some reply came.
     * One instance serves one request.
     */
    static class Result<T> extends ResultCallback<T> {
        T data;
        String code, body, toast;
        boolean done;

        @Override
        public void onSuccess(T data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFailure(String errorCode, String error) {
            code = errorCode;
            body = error;
            done = true;
        }

        @Override
        public void showToast(String msg) {
            toast = msg;
            done = true;
        }

        /**
         * Polls up to 500 times with 10 ms sleeps, about 5 seconds in all. It idles the main
         * looper each round so replies posted there are delivered, and fails with "no answer" if
         * none arrived.
         */
        Result<T> await() throws InterruptedException {
            for (int i = 0; i < 500 && !done; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("no answer", done);
            return this;
        }
    }

    @Before
    public void setUp() throws Exception {
        ContextHolder.setContext(RuntimeEnvironment.getApplication());
        SpUtils.init(RuntimeEnvironment.getApplication());
        server = StubServer.start(0);
        // Points the app's client at this run's stub server. Clearing both singletons keeps
        // instances made for another server from being reused.
        System.setProperty("kaba.server.url", server.url());
        ApiClient.instance = null;
        ShopRepository.instance = null;
    }

    @After
    public void tearDown() {
        System.clearProperty("kaba.server.url");
        // Clearing them again leaves no client bound to the stopped server for the next test.
        ApiClient.instance = null;
        ShopRepository.instance = null;
        server.stop();
    }

    private LoginSucceedBean login(String password, Result<LoginSucceedBean> result) throws InterruptedException {
        ShopRepository repository = ShopRepository.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("memberaccount", "13800000000");
        params.put("password", password);
        params.put("loginmobil", 1);
        repository.apiService.loginByPassword(params).subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<>(result));
        // Returns data, which stays null when the login fails and only onFailure ran.
        return result.await().data;
    }

    @Test
    public void collectingShowsInTheCollectionListOfTheLoggedInUser() throws Exception {
        LoginSucceedBean login = login("123456", new Result<>());
        // Saves the token so the following requests are made as the logged-in user.
        SpUtils.putString("access_token", login.getAccess_token());

        RequestCollectionBean collect = new RequestCollectionBean();
        collect.setResID("101");
        collect.setResType("5");
        collect.setResName("故障诊断入门");
        Result<String> added = new Result<>();
        ShopRepository.getInstance().addCollection(collect, new ResultSubscriber<>(added));
        String collectionId = added.await().data;
        assertNotNull(collectionId);

        RequestCollectionBean query = new RequestCollectionBean();
        query.setPage("1");
        query.setRows("10");
        Result<PageBean<MineCollectBean>> list = new Result<>();
        ShopRepository.getInstance().service.getCollections(query).subscribeOn(Schedulers.io())
                .subscribe(new ResultSubscriber<>(list));
        // Passes only if the id returned by the add call appears among the first page's rows.
        assertTrue(list.await().data.getRows().stream().anyMatch(c -> collectionId.equals(c.getCollectionID())));
    }

    @Test
    public void businessFailureHandsTheRawBodyToOnFailure() throws Exception {
        Result<LoginSucceedBean> result = new Result<>();
        assertNull(login("wrong", result));
        // A rejected login reaches onFailure with code 500 and the unparsed JSON body, not a
        // toast.
        assertEquals("500", result.code);
        assertTrue(result.body.contains("\"msg\""));
    }

    @Test
    public void serverUrlReplacesTheAppHosts() {
        // The api host keeps its path and query under the stub URL, while the images host is
        // mapped under files/.
        assertEquals(server.url() + "userinfo/x?a=1", ApiClient.resolve("https://api.example/userinfo/x?a=1"));
        assertEquals(server.url() + "files/k1", ApiClient.resolve("http://images.example/k1"));
        System.clearProperty("kaba.server.url");
        // Without the property, resolve returns the URL unchanged.
        assertEquals("http://m.example/", ApiClient.resolve("http://m.example/"));
        ApiClient.instance = null;
        // Building a repository creates a new ApiClient, which now has an https base URL.
        new ShopRepository();
        assertTrue(ApiClient.instance.retrofit.baseUrl().isHttps());
    }
}
