package app.adapters;

/**
 * Hears the choice of one item of a list, by its position; the list's bounds are given as max,
 * then min.
 */
public abstract class ItemSelectListener {
    protected final int max;
    protected final int min;

    protected ItemSelectListener(int max, int min) {
        this.max = max;
        this.min = min;
    }

    public abstract void onItemSelected(int position);
}
