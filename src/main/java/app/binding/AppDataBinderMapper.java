/*
 * Maps a layout id to a new ViewDataBinding for the view inflated from that layout, and names
 * three other mappers this one depends on. A static SparseIntArray turns each of 130 layout ids
 * into a dense internal id from 1 to 130. getDataBinder splits those ids into blocks of 50 and
 * uses the block number to pick one of three private switch methods, so no single switch holds all
 * 130 cases. Each case compares the view's tag with one exact string, constructs the binding class
 * on a match, and throws on a mismatch. Layout ids that are not in the table yield null, and the
 * table is filled once, in the static initializer, before any call can use it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telteren.bookingnormal.R;

import app.ui.binding.ActivityChangeLanguageBinding;
import app.ui.binding.ActivityChangePasswordBinding;
import app.ui.binding.ActivityChatBinding;
import app.ui.binding.ActivityDriverDetailBinding;
import app.ui.binding.ActivityEditLocationBinding;
import app.ui.binding.ActivityEditProfileBinding;
import app.ui.binding.ActivityEmergencyContactBinding;
import app.ui.binding.ActivityFareBreakDownBinding;
import app.ui.binding.ActivityFindingYourRidesBinding;
import app.ui.binding.ActivityIssueBinding;
import app.ui.binding.ActivityMainBinding;
import app.ui.binding.ActivityNotificationsBinding;
import app.ui.binding.ActivityOnRideBinding;
import app.ui.binding.ActivityOutstationAddDropoffLocationBinding;
import app.ui.binding.ActivityOutstationBookRideBinding;
import app.ui.binding.ActivityOutstationCabSelectionBinding;
import app.ui.binding.ActivityOutstationFindingYourRidesBinding;
import app.ui.binding.ActivityOutstationPaymentInfoBinding;
import app.ui.binding.ActivityPaymentInfoBinding;
import app.ui.binding.ActivityPaymentInfoNewBinding;
import app.ui.binding.ActivityPickLocationBinding;
import app.ui.binding.ActivityPoolFindingYourRidesBinding;
import app.ui.binding.ActivityPoolOnRideBinding;
import app.ui.binding.ActivityRentalBookRideBinding;
import app.ui.binding.ActivityRentalCabSelectionBinding;
import app.ui.binding.ActivityRentalFindingYourRidesBinding;
import app.ui.binding.ActivityRentalOnRideBinding;
import app.ui.binding.ActivityRentalPackageBinding;
import app.ui.binding.ActivityRentalPaymentInfoBinding;
import app.ui.binding.ActivityRewardPointsBinding;
import app.ui.binding.ActivityRewardsBinding;
import app.ui.binding.ActivityRouteStopsBinding;
import app.ui.binding.ActivitySavedPlacesBinding;
import app.ui.binding.ActivitySelectAddressBinding;
import app.ui.binding.ActivitySettingBinding;
import app.ui.binding.ActivityShowPickupStandsBinding;
import app.ui.binding.ActivityShuttleBookingDoneBinding;
import app.ui.binding.ActivityShuttleOnRideBinding;
import app.ui.binding.ActivityShuttleRoutListBinding;
import app.ui.binding.ActivityShuttleRouteDetailBinding;
import app.ui.binding.ActivityShuttleSelectAddressBinding;
import app.ui.binding.ActivityShuttleYourTripsBinding;
import app.ui.binding.ActivitySubmitIssueBinding;
import app.ui.binding.ActivityTripDetailsBinding;
import app.ui.binding.ActivityYourTripUpcomingBinding;
import app.ui.binding.ActivityYourTripsBinding;
import app.ui.binding.ActivityYourTripsPastBinding;
import app.ui.binding.ActivityYourTripsUpcomingTabsBinding;
import app.ui.binding.ActivityCabSelectionBinding;
import app.ui.binding.RawItemOutstationCabSelectionBinding;
import app.ui.binding.BottomsheetCabSelectionBinding;
import app.ui.binding.DialogAddLuggageBinding;
import app.ui.binding.DialogAddNotesBinding;
import app.ui.binding.DialogAddReviewBinding;
import app.ui.binding.DialogForCancelReasonsBinding;
import app.ui.binding.DialogFutureRideBookingSuccessBinding;
import app.ui.binding.DialogNoDriverAvailableBinding;
import app.ui.binding.DialogOutstationReceiptBinding;
import app.ui.binding.DialogPromoCodeBinding;
import app.ui.binding.DialogReceiptBinding;
import app.ui.binding.DialogReceiptChartPriceBinding;
import app.ui.binding.DialogRedeemPointsBinding;
import app.ui.binding.DialogSelectNoOfSeatsBinding;
import app.ui.binding.DialogSelectPersonBinding;
import app.ui.binding.DialogUpdateAppBinding;
import app.ui.binding.DialogRentalReceiptBinding;
import app.ui.binding.LayoutBottomSheetAddressBinding;
import app.ui.binding.FragmentHelpBinding;
import app.ui.binding.FragmentHomeWhereToBinding;
import app.ui.binding.FragmentReceiptBinding;
import app.ui.binding.FragmentTripDetailBinding;
import app.ui.binding.FragmentYourTripCorporateBinding;
import app.ui.binding.FragmentYourTripOutstationBinding;
import app.ui.binding.FragmentYourTripPastBinding;
import app.ui.binding.FragmentYourTripRentalBinding;
import app.ui.binding.FragmentYourTripUpcomingBinding;
import app.ui.binding.LayoutHomeWhereToBinding;
import app.ui.binding.LayoutBookForOtherBinding;
import app.ui.binding.LayoutBottomSheetBinding;
import app.ui.binding.LayoutBottomSheetForChartPriceBinding;
import app.ui.binding.LayoutBottomSheetNavigateBinding;
import app.ui.binding.LayoutBottomSheetOnRideBinding;
import app.ui.binding.LayoutBottomSheetOutstationAddressBinding;
import app.ui.binding.LayoutBottomSheetOutstationFareBreakdownBinding;
import app.ui.binding.LayoutBottomSheetPickLocationBinding;
import app.ui.binding.LayoutBottomSheetShuttleOnRideBinding;
import app.ui.binding.LayoutCabSelectionBinding;
import app.ui.binding.LayoutDriverInfoBinding;
import app.ui.binding.LayoutFutureRideDateSelectionBinding;
import app.ui.binding.LayoutSelectAddressBinding;
import app.ui.binding.LayoutShowPickupStandsBinding;
import app.ui.binding.LayoutSlideMenuBinding;
import app.ui.binding.LayoutTaxesBinding;
import app.ui.binding.LayoutToolbarLogoBinding;
import app.ui.binding.LayoutToolbarTransparentBinding;
import app.ui.binding.ActivityMainNewBinding;
import app.ui.binding.RawBottomSheetCarTypesBinding;
import app.ui.binding.RawHistoryBinding;
import app.ui.binding.RawItemAddressBinding;
import app.ui.binding.RawItemAddressPopularPlacesBinding;
import app.ui.binding.RawItemContentProgressBinding;
import app.ui.binding.RawItemMarkerWindowBinding;
import app.ui.binding.RawItemMarkerWindowOnRideBinding;
import app.ui.binding.RawItemMarkerWindowPickupDropoffBinding;
import app.ui.binding.RawItemReferHistoryBinding;
import app.ui.binding.RawItemRentalCabSelectionBinding;
import app.ui.binding.RawItemRentalPackageBinding;
import app.ui.binding.RawItemRewardBinding;
import app.ui.binding.RawItemRouteStopBinding;
import app.ui.binding.RawItemRouteVehicleAvailabilityBinding;
import app.ui.binding.RawItemSavedPlacesBinding;
import app.ui.binding.RawItemSelctSeatBinding;
import app.ui.binding.RawItemSelectPersonsBinding;
import app.ui.binding.RawItemShowPickUpStandsBinding;
import app.ui.binding.RawItemShowRoutesBinding;
import app.ui.binding.RawUpcomingTripsBinding;
import app.ui.binding.RawYourTripsOutstationBinding;
import app.ui.binding.RawYourTripsRentalBinding;
import app.ui.binding.RawItemShuttleUpcomingBinding;
import app.ui.binding.ActivityReferAFriendBinding;
import app.ui.binding.ActivityReferHistoryBinding;
import app.ui.binding.RowChatReceiverListBinding;
import app.ui.binding.RowChatSenderListBinding;
import app.ui.binding.RowDriverReviewsBinding;
import app.ui.binding.RowEmergencyContactsBinding;
import app.ui.binding.RowHomeBottomSheetCarTypesBinding;
import app.ui.binding.RowIssuesBinding;
import app.ui.binding.RowItemCancelReasonsBinding;
import app.ui.binding.RowItemChangeLanguageBinding;
import app.ui.binding.RowItemNotificationsBinding;

import app.modules.core.CoreDataBinderMapper;
import app.modules.feature.FeatureDataBinderMapper;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * All state is static and is written only in the static block, so instances carry no fields of
 * their own and any number of them behave alike. The class is the place where layout ids, internal
 * ids, tag strings and binding classes are tied together, and these four must change together.
 */
