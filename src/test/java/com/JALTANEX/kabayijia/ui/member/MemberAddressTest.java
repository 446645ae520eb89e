/*
 * Tests the address book in its two modes. Opened with a "requestcode" extra, it returns the
 * tapped address to the caller. Otherwise a row tap or the add button opens AddressInfoActivity to
 * edit, create or delete an address. Each step is checked on screen and also through the API's
 * address list, and the logged-in account starts with one address.
 */
package com.JALTANEX.kabayijia.ui.member;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.AddressBean;
import com.JALTANEX.kabayijia.ui.ServerRule;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static com.JALTANEX.kabayijia.ui.ServerRule.await;
import static com.JALTANEX.kabayijia.ui.ServerRule.click;
import static com.JALTANEX.kabayijia.ui.ServerRule.next;
import static com.JALTANEX.kabayijia.ui.ServerRule.row;
import static com.JALTANEX.kabayijia.ui.ServerRule.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberAddressTest {
    @Rule
    public ServerRule rule = new ServerRule().looper();

    @Before
    public void login() {
        ServerRule.login("13800000000", "123456");
    }

    /**
     * Counts addresses straight from the API rather than from a screen, so it sees what was saved
     * after a form has closed.
     */
    static int addresses() {
        return ServerRule.api().findAddressList().blockingFirst().getData().size();
    }

    @Test
    public void chooseAnAddressForAnOrder() {
        // The requestcode extra puts the list in picking mode; the value 7 itself is never
        // checked.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyAddressActivity.class).putExtra("requestcode", 7);
        MyAddressActivity activity = ServerRule.open(MyAddressActivity.class, intent);
        assertEquals("张三", activity.addressList.get(0).getReceiver());
        click(row(activity.rvMyAddress, 0));
        // In picking mode a row tap sets RESULT_OK, puts the chosen bean under "address" and
        // finishes, instead of opening the form.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        AddressBean chosen = shadowOf(activity).getResultIntent().getParcelableExtra("address");
        assertEquals(activity.addressList.get(0).getClientaddressid(), chosen.getClientaddressid());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void addAnAddressWithItsAreaAndMakeItDefault() throws Exception {
        MyAddressActivity list = Robolectric.setupActivity(MyAddressActivity.class);
        ServerRule.idle();
        click(list.findViewById(R.id.bt_add_harvest));
        AddressInfoActivity form = next(list, AddressInfoActivity.class);
        click(form.findViewById(R.id.tv_save));
        // Validation runs in a fixed order, name first and then area, so each save stops at the
        // first missing field.
        assertEquals(form.getString(R.string.member_please_enter_name), toast());
        form.etName.setText("李四");
        form.etPhone.setText("13700000000");
        click(form.findViewById(R.id.tv_save));
        assertEquals(form.getString(R.string.Please_enter_your_area), toast());
        // The area field is only tapped once the static pickerEnabled flag has turned true.
        await(() -> AddressInfoActivity.pickerEnabled);
        click(form.tvArea);
        // returnData takes the picker's current selection, which here is the first province, city
        // and district.
        form.pickerView.returnData();
        assertEquals("北京市 北京市 东城区", form.tvArea.getText().toString());
        form.etDetailed.setText("长安街1号");
        click(form.setDefault);
        click(form.findViewById(R.id.tv_save));
        assertEquals(form.getString(R.string.address_add_success), toast());
        assertTrue(form.isFinishing());
        // The new address brings the count to two, and since it was set as default it comes back
        // first in the list.
        assertEquals(2, addresses());
        assertEquals("李四", ServerRule.api().findAddressList().blockingFirst().getData().get(0).getReceiver());
    }

    @Test
    public void editThenDeleteAnAddress() {
        MyAddressActivity list = Robolectric.setupActivity(MyAddressActivity.class);
        ServerRule.idle();
        click(row(list.rvMyAddress, 0));
        AddressInfoActivity form = next(list, AddressInfoActivity.class);
        assertEquals("张三", form.etName.getText().toString());
        form.etDetailed.setText("建国路2号");
        click(form.findViewById(R.id.tv_save));
        assertEquals(form.getString(R.string.address_update_success), toast());
        // The edit reaches the server, where the first entry now carries the new street.
        assertEquals("建国路2号", ServerRule.api().findAddressList().blockingFirst().getData().get(0).getAddress());

        click(row(list.rvMyAddress, 0));
        form = next(list, AddressInfoActivity.class);
        click(form.tvDelete);
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(confirm.findViewById(R.id.tv_dredge));
        assertEquals(form.getString(R.string.address_delete_success), toast());
        // The list began with one address, so deleting it leaves none.
        assertEquals(0, addresses());
    }
}
