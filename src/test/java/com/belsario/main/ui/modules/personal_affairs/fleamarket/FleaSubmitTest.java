/*
 * Tests the item form in both its modes. Posting starts from the home's add button and fills the
 * form as a user would: text fields, the on-screen price keyboard, the campus and category pickers
 * and an album photo, with submit tried early to check the form's prompts. Editing opens the form
 * with openType 1 and an item id, waits for the stored item and its picture to load, and checks
 * that submitting updates the same row with a re-uploaded picture. The helpers stand in for user
 * input: type presses keyboard keys by their text, touch focuses a field, and choose runs the
 * picker screen and returns its result.
 */
package com.belsario.main.ui.modules.personal_affairs.fleamarket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.belsario.main.R;
import com.belsario.main.Screens;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_sort.FleaSortActivity;
import com.belsario.main.ui.modules.personal_affairs.fleamarket.flea_submit.FleaSubmitActivity;
import com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions.ZzImageBox;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import campus.server.Store;

/** Posting an item from the home's add button, and editing one: photos, the price keyboard, campus and category. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FleaSubmitTest {

    @BeforeClass
    public static void server() {
        Screens.server();
    }

    private static byte[] png(int color) {
        // A 64 by 64 PNG of one colour; the native graphics mode makes compress produce real image
        // bytes.
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    private static Activity openSubmit(Intent intent) {
        Activity activity = Robolectric.buildActivity(FleaSubmitActivity.class, intent).setup().get();
        // Storage permissions are granted after setup, before any picture is picked or saved.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        return activity;
    }

    private static void submit(Activity activity) {
        // The subtitle button asks for confirmation; after the positive button the main looper is
        // idled so posted work, such as a validation toast, runs before the caller checks it.
        activity.findViewById(R.id.tv_flea_submit__subtitle).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void type(Activity activity, String keys) {
        ViewGroup keyboard = activity.findViewById(R.id.keyboard_view);
        // Keys are space-separated labels, so 1 2 . 5 presses four keys.
        for (String key : keys.split(" ")) {
            View found = null;
            for (int row = 0; row < keyboard.getChildCount(); row++) {
                ViewGroup line = (ViewGroup) keyboard.getChildAt(row);
                for (int i = 0; i < line.getChildCount(); i++) {
                    // Keeps the last child whose text matches; every child of a keyboard row is
                    // cast to TextView.
                    if (key.equals(((TextView) line.getChildAt(i)).getText().toString())) found = line.getChildAt(i);
                }
            }
            // A label with no matching key leaves found null and the call fails.
            found.performClick();
        }
    }

    private static void touch(View view) {
        long now = SystemClock.uptimeMillis();
        // Only a down event is sent, with no up; the test relies on it to move typing to the
        // original-price field.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    /** Opens the campus or category picker from the form, taps the entry and hands the choice back. */
    private static void choose(Activity form, int rowId, String entry) {
        form.findViewById(rowId).performClick();
        // peek leaves the request queued, and its intent is reused to build the picker so the
        // picker sees the same extras.
        Intent request = shadowOf(form).peekNextStartedActivityForResult().intent;
        assertEquals(FleaSortActivity.class.getName(), request.getComponent().getClassName());
        Activity picker = Robolectric.buildActivity(FleaSortActivity.class, request).setup().get();
        View row = FleaPersonalTest.row(picker, R.id.tv_item_sort, entry);
        if ("主校区".equals(entry)) Screens.shoot(picker, "flea_sort");
        row.performClick();
        ShadowActivity shadowPicker = shadowOf(picker);
        // A tap on an entry must finish the picker with its result set.
        assertTrue(picker.isFinishing());
        // Hands the picker's result to the form as the system would deliver it to the requesting
        // activity.
        shadowOf(form).receiveResult(request, shadowPicker.getResultCode(), shadowPicker.getResultIntent());
    }

    @Test
    public void postsAnItemWithAPhotoAPriceACampusAndACategory() throws Exception {
        Activity home = Screens.open("304", "student");
        home.findViewById(R.id.iv_flea_add).performClick();
        Activity form = openSubmit(shadowOf(home).getNextStartedActivity());
        // Submitting the empty form stops at the first check, the missing title.
        submit(form);
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast());

        ((EditText) form.findViewById(R.id.flea_input_title)).setText("九九新自行车");
        ((EditText) form.findViewById(R.id.flea_input_content)).setText("骑了一学期，刹车灵敏。");
        form.findViewById(R.id.rl_out_tv_price).performClick();
        // The third decimal digit does not register: 12.555 is typed and 12.55 is shown below.
        type(form, "1 2 . 5 5 5");
        touch(form.findViewById(R.id.et_orginal_price));
        // 300 followed by the delete key leaves 30 in the original price.
        type(form, "3 0 0 删除");
        Screens.shoot(form, "flea_submit_keyboard");
        type(form, "确定");
        assertEquals(View.GONE, form.findViewById(R.id.ll_price_select).getVisibility());
        // Both prices are formatted into one line once the panel closes.
        assertEquals("价格: ￥12.55    原价: ￥30", ((TextView) form.findViewById(R.id.tv_flea_price)).getText().toString());
        choose(form, R.id.tv_flea_submit_place, "主校区");
        choose(form, R.id.rl_flea_sort, "其他");
        // With every field but the photo filled, the form asks for pictures.
        submit(form);
        assertEquals(form.getString(R.string.please_upload_pics), ShadowToast.getTextOfLatestToast());

        File photo = new File(Environment.getExternalStorageDirectory(), "bike.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(png(Color.rgb(76, 175, 80)));
        }
        ZzImageBox box = form.findViewById(R.id.flea_submit_zz);
        // The last child of the image box is the add button.
        box.getChildAt(box.getChildCount() - 1).performClick();
        Screens.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_from_album) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select_from_album).performClick();
        Intent album = shadowOf(form).peekNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, album.getAction());
        // Returns the file's Uri as the album's answer.
        shadowOf(form).receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        Screens.waitFor(() -> box.getAllImages().size() == 1);
        Screens.shoot(form, "flea_submit");

        submit(form);
        // The form finishes once the post is accepted, so the store can be read after this wait.
        Screens.waitFor(form::isFinishing);
        JsonObject item = Screens.server().store().first("fleaItems", i -> "九九新自行车".equals(Store.str(i, "title")));
        assertEquals("12.55", Store.str(item, "price"));
        assertEquals("30", Store.str(item, "oldPrice"));
        // The pickers' 主校区 and 其他 are stored as campus 1 and type 6.
        assertEquals("1", Store.str(item, "campus"));
        assertEquals("6", Store.str(item, "type"));
        assertEquals("s001", Store.str(item, "createUserId"));
        assertEquals("0", Store.str(item, "status"));
        assertEquals(1, item.getAsJsonArray("pics").size());
        // The picture was uploaded: the stored path names a file the server's store holds.
        assertNotNull(Screens.server().store().file(item.getAsJsonArray("pics").get(0).getAsString()));
    }

    @Test
    public void editsAnItemLoadedWithItsDetailAndPictures() {
        Screens.logIn(RuntimeEnvironment.getApplication(), "student");
        String id = FleaDetailTest.newItem("s001", "旧标题", "0");
        // The row is the store's own object: it is changed here before the form loads it, and read
        // again after submit.
        JsonObject item = Screens.server().store().byId("fleaItems", id);
        String oldPicture = Screens.server().store().saveFile("old.png", png(Color.BLUE));
        JsonArray pics = new JsonArray();
        pics.add(oldPicture);
        item.add("pics", pics);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FleaSubmitActivity.class);
        // openType 1 with thingsId puts the form in edit mode for that item, as the posted-items
        // list does.
        intent.putExtra("openType", 1);
        intent.putExtra("thingsId", id);
        Activity form = openSubmit(intent);
        EditText title = form.findViewById(R.id.flea_input_title);
        Screens.waitFor(() -> "旧标题".equals(title.getText().toString()));
        TextView sort = form.findViewById(R.id.tv_flea_right_sort);
        Screens.waitFor(() -> "其他".equals(sort.getText().toString()));
        // newItem's campus 3 is shown as 南校区, and its type 6 as 其他 above.
        assertEquals("南校区", ((TextView) form.findViewById(R.id.tv_flea_submit_place)).getText().toString());
        assertEquals(1, ((ZzImageBox) form.findViewById(R.id.flea_submit_zz)).getAllImages().size());
        // the picture comes down to a local copy before it is sent again
        Object fragment = ((android.support.v4.app.FragmentActivity) form).getSupportFragmentManager()
                .findFragmentById(R.id.common_content);
        Screens.waitFor(() -> ((List<?>) ReflectionHelpers.getField(fragment, "downLoadfilesPath")).size() == 1);
        title.setText("新标题");
        submit(form);
        Screens.waitFor(form::isFinishing);
        // The same row is updated in place, keeping one picture but under a new path.
        assertEquals("新标题", Store.str(item, "title"));
        assertEquals(1, item.getAsJsonArray("pics").size());
        assertNotEquals(oldPicture, item.getAsJsonArray("pics").get(0).getAsString());
    }
}
