/*
 * Gives typed access to the trip detail screen's id text, location image, close icon, tabs and
 * pager. The public constructor maps the root into a six-slot array through the id table only. The
 * private constructor then casts slots 1 to 5 into final fields, tags the root, and invalidates.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for activity_trip_details: the views found by id. */
public class ActivityTripDetailsBinding extends SimpleBinding {
    /**
     * Slot numbers here must match the casts in the private constructor; slot 0 is the root and
     * has no field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final CustomTextView tvTripId;
    public final ImageView ivLocationImage;
    public final AppCompatImageView ivClose;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;

    static {
        sViewsWithIds.put(R.id.tvTripId, 1);
        sViewsWithIds.put(R.id.ivLocationImage, 2);
        sViewsWithIds.put(R.id.ivClose, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
    }

    public ActivityTripDetailsBinding(DataBindingComponent bindingComponent, View root) {
        // Size 6 covers the root slot plus five ids, and null means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }

    private ActivityTripDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.tvTripId = (CustomTextView) bindings[1];
        this.ivLocationImage = (ImageView) bindings[2];
        this.ivClose = (AppCompatImageView) bindings[3];
        this.tabLayout = (TabLayout) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }
}
