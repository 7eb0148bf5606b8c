/*
 * Data binding for a toolbar layout. Views found by id are cast into the toolbar and its title
 * text, and tvTitle refers to that same title view.
 */
package app.core.binding;

import android.view.View;
import android.util.SparseIntArray;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

import app.ui.binding.SimpleBinding;

/**
 * Binding for layout_toolbar_with_elevation, which CoreDataBinderMapper builds; tvTitle is the name
 * some screens use for the title view.
 */
public class ToolbarBinding extends SimpleBinding {
    /**
     * Maps each view id to its slot in the bindings array that mapBindings fills.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Toolbar toolbar;
    public final CustomTextView toolbarTitle;
    public final CustomTextView tvTitle;

    static {
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.toolbarTitle, 2);
    }

    public ToolbarBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots are requested, and the id map fills slots 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private ToolbarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbar = (Toolbar) bindings[1];
        this.toolbarTitle = (CustomTextView) bindings[2];
        this.tvTitle = toolbarTitle;
        setRootTag(root);
        // Marks every binding dirty so the next pass binds them all.
        invalidateAll();
    }
}
