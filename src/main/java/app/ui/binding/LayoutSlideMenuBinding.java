/*
 * Finds 24 views by id and passes them to DrawerBinding's constructor in slot order, then tags the
 * root and invalidates. The static table assigns slots 1 to 24, mapBindings fills a 25-slot array
 * from it, and each slot is cast to the widget type the superclass takes.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.telteren.bookingnormal.R;
import com.telteren.core.widget.CustomTextView;

/** Binding for layout_slide_menu: the views found by id. */
public class LayoutSlideMenuBinding extends DrawerBinding {
    /**
     * Shared by all instances and filled once when the class loads, before any constructor runs.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rlMyProfile, 1);
        sViewsWithIds.put(R.id.ivProfile, 2);
        sViewsWithIds.put(R.id.tvUserName, 3);
        sViewsWithIds.put(R.id.tvEmail, 4);
        sViewsWithIds.put(R.id.tvHome, 5);
        sViewsWithIds.put(R.id.tvYourTrips, 6);
        sViewsWithIds.put(R.id.tvUpcomingTrips, 7);
        // The five divider ids, at slots 8, 11, 13, 15 and 17, are cast to plain View in the
        // constructor, so any view type works at those ids.
        sViewsWithIds.put(R.id.upcomingTripsDivider, 8);
        sViewsWithIds.put(R.id.tvShuttleMyTrip, 9);
        sViewsWithIds.put(R.id.tvPayment, 10);
        sViewsWithIds.put(R.id.paymentDivider, 11);
        sViewsWithIds.put(R.id.tvWallet, 12);
        sViewsWithIds.put(R.id.walletDivider, 13);
        sViewsWithIds.put(R.id.tvRewards, 14);
        sViewsWithIds.put(R.id.rewardsDivider, 15);
        sViewsWithIds.put(R.id.tvReferAFriend, 16);
        sViewsWithIds.put(R.id.referAFriendDivider, 17);
        sViewsWithIds.put(R.id.tvNotifications, 18);
        sViewsWithIds.put(R.id.tvSettings, 19);
        sViewsWithIds.put(R.id.tvHelp, 20);
        sViewsWithIds.put(R.id.tvAboutUs, 21);
        sViewsWithIds.put(R.id.tvShareApp, 22);
        sViewsWithIds.put(R.id.tvSignOut, 23);
        sViewsWithIds.put(R.id.tvVersion, 24);
    }

    public LayoutSlideMenuBinding(DataBindingComponent bindingComponent, View root) {
        // 25 is root slot 0 plus slots 1 to 24; an id missing from the inflated layout leaves its
        // slot null rather than shifting the others.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, null, sViewsWithIds));
    }

    private LayoutSlideMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in slot order from 1 to 24, ending with tvVersion, so renumbering a slot
        // needs the matching index changed here.
        super(bindingComponent, root, 0,
                (RelativeLayout) bindings[1],
                (ImageView) bindings[2],
                (CustomTextView) bindings[3],
                (CustomTextView) bindings[4],
                (CustomTextView) bindings[5],
                (CustomTextView) bindings[6],
                (CustomTextView) bindings[7],
                (View) bindings[8],
                (CustomTextView) bindings[9],
                (CustomTextView) bindings[10],
                (View) bindings[11],
                (CustomTextView) bindings[12],
                (View) bindings[13],
                (CustomTextView) bindings[14],
                (View) bindings[15],
                (CustomTextView) bindings[16],
                (View) bindings[17],
                (CustomTextView) bindings[18],
                (CustomTextView) bindings[19],
                (CustomTextView) bindings[20],
                (CustomTextView) bindings[21],
                (CustomTextView) bindings[22],
                (CustomTextView) bindings[23],
                (CustomTextView) bindings[24]);
        // Tags root with this binding only after super() has assigned all 24 view fields.
        setRootTag(root);
        invalidateAll();
    }
}
