/*
 * View contract for the live classroom screen: presenters push the banner, the list of types and
 * each page of lives, and call disableRefresh when loading a page fails.
 */
package app.main.module.mvp.contract;

import com.JALTANEX.kabayijia.bean.response.DatumBean;
import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.LiveBannerDataBean;

import java.util.List;

/**
 * desc   : 直播课堂
 */
public interface LiveClassRoomView {

    void showBanner(LiveBannerDataBean banner);

    void showTypes(List<DatumProductBean> datumProductBeanList);

    void showLives(List<DatumBean> liveList);

    void disableRefresh();
}
