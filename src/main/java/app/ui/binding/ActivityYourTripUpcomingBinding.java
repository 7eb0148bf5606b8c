/*
 * Binds the upcoming trips list, its empty-state layout and an included toolbar. The public
 * constructor fills a four-slot array through mapBindings. The private constructor casts slots 1
 * to 3, registers the toolbar binding as contained, tags the root, and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;

import app.core.binding.ToolbarBinding;

/** Binding for activity_your_trip_upcoming: the views found by id and the included layouts. */
public class ActivityYourTripUpcomingBinding extends SimpleBinding {
    /**
     * Size 4 covers the root at 0, the two ids at 1 and 2, and the toolbar binding at 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout llNoTrips;
    public final RecyclerView rvUpcomingTrips;
    public final ToolbarBinding toolbarLayout;

    static {
        // The include sits under the view in slot 0, and its binding is stored in slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_with_elevation"}, new int[] {3}, new int[] {R.layout.layout_toolbar_with_elevation});
        sViewsWithIds.put(R.id.llNoTrips, 1);
        sViewsWithIds.put(R.id.rvUpcomingTrips, 2);
    }

    public ActivityYourTripUpcomingBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityYourTripUpcomingBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.llNoTrips = (LinearLayout) bindings[1];
        this.rvUpcomingTrips = (RecyclerView) bindings[2];
        this.toolbarLayout = (ToolbarBinding) bindings[3];
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests are
        // forwarded here.
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}
