/*
 * Robolectric tests of the data-binding mapping. Every file under src/main/res/layout must inflate
 * to a binding whose public instance fields are all set. Included layouts must bind to their own
 * binding classes and share views with the screen. Wrong tags must be refused, and a layout
 * outside the app must give null. A set-up AppCompatActivity supplies the inflater, context and
 * fragment manager.
 */
package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.telteren.bookingnormal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import app.ui.binding.ActivityYourTripsBinding;
import app.ui.binding.LayoutBottomSheetAddressBinding;
import app.ui.binding.LayoutHomeWhereToBinding;
import app.ui.binding.LayoutSelectAddressBinding;
import app.ui.binding.LayoutSlideMenuBinding;
import app.ui.binding.ActivityMainNewBinding;

@RunWith(RobolectricTestRunner.class)
public class AppDataBinderMapperTest {
    /**
     * JUnit makes a new test instance for each method, so each test gets its own activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void everyLayoutInflatesToItsBindingWithAllBoundViews() throws Exception {
        int bound = 0;
        // The path is relative to the working directory, so the test must run from the module
        // root.
        for (String file : new File("src/main/res/layout").list()) {
            // Each file name without .xml must be a field of R.layout. Otherwise getField throws
            // NoSuchFieldException and the test fails.
            Field layout = R.layout.class.getField(file.replace(".xml", ""));
            // getInt(null) reads the static layout id. With a null parent and attachToRoot false,
            // the root stays detached.
            ViewDataBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), layout.getInt(null), null, false);
            bound++;
            // layouts holding the map fragment under one id: each is taken off before the next
            for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
                activity.getSupportFragmentManager().beginTransaction().remove(f).commitNow();
            }
            // Identity check: the root's plain tag must be this very binding object.
            assertSame(binding, binding.getRoot().getTag());
            // getFields lists public fields, including inherited ones. Static fields are skipped
            // so only per-view references are checked, and the failure message names the layout
            // and the field that was null.
            for (Field f : binding.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    assertNotNull(layout.getName() + "." + f.getName(), f.get(binding));
                }
            }
        }
        // 131 must equal the number of layout files, so adding or removing a layout changes it.
        assertEquals(131, bound);
    }

    @Test
    public void drawerScreenBindsItsHomeAndMenuIncludes() {
        // setContentView inflates into the activity itself, so findViewById on the activity
        // searches the same tree the binding holds.
        ActivityMainNewBinding binding = DataBindingUtil.setContentView(activity, R.layout.activity_main_new);
        assertTrue(binding.layoutHome instanceof LayoutHomeWhereToBinding);
        assertTrue(binding.layoutMenu instanceof LayoutSlideMenuBinding);
        // assertSame checks identity: the include's binding must point at the view inside the
        // activity's tree, not at a separate copy.
        assertSame(activity.findViewById(R.id.cardWhereTo), binding.layoutHome.cardWhereTo);
        assertSame(activity.findViewById(R.id.tvHome), binding.layoutMenu.tvHome);
        assertSame(activity.findViewById(R.id.flContainer), binding.flContainer);
    }

    @Test
    public void addressScreenAttachedToItsParentBindsTheBottomSheetInclude() {
        FrameLayout parent = new FrameLayout(activity);
        // The existing child at index 0 means the attached root should land at index 1.
        parent.addView(new View(activity));
        LayoutSelectAddressBinding binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.layout_select_address, parent, true);
        assertSame(parent.getChildAt(1), binding.getRoot());
        assertTrue(binding.bottomSheet instanceof LayoutBottomSheetAddressBinding);
        // The bottom sheet's recycler and searchLayout.rvPlaces must be one and the same view.
        assertSame(binding.bottomSheet.recycler, binding.searchLayout.rvPlaces);
        // BottomSheetBehavior.from throws unless the view has that behavior in its layout params,
        // so this checks that the behavior is attached.
        assertNotNull(BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout));
        ActivityYourTripsBinding trips = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.activity_your_trips, null, false);
        assertSame(trips.getRoot().findViewById(R.id.toolbarTitle), trips.toolbarLayout.tvTitle);
    }

    @Test
    public void badTagsAreRefusedAndUnknownLayoutsGiveNull() {
        View view = new FrameLayout(activity);
        // A view with no tag at all must be refused with some RuntimeException.
        assertThrows(RuntimeException.class, () -> DataBindingUtil.bind(null, view, R.layout.activity_chat));
        // This tag names a different layout from activity_chat, the one asked for.
        view.setTag("layout/activity_issue_0");
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class,
                () -> DataBindingUtil.bind(null, view, R.layout.activity_chat));
        assertEquals("The tag for activity_chat is invalid. Received: layout/activity_issue_0", e.getMessage());
        // A platform layout id unknown to the app's mapping gives null rather than an exception.
        assertNull(DataBindingUtil.bind(null, view, android.R.layout.simple_list_item_1));
    }
}
