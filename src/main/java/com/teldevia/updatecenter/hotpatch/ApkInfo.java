/*
 * Reads an APK as a zip, takes its compiled AndroidManifest.xml whole and walks its chunks in
 * order to fill packageName, versionCode, versionName and metaData. fromFile opens the zip, reads
 * the entry and hands the bytes to parse. parse keeps the latest string pool and resource map it
 * has passed, counts element depth, and sends the root manifest element to readManifest and each
 * meta-data element directly under application to readMetaData. Those two resolve each attribute
 * through attributeId and attributeValue, which need the string pool to come before the elements,
 * since names found before it resolve to null.
 */
package com.teldevia.updatecenter.hotpatch;

import android.os.Bundle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.Charset;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * The package name, version and meta-data of an APK file, read from its compiled
 * AndroidManifest.xml (Android's binary XML: a string pool, a resource id map and element
 * chunks).
 */
public class ApkInfo {
    /**
     * Compared in attributeId against an attribute's namespace string, for names the resource map
     * does not cover.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private static final int CHUNK_XML = 0x0003;
    private static final int CHUNK_STRING_POOL = 0x0001;
    private static final int CHUNK_RESOURCE_MAP = 0x0180;
    private static final int CHUNK_START_ELEMENT = 0x0102;
    private static final int CHUNK_END_ELEMENT = 0x0103;
    /**
     * Bit in the string pool's flags word that picks readUtf8 over readUtf16 for every string in
     * that pool.
     */
    private static final int UTF8_FLAG = 1 << 8;

    /**
     * attributeId returns these ids both from the resource map and from name matching, so callers
     * compare against one constant either way.
     */
    private static final int ATTR_NAME = 0x01010003;
    private static final int ATTR_VALUE = 0x01010024;
    private static final int ATTR_RESOURCE = 0x01010025;
    private static final int ATTR_VERSION_CODE = 0x0101021b;
    private static final int ATTR_VERSION_NAME = 0x0101021c;

    /**
     * Typed value kinds that attributeValue tells apart; the range TYPE_FIRST_INT to TYPE_LAST_INT
     * covers every integer kind, which are all returned as a plain Integer.
     */
    private static final int TYPE_NULL = 0x00;
    private static final int TYPE_REFERENCE = 0x01;
    private static final int TYPE_STRING = 0x03;
    private static final int TYPE_FLOAT = 0x04;
    private static final int TYPE_INT_BOOLEAN = 0x12;
    private static final int TYPE_FIRST_INT = 0x10;
    private static final int TYPE_LAST_INT = 0x1f;

    /**
     * Filled by parse; when the manifest lacks them, versionCode stays 0 and versionName and
     * metaData stay null.
     */
    public String packageName;
    public int versionCode;
    public String versionName;
    public Bundle metaData;

    /**
     * @throws IOException when the file is not a zip holding a compiled AndroidManifest.xml with a
     *                     package name
     */
    public static ApkInfo fromFile(File file) throws IOException {
        ZipFile zip = new ZipFile(file);
        try {
            ZipEntry entry = zip.getEntry("AndroidManifest.xml");
            if (entry == null) {
                throw new IOException("Not an APK (no AndroidManifest.xml): " + file);
            }
            InputStream in = zip.getInputStream(entry);
            byte[] manifest;
            try {
                manifest = readAll(in);
            } finally {
                in.close();
            }
            ApkInfo info = new ApkInfo();
            info.parse(manifest);
            // Null here means no manifest element had a package attribute without a namespace;
            // versionCode, versionName and metaData are not required.
            if (info.packageName == null) {
                throw new IOException("Not an APK (no package name in its manifest): " + file);
            }
            return info;
        } finally {
            zip.close();
        }
    }

