/*
 * Wraps one list of DicValueBean that Gson reads from the key "10004"; the annotation binds that
 * key, so renaming the field keeps the mapping.
 */
package com.ixtatro.mine.bean;

import com.google.gson.annotations.SerializedName;
import com.ixtatro.mvpbase.bean.DicValueBean;

import java.util.List;

public class EnergyTypeBean {

    @SerializedName("10004")
    private List<DicValueBean> beans;

    public List<DicValueBean> getBeans() {
        return beans;
    }

    public void setBeans(List<DicValueBean> beans) {
        this.beans = beans;
    }
}
