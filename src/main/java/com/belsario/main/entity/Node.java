/*
 * Builds a tree of organisation nodes. Each node holds its own id, its title and a list of child
 * nodes, so walking the tree recurses through getChildrens until a node's list is null or empty.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 组织树 (TreeListView) 的结点
 */
public class Node {
    private String curId;
    private String title;
    private List<Node> childrens;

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

    public List<Node> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<Node> childrens) {
        this.childrens = childrens;
    }
}
