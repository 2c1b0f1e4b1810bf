/*
 * Wraps the list in a single dep field. The getter returns that same list, not a copy.
 */
package com.belsario.main.entity;

import java.util.List;

/*
 * 部门与人员列表: id 以 "1-" 开头为部门, "2-" 开头为人员
 */
public class DepListInfo {
    private List<Department> dep;

    public List<Department> getDep() {
        return dep;
    }

    public void setDep(List<Department> dep) {
        this.dep = dep;
    }
}
