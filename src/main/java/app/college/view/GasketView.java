/*
 * One callback that receives a GasketInfoBean to display.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.GasketInfoBean;

/**
 * desc   : Gasket View
 */
public interface GasketView {

    void showGasket(GasketInfoBean gasketInfoBean);
}
