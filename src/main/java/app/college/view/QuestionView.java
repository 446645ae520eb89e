package app.college.view;

import com.JALTANEX.kabayijia.bean.response.QuestionAnswerInfoBean;

import java.util.List;

/**
 * desc   : 问答
 */
public interface QuestionView {

    /**
     * 显示列表
     */
    void showQuestions(List<QuestionAnswerInfoBean> data);

    /**
     * 停止刷新
     */
    void onLoaded();
}
