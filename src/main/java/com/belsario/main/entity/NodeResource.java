/*
 * Holds one flat organisation row as Strings: its parent through parentId, itself through curId,
 * plus a title, a sum and an office id.
 */
package com.belsario.main.entity;

/*
 * 组织树的数据来源: officeId 为部门 id ("上级-本级"), curId 为本级 id
 */
public class NodeResource {
    private String parentId;
    /**
     * curId is public, so code may read or write it directly as well as through getCurId and
     * setCurId; both ways reach the same field.
     */
    public String curId;
    private String title;
    private String sum;
    private String officeId;

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getCurId() {
        return curId;
    }

    public void setCurId(String curId) {
        this.curId = curId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSum() {
        return sum;
    }

    public void setSum(String sum) {
        this.sum = sum;
    }

    public String getOfficeId() {
        return officeId;
    }

    public void setOfficeId(String officeId) {
        this.officeId = officeId;
    }
}
