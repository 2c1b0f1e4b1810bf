/*
 * Holds the two strings sjhm and email as public fields; toString prints both in quotes, showing
 * an unset field as the text null.
 */
package com.belsario.main.entity;

/*
* 账号安全的bean
* */
public class AccountSafetyInfo {
    public String sjhm;
    public String email;

    public AccountSafetyInfo() {
    }

    public AccountSafetyInfo(String sjhm, String email) {
        this.sjhm = sjhm;
        this.email = email;
    }

    @Override
    public String toString() {
        return "AccountSafetyInfo{" +
                "sjhm='" + sjhm + '\'' +
                ", email='" + email + '\'' +
                '}';
    }
}
