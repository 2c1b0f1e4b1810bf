/*
 * A plain bean of six strings with getters and setters and no logic. labelId and labelName are
 * stored separately, so nothing keeps the name in step with the id when either one changes.
 */
package com.belsario.main.entity;

/*
 * 云笔记: 标题、内容、所属标签和最后修改时间
 */
public class CloudNoteInfo {
    private String id;
    private String title;
    private String content;
    private String labelId;
    private String labelName;
    /**
     * updateTime is kept as text. Sorting notes by it needs parsing first, because plain string
     * comparison orders them correctly only if every value uses the same fixed-width format.
     */
    private String updateTime;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getLabelId() {
        return labelId;
    }

    public void setLabelId(String labelId) {
        this.labelId = labelId;
    }

    public String getLabelName() {
        return labelName;
    }

    public void setLabelName(String labelName) {
        this.labelName = labelName;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
