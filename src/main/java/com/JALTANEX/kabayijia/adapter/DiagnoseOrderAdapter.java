/*
 * Binds diagnose service orders into rows of order number, time, service type, vehicle, address,
 * distance and a status label with matching action buttons. The service type is resolved by
 * matching the order's server type code against serviceList, so setServiceList must be called with
 * a list before any row is bound. Every bind first hides all buttons and the reason line, then
 * shows only what the order's status and note call for. This reset matters because row views are
 * recycled. Clicks on the five action buttons reach the host through the base adapter's
 * child-click callback.
 */
package com.JALTANEX.kabayijia.adapter;

import androidx.core.content.ContextCompat;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.DiagnoseOrderBean;
import com.JALTANEX.kabayijia.bean.response.ProviderServiceBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import app.log.PriceFormatter;

import java.util.List;

public class DiagnoseOrderAdapter extends BaseQuickAdapter<DiagnoseOrderBean, BaseViewHolder> {

    /**
     * Lookup table of service codes to display names, read on every bind.
     */
    public List<ProviderServiceBean> serviceList;

    public DiagnoseOrderAdapter() {
        // No initial data; rows appear once the host supplies a list.
        super(R.layout.item_diagnose_order, null);
    }

    @Override
    public void convert(BaseViewHolder holder, DiagnoseOrderBean item) {
        holder.setText(R.id.tv_order_no, mContext.getString(R.string.provider_commentlist_order_num) + ":" + item.getOrderBillNo());
        holder.setText(R.id.tv_order_time, mContext.getString(R.string.provider_commentlist_order_time) + ":" + item.getApplyTime());

        // The label is cleared first so a recycled row never keeps another order's type. If
        // several entries share the code, the last match wins. If none match, the label stays
        // empty.
        holder.setText(R.id.tv_service_type, "");
        for (ProviderServiceBean bean : serviceList) {
            if (TextUtils.equals(bean.getSdCode(), item.getServerType())){
                holder.setText(R.id.tv_service_type, bean.getSdName());
            }
        }
        holder.setText(R.id.tv_license_plate, mContext.getString(R.string.provider_commentlist_car_num) + ":" + item.getPlateNo());
        holder.setText(R.id.tv_car_model, mContext.getString(R.string.provider_commentlist_car_brand) + ":" + item.getCarKind());
        holder.setText(R.id.tv_positioning, mContext.getString(R.string.provider_commentlist_book_add) + ":" + item.getAddress());

        // The state colour and all five buttons are reset here before the switch. Example: status
        // 3 shares the status 2 branch, shows the to-be-served text and reveals complete, contact
        // owner and customer service. A status outside 1 to 5 matches no case, so every button
        // stays hidden and this code sets no state text.
        TextView state = holder.getView(R.id.tv_state);
        state.setTextColor(ContextCompat.getColor(mContext, R.color.marked_text_color));
        holder.getView(R.id.tv_receive_order).setVisibility(View.GONE);
        holder.getView(R.id.tv_order_compelete).setVisibility(View.GONE);
        holder.getView(R.id.tv_contact_owner).setVisibility(View.GONE);
        holder.getView(R.id.tv_customer_service).setVisibility(View.GONE);
        holder.getView(R.id.tv_evaluation).setVisibility(View.GONE);
        switch (item.getStatus()) {
            case 1:
                holder.setText(R.id.tv_state, mContext.getString(R.string.diagnose_order_pending2));
                holder.getView(R.id.tv_receive_order).setVisibility(View.VISIBLE);
                break;
            case 2:
            case 3:
                holder.setText(R.id.tv_state, mContext.getString(R.string.diagnose_order_to_served));
                holder.getView(R.id.tv_order_compelete).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_contact_owner).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_customer_service).setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.setText(R.id.tv_state, mContext.getString(R.string.diagnose_order_to_confirmed));
                holder.getView(R.id.tv_contact_owner).setVisibility(View.VISIBLE);
                holder.getView(R.id.tv_customer_service).setVisibility(View.VISIBLE);
                break;
            case 5:
                // Only finished orders switch the state text to number_txt_color, overriding the
                // colour set above.
                state.setTextColor(ContextCompat.getColor(mContext, R.color.number_txt_color));
                holder.setText(R.id.tv_state, mContext.getString(R.string.diagnose_order_finished));
                holder.getView(R.id.tv_evaluation).setVisibility(View.VISIBLE);
                break;
        }

        // The reason line is shown only when the order carries a non-empty note.
        holder.getView(R.id.tv_reason).setVisibility(View.GONE);
        if (!TextUtils.isEmpty(item.getOtherNote())) {
            holder.getView(R.id.tv_reason).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_reason, item.getOtherNote());
        }

        //距离
        holder.setText(R.id.tv_distance, PriceFormatter.formatDistance(item.getDistance())+"Km");

        // Listeners are registered for all five buttons on every row. Buttons left GONE by the
        // switch cannot be tapped.
        holder.addOnClickListener(R.id.tv_receive_order);
        holder.addOnClickListener(R.id.tv_order_compelete);
        holder.addOnClickListener(R.id.tv_contact_owner);
        holder.addOnClickListener(R.id.tv_customer_service);
        holder.addOnClickListener(R.id.tv_evaluation);

    }

    public void setServiceList(List<ProviderServiceBean> serviceList) {
        this.serviceList = serviceList;
    }
}
