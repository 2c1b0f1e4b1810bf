/*
 * Holds the QQ, WeChat and Sina account ids and reports for each whether it is bound, returning
 * the bound label when the id is non-empty and the unbound label otherwise.
 */
package com.belsario.main.entity;

import android.text.TextUtils;

/**
 * 保存第三方QQ，微信新浪的绑定信息
 */

public class ThirdPartyStateItemInfo {
    /**
     * Ids start empty, so each state reads as unbound until set; setting null later also reads as
     * unbound, since TextUtils.isEmpty treats null as empty.
     */
    private String QQId = "";
    private String WeChatId = "";
    private String SinaId = "";
    private final String bindStr = "已绑定";
    private final String unBindStr = "未绑定";

    public String getQQId() {
        return QQId;
    }

    public void setQQId(String QQId) {
        this.QQId = QQId;
    }

    public String getWeChatId() {
        return WeChatId;
    }

    public void setWeChatId(String weChatId) {
        WeChatId = weChatId;
    }

    public String getSinaId() {
        return SinaId;
    }

    public void setSinaId(String sinaId) {
        SinaId = sinaId;
    }

    public String getQQState() {
        return TextUtils.isEmpty(QQId) ? unBindStr : bindStr;
    }

    public String getWeChatState() {
        return TextUtils.isEmpty(WeChatId) ? unBindStr : bindStr;
    }

    public String getSinaState() {
        return TextUtils.isEmpty(SinaId) ? unBindStr : bindStr;
    }
}
