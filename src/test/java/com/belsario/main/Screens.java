package com.belsario.main;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.belsario.main.common.config.ServiceCodeConfig;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.AppCenterItemInfo;
import com.belsario.main.entity.User;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Callable;

import campus.server.CampusServer;

/**
 * What the screen tests share: the in-process server, opening an app as the app center does and
 * the screen it starts next, waiting for answers that arrive on the main looper, laying a screen
 * out and its lists' rows, a picture from the album, and a screenshot of a screen under
 * target/screens.
 */
public final class Screens {

    private Screens() {
    }

    public static CampusServer server() {
        try {
            return CampusServer.startOnce();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Logs the seeded account in through the server's login route, as the login screen does, and
     * stores the user it answers with its token.
     */
    public static User logIn(Context context, String username) {
        // The address the app itself uses: the server's own, unless a setting points elsewhere.
        String base = System.getProperty("campus.base.url", server().baseUrl());
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("username", username).add("password", "123456")
                .add("deviceId", "test").add("strKey", "campus_android").build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(base + "zftal-mobile/commonHttp/commonHttp_login.html").post(form).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            User user = new com.google.gson.Gson().fromJson(body.get("data"), User.class);
            DbHelper.saveUserInfo(context, user);
            return user;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (true) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) return;
                if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
                Thread.sleep(20);
            }
        } catch (AssertionError | RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the app of this service code as the app center does: its screen, with the app (its code, and its name if given) as "info". */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> ActivityController<A> app(String serviceCode, String name) {
        AppCenterItemInfo info = new AppCenterItemInfo();
        info.setServiceCode(serviceCode);
        info.setName(name);
        Class<A> screen = (Class<A>) ServiceCodeConfig.getActivityByServiceCode(serviceCode).asSubclass(Activity.class);
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("info", info)).setup();
    }

    /** Logs the user in and opens the app with this service code, as the app center does. */
    public static <A extends Activity> A open(String serviceCode, String user) {
        logIn(RuntimeEnvironment.getApplication(), user);
        return Screens.<A>app(serviceCode, null).get();
    }

    /** The screen this one started last, started with its intent. */
    @SuppressWarnings("unchecked")
    public static <A extends Activity> ActivityController<A> launch(Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        try {
            return Robolectric.buildActivity((Class<A>) Class.forName(intent.getComponent().getClassName()), intent).setup();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The screen this one started last, opened with its intent. */
    public static <A extends Activity> A next(Activity from) {
        return Screens.<A>launch(from).get();
    }

    /** Lays the activity's window out at 480x800. */
    public static <A extends Activity> A layout(A activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        return activity;
    }

    /** The list's row at the position, the list laid out at 480x800 and scrolled to it. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The view on the screen that shows exactly this text. */
    public static View find(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.contentEquals(((TextView) view).getText())) return view;
        }
        throw new AssertionError("no view shows " + text);
    }

    /** Whether a view on the screen shows exactly this text. */
    public static boolean has(Activity activity, String text) {
        try {
            return find(activity, text) != null;
        } catch (AssertionError e) {
            return false;
        }
    }

    /** Picks a picture through the picture sheet's album row, the album answering with the file. */
    public static void pickFromAlbum(Activity host, File picture) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_from_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        shadowOf(host).receiveResult(started, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** A small picture file, as the album hands one back. */
    public static File picture(File dir, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    /** Draws the activity's window at 480x800 into target/screens/NAME.png. */
    public static void shoot(Activity activity, String name) {
        View root = layout(activity).getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
