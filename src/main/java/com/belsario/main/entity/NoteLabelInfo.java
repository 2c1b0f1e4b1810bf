/*
 * Holds a note label's id and name as Strings and its note total as an int.
 */
package com.belsario.main.entity;

/*
 * 笔记标签: 名称和标签下的笔记数
 */
public class NoteLabelInfo {
    private String id;
    private String name;
    /**
     * noteCount is an int that stays 0 until set; nothing here keeps it in step with the notes
     * themselves.
     */
    private int noteCount;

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

    public int getNoteCount() {
        return noteCount;
    }

    public void setNoteCount(int noteCount) {
        this.noteCount = noteCount;
    }
}
