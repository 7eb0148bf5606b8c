/*
 * Abstract holder for a dialog's two buttons, image and list. A subclass finds these views and
 * passes them in, and this constructor only stores them after the superclass has set up the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.telteren.core.widget.CustomButton;

/** The views of dialog_select_person, filled in by DialogSelectPersonBinding. */
public abstract class PersonSelectBinding extends SimpleBinding {
    public final CustomButton btnCancel;
    public final CustomButton btnOk;
    public final ImageView ivCabImage;
    public final RecyclerView rvPersons;

    protected PersonSelectBinding(Object bindingComponent, View root, int localFieldCount,
            CustomButton btnCancel,
            CustomButton btnOk,
            ImageView ivCabImage,
            RecyclerView rvPersons) {
        // The superclass is built first; each final field is then set exactly once here.
        super(bindingComponent, root, localFieldCount);
        this.btnCancel = btnCancel;
        this.btnOk = btnOk;
        this.ivCabImage = ivCabImage;
        this.rvPersons = rvPersons;
    }
}
