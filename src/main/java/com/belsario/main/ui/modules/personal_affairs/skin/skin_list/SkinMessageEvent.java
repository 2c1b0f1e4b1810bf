/*
 * EventBus message carrying the skin identifier just applied, or "default" after a restore.
 */
package com.belsario.main.ui.modules.personal_affairs.skin.skin_list;

public class SkinMessageEvent {
    public SkinMessageEvent(String skinPackageName) {
        this.skinPackageName = skinPackageName;
    }

    /**
     * Posted by the detail fragment after the stored skin changes.
     */
    private String skinPackageName;
    public String getSkinPackageName() {
        return skinPackageName;
    }

    public void setSkinPackageName(String skinPackageName) {
        this.skinPackageName = skinPackageName;
    }
}