    private void parse(byte[] data) throws IOException {
        ByteBuffer buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        // The length test comes first so a file of fewer than 8 bytes is rejected before any
        // header read could run past the end.
        if (data.length < 8 || (buffer.getShort(0) & 0xffff) != CHUNK_XML) {
            throw new IOException("AndroidManifest.xml is not compiled binary XML");
        }
        // Empty until their chunks are met, so an element before the string pool has null names
        // and every attribute falls back to name matching in attributeId.
        String[] strings = new String[0];
        int[] resourceIds = new int[0];
        int depth = 0;
        int applicationDepth = -1;
        // The outer chunk's header size, at offset 2, is where its first child chunk begins.
        int offset = buffer.getShort(2) & 0xffff;
        while (offset + 8 <= data.length) {
            int type = buffer.getShort(offset) & 0xffff;
            int headerSize = buffer.getShort(offset + 2) & 0xffff;
            int size = buffer.getInt(offset + 4);
            // A size under 8 would leave offset where it was or move it back, so the loop could
            // never end; this also keeps each chunk inside the data.
            if (size < 8 || offset + size > data.length) {
                throw new IOException("Broken chunk in AndroidManifest.xml at " + offset);
            }
            if (type == CHUNK_STRING_POOL) {
                strings = readStringPool(buffer, offset);
            } else if (type == CHUNK_RESOURCE_MAP) {
                // One 4-byte id per entry after the header, entry i belonging to string i of the
                // pool; for example size 24 with headerSize 8 gives 4 ids.
                resourceIds = new int[(size - headerSize) / 4];
                for (int i = 0; i < resourceIds.length; i++) {
                    resourceIds[i] = buffer.getInt(offset + headerSize + i * 4);
                }
            } else if (type == CHUNK_START_ELEMENT) {
                // Raised before the checks, so the root manifest is depth 1, application 2 and its
                // children 3.
                depth++;
                // The element's name index sits 4 bytes into its extension, after the namespace
                // index.
                String name = string(strings, buffer.getInt(offset + headerSize + 4));
                if ("manifest".equals(name) && depth == 1) {
                    readManifest(buffer, offset + headerSize, strings, resourceIds);
                } else if ("application".equals(name) && depth == 2) {
                    applicationDepth = depth;
                } else if ("meta-data".equals(name) && applicationDepth > 0 && depth == applicationDepth + 1) {
                    readMetaData(buffer, offset + headerSize, strings, resourceIds);
                }
            } else if (type == CHUNK_END_ELEMENT) {
                // Closing application clears the mark, so meta-data met after it is not read.
                if (depth == applicationDepth) {
                    applicationDepth = -1;
                }
                depth--;
            }
            offset += size;
        }
    }

    private void readManifest(ByteBuffer buffer, int ext, String[] strings, int[] resourceIds) {
        // Attribute count at 12 bytes into the extension; attributeOffset finds each record from
        // the start and size fields before it.
        int count = buffer.getShort(ext + 12) & 0xffff;
        for (int i = 0; i < count; i++) {
            int attr = attributeOffset(buffer, ext, i);
            int id = attributeId(buffer, attr, strings, resourceIds);
            String name = string(strings, buffer.getInt(attr + 4));
            if (id == ATTR_VERSION_CODE) {
                // The typed data word is taken as the code whatever its declared type.
                versionCode = buffer.getInt(attr + 16);
            } else if (id == ATTR_VERSION_NAME) {
                Object value = attributeValue(buffer, attr, strings);
                versionName = value != null ? value.toString() : null;
            } else if ("package".equals(name) && isPlain(buffer, attr, strings)) {
                Object value = attributeValue(buffer, attr, strings);
                packageName = value != null ? value.toString() : null;
            }
        }
    }

    /**
     * As the package manager does: a string, int, boolean or float value goes in as such, a
     * resource as its id.
     */
    private void readMetaData(ByteBuffer buffer, int ext, String[] strings, int[] resourceIds) {
        int count = buffer.getShort(ext + 12) & 0xffff;
        String key = null;
        Object value = null;
        for (int i = 0; i < count; i++) {
            int attr = attributeOffset(buffer, ext, i);
            int id = attributeId(buffer, attr, strings, resourceIds);
            if (id == ATTR_NAME) {
                Object name = attributeValue(buffer, attr, strings);
                key = name != null ? name.toString() : null;
            } else if (id == ATTR_VALUE || (id == ATTR_RESOURCE && value == null)) {
                value = attributeValue(buffer, attr, strings);
            }
        }
        // An element missing its name or value adds nothing, and the Bundle is made only on the
        // first entry, so metaData stays null when none qualify.
        if (key == null || value == null) {
            return;
        }
        if (metaData == null) {
            metaData = new Bundle();
        }
        // References come back from attributeValue as Integer and go in through putInt like ints;
        // a repeated key replaces the earlier value.
        if (value instanceof String) {
            metaData.putString(key, (String) value);
        } else if (value instanceof Boolean) {
            metaData.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            metaData.putFloat(key, (Float) value);
        } else if (value instanceof Integer) {
            metaData.putInt(key, (Integer) value);
        }
    }

    /**
     * Start is relative to the extension; with start 20 and size 20, index 2 lands at ext + 60.
     */
    private static int attributeOffset(ByteBuffer buffer, int ext, int index) {
        int start = buffer.getShort(ext + 8) & 0xffff;
        int size = buffer.getShort(ext + 10) & 0xffff;
        return ext + start + index * size;
    }

