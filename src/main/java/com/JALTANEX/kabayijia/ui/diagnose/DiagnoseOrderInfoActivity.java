/*
 * Shows one diagnose order in detail and lets the user act on it: receive it, complete it, rate
 * it, contact the owner or customer service, or preview its photos. The order arrives as a
 * parcelable extra named "bean", which start puts in and initData reads back. initData also shows
 * a loading dialog and asks the presenter for service types. The presenter answers through the
 * DiagnoseOrderView callbacks: showProviderServices turns the order's service code into a name,
 * and showOrderDetail fills the screen and replaces the stored order. Receiving the order, or a
 * change reported through onOrderChanged, reloads the detail by the order's id.
 */
package com.JALTANEX.kabayijia.ui.diagnose;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DIagnoseProviderBean;
import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.bean.response.ProviderServiceBean;
import com.JALTANEX.kabayijia.widget.CommentStarView;
import com.talnelio.lib_common.base.activity.BaseMVPActivity;
import com.talnelio.lib_common.widget.TitleBarView;

import com.JALTANEX.kabayijia.mvp.view.DiagnoseOrderView;
import com.JALTANEX.kabayijia.mvp.presenter.DiagnoseOrderPresenter;
import com.JALTANEX.kabayijia.widget.dialog.EvaluationDialog;
import com.JALTANEX.kabayijia.widget.dialog.VipPermissionDialog;
import com.JALTANEX.kabayijia.widget.dialog.DiagnosticResultDialog;
import app.base.presenter.Presenter;
import app.log.image.ImageLoader;
import app.ui.dialog.LoadingDialog;
import app.log.ToastUtils;
import preview.ImagePreviewBuilder;

import java.util.List;

public class DiagnoseOrderInfoActivity extends BaseMVPActivity<DiagnoseOrderPresenter> implements DiagnoseOrderView {

    @BindView(R.id.atitudeStarView)
    public CommentStarView atitudeStarView;

    @BindView(R.id.commentContentLab)
    public TextView commentContentLab;

    @BindView(R.id.cv_comment)
    public ConstraintLayout cvComment;

    @BindView(R.id.iv_photo)
    public ImageView ivPhoto;

    @BindView(R.id.iv_receive)
    public ImageView ivReceive;

    @BindView(R.id.iv_vehicle_nameplate)
    public ImageView ivVehicleNameplate;
    /**
     * The order currently on screen. It is null until initData reads the extra, and each non-null
     * bean passed to showOrderDetail replaces it. Click handling is skipped while it is null.
     */
    public DiagnoseOrderBean orderBean;

    @BindView(R.id.qualityStarView)
    public CommentStarView qualityStarView;

    @BindView(R.id.speedStarView)
    public CommentStarView speedStarView;

    @BindView(R.id.titleBarView)
    public TitleBarView titleBarView;

    @BindView(R.id.tv_complete_time)
    public TextView tvCompleteTime;

    @BindView(R.id.tv_connection_time)
    public TextView tvConnectionTime;

    @BindView(R.id.tv_contact_number)
    public TextView tvContactNumber;

    @BindView(R.id.tv_contact_owner)
    public TextView tvContactOwner;

    @BindView(R.id.tv_contact_person)
    public TextView tvContactPerson;

    @BindView(R.id.tv_customer_service)
    public TextView tvCustomerService;

    @BindView(R.id.tv_device_no)
    public TextView tvDeviceNo;

    @BindView(R.id.tv_engine_number)
    public TextView tvEngineNumber;

    @BindView(R.id.tv_evaluation)
    public TextView tvEvaluation;

    @BindView(R.id.tv_model)
    public TextView tvModel;

    @BindView(R.id.tv_number_plate)
    public TextView tvNumberPlate;

    @BindView(R.id.tv_off_time)
    public TextView tvOffTime;

    @BindView(R.id.tv_order_compelete)
    public TextView tvOrderCompelete;

    @BindView(R.id.tv_order_no)
    public TextView tvOrderNo;

    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;

    @BindView(R.id.tv_receive_order)
    public TextView tvReceiveOrder;

