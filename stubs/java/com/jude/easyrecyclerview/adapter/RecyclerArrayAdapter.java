/*
 * Stand-in for the unserved EasyRecyclerView library (com.jude.easyrecyclerview): an adapter over
 * a list of items, with header views, row click listeners and a load-more footer whose
 * more, no-more and error states the caller switches. Headers over no items have the empty view
 * below them.
 */
package com.jude.easyrecyclerview.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.LayoutRes;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class RecyclerArrayAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {

    /**
     * A view shown above the data rows.
     */
    public interface ItemView {
        View onCreateView(ViewGroup parent);

        void onBindView(View headerView);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Called when the load-more footer comes into view while more data may follow.
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    private static final int TYPE_HEADER = -100000;
    private static final int TYPE_STATE = -300000;

    /** No load-more footer, for example before the first page or after clear(). */
    private static final int STATE_NONE = 0;
    private static final int STATE_MORE = 1;
    private static final int STATE_NO_MORE = 2;
    private static final int STATE_ERROR = 3;

    protected List<T> mObjects;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final ArrayList<ItemView> mHeaders = new ArrayList<>();
    /** Headers removed so far: later headers get view types of their own, and so new views, as in the library. */
    private int mRemovedHeaders;

    private OnItemClickListener mItemClickListener;

    private OnLoadMoreListener mLoadMoreListener;
    private int mMoreRes;
    private int mNoMoreRes;
    private int mErrorRes;
    private int mEmptyRes;
    private int mState = STATE_NONE;
    private boolean mLoading;

    public RecyclerArrayAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public RecyclerArrayAdapter(Context context, List<T> objects) {
        mObjects = objects == null ? new ArrayList<T>() : objects;
    }

    /**
     * Creates the holder of a data row.
     */
    public abstract BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType);

    /**
     * The view type of the data row at this data position.
     */
    public int getViewType(int position) {
        return 0;
    }

    // ---- data ----

    public void addAll(Collection<? extends T> collection) {
        int count = 0;
        if (collection != null) {
            mObjects.addAll(collection);
            count = collection.size();
        }
        onDataAdded(count);
        notifyDataSetChanged();
    }

    /**
     * Removes every item; the load-more footer waits for the next page.
     */
    public void removeAll() {
        clear();
    }

    public void clear() {
        mObjects.clear();
        mState = STATE_NONE;
        mLoading = false;
        notifyDataSetChanged();
    }

    public List<T> getAllData() {
        return new ArrayList<>(mObjects);
    }

    public T getItem(int position) {
        return mObjects.get(position);
    }

    public int getCount() {
        return mObjects.size();
    }

    // ---- headers ----

    public void addHeader(ItemView view) {
        if (view == null) {
            throw new NullPointerException("ItemView can't be null");
        }
        mHeaders.add(view);
        notifyDataSetChanged();
    }

    public void removeAllHeader() {
        mRemovedHeaders += mHeaders.size();
        mHeaders.clear();
        notifyDataSetChanged();
    }

    public int getHeaderCount() {
        return mHeaders.size();
    }

    // ---- clicks ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * The view shown below the headers while there are no items; EasyRecyclerView sets its own.
     */
    public void setEmpty(@LayoutRes int res) {
        mEmptyRes = res;
    }

    // ---- load more ----

    public void setMore(@LayoutRes int res, OnLoadMoreListener listener) {
        mMoreRes = res;
        mLoadMoreListener = listener;
    }

    public void setNoMore(@LayoutRes int res) {
        mNoMoreRes = res;
    }

    /**
     * The view shown after pauseMore(); a tap on it resumes loading.
     */
    public void setError(@LayoutRes int res) {
        mErrorRes = res;
    }

    /**
     * No more data follows: the no-more footer replaces the more footer.
     */
    public void stopMore() {
        mLoading = false;
        setState(STATE_NO_MORE);
    }

    /**
     * Loading the next page failed: the error footer shows until a tap on it.
     */
    public void pauseMore() {
        mLoading = false;
        setState(STATE_ERROR);
    }

    private void resumeMore() {
        mLoading = false;
        setState(STATE_MORE);
    }

    /**
     * A page of data arrived. An empty page while loading more means the end of the list.
     */
    private void onDataAdded(int count) {
        if (mLoadMoreListener == null) {
            return;
        }
        boolean wasLoading = mLoading;
        mLoading = false;
        if (count > 0) {
            if (mState == STATE_NONE || mState == STATE_MORE) {
                mState = STATE_MORE;
            }
        } else if (wasLoading) {
            mState = STATE_NO_MORE;
        }
    }

    private void setState(int state) {
        if (mState != state) {
            mState = state;
            notifyDataSetChanged();
        }
    }

    private boolean hasStateView() {
        switch (mState) {
            case STATE_MORE:
                return mLoadMoreListener != null && !mObjects.isEmpty() && mMoreRes != 0;
            case STATE_NO_MORE:
                return mNoMoreRes != 0;
            case STATE_ERROR:
                return mErrorRes != 0;
            default:
                return mObjects.isEmpty() && !mHeaders.isEmpty() && mEmptyRes != 0;
        }
    }

    private View createStateView(ViewGroup parent) {
        int res = mState == STATE_MORE ? mMoreRes : mState == STATE_NO_MORE ? mNoMoreRes
                : mState == STATE_ERROR ? mErrorRes : mEmptyRes;
        return LayoutInflater.from(parent.getContext()).inflate(res, parent, false);
    }

    private void bindStateView(View view) {
        switch (mState) {
            case STATE_MORE:
                if (!mLoading) {
                    mLoading = true;
                    // Posted: the listener usually adds items, which may not happen during layout.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mState != STATE_MORE) {
                                mLoading = false;
                                return;
                            }
                            mLoadMoreListener.onLoadMore();
                        }
                    });
                }
                break;
            case STATE_ERROR:
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        resumeMore();
                    }
                });
                break;
            default:
                view.setOnClickListener(null);
                view.setClickable(false);
                break;
        }
    }

    // ---- RecyclerView.Adapter ----

    @Override
    public int getItemCount() {
        return mHeaders.size() + mObjects.size() + (hasStateView() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        int headers = mHeaders.size();
        if (position < headers) {
            return TYPE_HEADER - mRemovedHeaders - position;
        }
        int dataPosition = position - headers;
        if (dataPosition < mObjects.size()) {
            return getViewType(dataPosition);
        }
        return TYPE_STATE - mState;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType > TYPE_HEADER) {
            return OnCreateViewHolder(parent, viewType);
        }
        View view;
        if (viewType <= TYPE_STATE) {
            view = createStateView(parent);
        } else {
            view = mHeaders.get(TYPE_HEADER - mRemovedHeaders - viewType).onCreateView(parent);
        }
        // Headers and the state footer take the whole width of a staggered grid.
        if (parent instanceof RecyclerView
                && ((RecyclerView) parent).getLayoutManager() instanceof StaggeredGridLayoutManager) {
            ViewGroup.LayoutParams old = view.getLayoutParams();
            StaggeredGridLayoutManager.LayoutParams params = old == null
                    ? new StaggeredGridLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                    : new StaggeredGridLayoutManager.LayoutParams(old);
            params.setFullSpan(true);
            view.setLayoutParams(params);
        } else if (view.getLayoutParams() == null) {
            // As the library does: a header inflated without a parent takes the whole width.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return new FixedViewHolder(view);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType <= TYPE_STATE) {
            bindStateView(holder.itemView);
            return;
        }
        if (viewType <= TYPE_HEADER) {
            mHeaders.get(TYPE_HEADER - mRemovedHeaders - viewType).onBindView(holder.itemView);
            return;
        }
        final int dataPosition = position - mHeaders.size();
        holder.mOwner = this;
        holder.mBoundDataPosition = dataPosition;
        final BaseViewHolder viewHolder = holder;
        if (mItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClick(viewHolder.getDataPosition());
                    }
                }
            });
        }
        holder.setData(getItem(dataPosition));
    }

    /**
     * Span sizes for a grid: headers and the state footer span the whole row.
     */
    public GridSpanSizeLookup obtainGridSpanSizeLookUp(int maxCount) {
        return new GridSpanSizeLookup(maxCount);
    }

    public class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
        private final int mMaxCount;

        public GridSpanSizeLookup(int maxCount) {
            mMaxCount = maxCount;
        }

        @Override
        public int getSpanSize(int position) {
            int dataPosition = position - mHeaders.size();
            if (dataPosition < 0 || dataPosition >= mObjects.size()) {
                return mMaxCount;
            }
            return 1;
        }
    }

    private static class FixedViewHolder extends BaseViewHolder<Object> {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
