/*
 * Pairs a news section's catalog code with its display name, both plain Strings that stay null
 * until set.
 */
package com.belsario.main.entity;

/*
 * 校园新闻的栏目
 */
public class NewsTabInfo {
    private String catalogCode;
    private String catalogName;

    public String getCatalogCode() {
        return catalogCode;
    }

    public void setCatalogCode(String catalogCode) {
        this.catalogCode = catalogCode;
    }

    public String getCatalogName() {
        return catalogName;
    }

    public void setCatalogName(String catalogName) {
        this.catalogName = catalogName;
    }
}
