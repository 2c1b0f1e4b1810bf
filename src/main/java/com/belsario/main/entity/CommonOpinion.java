/*
 * Holds one string, nr, with a plain getter and setter.
 */
package com.belsario.main.entity;

public class CommonOpinion {
    String nr;

    public String getNr() {
        return nr;
    }

    public void setNr(String nr) {
        this.nr = nr;
    }
}
