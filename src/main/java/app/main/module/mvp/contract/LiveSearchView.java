/*
 * View contract for live search; LiveSearchCallback hands it the rows of each page.
 */
package app.main.module.mvp.contract;

import com.JALTANEX.kabayijia.bean.response.DatumBean;

import java.util.List;

/**
 * desc   : 直播搜索
 */
public interface LiveSearchView {

    void showResults(List<DatumBean> resultList);
}
