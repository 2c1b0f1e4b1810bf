package com.belsario.main.ui.widget.textdrawable;

import java.util.Arrays;
import java.util.List;

/**
 * Gives each key (a name) a colour of its own from a fixed palette of darker material colours
 * (white letters stay readable on each), the same every time.
 */
public class ColorGenerator {

    public static final ColorGenerator MATERIAL = new ColorGenerator(Arrays.asList(
            0xffe53935, 0xffd81b60, 0xff8e24aa, 0xff5e35b1, 0xff3949ab, 0xff1e88e5,
            0xff039be5, 0xff00acc1, 0xff00897b, 0xff43a047, 0xff7cb342, 0xfff4511e,
            0xfffb8c00, 0xff6d4c41, 0xff546e7a));

    private final List<Integer> colors;

    private ColorGenerator(List<Integer> colors) {
        this.colors = colors;
    }

    public int getColor(Object key) {
        int hash = key == null ? 0 : key.hashCode();
        return colors.get(Math.abs(hash % colors.size()));
    }
}
