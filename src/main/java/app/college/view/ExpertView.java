package app.college.view;

/**
 * desc   : 专家
 */
public interface ExpertView {
}
