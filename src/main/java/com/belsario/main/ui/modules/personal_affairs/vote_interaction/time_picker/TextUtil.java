package com.belsario.main.ui.modules.personal_affairs.vote_interaction.time_picker;

/**
 * Text checks of the time picker.
 */
public class TextUtil {

    /**
     * @return true for null, "" and text of blanks only
     */
    public static boolean isEmpty(String text) {
        return text == null || text.trim().length() == 0;
    }
}
