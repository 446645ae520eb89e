/*
 * Callbacks that show order and payment info, a UserInfoBean, and the VipInfoBean.VipPrice list;
 * the price callback has the same signature as the one in MembershipView.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.OrderAndPayInfoBean;
import com.JALTANEX.kabayijia.bean.response.UserInfoBean;
import com.JALTANEX.kabayijia.bean.response.VipInfoBean;

import java.util.List;

/**
 * desc   : 会员
 */
public interface VipView {

    void showOrder(OrderAndPayInfoBean orderAndPayInfoBean);

    void showUserInfo(UserInfoBean data);

    void showVipPrices(List<VipInfoBean.VipPrice> vipPriceList);
}