    @BindView(R.id.tv_received_order_time)
    public TextView tvReceivedOrderTime;

    @BindView(R.id.tv_registration_time)
    public TextView tvRegistrationTime;

    @BindView(R.id.tv_service_type)
    public TextView tvServiceType;

    @BindView(R.id.tv_start_service)
    public TextView tvStartService;

    @BindView(R.id.tv_symptom)
    public TextView tvSymptom;

    @BindView(R.id.tv_take_order)
    public TextView tvTakeOrder;

    @BindView(R.id.tv_vehicle_owner)
    public TextView tvVehicleOwner;

    @BindView(R.id.tv_vin)
    public TextView tvVin;

    // Static accessors for the order and the presenter of this screen.
    public static DiagnoseOrderBean getOrderBean(DiagnoseOrderInfoActivity activity) {
        return activity.orderBean;
    }

    /**
     * All three presenter accessors return the same presenter instance.
     */
    public static Presenter presenterOf(DiagnoseOrderInfoActivity activity) {
        return activity.presenter;
    }

    public static Presenter orderPresenterOf(DiagnoseOrderInfoActivity activity) {
        return activity.presenter;
    }

    public static Presenter dialogPresenterOf(DiagnoseOrderInfoActivity activity) {
        return activity.presenter;
    }

    @Override
    public void initData() {
        super.initData();
        // The extra key must match the one used in start. If the extra is missing, the bean stays
        // null and no order data is shown.
        this.orderBean = (DiagnoseOrderBean) getIntent().getParcelableExtra("bean");
        LoadingDialog.showLoading(this);
        // Service types are loaded so the order's service code can be shown as a readable name.
        // The loading dialog shown here is dismissed by showProviderServices or showOrderDetail.
        this.presenter.loadServiceTypes();
    }

    @Override
    public void showOrderList(List<DiagnoseOrderBean> list) {
    }

    @Override
    public void showProviderServices(List<ProviderServiceBean> list) {
        LoadingDialog.dismissLoading();
        // When the list or the order is null, nothing changes apart from hiding the loading
        // dialog.
        if (list != null && this.orderBean != null) {
            // The loop does not stop at a match, so if several entries share the order's code, the
            // last one's name is shown. With no match, the service type text keeps its previous
            // value. For example, entries with codes A then B and an order code of B set the text
            // to B's name.
            for (ProviderServiceBean providerServiceBean : list) {
                if (TextUtils.equals(providerServiceBean.getSdCode(), this.orderBean.getServerType())) {
                    this.tvServiceType.setText(providerServiceBean.getSdName());
                }
            }
        }
    }

    @Override
    public void onOrderReceived() {
        ToastUtils.show(getString(R.string.diagnose_order_received_success));
        // Reloads the order by its id; showOrderDetail is the callback that redraws the
        // status-dependent controls from a fresh bean.
        this.presenter.loadOrderDetail(this.orderBean.getDiagnosisOrderId());
    }

    @Override
    public void onOrderChanged() {
        this.presenter.loadOrderDetail(this.orderBean.getDiagnosisOrderId());
    }

    @Override
    public void showProvider(DIagnoseProviderBean dIagnoseProviderBean) {
    }

