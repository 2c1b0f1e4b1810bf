/*
 * Result type of doOperationForBack; num is a string, so the check against zero is a text
 * comparison.
 */
package com.belsario.main.entity;

/*
 * 退回前的检查结果: num 为 "0" 时可以退回, 否则 info 为不能退回的原因
 */
public class WithDrawInfo {
    private String num;
    private String info;

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }
}
