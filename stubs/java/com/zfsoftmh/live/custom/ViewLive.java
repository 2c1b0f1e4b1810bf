package com.zfsoftmh.live.custom;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.Locale;

/**
 * Stand-in for the unserved live helper module: the box one live stream is shown in. It holds the
 * texture view handed to the live-room engine and a caption of what the box is doing: the stream
 * it publishes or plays, and the last quality reported.
 */
public class ViewLive extends FrameLayout {
    private static final String[] QUALITY_NAMES = {"优", "良", "中", "差"};

    private final TextureView mTextureView;
    private final TextView mCaption;
    private String mStreamID;
    private boolean mPublishView;
    private boolean mPlayView;
    private boolean mFullScreen;
    private int mViewMode;
    private String mQuality = "";

    public ViewLive(Context context) {
        this(context, null);
    }

    public ViewLive(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ViewLive(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
        mTextureView = new TextureView(context);
        addView(mTextureView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mCaption = new TextView(context);
        mCaption.setTextColor(Color.WHITE);
        mCaption.setBackgroundColor(Color.argb(0x80, 0, 0, 0));
        int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
        mCaption.setPadding(padding, padding / 2, padding, padding / 2);
        addView(mCaption, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.BOTTOM));
        updateCaption();
    }

    public TextureView getTextureView() {
        return mTextureView;
    }

    public void setStreamID(String streamID) {
        mStreamID = streamID;
        updateCaption();
    }

    public String getStreamID() {
        return mStreamID;
    }

    public void setPublishView(boolean publishView) {
        mPublishView = publishView;
        updateCaption();
    }

    public void setPlayView(boolean playView) {
        mPlayView = playView;
        updateCaption();
    }

    /**
     * Quality 0 to 3 (excellent to bad), frames per second and kilobits per second.
     */
    public void setLiveQuality(int quality, double videoFPS, double videoBitrate) {
        String name = quality >= 0 && quality < QUALITY_NAMES.length ? QUALITY_NAMES[quality] : String.valueOf(quality);
        mQuality = String.format(Locale.CHINA, "质量%s %.0ffps %.0fkbps", name, videoFPS, videoBitrate);
        updateCaption();
    }

    /**
     * Whether the stream fills the box in full screen, and how it is scaled (the engine's view
     * mode).
     */
    public void setZegoVideoViewMode(boolean fullScreen, int viewMode) {
        mFullScreen = fullScreen;
        mViewMode = viewMode;
    }

    /**
     * Back to an empty box: no stream, neither publishing nor playing.
     */
    public void setFree() {
        mStreamID = null;
        mPublishView = false;
        mPlayView = false;
        mFullScreen = false;
        mQuality = "";
        updateCaption();
    }

    private void updateCaption() {
        StringBuilder text = new StringBuilder();
        if (mPublishView) {
            text.append("直播中");
        } else if (mPlayView) {
            text.append("观看中");
        }
        if (mStreamID != null && (mPublishView || mPlayView)) {
            text.append(' ').append(mStreamID);
        }
        if (mQuality.length() > 0) {
            text.append(text.length() > 0 ? "  " : "").append(mQuality);
        }
        mCaption.setText(text);
        mCaption.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
    }
}
