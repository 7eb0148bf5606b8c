/*
 * Maps a layout id and its inflated root to a data binding, for the toolbar layout alone. Any
 * other id gets null. A toolbar root must carry the tag layout/layout_toolbar_with_elevation_0; a
 * missing tag or any other tag throws. Layouts with several roots always get null.
 */
package app.modules.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.bookingnormal.R;

import app.core.binding.ToolbarBinding;

/**
 * Mapper of the core module's layouts: the toolbar that screens include.
 */
public class CoreDataBinderMapper extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId != R.layout.layout_toolbar_with_elevation) {
            return null;
        }
        // A missing tag throws instead of returning null, so a toolbar view without a binding tag
        // fails at once.
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_toolbar_with_elevation_0".equals(tag)) {
            return new ToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_with_elevation is invalid. Received: " + tag);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Multi-root layouts are never bound here, for any layout id.
        return null;
    }
}
