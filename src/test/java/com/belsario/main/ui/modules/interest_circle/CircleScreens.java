package com.belsario.main.ui.modules.interest_circle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.common.utils.DbHelper;
import com.belsario.main.entity.User;
import com.belsario.main.service.PersonalAffairsApi;
import com.belsario.main.ui.base.BaseApplication;
import com.belsario.main.ui.modules.common.home.HomeActivity;
import com.belsario.main.ui.modules.interest_circle.bean.SpecificPostBean;
import com.belsario.main.ui.modules.interest_circle.search_circle.SearchCircleActivity;
import com.belsario.main.ui.modules.interest_circle.specific_circle.SpecificInterestCircleActivity;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jude.easyrecyclerview.EasyRecyclerView;
import com.jude.easyrecyclerview.adapter.RecyclerArrayAdapter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import campus.server.CampusServer;

/**
 * What the interest-circle tests share: the in-process server, logging in, waiting for answers on
 * the main looper, following the screen a screen starts, and screenshots under target/screens.
 */
final class CircleScreens {

    private CircleScreens() {
    }

    static void startServer() throws IOException {
        CampusServer.startOnce();
    }

    /** Logs the seeded account in through the server's login route and stores the user. */
    static User logIn(Context context, String username) {
        okhttp3.RequestBody form = new okhttp3.FormBody.Builder().add("username", username).add("password", "123456")
                .add("deviceId", "test").add("strKey", "campus_android").build();
        okhttp3.Request request = new okhttp3.Request.Builder()
                .url(System.getProperty("campus.base.url", "http://127.0.0.1:8080/") + "zftal-mobile/commonHttp/commonHttp_login.html")
                .post(form).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            JsonObject body = JsonParser.parseString(response.body().string()).getAsJsonObject();
            User user = new Gson().fromJson(body.get("data"), User.class);
            DbHelper.saveUserInfo(context, user);
            return user;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The app's own client, to read back what the server holds. */
    static PersonalAffairsApi api() {
        return BaseApplication.getAppComponent().getRetrofit().create(PersonalAffairsApi.class);
    }

    /** Runs the main looper until the condition holds, or fails after ten seconds. */
    static void waitFor(Callable<Boolean> condition) {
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

    /** Starts the activity that the given one started last, as the system would. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Draws the activity's window at 480x800 into target/screens/NAME.png. */
    static void shoot(Activity activity, String name) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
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

    /** Home's interest-circle tab, for the user logged in; waits until its lists have come. */
    static HomeActivity circleTab(String username) {
        logIn(RuntimeEnvironment.getApplication(), username);
        final HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        ((BottomNavigationView) home.findViewById(R.id.home_navigation)).setSelectedItemId(R.id.tab_circle);
        waitFor(() -> home.findViewById(R.id.rl_search) != null);
        return home;
    }

    /** Finds the circle by its name from the tab's search and opens it. */
    static SpecificInterestCircleActivity openCircle(HomeActivity home, String name) {
        home.findViewById(R.id.rl_search).performClick();
        final SearchCircleActivity search = next(home, SearchCircleActivity.class);
        EditText field = search.findViewById(R.id.et_search);
        field.setText(name);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        final RecyclerView list = ((EasyRecyclerView) search.findViewById(R.id.easy_recycler_view)).getRecyclerView();
        waitFor(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        final SpecificInterestCircleActivity circle = next(search, SpecificInterestCircleActivity.class);
        waitFor(() -> posts(circle) != null);
        return circle;
    }

    /** The posts the circle's list shows, once the first page has come. */
    @SuppressWarnings("unchecked")
    static List<SpecificPostBean> posts(Activity circle) {
        EasyRecyclerView list = circle.findViewById(R.id.common_easy_recycler_view);
        if (list == null) return null;
        RecyclerArrayAdapter<SpecificPostBean> adapter = (RecyclerArrayAdapter<SpecificPostBean>) list.getRecyclerView().getAdapter();
        TextView name = circle.findViewById(R.id.tv_circle_name);
        return adapter == null || adapter.getCount() == 0 || name == null || name.getText().length() == 0 ? null : adapter.getAllData();
    }

    static List<String> titles(Activity circle) {
        List<String> titles = new ArrayList<>();
        List<SpecificPostBean> posts = posts(circle);
        if (posts != null) for (SpecificPostBean post : posts) titles.add(post.getTitle());
        return titles;
    }

    /** The row of the post with this title in the circle's list. */
    static View postRow(Activity circle, String title) {
        EasyRecyclerView list = circle.findViewById(R.id.common_easy_recycler_view);
        int index = titles(circle).indexOf(title);
        RecyclerView.ViewHolder holder = list.getRecyclerView().findViewHolderForAdapterPosition(index + 1);
        if (holder == null) throw new AssertionError("no row for " + title);
        return holder.itemView;
    }

    /** Delivers the result of the activity that the given one started last for a result. */
    static Intent answerLast(Activity from, int resultCode, Intent data) {
        Intent started = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(started, resultCode, data);
        return started;
    }

    /** Picks a picture through the picture sheet's album row, the album answering with the file. */
    static void pickFromAlbum(Activity host, File picture) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA);
        shadowOf(Looper.getMainLooper()).idle();
        android.app.Dialog sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tv_select_from_album).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        answerLast(host, Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(picture)));
    }

    static String toast() {
        return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
    }

    /** A small picture file, as the album hands one back. */
    static File picture(File dir, String name) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xff3366cc);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
