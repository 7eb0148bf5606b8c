/*
 * Holds the drawer screen's views and two nested bindings passed in by a subclass. Each nested
 * binding is registered as contained, so its rebind requests go through this binding. layoutHome
 * and layoutMenu are second names for homeWhereTo and slideMenu and point at the same objects.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

/**
 * The drawer screen's views and its two included bindings; layoutHome and layoutMenu are the
 * names MainNewActivity uses for them.
 */
public abstract class MainDrawerBaseBinding extends ViewDataBinding {
    public final DrawerLayout drawerLayout;
    public final FrameLayout flContainer;
    public final FrameLayout flHomeWhereTo;
    public final HomeMapBaseBinding homeWhereTo;
    public final DrawerBinding slideMenu;
    public final HomeMapBaseBinding layoutHome;
    public final DrawerBinding layoutMenu;

    protected MainDrawerBaseBinding(Object bindingComponent, View root, int localFieldCount,
            DrawerLayout drawerLayout, FrameLayout flContainer, FrameLayout flHomeWhereTo,
            HomeMapBaseBinding homeWhereTo, DrawerBinding slideMenu) {
        super(bindingComponent, root, localFieldCount);
        this.drawerLayout = drawerLayout;
        this.flContainer = flContainer;
        this.flHomeWhereTo = flHomeWhereTo;
        this.homeWhereTo = homeWhereTo;
        // Registers the stored reference, so it runs after the field is set.
        setContainedBinding(this.homeWhereTo);
        this.slideMenu = slideMenu;
        setContainedBinding(this.slideMenu);
        // These are aliases, not copies: both names reach the same nested binding and views.
        this.layoutHome = homeWhereTo;
        this.layoutMenu = slideMenu;
    }
}
