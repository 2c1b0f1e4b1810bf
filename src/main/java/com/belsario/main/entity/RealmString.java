/*
 * Keeps one String in value. setValue and getValue go through realmSet$value and realmGet$value,
 * which use the field on an unmanaged object and are overridden by a managed proxy to use storage.
 */
package com.belsario.main.entity;

import io.realm.RealmStringRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

/**
 * 数据库里存string
 */
public class RealmString extends RealmObject implements RealmStringRealmProxyInterface {
    private String value;

    public RealmString() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public void setValue(String value) {
        realmSet$value(value);
    }

    public String getValue() {
        return realmGet$value();
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
    }
}
