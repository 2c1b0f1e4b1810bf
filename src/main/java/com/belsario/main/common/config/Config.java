package com.belsario.main.common.config;

import android.os.Environment;

import java.io.File;

/**
 * Keys and places shared by several modules.
 */
public class Config {

    /** Keys of the values a detail screen hands on to the web or detail screen it opens. */
    public static class WEB {
        public static final String NAME = "name";
        public static final String TIME = "time";
        public static final String PLACE = "place";
        public static final String CONTENT = "content";
        public static final String USER_NAME = "user_name";
        public static final String PHONE_NUMBER = "phone_number";
        public static final String QQ_NUMBER = "qq_number";
        public static final String LOST_PERSON = "lost_person";
    }

    /** Where downloaded files are kept. */
    public static class DOWNLOAD {
        public static final String file_path = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator + "campus" + File.separator + "download";
    }

    /** The school itself, the root of its organisation tree. */
    public static class SCHOOL {
        public static final String SCHOOL_NAME = "学校";
    }
}
