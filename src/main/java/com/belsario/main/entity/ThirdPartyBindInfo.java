package com.belsario.main.entity;

/*
 * 已绑定的第三方账号: opentype 为类型, openid 为账号 id
 */
public class ThirdPartyBindInfo {
    public String opentype;
    public String openid;
}