public class AppDataBinderMapper extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold, and getDataBinder treats any value not above 0 as an unknown layout. The ids run without
   * gaps up to 130 and follow the sorted order of the layout names. Each must stay unique, because
   * it is both a switch label in a group method and the value stored in the lookup table.
   */
  private static final int LAYOUT_ACTIVITYCABSELECTION = 1;

  private static final int LAYOUT_ACTIVITYCHANGELANGUAGE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYDRIVERDETAIL = 5;

  private static final int LAYOUT_ACTIVITYEDITLOCATION = 6;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 7;

  private static final int LAYOUT_ACTIVITYEMERGENCYCONTACT = 8;

  private static final int LAYOUT_ACTIVITYFAREBREAKDOWN = 9;

  private static final int LAYOUT_ACTIVITYFINDINGYOURRIDES = 10;

  private static final int LAYOUT_ACTIVITYISSUE = 11;

  /**
   * activity_main gets 12 and activity_main_new gets the next value, 13. Both fall in the first
   * block of 50, so both cases live in bindFirstGroup.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYMAINNEW = 13;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 14;

  private static final int LAYOUT_ACTIVITYONRIDE = 15;

  private static final int LAYOUT_ACTIVITYOUTSTATIONADDDROPOFFLOCATION = 16;

  private static final int LAYOUT_ACTIVITYOUTSTATIONBOOKRIDE = 17;

  private static final int LAYOUT_ACTIVITYOUTSTATIONCABSELECTION = 18;

  private static final int LAYOUT_ACTIVITYOUTSTATIONFINDINGYOURRIDES = 19;

  private static final int LAYOUT_ACTIVITYOUTSTATIONPAYMENTINFO = 20;

  private static final int LAYOUT_ACTIVITYPAYMENTINFO = 21;

  private static final int LAYOUT_ACTIVITYPAYMENTINFONEW = 22;

  private static final int LAYOUT_ACTIVITYPICKLOCATION = 23;

  private static final int LAYOUT_ACTIVITYPOOLFINDINGYOURRIDES = 24;

  private static final int LAYOUT_ACTIVITYPOOLONRIDE = 25;

  private static final int LAYOUT_ACTIVITYREFERAFRIEND = 26;

  private static final int LAYOUT_ACTIVITYREFERHISTORY = 27;

  private static final int LAYOUT_ACTIVITYRENTALBOOKRIDE = 28;

  private static final int LAYOUT_ACTIVITYRENTALCABSELECTION = 29;

  private static final int LAYOUT_ACTIVITYRENTALFINDINGYOURRIDES = 30;

  private static final int LAYOUT_ACTIVITYRENTALONRIDE = 31;

  private static final int LAYOUT_ACTIVITYRENTALPACKAGE = 32;

  private static final int LAYOUT_ACTIVITYRENTALPAYMENTINFO = 33;

  private static final int LAYOUT_ACTIVITYREWARDPOINTS = 34;

  private static final int LAYOUT_ACTIVITYREWARDS = 35;

  private static final int LAYOUT_ACTIVITYROUTESTOPS = 36;

  private static final int LAYOUT_ACTIVITYSAVEDPLACES = 37;

  private static final int LAYOUT_ACTIVITYSELECTADDRESS = 38;

  private static final int LAYOUT_ACTIVITYSETTING = 39;

  private static final int LAYOUT_ACTIVITYSHOWPICKUPSTANDS = 40;

  private static final int LAYOUT_ACTIVITYSHUTTLEBOOKINGDONE = 41;

  private static final int LAYOUT_ACTIVITYSHUTTLEONRIDE = 42;

  private static final int LAYOUT_ACTIVITYSHUTTLEROUTLIST = 43;

  private static final int LAYOUT_ACTIVITYSHUTTLEROUTEDETAIL = 44;

  private static final int LAYOUT_ACTIVITYSHUTTLESELECTADDRESS = 45;

  private static final int LAYOUT_ACTIVITYSHUTTLEYOURTRIPS = 46;

  private static final int LAYOUT_ACTIVITYSUBMITISSUE = 47;

  private static final int LAYOUT_ACTIVITYTRIPDETAILS = 48;

  private static final int LAYOUT_ACTIVITYYOURTRIPUPCOMING = 49;

  /**
   * Id 50 is the last id handled by bindFirstGroup, because (50 - 1) / 50 is 0 in integer
   * division. If a renumbering pushed this layout to 51, it would be routed to bindSecondGroup,
   * which has no case for it, and the call would return null instead of a binding.
   */
  private static final int LAYOUT_ACTIVITYYOURTRIPS = 50;

  /**
   * Id 51 opens the second block: (51 - 1) / 50 = 1 selects bindSecondGroup, whose switch starts
   * with this constant.
   */
  private static final int LAYOUT_ACTIVITYYOURTRIPSPAST = 51;

  private static final int LAYOUT_ACTIVITYYOURTRIPSUPCOMINGTABS = 52;

  /**
   * bottomsheet_cab_selection sorts after every activity_ name and before every dialog_ name, so
   * it takes 53, between the two runs.
   */
  private static final int LAYOUT_BOTTOMSHEETCABSELECTION = 53;

  private static final int LAYOUT_DIALOGADDLUGGAGE = 54;

  private static final int LAYOUT_DIALOGADDNOTES = 55;

  private static final int LAYOUT_DIALOGADDREVIEW = 56;

  private static final int LAYOUT_DIALOGFORCANCELREASONS = 57;

  private static final int LAYOUT_DIALOGFUTURERIDEBOOKINGSUCCESS = 58;

  private static final int LAYOUT_DIALOGNODRIVERAVAILABLE = 59;

  private static final int LAYOUT_DIALOGOUTSTATIONRECEIPT = 60;

  private static final int LAYOUT_DIALOGPROMOCODE = 61;

  private static final int LAYOUT_DIALOGRECEIPT = 62;

  private static final int LAYOUT_DIALOGRECEIPTCHARTPRICE = 63;

  private static final int LAYOUT_DIALOGREDEEMPOINTS = 64;

  private static final int LAYOUT_DIALOGRENTALRECEIPT = 65;

  private static final int LAYOUT_DIALOGSELECTNOOFSEATS = 66;

  private static final int LAYOUT_DIALOGSELECTPERSON = 67;

  private static final int LAYOUT_DIALOGUPDATEAPP = 68;

  private static final int LAYOUT_FRAGMENTHELP = 69;

  private static final int LAYOUT_FRAGMENTHOMEWHERETO = 70;

  private static final int LAYOUT_FRAGMENTRECEIPT = 71;

  private static final int LAYOUT_FRAGMENTTRIPDETAIL = 72;

  private static final int LAYOUT_FRAGMENTYOURTRIPCORPORATE = 73;

  private static final int LAYOUT_FRAGMENTYOURTRIPOUTSTATION = 74;

  private static final int LAYOUT_FRAGMENTYOURTRIPPAST = 75;

  private static final int LAYOUT_FRAGMENTYOURTRIPRENTAL = 76;

  private static final int LAYOUT_FRAGMENTYOURTRIPUPCOMING = 77;

  /**
   * Every constant name is LAYOUT_ followed by the layout name in upper case with the underscores
   * removed, so layout_book_for_other becomes LAYOUT_LAYOUTBOOKFOROTHER, with LAYOUT written
   * twice.
   */
  private static final int LAYOUT_LAYOUTBOOKFOROTHER = 78;

  private static final int LAYOUT_LAYOUTBOTTOMSHEET = 79;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETADDRESS = 80;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETFORCHARTPRICE = 81;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETNAVIGATE = 82;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETONRIDE = 83;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONADDRESS = 84;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONFAREBREAKDOWN = 85;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETPICKLOCATION = 86;

  private static final int LAYOUT_LAYOUTBOTTOMSHEETSHUTTLEONRIDE = 87;

  private static final int LAYOUT_LAYOUTCABSELECTION = 88;

  private static final int LAYOUT_LAYOUTDRIVERINFO = 89;

  private static final int LAYOUT_LAYOUTFUTURERIDEDATESELECTION = 90;

  /**
   * layout_home_where_to is built as LayoutHomeWhereToBinding. It is a separate entry from
   * fragment_home_where_to, which has its own id and its own class.
   */
  private static final int LAYOUT_LAYOUTHOMEWHERETO = 91;

  private static final int LAYOUT_LAYOUTSELECTADDRESS = 92;

  private static final int LAYOUT_LAYOUTSHOWPICKUPSTANDS = 93;

  private static final int LAYOUT_LAYOUTSLIDEMENU = 94;

  private static final int LAYOUT_LAYOUTTAXES = 95;

  private static final int LAYOUT_LAYOUTTOOLBARLOGO = 96;

  private static final int LAYOUT_LAYOUTTOOLBARTRANSPARENT = 97;

  private static final int LAYOUT_RAWBOTTOMSHEETCARTYPES = 98;

  private static final int LAYOUT_RAWHISTORY = 99;

  /**
   * Id 100 closes the second block, since (100 - 1) / 50 = 1. The next id, 101, gives (101 - 1) /
   * 50 = 2 and so belongs to bindThirdGroup.
   */
  private static final int LAYOUT_RAWITEMADDRESS = 100;

  private static final int LAYOUT_RAWITEMADDRESSPOPULARPLACES = 101;

  private static final int LAYOUT_RAWITEMCONTENTPROGRESS = 102;

  private static final int LAYOUT_RAWITEMMARKERWINDOW = 103;

  private static final int LAYOUT_RAWITEMMARKERWINDOWONRIDE = 104;

  private static final int LAYOUT_RAWITEMMARKERWINDOWPICKUPDROPOFF = 105;

  /**
   * The import for this binding sits among the activity imports, but the id follows the sorted
   * place of the layout name among the raw_item_ layouts, between the marker windows and refer
   * history.
   */
  private static final int LAYOUT_RAWITEMOUTSTATIONCABSELECTION = 106;

  private static final int LAYOUT_RAWITEMREFERHISTORY = 107;

  private static final int LAYOUT_RAWITEMRENTALCABSELECTION = 108;

  private static final int LAYOUT_RAWITEMRENTALPACKAGE = 109;

  private static final int LAYOUT_RAWITEMREWARD = 110;

  private static final int LAYOUT_RAWITEMROUTESTOP = 111;

  private static final int LAYOUT_RAWITEMROUTEVEHICLEAVAILABILITY = 112;

  private static final int LAYOUT_RAWITEMSAVEDPLACES = 113;

  private static final int LAYOUT_RAWITEMSELCTSEAT = 114;

  private static final int LAYOUT_RAWITEMSELECTPERSONS = 115;

  private static final int LAYOUT_RAWITEMSHOWPICKUPSTANDS = 116;

  private static final int LAYOUT_RAWITEMSHOWROUTES = 117;

  private static final int LAYOUT_RAWITEMSHUTTLEUPCOMING = 118;

  private static final int LAYOUT_RAWUPCOMINGTRIPS = 119;

  private static final int LAYOUT_RAWYOURTRIPSOUTSTATION = 120;

  private static final int LAYOUT_RAWYOURTRIPSRENTAL = 121;

  private static final int LAYOUT_ROWCHATRECEIVERLIST = 122;

  private static final int LAYOUT_ROWCHATSENDERLIST = 123;

  private static final int LAYOUT_ROWDRIVERREVIEWS = 124;

  private static final int LAYOUT_ROWEMERGENCYCONTACTS = 125;

  private static final int LAYOUT_ROWHOMEBOTTOMSHEETCARTYPES = 126;

  private static final int LAYOUT_ROWISSUES = 127;

  private static final int LAYOUT_ROWITEMCANCELREASONS = 128;

  private static final int LAYOUT_ROWITEMCHANGELANGUAGE = 129;

  /**
   * Id 130 is the highest, and (130 - 1) / 50 = 2 still lands in bindThirdGroup. A new id of 131
   * would also route there, but from 151 on the quotient is 3, and getDataBinder has no case for
   * 3, so such ids would return null.
   */
  private static final int LAYOUT_ROWITEMNOTIFICATIONS = 130;

  /**
   * Maps each R.layout value that getDataBinder receives as layoutId to its internal id. The
   * initial capacity of 130 equals the number of puts in the static block, so filling the table
   * needs no growth. A lookup of a key that is absent returns 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(130);

  static {
    // Runs once, at class initialization, with one put for each constant above, 130 in all. A
    // layout that has a case in a group method but no put here can never be reached, because its
    // layout id would look up as 0 and getDataBinder would return null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cab_selection, LAYOUT_ACTIVITYCABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_language, LAYOUT_ACTIVITYCHANGELANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_driver_detail, LAYOUT_ACTIVITYDRIVERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_location, LAYOUT_ACTIVITYEDITLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_emergency_contact, LAYOUT_ACTIVITYEMERGENCYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_fare_break_down, LAYOUT_ACTIVITYFAREBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finding_your_rides, LAYOUT_ACTIVITYFINDINGYOURRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_issue, LAYOUT_ACTIVITYISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    // activity_main_new maps to 13, one above activity_main. If these two values were swapped, the
    // layout id of activity_main would land in the activity_main_new case, where the tag
    // layout/activity_main_0 fails the comparison and the method throws.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main_new, LAYOUT_ACTIVITYMAINNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_on_ride, LAYOUT_ACTIVITYONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outstation_add_dropoff_location, LAYOUT_ACTIVITYOUTSTATIONADDDROPOFFLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outstation_book_ride, LAYOUT_ACTIVITYOUTSTATIONBOOKRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outstation_cab_selection, LAYOUT_ACTIVITYOUTSTATIONCABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outstation_finding_your_rides, LAYOUT_ACTIVITYOUTSTATIONFINDINGYOURRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_outstation_payment_info, LAYOUT_ACTIVITYOUTSTATIONPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_info, LAYOUT_ACTIVITYPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_info_new, LAYOUT_ACTIVITYPAYMENTINFONEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pick_location, LAYOUT_ACTIVITYPICKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pool_finding_your_rides, LAYOUT_ACTIVITYPOOLFINDINGYOURRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pool_on_ride, LAYOUT_ACTIVITYPOOLONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_a_friend, LAYOUT_ACTIVITYREFERAFRIEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_refer_history, LAYOUT_ACTIVITYREFERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_book_ride, LAYOUT_ACTIVITYRENTALBOOKRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_cab_selection, LAYOUT_ACTIVITYRENTALCABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_finding_your_rides, LAYOUT_ACTIVITYRENTALFINDINGYOURRIDES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_on_ride, LAYOUT_ACTIVITYRENTALONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_package, LAYOUT_ACTIVITYRENTALPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rental_payment_info, LAYOUT_ACTIVITYRENTALPAYMENTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_reward_points, LAYOUT_ACTIVITYREWARDPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rewards, LAYOUT_ACTIVITYREWARDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_route_stops, LAYOUT_ACTIVITYROUTESTOPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_saved_places, LAYOUT_ACTIVITYSAVEDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_address, LAYOUT_ACTIVITYSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_show_pickup_stands, LAYOUT_ACTIVITYSHOWPICKUPSTANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shuttle_booking_done, LAYOUT_ACTIVITYSHUTTLEBOOKINGDONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shuttle_on_ride, LAYOUT_ACTIVITYSHUTTLEONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shuttle_rout_list, LAYOUT_ACTIVITYSHUTTLEROUTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shuttle_route_detail, LAYOUT_ACTIVITYSHUTTLEROUTEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shuttle_select_address, LAYOUT_ACTIVITYSHUTTLESELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_shuttle_your_trips, LAYOUT_ACTIVITYSHUTTLEYOURTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_submit_issue, LAYOUT_ACTIVITYSUBMITISSUE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_trip_details, LAYOUT_ACTIVITYTRIPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_trip_upcoming, LAYOUT_ACTIVITYYOURTRIPUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_trips, LAYOUT_ACTIVITYYOURTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_trips_past, LAYOUT_ACTIVITYYOURTRIPSPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_your_trips_upcoming_tabs, LAYOUT_ACTIVITYYOURTRIPSUPCOMINGTABS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bottomsheet_cab_selection, LAYOUT_BOTTOMSHEETCABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_luggage, LAYOUT_DIALOGADDLUGGAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_notes, LAYOUT_DIALOGADDNOTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_review, LAYOUT_DIALOGADDREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_for_cancel_reasons, LAYOUT_DIALOGFORCANCELREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_future_ride_booking_success, LAYOUT_DIALOGFUTURERIDEBOOKINGSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_no_driver_available, LAYOUT_DIALOGNODRIVERAVAILABLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_outstation_receipt, LAYOUT_DIALOGOUTSTATIONRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_promo_code, LAYOUT_DIALOGPROMOCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receipt, LAYOUT_DIALOGRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_receipt_chart_price, LAYOUT_DIALOGRECEIPTCHARTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_redeem_points, LAYOUT_DIALOGREDEEMPOINTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rental_receipt, LAYOUT_DIALOGRENTALRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_no_of_seats, LAYOUT_DIALOGSELECTNOOFSEATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_select_person, LAYOUT_DIALOGSELECTPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_update_app, LAYOUT_DIALOGUPDATEAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    // fragment_home_where_to resolves to 70, which is in the second block because (70 - 1) / 50 =
    // 1. The similarly named layout_home_where_to, put further down, resolves to 91, also in the
    // second block but with a different case and a different tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_where_to, LAYOUT_FRAGMENTHOMEWHERETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_receipt, LAYOUT_FRAGMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_trip_detail, LAYOUT_FRAGMENTTRIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_trip_corporate, LAYOUT_FRAGMENTYOURTRIPCORPORATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_trip_outstation, LAYOUT_FRAGMENTYOURTRIPOUTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_trip_past, LAYOUT_FRAGMENTYOURTRIPPAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_trip_rental, LAYOUT_FRAGMENTYOURTRIPRENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_your_trip_upcoming, LAYOUT_FRAGMENTYOURTRIPUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_book_for_other, LAYOUT_LAYOUTBOOKFOROTHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet, LAYOUT_LAYOUTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_address, LAYOUT_LAYOUTBOTTOMSHEETADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_for_chart_price, LAYOUT_LAYOUTBOTTOMSHEETFORCHARTPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_navigate, LAYOUT_LAYOUTBOTTOMSHEETNAVIGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_on_ride, LAYOUT_LAYOUTBOTTOMSHEETONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_outstation_address, LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_outstation_fare_breakdown, LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONFAREBREAKDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_pick_location, LAYOUT_LAYOUTBOTTOMSHEETPICKLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_bottom_sheet_shuttle_on_ride, LAYOUT_LAYOUTBOTTOMSHEETSHUTTLEONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_cab_selection, LAYOUT_LAYOUTCABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_driver_info, LAYOUT_LAYOUTDRIVERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_future_ride_date_selection, LAYOUT_LAYOUTFUTURERIDEDATESELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_home_where_to, LAYOUT_LAYOUTHOMEWHERETO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_select_address, LAYOUT_LAYOUTSELECTADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_show_pickup_stands, LAYOUT_LAYOUTSHOWPICKUPSTANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_slide_menu, LAYOUT_LAYOUTSLIDEMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_taxes, LAYOUT_LAYOUTTAXES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_logo, LAYOUT_LAYOUTTOOLBARLOGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar_transparent, LAYOUT_LAYOUTTOOLBARTRANSPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_bottom_sheet_car_types, LAYOUT_RAWBOTTOMSHEETCARTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_history, LAYOUT_RAWHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_address, LAYOUT_RAWITEMADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_address_popular_places, LAYOUT_RAWITEMADDRESSPOPULARPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_content_progress, LAYOUT_RAWITEMCONTENTPROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_marker_window, LAYOUT_RAWITEMMARKERWINDOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_marker_window_on_ride, LAYOUT_RAWITEMMARKERWINDOWONRIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_marker_window_pickup_dropoff, LAYOUT_RAWITEMMARKERWINDOWPICKUPDROPOFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_outstation_cab_selection, LAYOUT_RAWITEMOUTSTATIONCABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_refer_history, LAYOUT_RAWITEMREFERHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_rental_cab_selection, LAYOUT_RAWITEMRENTALCABSELECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_rental_package, LAYOUT_RAWITEMRENTALPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_reward, LAYOUT_RAWITEMREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_route_stop, LAYOUT_RAWITEMROUTESTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_route_vehicle_availability, LAYOUT_RAWITEMROUTEVEHICLEAVAILABILITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_saved_places, LAYOUT_RAWITEMSAVEDPLACES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_selct_seat, LAYOUT_RAWITEMSELCTSEAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_select_persons, LAYOUT_RAWITEMSELECTPERSONS);
    // This layout name spells pick_up with an underscore, while layout_show_pickup_stands and
    // activity_show_pickup_stands spell pickup. Each tag string in the group methods repeats the
    // spelling of its own layout, so none of the three accepts another's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_show_pick_up_stands, LAYOUT_RAWITEMSHOWPICKUPSTANDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_show_routes, LAYOUT_RAWITEMSHOWROUTES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_item_shuttle_upcoming, LAYOUT_RAWITEMSHUTTLEUPCOMING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_upcoming_trips, LAYOUT_RAWUPCOMINGTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_your_trips_outstation, LAYOUT_RAWYOURTRIPSOUTSTATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.raw_your_trips_rental, LAYOUT_RAWYOURTRIPSRENTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_receiver_list, LAYOUT_ROWCHATRECEIVERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_chat_sender_list, LAYOUT_ROWCHATSENDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_driver_reviews, LAYOUT_ROWDRIVERREVIEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_emergency_contacts, LAYOUT_ROWEMERGENCYCONTACTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_home_bottom_sheet_car_types, LAYOUT_ROWHOMEBOTTOMSHEETCARTYPES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_issues, LAYOUT_ROWISSUES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_cancel_reasons, LAYOUT_ROWITEMCANCELREASONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_change_language, LAYOUT_ROWITEMCHANGELANGUAGE);
    // This is the last put. The puts from the start of the block to here number 130 and match the
    // constant range from 1 to 130 one to one.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.row_item_notifications, LAYOUT_ROWITEMNOTIFICATIONS);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The matching case returns a new binding when the
   * view's tag equals the expected string; otherwise it throws IllegalArgumentException naming the
   * layout and the tag it received. getDataBinder has already rejected a null tag, so the tag is
   * not null here. An id with no case falls out of the switch and yields null.
   */
  private final ViewDataBinding bindFirstGroup(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    // Switches on the internal id, not on the layout id, so the case labels are the dense values 1
    // to 50 whatever values the layout ids have.
    switch (internalId) {
      // Every case in the three group methods follows the same pattern: compare the tag, construct
      // on a match, throw on a mismatch. Each case ends in a return or a throw, so no case falls
      // through to the next even though no break appears.
      case  LAYOUT_ACTIVITYCABSELECTION: {
        // The literal is on the left of equals, so a tag of any type can be compared. A non-String
        // tag, or a different string such as layout/activity_cab_selection_1, fails the test and
        // goes on to the throw.
        if ("layout/activity_cab_selection_0".equals(tag)) {
          // The binding is built from the component and the view passed in. A new instance is made
          // on each call, and this mapper caches nothing.
          return new ActivityCabSelectionBinding(bindingComponent, view);
        }
        // Reached when the view came from a different layout than layoutId says. For example, a
        // view tagged layout/activity_chat_0 passed with the layout id of activity_cab_selection
        // gets internal id 1, lands here, and throws a message ending in Received:
        // layout/activity_chat_0, because the tag's string form is appended.
        throw new IllegalArgumentException("The tag for activity_cab_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGELANGUAGE: {
        if ("layout/activity_change_language_0".equals(tag)) {
          return new ActivityChangeLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_language is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDRIVERDETAIL: {
        if ("layout/activity_driver_detail_0".equals(tag)) {
          return new ActivityDriverDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_driver_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITLOCATION: {
        if ("layout/activity_edit_location_0".equals(tag)) {
          return new ActivityEditLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMERGENCYCONTACT: {
        if ("layout/activity_emergency_contact_0".equals(tag)) {
          return new ActivityEmergencyContactBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_emergency_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAREBREAKDOWN: {
        if ("layout/activity_fare_break_down_0".equals(tag)) {
          return new ActivityFareBreakDownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fare_break_down is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINDINGYOURRIDES: {
        if ("layout/activity_finding_your_rides_0".equals(tag)) {
          return new ActivityFindingYourRidesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_finding_your_rides is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYISSUE: {
        if ("layout/activity_issue_0".equals(tag)) {
          return new ActivityIssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_issue is invalid. Received: " + tag);
      }
      // Only the exact string layout/activity_main_0 passes here. The tag
      // layout/activity_main_new_0 begins with the same text but fails equals, so it throws if it
      // arrives under the layout id of activity_main.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      // activity_main_new is built as ActivityMainNewBinding, while activity_main above builds
      // ActivityMainBinding. The two are not interchangeable.
      case  LAYOUT_ACTIVITYMAINNEW: {
        if ("layout/activity_main_new_0".equals(tag)) {
          return new ActivityMainNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_main_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONRIDE: {
        if ("layout/activity_on_ride_0".equals(tag)) {
          return new ActivityOnRideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTSTATIONADDDROPOFFLOCATION: {
        if ("layout/activity_outstation_add_dropoff_location_0".equals(tag)) {
          return new ActivityOutstationAddDropoffLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outstation_add_dropoff_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTSTATIONBOOKRIDE: {
        if ("layout/activity_outstation_book_ride_0".equals(tag)) {
          return new ActivityOutstationBookRideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outstation_book_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTSTATIONCABSELECTION: {
        if ("layout/activity_outstation_cab_selection_0".equals(tag)) {
          return new ActivityOutstationCabSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outstation_cab_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTSTATIONFINDINGYOURRIDES: {
        if ("layout/activity_outstation_finding_your_rides_0".equals(tag)) {
          return new ActivityOutstationFindingYourRidesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outstation_finding_your_rides is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOUTSTATIONPAYMENTINFO: {
        if ("layout/activity_outstation_payment_info_0".equals(tag)) {
          return new ActivityOutstationPaymentInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_outstation_payment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTINFO: {
        if ("layout/activity_payment_info_0".equals(tag)) {
          return new ActivityPaymentInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_info is invalid. Received: " + tag);
      }
      // activity_payment_info_new has its own id, 22, and its own class. A view tagged for
      // activity_payment_info, which is id 21, is refused here with an IllegalArgumentException.
      case  LAYOUT_ACTIVITYPAYMENTINFONEW: {
        if ("layout/activity_payment_info_new_0".equals(tag)) {
          return new ActivityPaymentInfoNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_info_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPICKLOCATION: {
        if ("layout/activity_pick_location_0".equals(tag)) {
          return new ActivityPickLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pick_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOOLFINDINGYOURRIDES: {
        if ("layout/activity_pool_finding_your_rides_0".equals(tag)) {
          return new ActivityPoolFindingYourRidesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pool_finding_your_rides is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOOLONRIDE: {
        if ("layout/activity_pool_on_ride_0".equals(tag)) {
          return new ActivityPoolOnRideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pool_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERAFRIEND: {
        if ("layout/activity_refer_a_friend_0".equals(tag)) {
          return new ActivityReferAFriendBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_a_friend is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFERHISTORY: {
        if ("layout/activity_refer_history_0".equals(tag)) {
          return new ActivityReferHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_refer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALBOOKRIDE: {
        if ("layout/activity_rental_book_ride_0".equals(tag)) {
          return new ActivityRentalBookRideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_book_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALCABSELECTION: {
        if ("layout/activity_rental_cab_selection_0".equals(tag)) {
          return new ActivityRentalCabSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_cab_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALFINDINGYOURRIDES: {
        if ("layout/activity_rental_finding_your_rides_0".equals(tag)) {
          return new ActivityRentalFindingYourRidesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_finding_your_rides is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALONRIDE: {
        if ("layout/activity_rental_on_ride_0".equals(tag)) {
          return new ActivityRentalOnRideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALPACKAGE: {
        if ("layout/activity_rental_package_0".equals(tag)) {
          return new ActivityRentalPackageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_package is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRENTALPAYMENTINFO: {
        if ("layout/activity_rental_payment_info_0".equals(tag)) {
          return new ActivityRentalPaymentInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rental_payment_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREWARDPOINTS: {
        if ("layout/activity_reward_points_0".equals(tag)) {
          return new ActivityRewardPointsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_reward_points is invalid. Received: " + tag);
      }
      // activity_rewards is id 35, right after activity_reward_points at 34. The tags differ in
      // reward_points versus rewards, so each view matches only its own case.
      case  LAYOUT_ACTIVITYREWARDS: {
        if ("layout/activity_rewards_0".equals(tag)) {
          return new ActivityRewardsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_rewards is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYROUTESTOPS: {
        if ("layout/activity_route_stops_0".equals(tag)) {
          return new ActivityRouteStopsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_route_stops is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSAVEDPLACES: {
        if ("layout/activity_saved_places_0".equals(tag)) {
          return new ActivitySavedPlacesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_saved_places is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTADDRESS: {
        if ("layout/activity_select_address_0".equals(tag)) {
          return new ActivitySelectAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHOWPICKUPSTANDS: {
        if ("layout/activity_show_pickup_stands_0".equals(tag)) {
          return new ActivityShowPickupStandsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_show_pickup_stands is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHUTTLEBOOKINGDONE: {
        if ("layout/activity_shuttle_booking_done_0".equals(tag)) {
          return new ActivityShuttleBookingDoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shuttle_booking_done is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHUTTLEONRIDE: {
        if ("layout/activity_shuttle_on_ride_0".equals(tag)) {
          return new ActivityShuttleOnRideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shuttle_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHUTTLEROUTLIST: {
        if ("layout/activity_shuttle_rout_list_0".equals(tag)) {
          return new ActivityShuttleRoutListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shuttle_rout_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHUTTLEROUTEDETAIL: {
        if ("layout/activity_shuttle_route_detail_0".equals(tag)) {
          return new ActivityShuttleRouteDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shuttle_route_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHUTTLESELECTADDRESS: {
        if ("layout/activity_shuttle_select_address_0".equals(tag)) {
          return new ActivityShuttleSelectAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shuttle_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHUTTLEYOURTRIPS: {
        if ("layout/activity_shuttle_your_trips_0".equals(tag)) {
          return new ActivityShuttleYourTripsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_shuttle_your_trips is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBMITISSUE: {
        if ("layout/activity_submit_issue_0".equals(tag)) {
          return new ActivitySubmitIssueBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_submit_issue is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTRIPDETAILS: {
        if ("layout/activity_trip_details_0".equals(tag)) {
          return new ActivityTripDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_trip_details is invalid. Received: " + tag);
      }
      // activity_your_trip_upcoming, id 49, is separate from activity_your_trips_upcoming_tabs, id
      // 52. The first is handled in this method; the second falls in the second block, so the two
      // cases sit in different methods.
      case  LAYOUT_ACTIVITYYOURTRIPUPCOMING: {
        if ("layout/activity_your_trip_upcoming_0".equals(tag)) {
          return new ActivityYourTripUpcomingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_trip_upcoming is invalid. Received: " + tag);
      }
      // This is the last case of the method. LAYOUT_ACTIVITYYOURTRIPS is 50, the top of the range
      // that a quotient of 0 sends here.
      case  LAYOUT_ACTIVITYYOURTRIPS: {
        if ("layout/activity_your_trips_0".equals(tag)) {
          return new ActivityYourTripsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_trips is invalid. Received: " + tag);
      }
    }
    // Each id from 1 to 50 has a case above, and getDataBinder routes only those ids here. This
    // null is therefore reached only if the constants and the switch labels fall out of step.
    return null;
  }

  /**
   * Keeps the same contract as bindFirstGroup for internal ids 51 to 100, where (internalId - 1) /
   * 50 equals 1. It starts with the last two activity_ entries and bottomsheet_cab_selection, then
   * covers the dialog_, fragment_ and layout_ entries, and ends with the first three raw_ entries,
   * in the same sorted order as the constants.
   */
  private final ViewDataBinding bindSecondGroup(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Id 51 is the lowest id this method receives. activity_your_trips_past is handled here,
      // while activity_your_trips, id 50, is handled in bindFirstGroup, so closely named layouts
      // can sit in different methods.
      case  LAYOUT_ACTIVITYYOURTRIPSPAST: {
        if ("layout/activity_your_trips_past_0".equals(tag)) {
          return new ActivityYourTripsPastBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_trips_past is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYYOURTRIPSUPCOMINGTABS: {
        if ("layout/activity_your_trips_upcoming_tabs_0".equals(tag)) {
          return new ActivityYourTripsUpcomingTabsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_your_trips_upcoming_tabs is invalid. Received: " + tag);
      }
      // bottomsheet_cab_selection, layout_cab_selection and activity_cab_selection each have their
      // own tag. The tag layout/bottomsheet_cab_selection_0 passes only this case, so a view
      // inflated from either of the others and passed with this layout id throws.
      case  LAYOUT_BOTTOMSHEETCABSELECTION: {
        if ("layout/bottomsheet_cab_selection_0".equals(tag)) {
          return new BottomsheetCabSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for bottomsheet_cab_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDLUGGAGE: {
        if ("layout/dialog_add_luggage_0".equals(tag)) {
          return new DialogAddLuggageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_luggage is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDNOTES: {
        if ("layout/dialog_add_notes_0".equals(tag)) {
          return new DialogAddNotesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_notes is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDREVIEW: {
        if ("layout/dialog_add_review_0".equals(tag)) {
          return new DialogAddReviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_review is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFORCANCELREASONS: {
        if ("layout/dialog_for_cancel_reasons_0".equals(tag)) {
          return new DialogForCancelReasonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_for_cancel_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFUTURERIDEBOOKINGSUCCESS: {
        if ("layout/dialog_future_ride_booking_success_0".equals(tag)) {
          return new DialogFutureRideBookingSuccessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_future_ride_booking_success is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNODRIVERAVAILABLE: {
        if ("layout/dialog_no_driver_available_0".equals(tag)) {
          return new DialogNoDriverAvailableBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_no_driver_available is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGOUTSTATIONRECEIPT: {
        if ("layout/dialog_outstation_receipt_0".equals(tag)) {
          return new DialogOutstationReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_outstation_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPROMOCODE: {
        if ("layout/dialog_promo_code_0".equals(tag)) {
          return new DialogPromoCodeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_promo_code is invalid. Received: " + tag);
      }
      // The tag of dialog_receipt shares its start with the tag of dialog_receipt_chart_price, but
      // only the exact string passes. A chart-price view given the layout id of dialog_receipt
      // throws here.
      case  LAYOUT_DIALOGRECEIPT: {
        if ("layout/dialog_receipt_0".equals(tag)) {
          return new DialogReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECEIPTCHARTPRICE: {
        if ("layout/dialog_receipt_chart_price_0".equals(tag)) {
          return new DialogReceiptChartPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receipt_chart_price is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREDEEMPOINTS: {
        if ("layout/dialog_redeem_points_0".equals(tag)) {
          return new DialogRedeemPointsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redeem_points is invalid. Received: " + tag);
      }
      // dialog_rental_receipt is built as DialogRentalReceiptBinding. It is not the same as
      // LayoutBottomSheetOutstationFareBreakdownBinding or ActivityFareBreakDownBinding.
      case  LAYOUT_DIALOGRENTALRECEIPT: {
        if ("layout/dialog_rental_receipt_0".equals(tag)) {
          return new DialogRentalReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rental_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTNOOFSEATS: {
        if ("layout/dialog_select_no_of_seats_0".equals(tag)) {
          return new DialogSelectNoOfSeatsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_no_of_seats is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSELECTPERSON: {
        if ("layout/dialog_select_person_0".equals(tag)) {
          return new DialogSelectPersonBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_select_person is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGUPDATEAPP: {
        if ("layout/dialog_update_app_0".equals(tag)) {
          return new DialogUpdateAppBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_update_app is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(tag)) {
          return new FragmentHelpBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
      }
      // fragment_home_where_to, id 70, and layout_home_where_to, id 91, are both routed to this
      // method. Their tags differ in the text after layout/, so neither view can be bound through
      // the other's id.
      case  LAYOUT_FRAGMENTHOMEWHERETO: {
        if ("layout/fragment_home_where_to_0".equals(tag)) {
          return new FragmentHomeWhereToBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_where_to is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECEIPT: {
        if ("layout/fragment_receipt_0".equals(tag)) {
          return new FragmentReceiptBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTRIPDETAIL: {
        if ("layout/fragment_trip_detail_0".equals(tag)) {
          return new FragmentTripDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_trip_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURTRIPCORPORATE: {
        if ("layout/fragment_your_trip_corporate_0".equals(tag)) {
          return new FragmentYourTripCorporateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_trip_corporate is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURTRIPOUTSTATION: {
        if ("layout/fragment_your_trip_outstation_0".equals(tag)) {
          return new FragmentYourTripOutstationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_trip_outstation is invalid. Received: " + tag);
      }
      // fragment_your_trip_past, id 75, and activity_your_trips_past, id 51, both sit in this
      // method but have separate tags and classes, so the word past alone does not decide the
      // match.
      case  LAYOUT_FRAGMENTYOURTRIPPAST: {
        if ("layout/fragment_your_trip_past_0".equals(tag)) {
          return new FragmentYourTripPastBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_trip_past is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURTRIPRENTAL: {
        if ("layout/fragment_your_trip_rental_0".equals(tag)) {
          return new FragmentYourTripRentalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_trip_rental is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTYOURTRIPUPCOMING: {
        if ("layout/fragment_your_trip_upcoming_0".equals(tag)) {
          return new FragmentYourTripUpcomingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_your_trip_upcoming is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOOKFOROTHER: {
        if ("layout/layout_book_for_other_0".equals(tag)) {
          return new LayoutBookForOtherBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_book_for_other is invalid. Received: " + tag);
      }
      // layout_bottom_sheet is the shortest of several names that start with layout_bottom_sheet.
      // Because equals compares whole strings, a tag such as layout/layout_bottom_sheet_address_0
      // does not match here; it needs the layout id of layout_bottom_sheet_address, which is id
      // 80.
      case  LAYOUT_LAYOUTBOTTOMSHEET: {
        if ("layout/layout_bottom_sheet_0".equals(tag)) {
          return new LayoutBottomSheetBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETADDRESS: {
        if ("layout/layout_bottom_sheet_address_0".equals(tag)) {
          return new LayoutBottomSheetAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETFORCHARTPRICE: {
        if ("layout/layout_bottom_sheet_for_chart_price_0".equals(tag)) {
          return new LayoutBottomSheetForChartPriceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_for_chart_price is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETNAVIGATE: {
        if ("layout/layout_bottom_sheet_navigate_0".equals(tag)) {
          return new LayoutBottomSheetNavigateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_navigate is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETONRIDE: {
        if ("layout/layout_bottom_sheet_on_ride_0".equals(tag)) {
          return new LayoutBottomSheetOnRideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONADDRESS: {
        if ("layout/layout_bottom_sheet_outstation_address_0".equals(tag)) {
          return new LayoutBottomSheetOutstationAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_outstation_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETOUTSTATIONFAREBREAKDOWN: {
        if ("layout/layout_bottom_sheet_outstation_fare_breakdown_0".equals(tag)) {
          return new LayoutBottomSheetOutstationFareBreakdownBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_outstation_fare_breakdown is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETPICKLOCATION: {
        if ("layout/layout_bottom_sheet_pick_location_0".equals(tag)) {
          return new LayoutBottomSheetPickLocationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_pick_location is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTBOTTOMSHEETSHUTTLEONRIDE: {
        if ("layout/layout_bottom_sheet_shuttle_on_ride_0".equals(tag)) {
          return new LayoutBottomSheetShuttleOnRideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_bottom_sheet_shuttle_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTCABSELECTION: {
        if ("layout/layout_cab_selection_0".equals(tag)) {
          return new LayoutCabSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_cab_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTDRIVERINFO: {
        if ("layout/layout_driver_info_0".equals(tag)) {
          return new LayoutDriverInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_driver_info is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFUTURERIDEDATESELECTION: {
        if ("layout/layout_future_ride_date_selection_0".equals(tag)) {
          return new LayoutFutureRideDateSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_future_ride_date_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMEWHERETO: {
        if ("layout/layout_home_where_to_0".equals(tag)) {
          return new LayoutHomeWhereToBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_where_to is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSELECTADDRESS: {
        if ("layout/layout_select_address_0".equals(tag)) {
          return new LayoutSelectAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_select_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSHOWPICKUPSTANDS: {
        if ("layout/layout_show_pickup_stands_0".equals(tag)) {
          return new LayoutShowPickupStandsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_show_pickup_stands is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTSLIDEMENU: {
        if ("layout/layout_slide_menu_0".equals(tag)) {
          return new LayoutSlideMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_slide_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTAXES: {
        if ("layout/layout_taxes_0".equals(tag)) {
          return new LayoutTaxesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_taxes is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARLOGO: {
        if ("layout/layout_toolbar_logo_0".equals(tag)) {
          return new LayoutToolbarLogoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_logo is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTTOOLBARTRANSPARENT: {
        if ("layout/layout_toolbar_transparent_0".equals(tag)) {
          return new LayoutToolbarTransparentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar_transparent is invalid. Received: " + tag);
      }
      // raw_bottom_sheet_car_types builds RawBottomSheetCarTypesBinding here.
      // row_home_bottom_sheet_car_types is a separate layout, id 126, handled in bindThirdGroup
      // with its own tag.
      case  LAYOUT_RAWBOTTOMSHEETCARTYPES: {
        if ("layout/raw_bottom_sheet_car_types_0".equals(tag)) {
          return new RawBottomSheetCarTypesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_bottom_sheet_car_types is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWHISTORY: {
        if ("layout/raw_history_0".equals(tag)) {
          return new RawHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_history is invalid. Received: " + tag);
      }
      // raw_item_address is id 100, the last id in this method. raw_item_address_popular_places
      // follows it in sorted order, so it is id 101 and opens bindThirdGroup.
      case  LAYOUT_RAWITEMADDRESS: {
        if ("layout/raw_item_address_0".equals(tag)) {
          return new RawItemAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_address is invalid. Received: " + tag);
      }
    }
    // As in bindFirstGroup, each id from 51 to 100 has a case, so getDataBinder reaches this null
    // only if the constants and the switch labels fall out of step.
    return null;
  }

  /**
   * Keeps the same contract for internal ids 101 to 130, where (internalId - 1) / 50 is 2. It
   * covers the remaining raw_ entries and all of the row_ entries. Ids from 131 to 150 would also
   * be routed here, but they have no case, so this method would return null for them.
   */
  private final ViewDataBinding bindThirdGroup(DataBindingComponent bindingComponent, View view,
      int internalId, Object tag) {
    switch (internalId) {
      // Id 101 is the first id in this method. The tag layout/raw_item_address_0 is not accepted
      // here, even though its layout name is the start of this one, because equals compares whole
      // strings.
      case  LAYOUT_RAWITEMADDRESSPOPULARPLACES: {
        if ("layout/raw_item_address_popular_places_0".equals(tag)) {
          return new RawItemAddressPopularPlacesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_address_popular_places is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMCONTENTPROGRESS: {
        if ("layout/raw_item_content_progress_0".equals(tag)) {
          return new RawItemContentProgressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_content_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMMARKERWINDOW: {
        if ("layout/raw_item_marker_window_0".equals(tag)) {
          return new RawItemMarkerWindowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_marker_window is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMMARKERWINDOWONRIDE: {
        if ("layout/raw_item_marker_window_on_ride_0".equals(tag)) {
          return new RawItemMarkerWindowOnRideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_marker_window_on_ride is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMMARKERWINDOWPICKUPDROPOFF: {
        if ("layout/raw_item_marker_window_pickup_dropoff_0".equals(tag)) {
          return new RawItemMarkerWindowPickupDropoffBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_marker_window_pickup_dropoff is invalid. Received: " + tag);
      }
      // raw_item_outstation_cab_selection and raw_item_rental_cab_selection, ids 106 and 108,
      // build separate classes. A view from one passed with the other's layout id fails the tag
      // test and throws.
      case  LAYOUT_RAWITEMOUTSTATIONCABSELECTION: {
        if ("layout/raw_item_outstation_cab_selection_0".equals(tag)) {
          return new RawItemOutstationCabSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_outstation_cab_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMREFERHISTORY: {
        if ("layout/raw_item_refer_history_0".equals(tag)) {
          return new RawItemReferHistoryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_refer_history is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMRENTALCABSELECTION: {
        if ("layout/raw_item_rental_cab_selection_0".equals(tag)) {
          return new RawItemRentalCabSelectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_rental_cab_selection is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMRENTALPACKAGE: {
        if ("layout/raw_item_rental_package_0".equals(tag)) {
          return new RawItemRentalPackageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_rental_package is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMREWARD: {
        if ("layout/raw_item_reward_0".equals(tag)) {
          return new RawItemRewardBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMROUTESTOP: {
        if ("layout/raw_item_route_stop_0".equals(tag)) {
          return new RawItemRouteStopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_route_stop is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMROUTEVEHICLEAVAILABILITY: {
        if ("layout/raw_item_route_vehicle_availability_0".equals(tag)) {
          return new RawItemRouteVehicleAvailabilityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_route_vehicle_availability is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMSAVEDPLACES: {
        if ("layout/raw_item_saved_places_0".equals(tag)) {
          return new RawItemSavedPlacesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_saved_places is invalid. Received: " + tag);
      }
      // raw_item_selct_seat is matched by its own exact spelling in both the tag and the message.
      // It is id 114, separate from raw_item_select_persons at 115.
      case  LAYOUT_RAWITEMSELCTSEAT: {
        if ("layout/raw_item_selct_seat_0".equals(tag)) {
          return new RawItemSelctSeatBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_selct_seat is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMSELECTPERSONS: {
        if ("layout/raw_item_select_persons_0".equals(tag)) {
          return new RawItemSelectPersonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_select_persons is invalid. Received: " + tag);
      }
      // This tag spells pick_up with an underscore. A view tagged
      // layout/layout_show_pickup_stands_0 belongs to id 93 in bindSecondGroup and would throw if
      // it were passed with this layout id.
      case  LAYOUT_RAWITEMSHOWPICKUPSTANDS: {
        if ("layout/raw_item_show_pick_up_stands_0".equals(tag)) {
          return new RawItemShowPickUpStandsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_show_pick_up_stands is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMSHOWROUTES: {
        if ("layout/raw_item_show_routes_0".equals(tag)) {
          return new RawItemShowRoutesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_show_routes is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWITEMSHUTTLEUPCOMING: {
        if ("layout/raw_item_shuttle_upcoming_0".equals(tag)) {
          return new RawItemShuttleUpcomingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_item_shuttle_upcoming is invalid. Received: " + tag);
      }
      // raw_upcoming_trips, id 119, and raw_item_shuttle_upcoming, id 118, are separate layouts
      // with separate classes, even though both names contain upcoming.
      case  LAYOUT_RAWUPCOMINGTRIPS: {
        if ("layout/raw_upcoming_trips_0".equals(tag)) {
          return new RawUpcomingTripsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_upcoming_trips is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWYOURTRIPSOUTSTATION: {
        if ("layout/raw_your_trips_outstation_0".equals(tag)) {
          return new RawYourTripsOutstationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_your_trips_outstation is invalid. Received: " + tag);
      }
      case  LAYOUT_RAWYOURTRIPSRENTAL: {
        if ("layout/raw_your_trips_rental_0".equals(tag)) {
          return new RawYourTripsRentalBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for raw_your_trips_rental is invalid. Received: " + tag);
      }
      // row_chat_receiver_list and row_chat_sender_list are ids 122 and 123, with separate
      // classes. A sender view passed with the receiver's layout id throws here, and its own tag
      // appears in the message.
      case  LAYOUT_ROWCHATRECEIVERLIST: {
        if ("layout/row_chat_receiver_list_0".equals(tag)) {
          return new RowChatReceiverListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_receiver_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWCHATSENDERLIST: {
        if ("layout/row_chat_sender_list_0".equals(tag)) {
          return new RowChatSenderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_chat_sender_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWDRIVERREVIEWS: {
        if ("layout/row_driver_reviews_0".equals(tag)) {
          return new RowDriverReviewsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_driver_reviews is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWEMERGENCYCONTACTS: {
        if ("layout/row_emergency_contacts_0".equals(tag)) {
          return new RowEmergencyContactsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_emergency_contacts is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWHOMEBOTTOMSHEETCARTYPES: {
        if ("layout/row_home_bottom_sheet_car_types_0".equals(tag)) {
          return new RowHomeBottomSheetCarTypesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_home_bottom_sheet_car_types is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWISSUES: {
        if ("layout/row_issues_0".equals(tag)) {
          return new RowIssuesBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_issues is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCANCELREASONS: {
        if ("layout/row_item_cancel_reasons_0".equals(tag)) {
          return new RowItemCancelReasonsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_item_cancel_reasons is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWITEMCHANGELANGUAGE: {
        if ("layout/row_item_change_language_0".equals(tag)) {
          return new RowItemChangeLanguageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_item_change_language is invalid. Received: " + tag);
      }
      // Id 130 is the last case of the last method. A layout added after it needs a new constant,
      // a put in the static block, and a case in whichever method the quotient (internalId - 1) /
      // 50 selects for its id.
      case  LAYOUT_ROWITEMNOTIFICATIONS: {
        if ("layout/row_item_notifications_0".equals(tag)) {
          return new RowItemNotificationsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for row_item_notifications is invalid. Received: " + tag);
      }
    }
    // The table holds no value above 130, and each id from 101 to 130 has a case above, so this
    // null is not reached through getDataBinder with the current entries.
    return null;
  }

  /**
   * Resolves layoutId through the lookup table, requires the view to have a tag, and hands off to
   * the group method chosen by the internal id. An unknown layoutId gives 0 from the table, so the
   * method returns null without reading the view. For a known id, a missing tag makes this method
   * throw RuntimeException, and a tag that does not match makes the group method throw
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int internalId = -1;
    // SparseIntArray.get with a single argument returns 0 for a key that is absent, so the -1
    // above is overwritten either way, and an unknown layoutId ends up as 0 here.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The table stores only the values 1 to 130, so this test is in effect a check that the layout
    // id was found. A result of 0 skips the tag read and the routing.
    if (internalId > 0) {
      // The tag is read from the view exactly as passed. Child views are not examined, so the tag
      // must be on this view itself.
      final Object tag = view.getTag();
      // A missing tag is rejected here, before any group method runs, so the Received part of the
      // group methods' messages never shows null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // find which method will have it. -1 is necessary because first id starts with 1;
      int methodIndex = (internalId - 1) / 50;
      // Routing worked through: internalId 1 gives 0 / 50 = 0, which is bindFirstGroup; 50 gives
      // 49 / 50 = 0; 51 gives 50 / 50 = 1, which is bindSecondGroup; and 127, for row_issues,
      // gives 126 / 50 = 2, which is bindThirdGroup. Any quotient other than 0, 1 or 2 matches no
      // case and falls through to the final null.
      switch(methodIndex) {
        case  0: {
          // The group method receives the internal id, not layoutId, because its case labels are
          // the internal constants.
          return bindFirstGroup(bindingComponent, view, internalId, tag);
        }
        case  1: {
          return bindSecondGroup(bindingComponent, view, internalId, tag);
        }
        case  2: {
          return bindThirdGroup(bindingComponent, view, internalId, tag);
        }
      }
    }
    // Returned for a layoutId that is not in the table, and for a routed id that no case accepts.
    return null;
  }

  /**
   * Takes an array of views instead of a single view. Only the first element's tag is read, and
   * only when the layout id is in the table.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read, so this path never indexes past
    // the end of the array and never dereferences a null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = -1;
    // Uses the same SparseIntArray lookup as the single-view overload, so an unknown layoutId
    // again comes back as 0.
    internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, a value of 0 from the table means the layoutId is not one of
    // the 130 layouts listed here, and the tag is not read.
    if(internalId > 0) {
      // Only views[0] is inspected, and the tags on the remaining elements are not read. A null
      // element at index 0 would make the getTag call fail.
      Object tag = views[0].getTag();
      // A known layoutId whose first view has no tag throws RuntimeException with the same message
      // as the single-view overload.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Lists the other mappers this one is combined with. Each call creates a new ArrayList and three
   * new mapper instances, so a caller can change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 3 matches the three add calls that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // DataBinderMapperImpl is the one imported from androidx.databinding.library.baseAdapters, not
    // a class from this package.
    result.add(new DataBinderMapperImpl());
    // CoreDataBinderMapper is imported from app.modules.core. Any layout id missing from this
    // class's own table gets null from this class's getDataBinder, whichever mapper it belongs to.
    result.add(new CoreDataBinderMapper());
    // FeatureDataBinderMapper is imported from app.modules.feature and is the last entry added.
    result.add(new FeatureDataBinderMapper());
    // The list order is the order of the add calls: the base adapters mapper, then the core
    // mapper, then the feature mapper.
    return result;
  }
}
