/*
 * Groups the home screen payload into one object: a list of carousel image beans, a paged set of
 * document beans, a paged set of video beans and a boolean flag. Each part has a plain getter and
 * setter.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

public class HomePageBean {

    public List<TopicwheelImgBean> carousel;
    /**
     * docInfo and video both use PageBean but with different element types. HomeVideoBean extends
     * DatumBean, so video items carry every DatumBean field as well.
     */
    public PageBean<DatumBean> docInfo;
    public boolean problem;
    public PageBean<HomeVideoBean> video;

    public List<TopicwheelImgBean> getCarousel() {
        return carousel;
    }

    public PageBean<DatumBean> getDocInfo() {
        return docInfo;
    }

    public PageBean<HomeVideoBean> getVideo() {
        return video;
    }

    public boolean isProblem() {
        return problem;
    }

    public void setCarousel(List<TopicwheelImgBean> carousel) {
        this.carousel = carousel;
    }

    public void setDocInfo(PageBean<DatumBean> docInfo) {
        this.docInfo = docInfo;
    }

    public void setProblem(boolean problem) {
        this.problem = problem;
    }

    public void setVideo(PageBean<HomeVideoBean> video) {
        this.video = video;
    }
}
