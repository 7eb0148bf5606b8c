/*
 * Builds the past-trips screen binding in one pass. mapBindings walks the root and fills a
 * four-slot array, using the id table and the include table that the static block sets up once.
 * The private constructor then casts slots 1 to 3 into its fields.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.telteren.bookingnormal.R;

import app.core.binding.ToolbarBinding;

/** Binding for activity_your_trips_past: the views found by id and the included layouts. */
public class ActivityYourTripsPastBinding extends SimpleBinding {
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final LinearLayout noTripsLayout;
    public final RecyclerView recyclerView;
    public final ToolbarBinding toolbarLayout;

    static {
        // The toolbar layout is included under the root at slot 0, and its binding lands in slot
        // 3. That is why mapBindings is asked for 4 slots.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_with_elevation"}, new int[] {3}, new int[] {R.layout.layout_toolbar_with_elevation});
        sViewsWithIds.put(R.id.noTripsLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }

    public ActivityYourTripsPastBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityYourTripsPastBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.noTripsLayout = (LinearLayout) bindings[1];
        this.recyclerView = (RecyclerView) bindings[2];
        this.toolbarLayout = (ToolbarBinding) bindings[3];
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}
