/*
 * Member profile form that posts the user's details to the server. onFirstVisible inflates the
 * form from a ViewStub, prefills it from the user_info object cached in SpUtils, and wires the sex
 * toggle, birthday picker, diagnostic-type dialog and submit button. Submit checks the required
 * fields in a fixed order, builds a parameter map and sends it through ShopRepository's
 * updateMemberInfo, with a ResultSubscriber wrapping ProfileLoadCallback for the reply. If the
 * chosen diagnostic type needs a serial number and none is known, submit opens SnCheckDialog
 * instead, and readSnFromDialog later stores the checked SN. submitSuccess closes the flow by
 * sending event 1004 on RxBus and finishing the activity.
 */
package app.member.ui;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewStub;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.talnelio.lib_common.utils.RxBus.RxBus;

import app.college.view.OrderView;
import app.base.fragment.MvpFragment;
import app.base.presenter.Presenter;
import app.presenter.ProfileRequest;
import app.presenter.ProfileLoadCallback;
import app.api.ShopRepository;
import app.network.ServiceHolder;
import app.net.callback.ResultSubscriber;
import app.log.DateUtils;
import app.log.Logger;
import app.log.SpUtils;
import app.recycler.CommonUtils;
import app.util.UiUtils;
import app.ui.dialog.BaseDialog;
import app.ui.dialog.LoadingDialog;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class FreeUpgradeVipFragment extends MvpFragment implements OrderView {
    public EditText nicknameEdit;
    public EditText nameEdit;
    public EditText phoneEdit;
    public TextView diagnosticText;
    public EditText jobEdit;
    public EditText storeEdit;
    public EditText storeScaleEdit;
    public EditText storeAddressEdit;
    public EditText personalityEdit;
    public TextView birthdayText;
    public EditText hobbiesEdit;
    public EditText shippingAddressEdit;
    public TextView sexWomanText;
    public TextView sexManText;
    /**
     * Fetched on the first birthday tap and reused after that.
     */
    public InputMethodManager inputMethodManager;
    /**
     * Null when nothing is cached under user_info; the form then starts blank and submit sends no
     * memberid.
     */
    public UserInfoBean userInfo;
    /**
     * Created on the first tap of the diagnostic field and reused afterwards, so the grid keeps
     * its last selection.
     */
    public BaseDialog diagnosticDialog;
    public BaseDialog snDialog;
    /**
     * Starts as the cached user's SN and is replaced by readSnFromDialog. Submit sends it only
     * when the diagnostic text contains the brand text checked there.
     */
    public String deviceSn;

    /**
     * These static accessors let the dialogs in this package reach the fragment's context,
     * presenter, views and dialogs. The three context getters all return the same field.
     */
    public static Context getFragmentContext(FreeUpgradeVipFragment fragment) {
        return fragment.context;
    }

    public static Context getHostContext(FreeUpgradeVipFragment fragment) {
        return fragment.context;
    }

    public static void requestSnDialog(FreeUpgradeVipFragment fragment) {
        fragment.showCheckSnDialog();
    }

    public static TextView getDiagnosticText(FreeUpgradeVipFragment fragment) {
        return fragment.diagnosticText;
    }

    public static Context getDialogContext(FreeUpgradeVipFragment fragment) {
        return fragment.context;
    }

    public static Presenter getPresenter(FreeUpgradeVipFragment fragment) {
        return fragment.presenter;
    }

    public static BaseDialog getDiagnosticDialog(FreeUpgradeVipFragment fragment) {
        return fragment.diagnosticDialog;
    }

    /**
     * Submit and SnCheckDialog cast presenter to ProfileRequest, so this must keep returning that
     * type.
     */
    @Override
    public Presenter createPresenter() {
        return new ProfileRequest();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_free_upgrade_vip;
    }

    /**
     * Every view lookup and listener is set up here instead of in initView, because the form views
     * only exist after the stub is inflated.
     */
    @Override
    public void onFirstVisible() {
        Logger.error("首次可见");

        ((ViewStub) rootView.findViewById(R.id.viewstub_user_info)).inflate();
        nicknameEdit = (EditText) rootView.findViewById(R.id.et_nickname);
        nameEdit = (EditText) rootView.findViewById(R.id.et_name);
        phoneEdit = (EditText) rootView.findViewById(R.id.et_phone);
        diagnosticText = (TextView) rootView.findViewById(R.id.tv_diagnostic);
        jobEdit = (EditText) rootView.findViewById(R.id.et_job);
        storeEdit = (EditText) rootView.findViewById(R.id.et_store);
        storeScaleEdit = (EditText) rootView.findViewById(R.id.et_store_scale);
        storeAddressEdit = (EditText) rootView.findViewById(R.id.et_store_address);
        personalityEdit = (EditText) rootView.findViewById(R.id.et_personality_label);
        birthdayText = (TextView) rootView.findViewById(R.id.tv_birthday);
        hobbiesEdit = (EditText) rootView.findViewById(R.id.et_hobbies);
        shippingAddressEdit = (EditText) rootView.findViewById(R.id.et_shipping_address);
        TextView messageTip = (TextView) rootView.findViewById(R.id.tv_member_input_info_message);
        sexWomanText = (TextView) rootView.findViewById(R.id.tv_member_sex_woman);
        sexManText = (TextView) rootView.findViewById(R.id.tv_member_sex_man);
        Button submitButton = (Button) rootView.findViewById(R.id.bt_submit);

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(
                getString(R.string.member_input_info_message));
        // Colours exactly one character, the one at index 6 (end 7 is exclusive). A message string
        // shorter than 7 characters would make setSpan throw.
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(
                        context, R.color.marked_text_color)),
                6, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        messageTip.setText(spannableStringBuilder);
        // Woman is the default and stays selected unless the cached sex matches the man label.
        sexWomanText.setSelected(true);

        // 根据会员信息填充用户信息
        userInfo = (UserInfoBean) SpUtils.getObject("user_info");
        if (userInfo != null) {
            nicknameEdit.setText(userInfo.getNickname());
            nameEdit.setText(userInfo.getMembername());
            phoneEdit.setText(userInfo.getPhone());
            diagnosticText.setText(userInfo.getChecktools());
            jobEdit.setText(userInfo.getJob());
            storeEdit.setText(userInfo.getOrgname());
            storeScaleEdit.setText(userInfo.getShopscale());
            storeAddressEdit.setText(userInfo.getAddress());
            personalityEdit.setText(userInfo.getMembermark());
            hobbiesEdit.setText(userInfo.getMemberlike());
            shippingAddressEdit.setText(userInfo.getReceiveaddress());
            deviceSn = userInfo.getSn();

            String birthdayString = userInfo.getBirthday();

            String newBirthdayString = birthdayString;
            // Keeps the first 10 characters, which is a yyyy-MM-dd date if the stored value starts
            // with one. A non-empty value shorter than 10 characters would throw
            // StringIndexOutOfBoundsException.
            if (!TextUtils.isEmpty(birthdayString)) {
                newBirthdayString = birthdayString.substring(0, 10);
            }

            birthdayText.setText(newBirthdayString);
            // The stored sex must equal the localized man label exactly; submit sends that same
            // label text back.
            if (TextUtils.equals(getString(R.string.member_sex_man), userInfo.getSex())) {
                sexWomanText.setSelected(false);
                sexManText.setSelected(true);
            }
        }

        // The two labels work as a radio pair: after any tap exactly one of them is selected.
        sexWomanText.setOnClickListener(v -> {
            sexWomanText.setSelected(true);
            sexManText.setSelected(false);
        });

        sexManText.setOnClickListener(v -> {
            sexManText.setSelected(true);
            sexWomanText.setSelected(false);
        });


        birthdayText.setOnClickListener(v -> {
            View editText = birthdayText;
            if (inputMethodManager == null) {
                inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            // Hides the keyboard, using the birthday view's window token, before the picker opens,
            // so the keyboard does not cover it.
            if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null) {
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                }
            }

            Context ctx = context;
            // Formats the picked date with DateUtils.datePattern into the label, which submit then
            // sends as birthday.
            OnTimeSelectListener listener = (date, view2) ->
                    birthdayText.setText(DateUtils.formatDate(date, DateUtils.datePattern));

            PickerOptions options = new PickerOptions(2);
            options.context = ctx;
            options.timeSelectListener = listener;

            TimePickerView pickerView = new TimePickerView(options);
            pickerView.show();
        });

        diagnosticText.setOnClickListener(v -> {
            // setupWindow and the outside-tap setting run only once, after the first show; later
            // taps only show the same instance again.
            if (diagnosticDialog == null) {
                diagnosticDialog = new DiagnosticTypeDialog(this,
                        activity, R.layout.dialog_select_diagnostic);
                diagnosticDialog.show();
                diagnosticDialog.setupWindow();
                diagnosticDialog.dialog.setCanceledOnTouchOutside(true);
            } else {
                diagnosticDialog.show();
            }
        });

        // Name, phone, diagnostic type, job and shipping address are required and checked in that
        // order. The first empty one shows its toast and stops the submit. Nickname is not
        // checked.
        submitButton.setOnClickListener(v -> {
            if (CommonUtils.isTextEmpty(nameEdit)) {
                UiUtils.showToastText(getString(R.string.member_please_enter_name));
            } else if (CommonUtils.isTextEmpty(phoneEdit)) {
                UiUtils.showToastText(getString(R.string.member_please_enter_phone));
            } else if (TextUtils.isEmpty(diagnosticText.getText().toString().trim())) {
                UiUtils.showToastText(getString(R.string.member_please_enter_diagnostic_type));
            } else if (CommonUtils.isTextEmpty(jobEdit)) {
                UiUtils.showToastText(getString(R.string.member_please_enter_job));
            } else if (CommonUtils.isTextEmpty(shippingAddressEdit)) {
                UiUtils.showToastText(getString(R.string.member_please_enter_shipping_address));
            } else if (diagnosticText.getText().toString().trim().contains("爱夫卡") &&
                    TextUtils.isEmpty(deviceSn)) {
//                必须先填写sn码，再点一遍提交重新判断
                showCheckSnDialog();
            } else {
                // The loading dialog opened here is closed by submitSuccess.
                LoadingDialog.show(context);
                Map<String, Object> remote = new HashMap<>();
                if (userInfo != null) {
                    remote.put("memberid", userInfo.getMemberid());
                }
                // Nickname, name, phone, shipping address and job are put without an emptiness
                // check. Store, scale, address, mark, hobbies and birthday are added only when
                // non-empty, so blank optional fields are left out of the map.
                CommonUtils.putTrimmedText(nicknameEdit, remote, "nickname");
                CommonUtils.putTrimmedText(nameEdit, remote, "membername");
                CommonUtils.putTrimmedText(phoneEdit, remote, "phone");
                remote.put("checktools", diagnosticText.getText().toString().trim());
                // Uses the same contains test as validation, so whenever sn is sent here, deviceSn
                // was already checked to be non-empty.
                if (diagnosticText.getText().toString().trim().contains("爱夫卡")) {
                    remote.put("sn", deviceSn);
                }
                CommonUtils.putTrimmedText(shippingAddressEdit, remote, "receiveaddress");
                CommonUtils.putTrimmedText(jobEdit, remote, "job");
                if (!CommonUtils.isTextEmpty(storeEdit)) {
                    CommonUtils.putTrimmedText(storeEdit, remote, "orgname");
                }
                if (!CommonUtils.isTextEmpty(storeScaleEdit)) {
                    CommonUtils.putTrimmedText(storeScaleEdit, remote, "shopscale");
                }
                if (!CommonUtils.isTextEmpty(storeAddressEdit)) {
                    CommonUtils.putTrimmedText(storeAddressEdit, remote, "address");
                }
                if (!CommonUtils.isTextEmpty(personalityEdit)) {
                    CommonUtils.putTrimmedText(personalityEdit, remote, "membermark");
                }
                // Sends the label text of whichever sex is selected, matching what the prefill
                // compares against.
                if (sexWomanText.isSelected()) {
                    remote.put("sex", sexWomanText.getText().toString());
                } else {
                    remote.put("sex", sexManText.getText().toString());
                }
                if (!TextUtils.isEmpty(birthdayText.getText().toString().trim())) {
                    remote.put("birthday", birthdayText.getText().toString().trim());
                }
                if (!CommonUtils.isTextEmpty(hobbiesEdit)) {
                    CommonUtils.putTrimmedText(hobbiesEdit, remote, "memberlike");
                }

                // The request runs on the io scheduler, and the subscriber is tracked together
                // with the presenter's other subscriptions.
                ProfileRequest request = (ProfileRequest) presenter;
                ServiceHolder requestManager = request.requestManager;
                ShopRepository serviceHolder = ShopRepository.getInstance();
                ResultSubscriber subscriber = new ResultSubscriber<>(new ProfileLoadCallback(request));
                CommonUtils.subscribe(serviceHolder.api.updateMemberInfo(remote).subscribeOn(Schedulers.io()), subscriber);
                requestManager.disposables.add(subscriber);
            }
        });
    }

    /**
     * Closes the loading dialog, shows a toast, broadcasts 1004 on RxBus for any listeners, and
     * finishes the host activity.
     */
    public void submitSuccess() {
        LoadingDialog.dismiss();
        UiUtils.showToastText(getString(R.string.submit_success));
        RxBus.get().send(1004);
        activity.finish();
    }

    /**
     * Copies the trimmed text from the SN dialog's field into deviceSn and closes both that dialog
     * and the loading dialog SnCheckDialog opened. snDialog must already exist when this runs.
     */
    public void readSnFromDialog() {
        LoadingDialog.dismiss();
        deviceSn = CommonUtils.getTrimmedText((EditText) snDialog.getView(R.id.et_sn));
        snDialog.dismiss();
    }

    /**
     * Built once and reused. Unlike the diagnostic dialog, outside taps do not close it, so the
     * user leaves only through its buttons.
     */
    public final void showCheckSnDialog() {
        if (snDialog == null) {
            snDialog = new SnCheckDialog(this, activity, R.layout.dialog_check_sn);
            snDialog.show();
            snDialog.setupWindow();
            snDialog.dialog.setCanceledOnTouchOutside(false);
        } else {
            snDialog.show();
        }
    }

    @Override
    public void initView(View root) {

    }
}
