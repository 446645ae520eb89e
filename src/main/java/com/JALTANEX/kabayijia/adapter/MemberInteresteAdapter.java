/*
 * Fills each benefit row with an icon loaded from the bean, a name and a description.
 */
package com.JALTANEX.kabayijia.adapter;

import android.widget.ImageView;

import com.JALTANEX.kabayijia.R;
import com.JALTANEX.kabayijia.bean.response.MemberInteresteBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import app.log.image.ImageLoader;

// 感兴趣的列表适配器
public class MemberInteresteAdapter extends BaseQuickAdapter<MemberInteresteBean, BaseViewHolder> {
    public MemberInteresteAdapter() {
        // Uses the iten_member_intereste layout and starts with no data.
        super(R.layout.iten_member_intereste, null);
    }

    @Override
    public void convert(BaseViewHolder helper, MemberInteresteBean item) {
        ImageView image = helper.getView(R.id.iv_img);
        // The icon is loaded through the shared ImageLoader from the value returned by
        // getPrivilegeIcon.
        ImageLoader.loadImage(mContext, image, item.getPrivilegeIcon());
        helper.setText(R.id.tv_name, item.getPrivilegeName());
        helper.setText(R.id.tv_content, item.getPrivilegeDesc());
    }

}
