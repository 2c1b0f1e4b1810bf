/*
 * A plain holder of an id and a name with no logic. Tab order comes from the position of each item
 * in the list, not from any field here.
 */
package com.belsario.main.entity;

/*
 * 数字档案的部门 (DigitalFileContract.loadSuccess): 每个部门一个标签页, 按服务器给出的顺序排列
 */
public class DigitalFileDepartInfo {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
