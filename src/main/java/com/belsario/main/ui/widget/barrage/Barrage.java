package com.belsario.main.ui.widget.barrage;

/**
 * One message that flies across a BarrageView.
 */
public class Barrage {
    private final String content;

    public Barrage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}
