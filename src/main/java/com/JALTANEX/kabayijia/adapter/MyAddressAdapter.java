/*
 * Shows saved shipping addresses, one row each, with a default badge, receiver details and an edit
 * icon whose clicks go to the adapter's child-click listener.
 */
package com.JALTANEX.kabayijia.adapter;

import android.view.View;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.AddressBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

public class MyAddressAdapter extends BaseQuickAdapter<AddressBean, BaseViewHolder> {

	public MyAddressAdapter() {
		super(R.layout.item_address);
	}

	@Override
	public void convert(BaseViewHolder helper, AddressBean item) {
		// Rows are reused, so the badge is hidden first and shown again only when isdefault equals
		// 1; any other value keeps it hidden.
		helper.getView(R.id.tv_isDefault).setVisibility(View.GONE);
		if (item.getIsdefault() == 1) {
			helper.getView(R.id.tv_isDefault).setVisibility(View.VISIBLE);
		}
		// Name and phone are joined with a comma, with no space.
		helper.setText(R.id.receiver, item.getReceiver() + "," + item.getReceivetel());
		// Scope and street are concatenated with no separator and fed into the
		// order_shipping_address format.
		helper.setText(R.id.receiver_address, mContext.getString(R.string.order_shipping_address, item.getAddressScope() + item.getAddress()));
		// Makes the edit icon report clicks to the child-click listener set on this adapter.
		helper.addOnClickListener(R.id.iv_edit_address);
	}
}
