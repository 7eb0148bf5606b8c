/*
 * Pages ShuttleHistoryFragment's list as it scrolls, sharing the fragment's loading, offset, limit
 * and isLast state with its fetch and callbacks.
 */
package app.home.whereto;

import androidx.recyclerview.widget.RecyclerView;

class ShuttleScrollListener extends RecyclerView.OnScrollListener {
    final ShuttleHistoryFragment owner;

    ShuttleScrollListener(ShuttleHistoryFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // The item count and last visible position are written back to the fragment on every
        // scroll event before the check below.
        owner.itemCount = owner.layoutManager.getItemCount();
        owner.lastVisibleItem = owner.layoutManager.findLastVisibleItemPosition();
        // request the next page once the end of the list comes near
        if (!owner.loading && owner.itemCount <= owner.lastVisibleItem + owner.visibleThreshold &&
                owner.isLast.equalsIgnoreCase("N")) {
            // The offset advances by one page before the fetch, so a limit of 10 moves it from 0
            // to 10; setting loading keeps later scroll events from requesting another page.
            owner.offset += owner.limit;
            owner.fetchHistories();
            owner.loading = true;
        }
    }
}
