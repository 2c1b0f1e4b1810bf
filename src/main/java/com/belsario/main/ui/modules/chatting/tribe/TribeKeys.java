/*
 * Constants shared by the tribe screens: int codes that select which setting is being edited,
 * string keys for passing values and results, and a broadcast action string.
 */
package com.belsario.main.ui.modules.chatting.tribe;

/**
 * The three edit codes are distinct small ints, so one receiver can switch on the code to tell
 * which field was edited.
 */
public class TribeKeys {

    /**
     * 群组信息基本设置：群聊名称
     */
    public static final int TRIBE_EDIT_NAME = 1;
    /**
     * 群组信息基本设置：群聊简介
     */
    public static final int TRIBE_EDIT_ZX = 2;

    /**
     * 群组信息基本设置：我在群内的昵称
     */
    public static final int TRIBE_EDIT_NICK = 3;

    /**
     * 群信息编辑内容
     */
    public static final String TRIBE_EDIT = "tribe_edit";

    /**
     * 群id
     */
    public static final String TRIBE_ID = "tribe_id";

    /**
     * 群信息编辑完成后返回的存储信息
     */
    public static final String TRIBE_SET_RESULT = "tribe_set_result";

    /**
     * 群编辑结果通知
     */
    public static final int ON_TRIBES_MODIFY = 0x0010;

    /**
     * 群 被解散、踢出 监听
     */
    public static final String FILTER_TRIBE_KILL = "com.belsario.module.chat.tribe.ON_TRIBE_KILL";

    /**
     * 群 设置项被修改
     */
    public static final String TRIBE_SET_CONTENT = "tribe_set";
}