    @OnClick({R.id.tv_receive_order, R.id.tv_order_compelete, R.id.tv_contact_owner, R.id.tv_customer_service, R.id.tv_evaluation, R.id.iv_photo, R.id.iv_vehicle_nameplate})
    public void onChickView(View view) {
        if (this.orderBean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_photo:
                // Both previews open a single image at index 0 with the indicator on and
                // downloading off. They differ only in which of the order's images they pass.
                ImagePreviewBuilder photoPreview = ImagePreviewBuilder.getInstance();
                photoPreview.with(this);
                photoPreview.index = 0;
                photoPreview.setImage(this.orderBean.getCarImg());
                photoPreview.showIndicator = true;
                photoPreview.showDownload = false;
                photoPreview.start();
                return;
            case R.id.iv_vehicle_nameplate:
                ImagePreviewBuilder nameplatePreview = ImagePreviewBuilder.getInstance();
                nameplatePreview.with(this);
                nameplatePreview.index = 0;
                nameplatePreview.setImage(this.orderBean.getNameplate());
                nameplatePreview.showIndicator = true;
                nameplatePreview.showDownload = false;
                nameplatePreview.start();
                return;
            case R.id.tv_contact_owner:
                // The owner's apply phone is used twice: it is formatted into the message, and it
                // is passed to the dialog as the number.
                showContactDialog(getString(R.string.diagnose_customer_owner_contact, this.orderBean.getApplyPhone()), this.orderBean.getApplyPhone());
                return;
            case R.id.tv_customer_service:
                // Customer service uses a fixed number, not one taken from the order.
                showContactDialog(getString(R.string.diagnose_customer_service_contact), "13000000000");
                return;
            case R.id.tv_evaluation:
                EvaluationDialog diagnoseEvaluationDialog = new EvaluationDialog(this, this, R.layout.dialog_diagnose_evaluation);
                diagnoseEvaluationDialog.build();
                diagnoseEvaluationDialog.show();
                // Outside-touch cancelling is turned off after show, through the dialog object the
                // wrapper exposes, so a tap outside does not close it.
                diagnoseEvaluationDialog.dialog.setCanceledOnTouchOutside(false);
                return;
            case R.id.tv_order_compelete:
                DiagnosticResultDialog diagnosticResultDialog = new DiagnosticResultDialog(this, this, R.layout.dialog_diagnostic_result);
                diagnosticResultDialog.build();
                diagnosticResultDialog.show();
                diagnosticResultDialog.dialog.setCanceledOnTouchOutside(false);
                return;
            case R.id.tv_receive_order:
                // Loading is shown before the request. onOrderReceived then reloads the detail,
                // and showOrderDetail dismisses the dialog.
                LoadingDialog.showLoading(this);
                this.presenter.receiveOrder(this.orderBean.getDiagnosisOrderId());
                return;
            default:
                return;
        }
    }

    /**
     * Entry point for other screens: the bean is stored under "bean", the key that initData reads
     * back.
     */
    public static void start(Activity activity, DiagnoseOrderBean diagnoseOrderBean) {
        Intent intent = new Intent(activity, DiagnoseOrderInfoActivity.class);
        intent.putExtra("bean", diagnoseOrderBean);
        activity.startActivity(intent);
    }

    @Override
    public DiagnoseOrderPresenter createPresenter() {
        return new DiagnoseOrderPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_diagnose_order_info;
    }

    @Override
    public void initView(Bundle bundle) {
        // The right title-bar button opens MineDiagnoseActivity.
        this.titleBarView.setOnRightClickListener(view -> MineDiagnoseActivity.start((Activity) this));
        // Draws whatever bean initData stored. With a null bean, showOrderDetail only dismisses
        // the loading dialog.
        showOrderDetail(this.orderBean);
    }

