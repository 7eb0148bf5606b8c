/*
 * Stand-in for the DiscreteScrollView library (not served here): a RecyclerView that snaps one
 * item to the centre, tells its listeners which item is current, and transforms the items by
 * their distance from the centre. Members are named as the callers use them.
 */
package com.yarolegovich.discretescrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.yarolegovich.discretescrollview.transform.DiscreteScrollItemTransformer;

import java.util.ArrayList;
import java.util.List;

public class DiscreteScrollView extends RecyclerView {

    public interface OnItemChangedListener<T extends ViewHolder> {
        void onCurrentItemChanged(T holder, int position);
    }

    public interface ScrollStateChangeListener<T extends ViewHolder> {
        void onScrollStart(T holder, int position);

        void onScrollEnd(T holder, int position);

        /**
         * This stub never calls onScroll; the library reports scroll progress through it while
         * items move.
         */
        void onScroll(float scrollPosition, int currentPosition, int newPosition, T currentHolder, T newCurrentHolder);
    }

    private final List<OnItemChangedListener> itemChangedListeners = new ArrayList<>();
    private final List<ScrollStateChangeListener> scrollStateListeners = new ArrayList<>();
    private final LinearSnapHelper snapHelper = new LinearSnapHelper();
    private DiscreteScrollItemTransformer transformer;
    private int currentItem;

    public DiscreteScrollView(Context context) {
        this(context, null);
    }

    public DiscreteScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        snapHelper.attachToRecyclerView(this);
    }

    public void setOrientation(DSVOrientation orientation) {
        ((LinearLayoutManager) getLayoutManager()).setOrientation(orientation == DSVOrientation.VERTICAL
                ? LinearLayoutManager.VERTICAL : LinearLayoutManager.HORIZONTAL);
    }

    /** The carousel keeps its own layout manager; one set from outside is not taken. */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        // The library throws IllegalArgumentException for any layout manager but its own; this
        // stub keeps the first one and drops the rest.
        if (getLayoutManager() == null) {
            super.setLayoutManager(layout);
        }
    }

    /** A fling may always cross several items here; the snap helper settles it on one. */
    public void setSlideOnFling(boolean slideOnFling) {
    }

    /**
     * In the library this sets how many items are laid out beyond the visible ones; here it only
     * sizes the RecyclerView's view cache.
     */
    public void setOffscreenItems(int items) {
        setItemViewCacheSize(items);
    }

    public void setItemTransformer(DiscreteScrollItemTransformer transformer) {
        this.transformer = transformer;
        applyTransformation();
    }

    public void addOnItemChangedListener(OnItemChangedListener<?> listener) {
        itemChangedListeners.add(listener);
    }

    public void addScrollStateChangeListener(ScrollStateChangeListener<?> listener) {
        scrollStateListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /** Scrolls to the item and makes it the current one. */
    @Override
    public void smoothScrollToPosition(int position) {
        ViewHolder previous = findViewHolderForAdapterPosition(currentItem);
        for (ScrollStateChangeListener listener : scrollStateListeners) {
            listener.onScrollStart(previous, currentItem);
        }
        super.smoothScrollToPosition(position);
        // Listeners hear onScrollEnd and onCurrentItemChanged at once, before the smooth scroll
        // has moved, with a null holder if the target is not laid out yet; the library tells them
        // when the scroll settles.
        select(position);
    }

    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) {
            View centre = snapHelper.findSnapView(getLayoutManager());
            if (centre != null) {
                select(getChildAdapterPosition(centre));
            }
        }
    }

    /** Pads both ends by half the free space, so that the first and the last item can reach the centre too. */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        View child = getChildAt(0);
        if (child == null) {
            return;
        }
        boolean vertical = ((LinearLayoutManager) getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
        int pad = Math.max(0, vertical ? (getHeight() - child.getHeight()) / 2 : (getWidth() - child.getWidth()) / 2);
        if (pad != (vertical ? getPaddingTop() : getPaddingLeft())) {
            setClipToPadding(false);
            post(() -> setPadding(vertical ? 0 : pad, vertical ? pad : 0, vertical ? 0 : pad, vertical ? pad : 0));
        }
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        applyTransformation();
    }

    @SuppressWarnings("unchecked")
    private void select(int position) {
        if (position == NO_POSITION) {
            return;
        }
        currentItem = position;
        ViewHolder holder = findViewHolderForAdapterPosition(position);
        for (ScrollStateChangeListener listener : scrollStateListeners) {
            listener.onScrollEnd(holder, position);
        }
        for (OnItemChangedListener listener : itemChangedListeners) {
            listener.onCurrentItemChanged(holder, position);
        }
    }

    private void applyTransformation() {
        if (transformer == null) {
            return;
        }
        boolean vertical = ((LinearLayoutManager) getLayoutManager()).getOrientation() == LinearLayoutManager.VERTICAL;
        float centre = (vertical ? getHeight() : getWidth()) / 2f;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float size = vertical ? child.getHeight() : child.getWidth();
            float childCentre = vertical ? (child.getTop() + child.getBottom()) / 2f : (child.getLeft() + child.getRight()) / 2f;
            float position = size == 0 ? 0 : Math.max(-1f, Math.min(1f, (childCentre - centre) / size));
            transformer.transformItem(child, position);
        }
    }
}
