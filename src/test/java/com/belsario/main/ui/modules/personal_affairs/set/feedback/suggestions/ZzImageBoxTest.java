package com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.belsario.main.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The picture box of the forms that send pictures (flea market, repairs, lost and found, ...). */
@RunWith(RobolectricTestRunner.class)
public class ZzImageBoxTest {

    @Test
    public void holdsThePicturesAndTellsTheHostOfTaps() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final ZzImageBox box = new ZzImageBox(activity);
        activity.setContentView(box);
        final List<String> heard = new ArrayList<>();
        box.setOnImageClickListener(new ZzImageBox.OnImageClickListener() {
            @Override
            public void onImageClick(int position, String path, ImageView imageView) {
                heard.add("image " + position + " " + path);
            }

            @Override
            public void onDeleteClick(int position, String path) {
                heard.add("delete " + position + " " + path);
                box.removeImage(position);
            }

            @Override
            public void onAddClick() {
                heard.add("add");
            }
        });
        box.setmImageSize(2);
        box.addImage("/sdcard/a.jpg");
        layout(box);
        // one picture and the "+" cell
        assertEquals(2, box.getChildCount());
        box.getChildAt(1).performClick();
        box.addImage("/sdcard/b.jpg");
        layout(box);
        // full: no "+" cell
        assertEquals(2, box.getChildCount());
        box.getChildAt(1).findViewById(R.id.zz_image_box_picture).performClick();
        box.getChildAt(0).findViewById(R.id.zz_image_box_delete).performClick();
        layout(box);
        assertEquals(Arrays.asList("/sdcard/b.jpg"), box.getAllImages());
        assertEquals(Arrays.asList("add", "image 1 /sdcard/b.jpg", "delete 0 /sdcard/a.jpg"), heard);
        assertEquals(2, box.getChildCount());
    }

    private static void layout(View view) {
        shadowOf(Looper.getMainLooper()).idle();
        view.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 480, view.getMeasuredHeight());
    }
}
