/*
 * Shows up to 15 images from one directory as a strip of quarter-screen-wide cells, and lets the
 * user tick them into a selection of full paths. setUrl scans the directory for visible image
 * files and stores their names in reverse order. onBindViewHolder loads directory plus "/" plus
 * name. A tap toggles that path in selectUrl, with the cap read from SharedPreferences. The
 * listener gets showToast when the cap is reached and onPicSelectChangeListener whenever the
 * selection size becomes 1.
 */
package com.belsario.main.ui.modules.personal_affairs.email;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EmailFileDailogAdapter extends RecyclerView.Adapter<EmailFileDailogAdapter.ViewHolder> {
	private Context context;
	private String url;
	private List<String> urlList;
	private List<String> selectUrl;
	private int maxSize = 4;
	private OnPicSelectChangeListener listener;

	public EmailFileDailogAdapter(Context context) {
		this.context = context;
		urlList = new ArrayList<>();
		selectUrl = new ArrayList<>();
	}

	public void setUrl(File url) {
		// The argument has to be a readable directory, because File.list returns null otherwise
		// and the loop cannot iterate it.
		this.url = url.getAbsolutePath();
		List<String> newList = new ArrayList<>();
		for (String name : url.list()) {
			File entry = new File(url, name);
			// The type is guessed from the file extension alone: "a.jpg" maps to image/jpeg and is
			// kept, while "a.txt" or a name with no known extension is dropped.
			String type = URLConnection.guessContentTypeFromName(name);
			if (entry.isFile() && !entry.isHidden() && type != null && type.startsWith("image/")) {
				newList.add(name);
			}
		}
		// Reverses whatever order File.list gave; the platform does not guarantee that order.
		Collections.reverse(newList);
		urlList = newList;
		notifyDataSetChanged();
	}

	public void setListener(OnPicSelectChangeListener listener) {
		this.listener = listener;
	}

	public void setMaxSize(int maxSize) {
		this.maxSize = maxSize;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		View inflate = LayoutInflater.from(context).inflate(R.layout.item_dialog_email_pic, parent, false);
		// Each cell is a quarter of the screen width, so a 1080-pixel-wide screen gives 270-pixel
		// cells.
		ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(getScreenMetrics(context).x / 4, ViewGroup.LayoutParams.MATCH_PARENT);
		inflate.setLayoutParams(layoutParams);
		return new EmailFileDailogAdapter.ViewHolder(inflate);
	}

	@Override
	public void onBindViewHolder(EmailFileDailogAdapter.ViewHolder holder, final int position) {
		ImageLoaderHelper.loadImage(context, holder.imageView, url + "/" + urlList.get(position));
	}

	@Override
	public int getItemCount() {
		// With 20 matching images only the first 15 of the reversed list are shown, so the rest
		// can never be selected.
		if (urlList.size() > 15) {
			return 15;
		}
		return urlList.size();
	}

	/**
	 * Returns the live list, not a copy.
	 */
	public List<String> getSelectedPic() {
		return selectUrl;
	}

	public void clearSelectPic() {
		// Only the list is cleared; no redraw is requested here.
		selectUrl.clear();
	}

	class ViewHolder extends RecyclerView.ViewHolder {
		ImageView imageView;
		ImageView select;

		public ViewHolder(View itemView) {
			super(itemView);
			imageView = (ImageView) itemView.findViewById(R.id.item_dailog_email_pic);
			select = (ImageView) itemView.findViewById(R.id.item_dailog_email_select);
			imageView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					SharedPreferences sharedPreferences = context.getSharedPreferences("maxsize", Context.MODE_PRIVATE);
					// Selection is keyed by the same directory, "/" and name string that
					// onBindViewHolder loads, so a path matches only that exact form.
					String path = url + "/" + urlList.get(getPosition());
					if (selectUrl.contains(path)) {
						selectUrl.remove(path);
						imageView.setColorFilter(null);
						select.setImageResource(R.mipmap.select_gray);
					} else {
						// The cap is re-read on every tap from the "maxsize" preferences file and
						// key, defaulting to 4. With 4 already ticked, a fifth tap calls showToast
						// and returns without adding.
						int size = sharedPreferences.getInt("maxsize", 4);
						if (selectUrl.size() >= size) {
							listener.showToast();
							return;
						}
						selectUrl.add(path);
						imageView.setColorFilter(Color.parseColor("#77000000"));
						select.setImageResource(R.mipmap.select_blue);
					}
					// Fires whenever the size equals 1 after the toggle, both on 0 to 1 and on 2
					// to 1.
					if (null != listener &&selectUrl.size()== 1)
						listener.onPicSelectChangeListener();
				}
			});
		}
	}

	public interface OnPicSelectChangeListener {

		void onPicSelectChangeListener();

		void showToast();
	}

	/**
	 * Returns the display's width and height in pixels as x and y.
	 */
	public static Point getScreenMetrics(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		int w_screen = dm.widthPixels;
		int h_screen = dm.heightPixels;
		return new Point(w_screen, h_screen);
	}
}
