/*
 * Binds a tab strip, a pager and an included toolbar. The public constructor fills a four-slot
 * array through mapBindings. The private constructor casts slots 1 to 3, registers the toolbar
 * binding as contained, tags the root, and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telteren.bookingnormal.R;

import app.core.binding.ToolbarBinding;

/** Binding for activity_your_trips: the views found by id and the included layouts. */
public class ActivityYourTripsBinding extends SimpleBinding {
    /**
     * Size 4 covers the root at 0, the tab and pager ids at 1 and 2, and the toolbar binding at 3.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(4);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    public final ToolbarBinding toolbarLayout;

    static {
        // The include sits under the view in slot 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0, new String[] {"layout_toolbar_with_elevation"}, new int[] {3}, new int[] {R.layout.layout_toolbar_with_elevation});
        sViewsWithIds.put(R.id.tabLayout, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
    }

    public ActivityYourTripsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityYourTripsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tabLayout = (TabLayout) bindings[1];
        this.viewPager = (ViewPager) bindings[2];
        this.toolbarLayout = (ToolbarBinding) bindings[3];
        // Links the toolbar binding to this one, so its rebind requests go through this binding.
        setContainedBinding(toolbarLayout);
        setRootTag(root);
        invalidateAll();
    }
}
