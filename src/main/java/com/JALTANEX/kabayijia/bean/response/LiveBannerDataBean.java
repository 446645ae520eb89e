/*
 * Groups a String field named map with a list of LiveInfoBean entries, both filled by Gson from
 * the keys map and list.
 */
package com.JALTANEX.kabayijia.bean.response;

import java.util.List;

public class LiveBannerDataBean {

    public String map;
    public List<LiveInfoBean> list;

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public List<LiveInfoBean> getList() {
        return list;
    }

    public void setList(List<LiveInfoBean> list) {
        this.list = list;
    }

}
