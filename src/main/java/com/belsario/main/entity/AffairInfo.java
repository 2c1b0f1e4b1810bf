/*
 * Plain bean with four package-private String fields, coloum, coloumName, coloumValue and xh, each
 * with a getter and setter that store and return the value unchanged, with no checks.
 */
package com.belsario.main.entity;

public class AffairInfo {
    String coloum;
    String coloumName;
    String coloumValue;
    String xh;


    public String getColoum() {
        return coloum;
    }

    public void setColoum(String coloum) {
        this.coloum = coloum;
    }

    public String getColoumName() {
        return coloumName;
    }

    public void setColoumName(String coloumName) {
        this.coloumName = coloumName;
    }

    public String getColoumValue() {
        return coloumValue;
    }

    public void setColoumValue(String coloumValue) {
        this.coloumValue = coloumValue;
    }

    public String getXh() {
        return xh;
    }

    public void setXh(String xh) {
        this.xh = xh;
    }
}
