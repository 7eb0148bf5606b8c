/*
 * Builds its binding from nine views found by id and one included layout. The static block records
 * that the root, at slot 0, holds an include of layout_bottom_sheet_address at slot 6, and gives
 * the other ids slots 1 to 5 and 7 to 10. mapBindings fills 11 slots from both tables, and the
 * private constructor passes them to SelectAddressBaseBinding.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomEditText;
import com.telteren.core.widget.CustomTextView;

/** Binding for layout_select_address: the views found by id and the included layouts. */
public class LayoutSelectAddressBinding extends SelectAddressBaseBinding {
    /**
     * Sized 11 to match the binding count passed to mapBindings.
     */
    private static final IncludedLayouts sIncludes = new IncludedLayouts(11);
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot 6 has no entry in sViewsWithIds because the include fills it with the nested
        // layout's binding rather than a view.
        sIncludes.setIncludes(0, new String[] {"layout_bottom_sheet_address"}, new int[] {6}, new int[] {R.layout.layout_bottom_sheet_address});
        sViewsWithIds.put(R.id.btnDone, 1);
        sViewsWithIds.put(R.id.addressPanel, 2);
        sViewsWithIds.put(R.id.etSourceLocation, 3);
        sViewsWithIds.put(R.id.etDestinationLocation, 4);
        sViewsWithIds.put(R.id.fabPromptTarget, 5);
        sViewsWithIds.put(R.id.ivBackSelectAddress, 7);
        sViewsWithIds.put(R.id.linBookFor, 8);
        sViewsWithIds.put(R.id.progressBar, 9);
        sViewsWithIds.put(R.id.tvBookFor, 10);
    }

    public LayoutSelectAddressBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LayoutSelectAddressBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[6] is cast to AddressSheetBaseBinding, the type LayoutBottomSheetAddressBinding
        // extends, so the nested binding must be of that type.
        super(bindingComponent, root, 0,
                (CustomTextView) bindings[1],
                (CardView) bindings[2],
                (CustomEditText) bindings[3],
                (CustomEditText) bindings[4],
                (FrameLayout) bindings[5],
                (AddressSheetBaseBinding) bindings[6],
                (AppCompatImageView) bindings[7],
                (LinearLayout) bindings[8],
                (ProgressBar) bindings[9],
                (CustomTextView) bindings[10]);
        setRootTag(root);
        invalidateAll();
    }
}
