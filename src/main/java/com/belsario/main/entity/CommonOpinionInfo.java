/*
 * Pairs a yhm string with a list of CommonOpinion entries; the list is stored and returned by
 * reference, not copied.
 */
package com.belsario.main.entity;

import java.util.List;

public class CommonOpinionInfo {
    String yhm;
    List<CommonOpinion> yjs;

    public List<CommonOpinion> getYjs() {
        return yjs;
    }

    public void setYjs(List<CommonOpinion> yjs) {
        this.yjs = yjs;
    }

    public String getYhm() {
        return yhm;
    }

    public void setYhm(String yhm) {
        this.yhm = yhm;
    }
}
