package com.belsario.main.ui.modules.personal_affairs.set.feedback.suggestions;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.belsario.main.R;
import com.belsario.main.common.utils.ImageLoaderHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * A box of pictures to send with a form: the pictures in a grid of square cells, each with a
 * delete mark, and a "+" cell after them while fewer than the most allowed are in. It only shows
 * and holds the paths; the host hears taps (OnImageClickListener) and adds or removes pictures.
 * A picture is a local file, or an address on the server (added with addImageOnline, or with
 * addImage after setSetUrl(true)), which the OnlineImageLoader draws when one is set.
 */
public class ZzImageBox extends RecyclerView {

    public interface OnImageClickListener {
        void onImageClick(int position, String path, ImageView imageView);

        void onDeleteClick(int position, String path);

        void onAddClick();
    }

    public interface OnlineImageLoader {
        void onLoadImage(ImageView imageView, String url);
    }

    private static final int TYPE_IMAGE = 0;
    private static final int TYPE_ADD = 1;

    private final List<String> images = new ArrayList<>();
    private final List<Boolean> online = new ArrayList<>();
    private int maxImages = 9;
    private boolean setUrl;
    private OnImageClickListener onImageClickListener;
    private OnlineImageLoader onlineImageLoader;
    private final GridLayoutManager layoutManager;

    public ZzImageBox(Context context) {
        this(context, null);
    }

    public ZzImageBox(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZzImageBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new GridLayoutManager(context, 4);
        setLayoutManager(layoutManager);
        setNestedScrollingEnabled(false);
        setAdapter(new Adapter());
    }

    /** How many pictures a row holds (4 unless set). */
    public void setImageSizeOneLine(int count) {
        layoutManager.setSpanCount(count);
    }

    /** The most pictures the box takes (9 unless set); the "+" cell goes when it is full. */
    public void setmImageSize(int count) {
        maxImages = count;
        getAdapter().notifyDataSetChanged();
    }

    /** Whether the paths that addImage adds from now on are addresses on the server. */
    public void setSetUrl(boolean url) {
        setUrl = url;
    }

    public void setOnImageClickListener(OnImageClickListener listener) {
        onImageClickListener = listener;
    }

    public void setOnlineImageLoader(OnlineImageLoader loader) {
        onlineImageLoader = loader;
    }

    public void addImage(String path) {
        images.add(path);
        online.add(setUrl);
        getAdapter().notifyDataSetChanged();
    }

    public void addImageOnline(String url) {
        images.add(url);
        online.add(true);
        getAdapter().notifyDataSetChanged();
    }

    public void removeImage(int position) {
        if (position < 0 || position >= images.size()) return;
        images.remove(position);
        online.remove(position);
        getAdapter().notifyDataSetChanged();
    }

    /** The paths of the pictures in the box, in their order. */
    public List<String> getAllImages() {
        return new ArrayList<>(images);
    }

    private class Adapter extends RecyclerView.Adapter<Holder> {

        @Override
        public int getItemCount() {
            return images.size() + (images.size() < maxImages ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            return position < images.size() ? TYPE_IMAGE : TYPE_ADD;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            int layout = viewType == TYPE_ADD ? R.layout.item_zz_image_box_add : R.layout.item_zz_image_box;
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(layout, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull final Holder holder, int position) {
            if (getItemViewType(position) == TYPE_ADD) {
                holder.itemView.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onImageClickListener != null) onImageClickListener.onAddClick();
                    }
                });
                return;
            }
            final String path = images.get(position);
            if (online.get(position) && onlineImageLoader != null) {
                onlineImageLoader.onLoadImage(holder.picture, path);
            } else {
                ImageLoaderHelper.loadImage(getContext(), holder.picture, path);
            }
            holder.picture.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int at = holder.getAdapterPosition();
                    if (onImageClickListener != null && at != NO_POSITION) {
                        onImageClickListener.onImageClick(at, images.get(at), holder.picture);
                    }
                }
            });
            holder.delete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int at = holder.getAdapterPosition();
                    if (onImageClickListener != null && at != NO_POSITION) {
                        onImageClickListener.onDeleteClick(at, images.get(at));
                    }
                }
            });
        }
    }

    private static class Holder extends ViewHolder {
        final ImageView picture;
        final View delete;

        Holder(View itemView) {
            super(itemView);
            picture = (ImageView) itemView.findViewById(R.id.zz_image_box_picture);
            delete = itemView.findViewById(R.id.zz_image_box_delete);
        }
    }

    /** A cell as high as it is wide. */
    public static class SquareLayout extends android.widget.FrameLayout {
        public SquareLayout(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, widthMeasureSpec);
        }
    }
}
