/*
 * Label plus image resource id; the only constructor needs both, so no empty instance exists,
 * though setters can change either later.
 */
package com.belsario.main.entity;

/*
 * 学工查询的入口: 名称和图标资源 id
 */
public class XgTitleEntity {
    private String name;
    private int imgId;

    public XgTitleEntity(String name, int imgId) {
        this.name = name;
        this.imgId = imgId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getImgId() {
        return imgId;
    }

    public void setImgId(int imgId) {
        this.imgId = imgId;
    }
}
