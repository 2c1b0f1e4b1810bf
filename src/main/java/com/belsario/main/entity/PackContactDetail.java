/*
 * Wraps one ContactDetail in the field address, with plain accessors.
 */
package com.belsario.main.entity;

public class PackContactDetail {
    ContactDetail address;

    public ContactDetail getAddress() {
        return address;
    }

    public void setAddress(ContactDetail address) {
        this.address = address;
    }
}
