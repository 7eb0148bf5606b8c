/*
 * Looks up the receipt screen's views by id and keeps them as public final fields: seven row
 * layouts and sixteen text views for fare values and labels. The static table gives each id a
 * slot, mapBindings fills an array of 24 slots from the root, and the private constructor casts
 * slots 1 to 23 into the fields before tagging the root and invalidating all bindings.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for fragment_receipt: the views found by id. */
public class FragmentReceiptBinding extends SimpleBinding {
    /**
     * Built once in the static block; the slot values must match the indices cast in the private
     * constructor, because a slot number moved in one place and not the other assigns the wrong
     * view or fails the cast.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The row layouts take slots 1 to 7, in alphabetical order of their names.
     */
    public final LinearLayout allowanceRow;
    public final LinearLayout baseFareRow;
    public final LinearLayout cancellationRow;
    public final LinearLayout extraFareRow;
    public final LinearLayout minimumFareRow;
    public final LinearLayout perNightRow;
    public final LinearLayout tripFareRow;
    /**
     * The text views take slots 8 to 23, also sorted by name; keeping that sort when adding one
     * means shifting every later slot in both the table and the constructor.
     */
    public final CustomTextView baseFareValue;
    public final CustomTextView cancellationValue;
    public final CustomTextView discountValue;
    public final CustomTextView distanceFareValue;
    public final CustomTextView driverAllowanceValue;
    public final CustomTextView extraChargeValue;
    /**
     * Three of these are labels rather than values, yet they share the same type and slot scheme.
     */
    public final CustomTextView extraDistanceLabel;
    public final CustomTextView extraTimeLabel;
    public final CustomTextView minimumFareValue;
    public final CustomTextView packageFareValue;
    public final CustomTextView perNightValue;
    public final CustomTextView surgeLabel;
    public final CustomTextView taxValue;
    public final CustomTextView timeFareValue;
    public final CustomTextView tollsValue;
    public final CustomTextView totalValue;

    static {
        sViewsWithIds.put(R.id.allowanceRow, 1);
        sViewsWithIds.put(R.id.baseFareRow, 2);
        sViewsWithIds.put(R.id.cancellationRow, 3);
        sViewsWithIds.put(R.id.extraFareRow, 4);
        sViewsWithIds.put(R.id.minimumFareRow, 5);
        sViewsWithIds.put(R.id.perNightRow, 6);
        sViewsWithIds.put(R.id.tripFareRow, 7);
        sViewsWithIds.put(R.id.baseFareValue, 8);
        sViewsWithIds.put(R.id.cancellationValue, 9);
        sViewsWithIds.put(R.id.discountValue, 10);
        sViewsWithIds.put(R.id.distanceFareValue, 11);
        sViewsWithIds.put(R.id.driverAllowanceValue, 12);
        sViewsWithIds.put(R.id.extraChargeValue, 13);
        sViewsWithIds.put(R.id.extraDistanceLabel, 14);
        sViewsWithIds.put(R.id.extraTimeLabel, 15);
        sViewsWithIds.put(R.id.minimumFareValue, 16);
        sViewsWithIds.put(R.id.packageFareValue, 17);
        sViewsWithIds.put(R.id.perNightValue, 18);
        sViewsWithIds.put(R.id.surgeLabel, 19);
        sViewsWithIds.put(R.id.taxValue, 20);
        sViewsWithIds.put(R.id.timeFareValue, 21);
        sViewsWithIds.put(R.id.tollsValue, 22);
        sViewsWithIds.put(R.id.totalValue, 23);
    }

    public FragmentReceiptBinding(DataBindingComponent bindingComponent, View root) {
        // 24 slots: index 0 is not read, and indices 1 to 23 match the table; an id not present in
        // the inflated layout leaves its field null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, null, sViewsWithIds));
    }

    private FragmentReceiptBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero: the binding observes no data and only holds view
        // references.
        super(bindingComponent, root, 0);
        this.allowanceRow = (LinearLayout) bindings[1];
        this.baseFareRow = (LinearLayout) bindings[2];
        this.cancellationRow = (LinearLayout) bindings[3];
        this.extraFareRow = (LinearLayout) bindings[4];
        this.minimumFareRow = (LinearLayout) bindings[5];
        this.perNightRow = (LinearLayout) bindings[6];
        this.tripFareRow = (LinearLayout) bindings[7];
        this.baseFareValue = (CustomTextView) bindings[8];
        this.cancellationValue = (CustomTextView) bindings[9];
        this.discountValue = (CustomTextView) bindings[10];
        this.distanceFareValue = (CustomTextView) bindings[11];
        this.driverAllowanceValue = (CustomTextView) bindings[12];
        this.extraChargeValue = (CustomTextView) bindings[13];
        this.extraDistanceLabel = (CustomTextView) bindings[14];
        this.extraTimeLabel = (CustomTextView) bindings[15];
        this.minimumFareValue = (CustomTextView) bindings[16];
        this.packageFareValue = (CustomTextView) bindings[17];
        this.perNightValue = (CustomTextView) bindings[18];
        this.surgeLabel = (CustomTextView) bindings[19];
        this.taxValue = (CustomTextView) bindings[20];
        this.timeFareValue = (CustomTextView) bindings[21];
        this.tollsValue = (CustomTextView) bindings[22];
        this.totalValue = (CustomTextView) bindings[23];
        setRootTag(root);
        invalidateAll();
    }
}
