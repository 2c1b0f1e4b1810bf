/*
 * Holds one File reference, _file, behind a plain getter and setter.
 */
package com.belsario.main.entity;

public class DataSource {
    File _file;

    public File get_file() {
        return _file;
    }

    public void set_file(File _file) {
        this._file = _file;
    }
}
