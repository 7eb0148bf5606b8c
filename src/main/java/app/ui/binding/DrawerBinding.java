/*
 * Holds the slide-menu drawer's views as public final fields, each set once in the constructor
 * from arguments a subclass supplies in a fixed order. The fields cover a profile header, a column
 * of menu entries, divider views after some entries, and a version label. Nothing is looked up or
 * changed here: the subclass finds the views, and the code that uses the binding reads the fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.telteren.core.widget.CustomTextView;

/** The views of layout_slide_menu, filled in by LayoutSlideMenuBinding. */
public abstract class DrawerBinding extends SimpleBinding {
    /**
     * Profile header: the row itself plus its image, name and email text views.
     */
    public final RelativeLayout rlMyProfile;
    public final ImageView ivProfile;
    public final CustomTextView tvUserName;
    public final CustomTextView tvEmail;
    public final CustomTextView tvHome;
    public final CustomTextView tvYourTrips;
    public final CustomTextView tvUpcomingTrips;
    /**
     * Five entries have a divider field (upcoming trips, payment, wallet, rewards, refer a
     * friend); the other entries have none in this class.
     */
    public final View upcomingTripsDivider;
    public final CustomTextView tvShuttleMyTrip;
    public final CustomTextView tvPayment;
    public final View paymentDivider;
    public final CustomTextView tvWallet;
    public final View walletDivider;
    public final CustomTextView tvRewards;
    public final View rewardsDivider;
    public final CustomTextView tvReferAFriend;
    public final View referAFriendDivider;
    public final CustomTextView tvNotifications;
    public final CustomTextView tvSettings;
    public final CustomTextView tvHelp;
    public final CustomTextView tvAboutUs;
    public final CustomTextView tvShareApp;
    public final CustomTextView tvSignOut;
    public final CustomTextView tvVersion;

    /**
     * Arguments are positional and most share the CustomTextView type, so passing two of them in
     * swapped order compiles but binds the wrong entry; the order must match the subclass call.
     * The three leading parameters go straight to the superclass, and each other argument is
     * stored unchanged in the field of the same name.
     */
    protected DrawerBinding(Object bindingComponent, View root, int localFieldCount,
            RelativeLayout rlMyProfile,
            ImageView ivProfile,
            CustomTextView tvUserName,
            CustomTextView tvEmail,
            CustomTextView tvHome,
            CustomTextView tvYourTrips,
            CustomTextView tvUpcomingTrips,
            View upcomingTripsDivider,
            CustomTextView tvShuttleMyTrip,
            CustomTextView tvPayment,
            View paymentDivider,
            CustomTextView tvWallet,
            View walletDivider,
            CustomTextView tvRewards,
            View rewardsDivider,
            CustomTextView tvReferAFriend,
            View referAFriendDivider,
            CustomTextView tvNotifications,
            CustomTextView tvSettings,
            CustomTextView tvHelp,
            CustomTextView tvAboutUs,
            CustomTextView tvShareApp,
            CustomTextView tvSignOut,
            CustomTextView tvVersion) {
        super(bindingComponent, root, localFieldCount);
        this.rlMyProfile = rlMyProfile;
        this.ivProfile = ivProfile;
        this.tvUserName = tvUserName;
        this.tvEmail = tvEmail;
        this.tvHome = tvHome;
        this.tvYourTrips = tvYourTrips;
        this.tvUpcomingTrips = tvUpcomingTrips;
        this.upcomingTripsDivider = upcomingTripsDivider;
        this.tvShuttleMyTrip = tvShuttleMyTrip;
        this.tvPayment = tvPayment;
        this.paymentDivider = paymentDivider;
        this.tvWallet = tvWallet;
        this.walletDivider = walletDivider;
        this.tvRewards = tvRewards;
        this.rewardsDivider = rewardsDivider;
        this.tvReferAFriend = tvReferAFriend;
        this.referAFriendDivider = referAFriendDivider;
        this.tvNotifications = tvNotifications;
        this.tvSettings = tvSettings;
        this.tvHelp = tvHelp;
        this.tvAboutUs = tvAboutUs;
        this.tvShareApp = tvShareApp;
        this.tvSignOut = tvSignOut;
        this.tvVersion = tvVersion;
    }
}
