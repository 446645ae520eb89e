/*
 * Callbacks that show order and payment info, the VipInfoBean.VipPrice price list and
 * MemberInteresteBean entries; no loading or message callbacks are declared.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.MemberInteresteBean;
import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;

import java.util.List;

/**
 * desc   : 会员
 */
public interface MembershipView {

    void showOrder(OrderAndPayInfoBean orderInfo);

    void showVipPrices(List<VipInfoBean.VipPrice> vipPriceList);

    void showMembers(List<MemberInteresteBean> memberInteresteList);
}
