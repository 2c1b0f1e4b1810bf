/*
 * Decides whether a downloaded hotpatch APK may be applied, and reads facts about the running app
 * and about APK files. isApkValid is the main path: it rejects a missing file, then compares the
 * file's MD5 with the expected value, then requires the APK to be signed with a certificate whose
 * public key equals a built-in hex key. The signature step opens the APK as a jar, drains each
 * non-META-INF entry so the jar code exposes its certificates, and requires every entry to carry
 * the certificates of classes.dex. The one mutable static is the cached Application, found by
 * reflection and guarded by the class lock.
 */
package com.teldevia.updatecenter.hotpatch;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.teldevia.hotpatch.core.HotpatchSwitch;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.cert.Certificate;
import java.util.Enumeration;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class HotpatchUtils {

    private static final String TAG = "hotpatch";
    
    /**
     * Preference key read by isHotpatchEnabled; when the key is absent, hotpatching counts as
     * enabled.
     */
    public static final String ENABLE_HOTPATCH_KEY = "is_enable_hotpatch";
    
    private static final String TRACE_DVM_CRASH_KEY = "is_trace_dvm_crash";
    
    /**
     * Stays null until a reflective lookup succeeds, so a failed lookup is retried on the next
     * getApplication call.
     */
    private static Application cachedApplication = null;
    
    /**
     * Synchronized on the class so that concurrent first callers do not both run the reflective
     * lookup. May return null when the lookup fails.
     */
    public synchronized static Application getApplication() {
        if (cachedApplication == null) {
            cachedApplication = loadActivityThreadApplication();
        }
        return cachedApplication;
    }

    /**
     * Reads the mInitialApplication field of the object returned by the static
     * currentActivityThread method. Any exception is printed and turns into a null result.
     */
    private static Application loadActivityThreadApplication() {
        Application app = null;
        try {
            Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
            Method method = activityThreadClass.getDeclaredMethod("currentActivityThread");
            // The field is not public, so setAccessible must run before f.get, or the read throws
            // and the method returns null.
            Field f = activityThreadClass.getDeclaredField("mInitialApplication");
            f.setAccessible(true);
            // A static method is invoked with a null receiver.
            Object currentActivityThread = method.invoke(null);
            app = (Application) f.get(currentActivityThread);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return app;
    }
    
    /**
     * Both conditions must hold; the preference check runs first, and the HotpatchSwitch check is
     * skipped when it is false.
     */
    public static boolean isHotpatchReady(Application context) {
        return isHotpatchEnabled(context) && HotpatchSwitch.isAvailable(context) ;
    }
    
    /**
     * Compares the APK's MD5 value with the expected one and verifies
     * its signature.
     */
    public static boolean isApkValid(Context context, String apkPath, String md5) {
        // The cheap path and existence checks come before hashing, so getMD5 never opens a missing
        // file.
        if(TextUtils.isEmpty(apkPath)) {
            return false;
        }
        if(!new File(apkPath).exists()) {
            return false;
        }
        // getMD5 returns null on any read error, and the next check then rejects the APK.
        String fileMd5 = getMD5(apkPath); 
        Log.i("UpdateCenterUtils", "fileMd5:"+fileMd5 + "---expectDM5:" +md5); 
        // The comparison is case-sensitive, and getMD5 yields lowercase hex, so an expected value
        // in uppercase never matches.
        if(TextUtils.isEmpty(md5) || TextUtils.isEmpty(fileMd5) || !md5.equals(fileMd5)) {
            return false;
        }
        if (!isCheckPassed(context, apkPath)) {
            return false;
        }
        // The signature is checked only after the MD5 matches, so a file whose hash differs is
        // never opened as a jar.
        if (!verifySignature(context, apkPath)) {
            return false;
        }
        return true;
    }
    
    /**
     * Determine if the signature is correct
     */
    private static boolean verifySignature(Context context, String apkPath) {
        String[] apkKeys = readCertificateKeys(apkPath);
        String trustedKey = getTrustedPublicKey(context);
        // A null key list means the APK failed to parse or its entries were signed inconsistently.
        if (trustedKey == null || apkKeys == null) {
            return false;
        }
        // One matching certificate key is enough, even if classes.dex carries further
        // certificates.
        for (String key : apkKeys) {
            if (key != null && trustedKey.equals(key)) {
                Log.i("UpdateCenterUtils", "apkPath:"+apkPath+"签名验证通过");
                return true;
            }
        }
        return false;
    }
    
    private static String getTrustedPublicKey(Context context) {
        // Hex-encoded public key that accepted patches must be signed with
        return "30819f300d06092a864886f70d010101050003818d0030818902818100abd42ebef34927a6c58535563fbd06debadaef61b2f2100cc145c456ef2cb6875e82b278e3d7d57686a91d713e572df4652938868a9d12ce41bee1b072bc5fc2f8a6937df00bb93a5e89d4e65a03b6892ca9d9c829fdff00f94067d9948f8b19170aaa7e8a7dcf4a1714d5636f2ba8a6d9ac7379e324207f8e5a1c15291d8ae70203010001";
    }
    
    /**
     * Read the public keys of the certificates the APK is signed with
     */
    private static final String[] readCertificateKeys(String apkPath) {
        JarFile jarFile = null;
        try {
            // The finally block closes this jar on every path, including the early null returns.
            jarFile = new JarFile(apkPath);

            // Read the certificates from the classes.dex entry
            JarEntry entry = jarFile.getJarEntry("classes.dex");
            if (entry == null) {
                return null;
            }

            // One buffer is shared by every readCertificates call, since its contents are thrown
            // away.
            byte[] readBuffer = new byte[4096];
            Certificate[] certs = readCertificates(jarFile, entry, readBuffer);
            if (certs == null) {
                return null;
            }

            // Every other entry must be signed with the same certificates
            Enumeration<JarEntry> entries = jarFile.entries();
            while (entries.hasMoreElements()) {
                JarEntry other = entries.nextElement();
                // Directories and signature metadata files are skipped because they carry no
                // certificates of their own.
                if (other.isDirectory() || other.getName().startsWith("META-INF/")) {
                    continue;
                }
                Certificate[] otherCerts = readCertificates(jarFile, other, readBuffer);
                // The entry's certificates must include every classes.dex certificate; extra
                // certificates on the entry are allowed.
                if (otherCerts == null || !containsAllCertificates(otherCerts, certs)) {
                    return null;
                }
            }

            // Get the certificates keys
            String[] keys = new String[certs.length];
            // Each key is the lowercase hex of the encoded public key, matching the format of
            // getTrustedPublicKey.
            for (int i = 0; i < certs.length; i++) {
                keys[i] = bytesToHexString(certs[i].getPublicKey().getEncoded());
            }
            return keys;
        } catch (IOException e) {
            Log.e("Hotpatch", "Exception reading public key from apk file " + apkPath, e);
        } finally {
            if (jarFile != null) {
                try {
                    jarFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return null;
    }

    /**
     * Returns true when every expected certificate equals one in actual; with an empty expected
     * array it returns true.
     */
    private static boolean containsAllCertificates(Certificate[] actual, Certificate[] expected) {
        for (Certificate e : expected) {
            boolean found = false;
            for (Certificate a : actual) {
                if (a != null && a.equals(e)) {
                    found = true;
                    break;
                }
            }
            if (!found) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns null on an I/O or runtime error while reading, so callers treat a bad entry as
     * unsigned.
     */
    private static Certificate[] readCertificates(JarFile jarFile, JarEntry entry, byte[] readBuffer) {
        try {
            // We must read the stream for the JarEntry to retrieve its
            // certificates.
            InputStream is = new BufferedInputStream(jarFile.getInputStream(entry));
            // The jar verifies an entry only after its stream is read to the end; getCertificates
            // before that point would not reflect the signature.
            while (is.read(readBuffer, 0, readBuffer.length) != -1) {
                // drain the stream
            }
            is.close();
            return entry != null ? entry.getCertificates() : null;
        } catch (IOException e) {
            Log.e("Hotpatch", "Exception reading " + entry.getName() + " in " + jarFile.getName(), e);
        } catch (RuntimeException e) {
            Log.e("Hotpatch", "Exception reading " + entry.getName() + " in " + jarFile.getName(), e);
        }
        return null;
    }
    
    /**
     * Builds two lowercase hex digits per byte, and returns null, not an empty string, for a null
     * or empty array.
     */
    private static final String bytesToHexString(byte[] bytes) {
        StringBuilder ret = new StringBuilder();
        if (bytes != null && bytes.length > 0) {
            for (int i = 0; i < bytes.length; i++) {
                // Masking with 0xFF removes sign extension: byte -1 becomes 255 and turns into
                // "ff".
                String hex = Integer.toHexString(bytes[i] & 0xFF);
                // Integer.toHexString drops the leading zero, so byte 10 gives "a" and is padded
                // to "0a".
                if (hex.length() < 2) {
                    ret.append(0);
                }
                ret.append(hex);
            }
            return ret.toString();
        }
        return null;
    }
    
    private static boolean isVersionMatched(Context context, String apkPath, String appVersionName) {
        PackageInfo apkPackageInfo = getPackageInfo2(context, apkPath);
        boolean match = false;
        if(apkPackageInfo != null && apkPackageInfo.applicationInfo.enabled
                && apkPackageInfo.applicationInfo.metaData != null) {
            String matchVersionRegex = (String)apkPackageInfo.applicationInfo.metaData.get("match_version_regex");
            if(TextUtils.isEmpty(matchVersionRegex)) {
                return true;
            }else {
                try{
                    Pattern pattern = Pattern.compile(matchVersionRegex);
                    Matcher matcher =pattern.matcher(appVersionName);
                    if(matcher.find()) {
                        return true;
                    }else {
                        return false;
                    }
                }catch(PatternSyntaxException pse) {
                    return false;
                }
            }
        }
        return match;
    }
    
    private static boolean isCheckPassed(Context context, String apkPath) {
        return true;
    }
    
    /**
     * Copies name, version code, version name and metadata from ApkInfo into a new PackageInfo;
     * any exception during parsing gives null.
     */
    private static final PackageInfo parseApkPackageInfo(Context context, String apkPath) {
        try{
            ApkInfo apkInfo = ApkInfo.fromFile(new File(apkPath));
            PackageInfo packageInfo = new PackageInfo();
            packageInfo.packageName = apkInfo.packageName;
            packageInfo.versionCode = apkInfo.versionCode;
            packageInfo.versionName = apkInfo.versionName;
            packageInfo.applicationInfo = new ApplicationInfo();
            packageInfo.applicationInfo.metaData = apkInfo.metaData;
            return packageInfo;
        }catch(Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }
    
    private static PackageInfo getPackageInfo2(Context context, String apkPath) {
        return parseApkPackageInfo(context, apkPath);
    }
    
    /**
     * Get the version number of the APK, or 1 if it cannot be read
     */
    public static int getVersionCode(Application context, String apkPath) {
        // 1 is the fallback for an empty path or an APK that fails to parse. The APK is parsed
        // twice when it parses at all.
        int versionCode = 1;
        if(!TextUtils.isEmpty(apkPath) && getPackageInfo2(context, apkPath) != null) {
            versionCode = getPackageInfo2(context, apkPath).versionCode;
        }
        return versionCode;
    }
    
    private static boolean isHotpatchEnabled(final Application context) {
        // The default shared preferences file of the given application.
        SharedPreferences config = PreferenceManager.getDefaultSharedPreferences(context);
        return config.getBoolean(HotpatchUtils.ENABLE_HOTPATCH_KEY, true);
    }
    
    /**
     * MD5 value of the file at the given path
     */
    private final static String getMD5(String path) {
        // A null path gives a null hash, which isApkValid rejects.
        if (path == null) {
            return null;
        }
        MessageDigest messagedigest = null;
        FileInputStream fileInputStream = null;
        FileChannel fileChannel = null;
        try {
            messagedigest = MessageDigest.getInstance("MD5");
            fileInputStream = new FileInputStream(path);
            fileChannel = fileInputStream.getChannel();
            // The file is hashed in 1024-byte chunks, and only the j bytes read are fed to the
            // digest.
            ByteBuffer buffer = ByteBuffer.allocate(1024);
            while (true) {
                int j = -1;
                j = fileChannel.read(buffer);
                if (j == -1) {
                    break;
                }
                messagedigest.update(buffer.array(), 0, j);
                // Resetting the position lets the next read refill the buffer from index 0; the
                // limit stays at capacity, so no flip or clear is needed.
                buffer.position(0);
                // Pauses 1 ms per chunk, so a 1 MB file adds at least about one second. An
                // interrupt lands in the catch and yields null.
                Thread.sleep(1);
            }
            // Any exception, including a missing MD5 algorithm or a missing file, is printed and
            // gives null.
            return digestToHex(messagedigest.digest());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // The stream and its channel are closed in separate try blocks, so a failure closing
            // one does not skip the other.
            if (fileChannel != null) {
                try {
                    fileChannel.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    
    private final static char hexDigits[] = {
            '0', '1', '2', '3', '4', '5', '6', '7',
            '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    
    /**
     * Reads exactly 16 bytes, the length of an MD5 digest, and returns 32 lowercase hex
     * characters.
     */
    private final static String digestToHex(byte[] bytes) {
        int j = 16;
        char str[] = new char[j * 2];
        int k = 0;
        for (int i = 0; i < j; i++) {
            byte byte0 = bytes[i];
            // The >>> binds tighter than &, so the high nibble is taken after the shift. For byte
            // -93 (0xA3) this gives 'a', then '3' on the next line.
            str[k++] = hexDigits[byte0 >>> 4 & 0xf];
            str[k++] = hexDigits[byte0 & 0xf];
        }
        return new String(str);
    }
    
    /**
     * Reads the running app's versionName through the package manager. It returns an empty string
     * on any failure, including a null cached Application.
     */
    public final static String getVersionName() {
        String versionName = "";
        try {
            versionName = getApplication().getPackageManager().getPackageInfo(getApplication().getPackageName(),
                    0).versionName;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return versionName;
    }
}
