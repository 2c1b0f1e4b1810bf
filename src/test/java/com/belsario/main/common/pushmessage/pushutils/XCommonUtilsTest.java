package com.belsario.main.common.pushmessage.pushutils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class XCommonUtilsTest {

    @Test
    public void writesNumbersInChinese() {
        assertEquals("七", XCommonUtils.getChineseNum(7));
        assertEquals("十", XCommonUtils.getChineseNum(10));
        assertEquals("十六", XCommonUtils.getChineseNum(16));
        assertEquals("一百二十", XCommonUtils.getChineseNum(120));
        assertEquals("四亿零三百万一千", XCommonUtils.getChineseNum(403001000));
        assertEquals("四亿零一千", XCommonUtils.getChineseNum(400001000));
        assertEquals("负十五万", XCommonUtils.getChineseNum(-150000));
    }
}
