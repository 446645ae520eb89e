/*
 * Robolectric tests for the remote-diagnosis area, run against the ServerRule test server. They
 * cover the order list fragment with its status tabs, sort, search and filters, and the order
 * detail screen with accept, complete, contact and evaluate. They also cover joining as a store by
 * scanning a device serial and paying, the store registration form with map address and photo, the
 * my-store screens with statistics and comments, and the network error view. The @Before method
 * logs in one account, and joinPanel and the store-form test log in again with another. The stub.*
 * system properties steer the scanner and location results, and clear() removes two of them after
 * every test.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Parcel;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.ui.ServerRule;
import com.JALTANEX.kabayijia.ui.web.KaKaWebActivity;
import com.contrarywind.view.WheelView;
import com.google.zxing.activity.CaptureActivity;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.api.ShopRepository;
import app.client.core.ui.diagnose.ProviderAddressClickListener;
import app.network.ApiClient;
import app.log.SpUtils;

import static com.JALTANEX.kabayijia.ui.ServerRule.api;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.host;
import static com.JALTANEX.kabayijia.ui.ServerRule.login;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.open;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static com.JALTANEX.kabayijia.ui.ServerRule.uploadToken;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DiagnoseTest {
    /**
     * A fresh rule per test; server state changed by one test, such as accepted orders, is not
     * relied on by another.
     */
    @Rule
    public ServerRule rule = new ServerRule().looper();

    @Before
    public void owner() {
        // This account owns the orders seen by the order-list and order-detail tests.
        login("13900000000", "654321");
    }

    @After
    public void clear() {
        // Without this, a scanned serial or stubbed location set by one test would leak into the
        // next; stub.location.city is cleared inside the test that sets it.
        System.clearProperty("stub.qrcode");
        System.clearProperty("stub.location");
    }

    /**
     * Each call hosts a new fragment, so every test sees its first load of the pending orders.
     */
    static DiagnoseMainFragment fragment() {
        return host(new DiagnoseMainFragment());
    }

    /**
     * Reduces the adapter's current data to bill numbers in display order, so the asserts compare
     * both the content and the order.
     */
    static List<String> bills(DiagnoseMainFragment f) {
        List<String> out = new ArrayList<>();
        for (DiagnoseOrderBean o : f.orderAdapter.getData()) out.add(o.getOrderBillNo());
        return out;
    }

    /**
     * Fails the test unless the latest dialog is showing, which also checks that the preceding
     * click opened it.
     */
    static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    /**
     * Clicks whatever view is tagged "submit" in the activity's window, which is how the tests
     * confirm the time and month pickers.
     */
    static void submitPicker(Activity a) {
        click(a.getWindow().getDecorView().findViewWithTag("submit"));
    }

    @Test
    public void ordersByStatusSearchSortFilterAndAccept() {
        DiagnoseMainFragment f = fragment();
        // The pending tab starts with D3 before D2, and sorting by distance reverses that order.
        assertEquals(Arrays.asList("D3", "D2"), bills(f));
        click(f.distance);
        assertEquals(Arrays.asList("D2", "D3"), bills(f));
        click(f.tvOrderServed);
        assertEquals(Arrays.asList("D4"), bills(f));
        click(f.tvOrderConfirmed);
        assertEquals(Arrays.asList("D5"), bills(f));
        click(f.tvOrderFinished);
        // The finished tab holds D6 and D1; the search text then narrows it to D1.
        assertEquals(Arrays.asList("D6", "D1"), bills(f));
        click(f.search);
        f.vSearch.getEtSearchtext().setText("京A");
        click(f.vSearch.getBtSearch());
        assertEquals(Arrays.asList("D1"), bills(f));
        click(f.type);
        // Picking the second type chip and confirming leaves only D6 in the list.
        click(f.wrapLayout.getChildAt(1));
        click(f.rootView.findViewById(R.id.type_confirm));
        assertEquals(Arrays.asList("D6"), bills(f));
        // The dates are set straight on the fragment fields rather than through a picker;
        // confirming the time filter then gives D1.
        f.startDate = "2024-05-01";
        f.endDate = "2024-05-31";
        click(f.rootView.findViewById(R.id.time_confirm));
        assertEquals(Arrays.asList("D1"), bills(f));

        click(f.tvOrderPending);
        // Accepting the first pending order, D3, switches to the served tab, where the list
        // becomes D4 then D3.
        click(row(f.mRecyclerView, 0).findViewById(R.id.tv_receive_order));
        assertEquals("接单成功", toast());
        assertTrue(f.tvOrderServed.isSelected());
        assertEquals(Arrays.asList("D4", "D3"), bills(f));
        click(f.rootView.findViewById(R.id.moreLab));
        next(f.getActivity(), KaKaWebActivity.class);
        click(f.rootView.findViewById(R.id.iv_store));
        // The store icon starts MineDiagnoseActivity; the check reads the next started activity's
        // class name.
        assertEquals(MineDiagnoseActivity.class.getName(), shadowOf(f.getActivity()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void orderDetailAcceptCompleteContactEvaluate() {
        DiagnoseMainFragment f = fragment();
        // The first pending row is D3, so the detail screen shows that bill number.
        click(row(f.mRecyclerView, 0));
        DiagnoseOrderInfoActivity a = next(f.getActivity(), DiagnoseOrderInfoActivity.class);
        assertEquals("订单号:D3", a.tvOrderNo.getText().toString());
        assertEquals("远程诊断", a.tvServiceType.getText().toString());
        // Accepting from the detail screen hides the accept button.
        click(a.tvReceiveOrder);
        assertEquals(View.GONE, a.tvReceiveOrder.getVisibility());
        click(a.tvOrderCompelete);
        Dialog d = dialog();
        // An empty diagnosis is refused with a toast; only after text is entered does submitting
        // complete the order and hide the complete button.
        click(d.findViewById(R.id.tv_submit));
        assertEquals("请填写诊断结果", toast());
        ((EditText) d.findViewById(R.id.et_content)).setText("节温器故障");
        click(d.findViewById(R.id.tv_submit));
        assertEquals("订单已完成，等待车主确认", toast());
        assertEquals(View.GONE, a.tvOrderCompelete.getVisibility());
        click(a.tvContactOwner);
        // Contacting the owner goes through a confirm dialog, then starts a tel: intent with the
        // owner's number.
        click(dialog().findViewById(R.id.tv_dredge));
        assertEquals("tel:13600000002", shadowOf(a).getNextStartedActivity().getDataString());

        // Order 1 is loaded from the server, and that bean opens a second detail screen showing
        // its comment.
        Map<String, Object> p = new HashMap<>();
        p.put("diagnosisOrderId", "1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DiagnoseOrderInfoActivity.class)
                .putExtra("bean", api().getDiagnoseOrder(p).blockingFirst().getData());
        // The system hands the commented order over flattened, as it does between screens.
        Parcel flat = Parcel.obtain();
        // Write, rewind to 0, rebuild: without setDataPosition(0), createFromParcel would start
        // reading at the end of the written data.
        intent.writeToParcel(flat, 0);
        flat.setDataPosition(0);
        intent = Intent.CREATOR.createFromParcel(flat);
        // The extras class loader lets the bean class be found when the rebuilt extras are
        // unparcelled.
        intent.setExtrasClassLoader(DiagnoseOrderBean.class.getClassLoader());
        DiagnoseOrderInfoActivity done = open(DiagnoseOrderInfoActivity.class, intent);
        assertEquals("响应及时，诊断准确", done.commentContentLab.getText().toString());
        // Tapping the comment photo is only checked to open a showing dialog.
        click(done.ivPhoto);
        dialog();
        // Evaluating twice: the first submit succeeds, and the second is refused because the order
        // is already evaluated.
        for (String expected : new String[]{"评价成功", "该订单已评价"}) {
            click(done.tvEvaluation);
            d = dialog();
            ((EditText) d.findViewById(R.id.et_content)).setText("车主配合");
            click(d.findViewById(R.id.tv_submit));
            assertEquals(expected, toast());
        }
    }

    /**
     * Sets the serial the stubbed scanner should return and clicks scan. It then opens
     * CaptureActivity from the started intent and feeds that activity's result code and intent
     * back to the scan screen, which must show the serial. stub.qrcode stays set until clear()
     * runs after the test.
     */
    static void scan(DiagnoseScanSNActivity a, String sn) {
        System.setProperty("stub.qrcode", sn);
        click(a.findViewById(R.id.scanImg));
        Intent intent = shadowOf(a).getNextStartedActivity();
        CaptureActivity c = open(CaptureActivity.class, intent);
        shadowOf(a).receiveResult(intent, shadowOf(c).getResultCode(), shadowOf(c).getResultIntent());
        assertEquals(sn, a.qrCodeContentLab.getText().toString());
    }

    /**
     * Switches to the account whose home fragment shows the join panel, and grants camera and
     * storage up front. It then opens the scan screen from that panel's join button.
     */
    static DiagnoseScanSNActivity joinPanel() {
        login("13800000000", "123456");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        DiagnoseMainFragment f = fragment();
        assertEquals(View.VISIBLE, f.join.getVisibility());
        click(f.rootView.findViewById(R.id.joinBtn));
        return next(f.getActivity(), DiagnoseScanSNActivity.class);
    }

    @Test
    public void joinStoreScansChecksAndPaysUnpaid() throws InterruptedException {
        DiagnoseScanSNActivity a = joinPanel();
        // tipsLab1 opens DiagnoseScanQuestionActivity; the started activity is consumed here so
        // later checks see only later launches.
        click(a.findViewById(R.id.tipsLab1));
        next(a, DiagnoseScanQuestionActivity.class);
        click(a.findViewById(R.id.joinBtn));
        // Joining before any scan is refused with a toast.
        assertEquals("请扫描诊断仪序列号!", toast());
        scan(a, "PAD0001");
        click(a.findViewById(R.id.joinBtn));
        // PAD0001 is already joined on the server and is refused.
        assertEquals("该设备已加盟", toast());
        scan(a, "PAD0002");
        click(a.findViewById(R.id.joinBtn));
        // PAD0002 is free, and its join price is 1999.
        assertEquals(1999, a.joinPrice);
        click(dialog().findViewById(R.id.rl_alipay));
        // Without the PaidTask shadow the payment ends in the cancel toast, and no activity is
        // started afterwards.
        ServerRule.await(() -> "用户取消".equals(toast()));
        assertEquals(null, shadowOf(a).getNextStartedActivity());
    }

    @Test
    @Config(shadows = ServerRule.PaidTask.class)
    public void paidJoinOpensStoreForm() throws InterruptedException {
        DiagnoseScanSNActivity a = joinPanel();
        scan(a, "PAD0002");
        click(a.findViewById(R.id.joinBtn));
        click(dialog().findViewById(R.id.rl_alipay));
        ServerRule.await(a::isFinishing);
        next(a, BindProviderActivity.class);
        assertEquals("PAD0002", SpUtils.getString("scan_pad_sn"));
    }

    @Test
    public void storeFormWithMapAddressAndPhoto() throws Exception {
        login("13800000000", "123456");
        BindProviderActivity a = open(BindProviderActivity.class, null);
        DiagnoseProviderInfoFragment f = a.providerInfoFragment;
        View submit = f.rootView.findViewById(R.id.bt_submit);
        // Validation goes field by field: the store name first, then the phone format (123 is
        // rejected), then the address.
        click(submit);
        assertEquals("请输入门店名称", toast());
        f.providerNameField.setText("新店");
        f.providerChargerField.setText("张三");
        f.providerPhoneField.setText("123");
        click(submit);
        assertEquals("请输入正确的手机号", toast());
        f.providerPhoneField.setText("13800000000");
        click(submit);
        assertEquals("请选择门店地址", toast());

        // A stubbed position and city feed the address picker; its first result must mention the
        // expected landmark.
        System.setProperty("stub.location", "39.9040,116.3975");
        System.setProperty("stub.location.city", "北京市");
        click(f.providerAddressField);
        DiagnosePickAddressActivity pick = next(a, DiagnosePickAddressActivity.class);
        assertTrue(pick.adapter.getData().get(0).getAddContent().contains("天安门广场"));
        pick.searchBar.searchField.setText("汽车");
        // idle lets the search started by the text change finish before the first result is read.
        ServerRule.idle();
        String place = pick.adapter.getData().get(0).getAddContent();
        assertTrue(place.contains("汽车"));
        // Picking a row finishes the picker and writes that address into the form field.
        click(row(pick.recyclerView, 0));
        assertTrue(pick.isFinishing());
        assertEquals(place, f.providerAddressField.getText().toString());
        System.clearProperty("stub.location.city");

        click(f.providerOpenTimeField);
        // Two submits in a row are needed; afterwards the field reads as two times joined by "--",
        // for example 08:00--18:00.
        submitPicker(a);
        submitPicker(a);
        assertTrue(f.providerOpenTimeField.getText().toString().matches("\\d\\d:\\d\\d--\\d\\d:\\d\\d"));
        click(f.providerScaleField);
        Dialog d = dialog();
        // Each option row has its own selImg toggle: row 1 gives the second scale option, and for
        // services row 0 gives the first.
        click(row(d.findViewById(R.id.rv), 1).findViewById(R.id.selImg));
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("5-10人", f.providerScaleField.getText().toString());
        click(f.providerServicesField);
        d = dialog();
        click(row(d.findViewById(R.id.rv), 0).findViewById(R.id.selImg));
        click(d.findViewById(R.id.tv_confirm));
        assertEquals("远程诊断", f.providerServicesField.getText().toString());

        // Granted here because this test does not go through joinPanel.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(f.shopImg);
        click(dialog().findViewById(R.id.tv_choose_photo));
        // Choosing from the album starts the picker with is_crop set to true.
        assertTrue(shadowOf(a).getNextStartedActivity().getBooleanExtra("is_crop", false));
        click(f.shopImg);
        click(dialog().findViewById(R.id.tv_photo));
        assertTrue(shadowOf(a).getNextStartedActivity().getParcelableExtra(MediaStore.EXTRA_OUTPUT).toString().startsWith("content://"));
        uploadToken();
        File photo = new File(a.getCacheDir(), "shop.png");
        // A real 8x8 PNG is written so the upload sends decodable image data.
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The result goes straight to the fragment with request code 1001 and one select_result
        // path string, unlike the list the feedback form receives.
        f.onActivityResult(1001, Activity.RESULT_OK, new Intent().putExtra("select_result", photo.getPath()));
        // The photo saves asynchronously, so the test waits for its toast before submitting.
        ServerRule.await(() -> "门店照片已保存".equals(toast()));
        click(submit);
        assertEquals("门店信息已提交", toast());
        assertTrue(a.isFinishing());
        // The server's first provider is the new store: its id is stored under Store_id, and its
        // address and uploaded image url match what the form sent.
        DIagnoseProviderBean mine = api().getDiagnoseProviders().blockingFirst().getData().get(0);
        assertEquals(mine.getProviderID(), SpUtils.getString("Store_id"));
        assertEquals(place, mine.getAddress());
        assertTrue(mine.getShopImg().startsWith("http://images.example/kabayijia_shopimg"));
        // Opens the picker once more, then removes the fragment, to check that no
        // ProviderAddressClickListener stays subscribed on RxBus.
        click(f.providerAddressField);
        next(a, DiagnosePickAddressActivity.class).finish();
        a.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
        assertTrue(RxBus.get().subscriptions.keySet().stream().noneMatch(k -> k instanceof ProviderAddressClickListener));
    }

    @Test
    public void myStoreShowsDataAndAddsTechnician() {
        MineDiagnoseActivity a = open(MineDiagnoseActivity.class, null);
        // The first visit shows a description dialog; confirming it stores show_description as
        // false.
        click(dialog().findViewById(R.id.tv_confirm));
        assertFalse(SpUtils.getBoolean("show_description", true));
        assertEquals("老王汽修", a.tvName.getText().toString());
        assertEquals("6", a.tvOrderPushNumber.getText().toString());
        assertEquals("2", a.tvTransactionOrderNumber.getText().toString());
        assertEquals("PAD0001", a.padAdapter.getData().get(0).getPadSn());
        assertEquals(2, a.userAdapter.getData().size());
        assertEquals(View.VISIBLE, a.tvAddMoreTechnician.getVisibility());
        // Each row holds a name, a phone and the expected toast: an empty name, an unregistered
        // phone, then a registered phone that gets added.
        String[][] tries = {{"", "", "请输入技师姓名"}, {"小李", "13500000000", "该手机号尚未注册"}, {"小李", "13800000000", "技师已添加"}};
        for (String[] t : tries) {
            click(a.tvAddMoreTechnician);
            ((EditText) a.dialog.getView(R.id.et_name)).setText(t[0]);
            ((EditText) a.dialog.getView(R.id.et_phone)).setText(t[1]);
            click(a.dialog.getView(R.id.tv_submit));
            assertEquals(t[2], toast());
        }
        // Only the last try adds a technician, so the count goes from 2 to 3.
        assertEquals(3, a.userAdapter.getData().size());
        click(a.findViewById(R.id.tv_add_more_equipment));
        assertEquals(DiagnoseScanSNActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void monthlyStatisticsAndCustomers() {
        MineDiagnoseActivity a = open(MineDiagnoseActivity.class, null);
        click(a.findViewById(R.id.tv_view_all_data));
        DiagnoseStatisticDataActivity s = next(a, DiagnoseStatisticDataActivity.class);
        // The initial month shows 0 pushed orders before another month is picked.
        assertEquals("0", s.orderPushNumLab.getText().toString());
        click(s.yearMonthLab);
        List<WheelView> wheels = new ArrayList<>();
        collect(s.getWindow().getDecorView(), wheels);
        // The wheels take offsets: 2024-1900=124 selects 2024 on the year wheel, and index 5 on
        // the month wheel selects June, shown as 2024-06.
        wheels.get(0).setCurrentItem(2024 - 1900);
        wheels.get(1).setCurrentItem(5);
        submitPicker(s);
        assertEquals("2024-06", s.yearMonthLab.getText().toString());
        assertEquals("5", s.orderPushNumLab.getText().toString());
        assertEquals("300", s.orderEarnLab.getText().toString());
        assertEquals(5, s.customerAdapter.getData().size());
    }

    /**
     * A depth-first walk that adds every WheelView in tree order; the test takes index 0 as the
     * year wheel and index 1 as the month wheel.
     */
    static void collect(View v, List<WheelView> out) {
        if (v instanceof WheelView) out.add((WheelView) v);
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), out);
    }

    @Test
    public void storeEvaluations() {
        MineDiagnoseActivity a = open(MineDiagnoseActivity.class, null);
        click(a.findViewById(R.id.tv_view_all_evaluation));
        DiagnoseCommentListActivity c = next(a, DiagnoseCommentListActivity.class);
        assertEquals(1, c.commentAdapter.getData().size());
        // The single comment row shows the same text as the evaluated order's detail screen.
        assertEquals("响应及时，诊断准确", ((TextView) row(c.commentListView, 0).findViewById(R.id.commentContentLab)).getText().toString());
    }

    @Test
    public void unreachableServerShowsNetworkError() {
        // Points the client at port 1 on localhost and nulls the cached ApiClient and
        // ShopRepository instances, so the next calls use the new url. The fragment then shows the
        // network error view with network_web_error.
        System.setProperty("kaba.server.url", "http://127.0.0.1:1/");
        ApiClient.instance = null;
        ShopRepository.instance = null;
        DiagnoseMainFragment f = fragment();
        assertEquals(View.VISIBLE, f.netError.getVisibility());
        assertEquals(f.getString(R.string.network_web_error), f.tvEessage.getText().toString());
    }

}
