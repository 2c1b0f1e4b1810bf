/*
 * Holds one id and name pair for a flea-market sort or campus; the no-argument constructor leaves
 * both null, while the two-argument one sets both at once.
 */
package com.belsario.main.entity;

/*
 * 跳蚤市场的分类或校区 (id, name)
 */
public class FleaSort {
    private String id;
    private String name;

    public FleaSort() {
    }

    public FleaSort(String id, String name) {
        this.id = id;
        this.name = name;
    }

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
