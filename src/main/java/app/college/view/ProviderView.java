/*
 * One callback that receives the list of ProvidersBean entries to show.
 */
package app.college.view;

import com.JALTANEX.kabayijia.bean.response.ProvidersBean;

import java.util.List;

public interface ProviderView {

    void showProviders(List<ProvidersBean> providers);
}
