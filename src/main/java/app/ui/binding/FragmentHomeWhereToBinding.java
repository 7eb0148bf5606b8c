/*
 * Finds twenty-one views of the home where-to screen by id through mapBindings and passes them,
 * cast in slot order, to HomeWhereToBinding's constructor. The cast at each position must match
 * both that constructor's parameter type and the view's real class, or construction fails with a
 * ClassCastException. The root is then tagged and all bindings invalidated.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for fragment_home_where_to: the views found by id. */
public class FragmentHomeWhereToBinding extends HomeWhereToBinding {
    /**
     * Id-to-slot table shared by every instance and filled once when the class loads; slot numbers
     * must stay unique and below the 22 passed to mapBindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.cardWhereTo, 1);
        sViewsWithIds.put(R.id.ivCurrentLoc, 2);
        sViewsWithIds.put(R.id.ivMenu, 3);
        sViewsWithIds.put(R.id.ivMenu2, 4);
        sViewsWithIds.put(R.id.llPickup, 5);
        sViewsWithIds.put(R.id.tvDropOffLocation, 6);
        sViewsWithIds.put(R.id.linLocHome, 7);
        sViewsWithIds.put(R.id.linLocWork, 8);
        sViewsWithIds.put(R.id.layoutNormalRide, 9);
        sViewsWithIds.put(R.id.layoutTripTypes, 10);
        sViewsWithIds.put(R.id.layoutRental, 11);
        sViewsWithIds.put(R.id.layoutOutstation, 12);
        sViewsWithIds.put(R.id.layoutShuttle, 13);
        sViewsWithIds.put(R.id.layoutSavedLocations, 14);
        sViewsWithIds.put(R.id.mapPromptAnchor, 15);
        sViewsWithIds.put(R.id.tvEta, 16);
        sViewsWithIds.put(R.id.tvPickupAddress, 17);
        sViewsWithIds.put(R.id.tvNormal, 18);
        sViewsWithIds.put(R.id.tvRental, 19);
        sViewsWithIds.put(R.id.tvOutstation, 20);
        sViewsWithIds.put(R.id.tvShuttle, 21);
    }

    public FragmentHomeWhereToBinding(DataBindingComponent bindingComponent, View root) {
        // Slot 0 is never read; slots 1 to 21 hold the views, or null where the inflated layout
        // lacks that id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
    }

    private FragmentHomeWhereToBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter list rather than id order; for example, slot
        // 15 is a plain View passed as mapPromptAnchor, and slots 16 to 21 are the six trailing
        // CustomTextView.
        super(bindingComponent, root, 0,
                (CardView) bindings[1],
                (FloatingActionButton) bindings[2],
                (ImageView) bindings[3],
                (ImageView) bindings[4],
                (LinearLayout) bindings[5],
                (CustomTextView) bindings[6],
                (AppCompatImageView) bindings[7],
                (AppCompatImageView) bindings[8],
                (FrameLayout) bindings[9],
                (CardView) bindings[10],
                (FrameLayout) bindings[11],
                (FrameLayout) bindings[12],
                (FrameLayout) bindings[13],
                (CardView) bindings[14],
                (View) bindings[15],
                (CustomTextView) bindings[16],
                (CustomTextView) bindings[17],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[21]);
        setRootTag(root);
        invalidateAll();
    }
}