    /**
     * Shared by both contact actions. The dialog receives the message to show and the phone number
     * to use.
     */
    public final void showContactDialog(String message, String phone) {
        VipPermissionDialog vipPermissionDialog = new VipPermissionDialog(this, this, R.layout.dialog_vip_permission, message, phone);
        vipPermissionDialog.build();
        vipPermissionDialog.show();
        vipPermissionDialog.dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public void showOrderDetail(DiagnoseOrderBean diagnoseOrderBean) {
        // Loading is dismissed even for a null bean, so an empty result still clears the dialog.
        LoadingDialog.dismissLoading();
        if (diagnoseOrderBean != null) {
            this.orderBean = diagnoseOrderBean;
            this.tvOrderNo.setText(getString(R.string.provider_commentlist_order_num) + ":" + this.orderBean.getOrderBillNo());
            this.tvOrderTime.setText(getString(R.string.provider_commentlist_order_time) + ":" + this.orderBean.getApplyTime());
            // The values 8 and 0 are View.GONE and View.VISIBLE. Status 1 keeps the layout's
            // default visibility. Any other status hides the receive controls and shows the
            // contact details. Within that branch, status 4 also hides the complete action. Status
            // 5 hides the complete action and both contact actions, shows evaluation and fills in
            // the three diagnosis times. For example, with status 5, evaluation is the only action
            // text left visible.
            if (this.orderBean.getStatus() != 1) {
                this.ivReceive.setVisibility(8);
                this.tvReceiveOrder.setVisibility(8);
                this.tvTakeOrder.setVisibility(8);
                this.tvOrderCompelete.setVisibility(0);
                this.tvContactOwner.setVisibility(0);
                this.tvCustomerService.setVisibility(0);
                this.tvStartService.setVisibility(0);
                this.tvContactPerson.setVisibility(0);
                this.tvContactNumber.setVisibility(0);
                this.tvReceivedOrderTime.setVisibility(0);
                // This getString overload formats each order value into its string resource.
                this.tvContactPerson.setText(getString(R.string.diagnose_contact_person, new Object[]{this.orderBean.getCarOwner()}));
                this.tvContactNumber.setText(getString(R.string.diagnose_contact_number, new Object[]{this.orderBean.getApplyPhone()}));
                this.tvReceivedOrderTime.setText(getString(R.string.diagnose_received_order_time, new Object[]{this.orderBean.getAcceptTime()}));
                if (this.orderBean.getStatus() == 4) {
                    this.tvOrderCompelete.setVisibility(8);
                }
                if (this.orderBean.getStatus() == 5) {
                    this.tvOrderCompelete.setVisibility(8);
                    this.tvContactOwner.setVisibility(8);
                    this.tvCustomerService.setVisibility(8);
                    this.tvEvaluation.setVisibility(0);
                    this.tvStartService.setText(getString(R.string.diagnose_order_completed));
                    this.tvConnectionTime.setText(getString(R.string.diagnose_connection_time, new Object[]{this.orderBean.getDiagnosisStart()}));
                    this.tvOffTime.setText(getString(R.string.diagnose_off_time, new Object[]{this.orderBean.getDiagnosisEnd()}));
                    this.tvCompleteTime.setText(getString(R.string.diagnose_complete_time, new Object[]{this.orderBean.getClientOkTime()}));
                }
            }
            // These vehicle fields are set for every status, once a non-null bean is given.
            this.tvDeviceNo.setText(this.orderBean.getDeviceCoding());
            this.tvVin.setText(this.orderBean.getVin());
            this.tvNumberPlate.setText(this.orderBean.getPlateNo());
            this.tvRegistrationTime.setText(this.orderBean.getLicenseRegistTime());
            this.tvModel.setText(this.orderBean.getCarKind());
            this.tvEngineNumber.setText(this.orderBean.getEngineModel());
            this.tvVehicleOwner.setText(this.orderBean.getCarRegistMan());
            this.tvSymptom.setText(this.orderBean.getOtherNote());
            // Images load only for non-empty URLs, so an order without a nameplate or car image
            // leaves that view as it was.
            if (!TextUtils.isEmpty(this.orderBean.getNameplate())) {
                ImageLoader.load(this, this.ivVehicleNameplate, this.orderBean.getNameplate());
            }
            if (!TextUtils.isEmpty(this.orderBean.getCarImg())) {
                ImageLoader.load(this, this.ivPhoto, this.orderBean.getCarImg());
            }
            // The card is only ever made visible here, never hidden. When the flag is 1, the
            // card's three star views take the response, quality and attitude values of the
            // comment object, and the label takes its text.
            if (this.orderBean.isIscommentserver() == 1) {
                this.cvComment.setVisibility(0);
                this.speedStarView.setStarVal(this.orderBean.getCommentserver().getResponseVal());
                this.qualityStarView.setStarVal(this.orderBean.getCommentserver().getQualityVal());
                this.atitudeStarView.setStarVal(this.orderBean.getCommentserver().getAttitudeVal());
                this.commentContentLab.setText(this.orderBean.getCommentserver().getCommentContent());
            }
        }
    }

    @Override
    public void onRequestFailed() {
    }

    @Override
    public void onNoMoreData() {
    }
}
