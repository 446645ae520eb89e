/*
 * Screen contract that is told once a comment submission succeeds.
 */
package shared.app.module.mvp.view;

/**
 * 商品评价
 */
public interface GoodEvaluationView {

    void onSubmitSuccess();
}
