/*
 * Abstract holder for a content screen's views: a toolbar include, a content column, a title and
 * eleven value text views. The constructor stores each one once in a public final field, for
 * subclasses and callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telteren.core.widget.CustomTextView;

import app.core.binding.ToolbarBinding;

public abstract class ContentBaseBinding extends ViewDataBinding
{
    public final  ToolbarBinding toolbarInclude;
    public final  LinearLayout     llContent;
    public final CustomTextView     tvTitle;
    public final CustomTextView     tvValue1;
    public final CustomTextView     tvValue2;
    public final CustomTextView     tvValue3;
    public final CustomTextView     tvValue4;
    public final CustomTextView     tvValue5;
    public final CustomTextView     tvValue6;
    public final CustomTextView     tvValue7;
    public final CustomTextView     tvValue8;
    public final CustomTextView     tvValue9;
    public final CustomTextView     tvValue10;
    public final CustomTextView     tvValue11;

    /**
     * Receives views a subclass has already resolved. Arguments are matched only by position, so a
     * subclass that swaps two text views of the same type still compiles and fills the wrong
     * fields.
     */
    protected ContentBaseBinding(final Object _bindingComponent, final View _root, final int _localFieldCount,
            final ToolbarBinding toolbarInclude, final LinearLayout llContent,
            final CustomTextView tvTitle, final CustomTextView tvValue1, final CustomTextView tvValue2,
            final CustomTextView tvValue3, final CustomTextView tvValue4, final CustomTextView tvValue5,
            final CustomTextView tvValue6, final CustomTextView tvValue7, final CustomTextView tvValue8,
            final CustomTextView tvValue9, final CustomTextView tvValue10, final CustomTextView tvValue11)
    {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarInclude = toolbarInclude;
        // Registering the toolbar binding as contained ties it to this binding, so its rebind
        // requests go through this one. The call must come after the assignment, because it reads
        // the field.
        setContainedBinding(this.toolbarInclude);
        this.llContent = llContent;
        this.tvTitle = tvTitle;
        this.tvValue1 = tvValue1;
        this.tvValue2 = tvValue2;
        this.tvValue3 = tvValue3;
        this.tvValue4 = tvValue4;
        this.tvValue5 = tvValue5;
        this.tvValue6 = tvValue6;
        this.tvValue7 = tvValue7;
        this.tvValue8 = tvValue8;
        this.tvValue9 = tvValue9;
        this.tvValue10 = tvValue10;
        this.tvValue11 = tvValue11;
    }
}
