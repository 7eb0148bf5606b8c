/*
 * Binds the main drawer screen. It maps six view slots from the inflated root, passes them to
 * MainDrawerBaseBinding, and forwards invalidation, pending checks and rebinds to the two included
 * layout bindings. Slot 0 is the drawer root, slots 1 and 2 are frames that each host one include,
 * slots 3 and 4 hold those includes' bindings, and slot 5 is found by id. It binds no variables of
 * its own, so a rebind only clears its flag and then runs the includes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.telteren.bookingnormal.R;

public class ActivityMainNewBinding extends MainDrawerBaseBinding
{
    private static final IncludedLayouts    sIncludes;
    private static final SparseIntArray     sViewsWithIds;

    // views
    private final FrameLayout flSlideMenu;
    private long mDirtyFlags = -1L;

    static
    {
        // There are six slots in all. setIncludes(1, ...) records that the view in slot 1 holds
        // the where-to layout, whose binding lands in slot 3; slot 2 likewise holds the slide
        // menu, bound into slot 4.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] { "layout_home_where_to" },
                new int[] { 3 },
                new int[] { R.layout.layout_home_where_to });
        sIncludes.setIncludes(2,
                new String[] { "layout_slide_menu" },
                new int[] { 4 },
                new int[] { R.layout.layout_slide_menu });
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.flContainer, 5);
    }

    public ActivityMainNewBinding(DataBindingComponent bindingComponent, View root)
    {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityMainNewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
    {
        super(bindingComponent, root, 2,
                (DrawerLayout) bindings[0],
                (FrameLayout) bindings[5],
                (FrameLayout) bindings[1],
                (HomeMapBaseBinding) bindings[3],
                (DrawerBinding) bindings[4]);
        this.drawerLayout.setTag(null);
        this.flHomeWhereTo.setTag(null);
        this.flSlideMenu = (FrameLayout) bindings[2];
        this.flSlideMenu.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized (this)
        {
            // Any nonzero value makes hasPendingBindings report true until executeBindings clears
            // it.
            mDirtyFlags = 0x4L;
        }
        homeWhereTo.invalidateAll();
        slideMenu.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0)
            {
                return true;
            }
        }
        if (homeWhereTo.hasPendingBindings())
        {
            return true;
        }
        if (slideMenu.hasPendingBindings())
        {
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings()
    {
        long dirtyFlags = 0;
        synchronized (this)
        {
            dirtyFlags = mDirtyFlags;
            // The flag is reset inside the lock, so an invalidateAll that arrives while the
            // includes rebind sets it again rather than being lost.
            mDirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(homeWhereTo);
        ViewDataBinding.executeBindingsOn(slideMenu);
    }
}
