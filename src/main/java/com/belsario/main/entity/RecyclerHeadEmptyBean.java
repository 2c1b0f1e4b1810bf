/*
 * Carries only the title text for a group header row, which stays null until setTypeName runs.
 */
package com.belsario.main.entity;

/*
 * 日程列表中的分组标题行
 */
public class RecyclerHeadEmptyBean {
    private String typeName;

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }
}
