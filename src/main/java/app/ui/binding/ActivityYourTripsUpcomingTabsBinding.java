package app.ui.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

/** Binding for activity_your_trips_upcoming_tabs, whose views and includes are those of ActivityYourTripsBinding. */
public class ActivityYourTripsUpcomingTabsBinding extends ActivityYourTripsBinding {
    public ActivityYourTripsUpcomingTabsBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
    }
}
