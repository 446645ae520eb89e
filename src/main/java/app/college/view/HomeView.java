package app.college.view;

import com.JALTANEX.kabayijia.bean.response.DatumProductBean;
import com.JALTANEX.kabayijia.bean.response.HomePageBean;

import java.util.List;

/**
 * desc   : Home View
 */
public interface HomeView {

    /**
     * 显示轮播图
     */
    void showHomePage(HomePageBean data);

    /**
     * 显示新品
     */
    void showProducts(List<DatumProductBean> datumProducts);

    /**
     * 显示提示
     */
    void showMessage(String msg);

    /**
     * 显示加载
     */
    void showLoading();

    /**
     * 停止加载
     */
    void hideLoading();

    /**
     * 加载完成
     */
    void onLoaded();

    /**
     * 加载结束
     */
    void onFinish();
}
