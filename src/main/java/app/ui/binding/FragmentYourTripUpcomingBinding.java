/*
 * Finds the upcoming-trips screen's progress bar, no-trips layout and list by id and keeps them as
 * final fields, assigned from mapBindings slots 1 to 3 before the root is tagged and all bindings
 * are invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;

/** Binding for fragment_your_trip_upcoming: the views found by id. */
public class FragmentYourTripUpcomingBinding extends SimpleBinding {
    /**
     * The slot numbers here must match the indices read in the private constructor.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final ProgressBar progressBar;
    public final LinearLayout noTripsLayout;
    public final RecyclerView recyclerView;

    static {
        sViewsWithIds.put(R.id.progressBar, 1);
        sViewsWithIds.put(R.id.noTripsLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }

    public FragmentYourTripUpcomingBinding(DataBindingComponent bindingComponent, View root) {
        // Four slots, so that index 3 exists; an id missing from the layout leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private FragmentYourTripUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.progressBar = (ProgressBar) bindings[1];
        this.noTripsLayout = (LinearLayout) bindings[2];
        this.recyclerView = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
}
