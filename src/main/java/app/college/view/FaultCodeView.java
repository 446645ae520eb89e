/*
 * One callback that receives the FaultCodeInfoBean to display.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.FaultCodeInfoBean;

/**
 * desc   :故障代码接口
 */
public interface FaultCodeView {
    void showFaultCode(FaultCodeInfoBean faultCodeInfoBean);
}
