/*
 * Holds one campus news list item with its title, summary, page address and picture addresses. The
 * picture list is stored and returned by reference, may hold any number of entries, and is null if
 * never set.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 校园新闻列表的一项, logoPathList 为配图地址
 */
public class NewsInfo {
    private String title;
    private String introduce;
    private String webUrl;
    private List<String> logoPathList;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getWebUrl() {
        return webUrl;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public List<String> getLogoPathList() {
        return logoPathList;
    }

    public void setLogoPathList(List<String> logoPathList) {
        this.logoPathList = logoPathList;
    }
}
