/*
 * Wraps one DataSource reference behind a getter and setter, with no checks.
 */
package com.belsario.main.entity;

public class DataHandler {
    DataSource dataSource;

    public DataSource getDataSource() {
        return dataSource;
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }
}
