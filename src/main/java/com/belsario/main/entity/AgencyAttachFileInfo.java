package com.belsario.main.entity;

/*
 * 待办事宜详情的附件: name 为 "|" 分隔的文件名, id 为 "," 分隔的附件 id
 */
public class AgencyAttachFileInfo {
    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
