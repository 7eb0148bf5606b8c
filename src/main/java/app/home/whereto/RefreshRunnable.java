/*
 * Reloads HomeWhereToFragment's home page for currentLatLng, read when the runnable runs rather
 * than when it was scheduled.
 */
package app.home.whereto;

class RefreshRunnable implements Runnable {
    final HomeWhereToFragment owner;

    RefreshRunnable(HomeWhereToFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        owner.fetchHomePage(owner.currentLatLng);
    }
}
