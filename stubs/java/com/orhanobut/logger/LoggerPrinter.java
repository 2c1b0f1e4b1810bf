/*
 * Stand-in for the logger library's LoggerPrinter: formats each message with its arguments,
 * prefixes the tag (one given through t() counts for the next line only), and hands it to the
 * settings' adapter unless the level is NONE. JSON and XML are pretty-printed first.
 */
package com.orhanobut.logger;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class LoggerPrinter implements Printer {
    private static final String DEFAULT_TAG = "PRETTYLOGGER";

    private String tag = DEFAULT_TAG;
    private final g settings = new g();
    private final ThreadLocal<String> localTag = new ThreadLocal<>();

    @Override
    public Printer t(String tag, int methodCount) {
        if (tag != null) localTag.set(tag);
        return this;
    }

    @Override
    public g init(String tag) {
        this.tag = tag == null ? DEFAULT_TAG : tag;
        return settings;
    }

    @Override
    public g getSettings() {
        return settings;
    }

    @Override
    public void resetSettings() {
        settings.reset();
    }

    @Override
    public void log(int priority, String tag, String message, Throwable throwable) {
        if (settings.jF() == LogLevel.NONE) return;
        if (throwable != null) {
            message = (message == null ? "" : message + " : ") + android.util.Log.getStackTraceString(throwable);
        }
        settings.jH().log(priority, tag, message == null ? "" : message);
    }

    private void print(int priority, Throwable throwable, String message, Object... args) {
        String current = localTag.get();
        localTag.remove();
        String text = message == null ? null : (args == null || args.length == 0 ? message : String.format(message, args));
        log(priority, current == null ? tag : tag + "-" + current, text, throwable);
    }

    @Override
    public void d(String message, Object... args) {
        print(d.DEBUG, null, message, args);
    }

    @Override
    public void d(Object object) {
        print(d.DEBUG, null, String.valueOf(object));
    }

    @Override
    public void e(Throwable throwable, String message, Object... args) {
        print(d.ERROR, throwable, message, args);
    }

    @Override
    public void w(String message, Object... args) {
        print(d.WARN, null, message, args);
    }

    @Override
    public void i(String message, Object... args) {
        print(d.INFO, null, message, args);
    }

    @Override
    public void v(String message, Object... args) {
        print(d.VERBOSE, null, message, args);
    }

    @Override
    public void wtf(String message, Object... args) {
        print(d.ASSERT, null, message, args);
    }

    @Override
    public void json(String json) {
        try {
            String trimmed = json == null ? "" : json.trim();
            if (trimmed.startsWith("{")) {
                d(new JSONObject(trimmed).toString(2));
            } else if (trimmed.startsWith("[")) {
                d(new JSONArray(trimmed).toString(2));
            } else {
                e(null, "Invalid Json");
            }
        } catch (JSONException e) {
            e(e, "Invalid Json");
        }
    }

    @Override
    public void xml(String xml) {
        try {
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            StringWriter out = new StringWriter();
            transformer.transform(new StreamSource(new StringReader(xml)), new StreamResult(out));
            d(out.toString());
        } catch (Exception e) {
            e(e, "Invalid xml");
        }
    }
}
