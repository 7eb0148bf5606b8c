/*
 * Stores the five views of the me-or-other booking choice in public final fields, each set once
 * from the constructor parameters that a subclass supplies in order.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telteren.core.widget.CustomTextView;

/** The views of layout_book_for_other, filled in by LayoutBookForOtherBinding. */
public abstract class BookForOtherBinding extends SimpleBinding {
    public final FrameLayout flMe;
    public final FrameLayout flOther;
    public final CustomTextView tvSelectedContact;
    public final ImageView ivMeSelected;
    public final ImageView ivOtherSelected;

    /**
     * flMe and flOther share a type, as do ivMeSelected and ivOtherSelected, so swapping either
     * pair compiles but binds the wrong view.
     */
    protected BookForOtherBinding(Object bindingComponent, View root, int localFieldCount,
            FrameLayout flMe,
            FrameLayout flOther,
            CustomTextView tvSelectedContact,
            ImageView ivMeSelected,
            ImageView ivOtherSelected) {
        super(bindingComponent, root, localFieldCount);
        this.flMe = flMe;
        this.flOther = flOther;
        this.tvSelectedContact = tvSelectedContact;
        this.ivMeSelected = ivMeSelected;
        this.ivOtherSelected = ivOtherSelected;
    }
}
