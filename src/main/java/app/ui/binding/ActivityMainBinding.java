/*
 * Gives typed access to the main drawer screen. The public constructor runs mapBindings over the
 * root with the static include and id tables, which fill a three-slot array. The private
 * constructor casts each slot into its field and links the included menu binding. It then tags the
 * root and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telteren.bookingnormal.R;

/** Binding for activity_main: the views found by id and the included layouts. */
public class ActivityMainBinding extends SimpleBinding {
    /**
     * Three slots: the root at 0, the container found by id at 1, and the included menu's binding
     * at 2.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(3);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final DrawerLayout drawerLayout;
    public final FrameLayout container;
    public final DrawerBinding layoutMenu;

    static {
        // The include sits under the view in slot 0, and its binding is stored in slot 2.
        sIncludes.setIncludes(0, new String[] {"layout_slide_menu"}, new int[] {2}, new int[] {R.layout.layout_slide_menu});
        sViewsWithIds.put(R.id.container, 1);
    }

    public ActivityMainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityMainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.drawerLayout = (DrawerLayout) bindings[0];
        this.container = (FrameLayout) bindings[1];
        this.layoutMenu = (DrawerBinding) bindings[2];
        // Registers this binding as the menu binding's container, so the menu's rebind requests
        // are forwarded here.
        setContainedBinding(layoutMenu);
        setRootTag(root);
        invalidateAll();
    }
}