    /**
     * The attribute's framework resource id, or 0 when it is not an android: attribute. Names are
     * matched too, for manifests without a resource map.
     */
    private static int attributeId(ByteBuffer buffer, int attr, String[] strings, int[] resourceIds) {
        int nameIndex = buffer.getInt(attr + 4);
        // A resource map covers only the first strings of the pool; a name index past its end
        // falls through to namespace and name matching.
        if (nameIndex >= 0 && nameIndex < resourceIds.length) {
            return resourceIds[nameIndex];
        }
        if (!ANDROID_NS.equals(string(strings, buffer.getInt(attr)))) {
            return 0;
        }
        String name = string(strings, nameIndex);
        if ("name".equals(name)) {
            return ATTR_NAME;
        } else if ("value".equals(name)) {
            return ATTR_VALUE;
        } else if ("resource".equals(name)) {
            return ATTR_RESOURCE;
        } else if ("versionCode".equals(name)) {
            return ATTR_VERSION_CODE;
        } else if ("versionName".equals(name)) {
            return ATTR_VERSION_NAME;
        }
        return 0;
    }

    private static boolean isPlain(ByteBuffer buffer, int attr, String[] strings) {
        // A namespace index of -1, or any index outside the pool, resolves to null and so counts
        // as no namespace.
        return string(strings, buffer.getInt(attr)) == null;
    }

    private static Object attributeValue(ByteBuffer buffer, int attr, String[] strings) {
        // An attribute record holds namespace, name and raw value indexes, then the typed value,
        // whose type byte is at 15 and data word at 16.
        String raw = string(strings, buffer.getInt(attr + 8));
        int dataType = buffer.get(attr + 15) & 0xff;
        int data = buffer.getInt(attr + 16);
        if (dataType == TYPE_STRING) {
            // The raw string is preferred; otherwise the data word is taken as a pool index.
            return raw != null ? raw : string(strings, data);
        } else if (dataType == TYPE_INT_BOOLEAN) {
            return data != 0;
        } else if (dataType == TYPE_FLOAT) {
            return Float.intBitsToFloat(data);
        } else if (dataType == TYPE_REFERENCE || (dataType >= TYPE_FIRST_INT && dataType <= TYPE_LAST_INT)) {
            return data;
        } else if (dataType == TYPE_NULL) {
            return raw;
        }
        return raw;
    }

    private static String string(String[] strings, int index) {
        return index >= 0 && index < strings.length ? strings[index] : null;
    }

    private static String[] readStringPool(ByteBuffer buffer, int chunk) {
        int headerSize = buffer.getShort(chunk + 2) & 0xffff;
        // Count at 8, flags at 16 and the strings' start at 20 of the chunk; the offset table
        // follows the header, each entry relative to that start.
        int count = buffer.getInt(chunk + 8);
        int flags = buffer.getInt(chunk + 16);
        int stringsStart = buffer.getInt(chunk + 20);
        boolean utf8 = (flags & UTF8_FLAG) != 0;
        String[] strings = new String[count];
        for (int i = 0; i < count; i++) {
            int at = chunk + stringsStart + buffer.getInt(chunk + headerSize + i * 4);
            strings[i] = utf8 ? readUtf8(buffer, at) : readUtf16(buffer, at);
        }
        return strings;
    }

    private static String readUtf8(ByteBuffer buffer, int at) {
        // A UTF-8 entry holds its UTF-16 length first, skipped here, then its byte length, each
        // taking two bytes when its high bit is set: bytes 0x81 0x05 give (1 << 8) | 5 = 261.
        int first = buffer.get(at) & 0xff;
        at += (first & 0x80) != 0 ? 2 : 1;
        int length = buffer.get(at) & 0xff;
        if ((length & 0x80) != 0) {
            length = ((length & 0x7f) << 8) | (buffer.get(at + 1) & 0xff);
            at += 2;
        } else {
            at += 1;
        }
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            bytes[i] = buffer.get(at + i);
        }
        return new String(bytes, Charset.forName("UTF-8"));
    }

    private static String readUtf16(ByteBuffer buffer, int at) {
        // Length in 16-bit units, one short or two when the high bit is set: 0x8001 then 0x0002
        // give (1 << 16) | 2 = 65538.
        int length = buffer.getShort(at) & 0xffff;
        if ((length & 0x8000) != 0) {
            length = ((length & 0x7fff) << 16) | (buffer.getShort(at + 2) & 0xffff);
            at += 4;
        } else {
            at += 2;
        }
        char[] chars = new char[length];
        for (int i = 0; i < length; i++) {
            // getChar follows the buffer's little-endian order set in parse.
            chars[i] = buffer.getChar(at + i * 2);
        }
        return new String(chars);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        int read;
        // Reads until read returns -1, so the result is exactly as long as the stream in 8 KB
        // steps.
        while ((read = in.read(chunk)) != -1) {
            out.write(chunk, 0, read);
        }
        return out.toByteArray();
    }
}
