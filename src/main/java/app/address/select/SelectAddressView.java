/*
 * Runs the pickup and destination picker: the two fields feed text watchers and a
 * PlaceSearchHelper whose callbacks fill the bottom-sheet list. Home/Work, saved-place and
 * resolved picks write coordinates into the side named by isSourceFocused, which onFocusChange
 * sets. If the other side is already filled, finishSelection hides the panel and passes both
 * places and any contact to the activity; otherwise focus moves to the empty side.
 * setSourceAddress opens the panel and installs the list adapter for the configured provider. For
 * booking on someone's behalf, a picked contact's mobile number is split by libphonenumber into a
 * country code and a national number.
 */
package app.address.select;

import android.Manifest;
import android.app.Activity;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.adapters.AddressSuggestionAdapter;
import app.adapters.PlaceListAdapter;
import app.adapters.SelectablePlaceAdapter;
import com.telteren.bookingnormal.R;
import app.ui.binding.BookForOtherBinding;
import app.ui.binding.SelectAddressBaseBinding;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.AutocompletePrediction;
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.karumi.dexter.Dexter;
import com.telteren.bookingnormal.ui.activities.MainNewActivity;
import com.telteren.bookingnormal.ui.activities.PickLocationActivity;
import com.telteren.bookingnormal.ui.activities.SavedPlacesActivity;
import com.telteren.bookingnormal.ui.models.PickLocation;
import com.telteren.core.utils.Logger;
import com.telteren.core.utils.Preferences;
import com.telteren.common.location.AddressLookupTask;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import androidx.interpolator.view.animation.FastOutSlowInInterpolator;
import uk.co.samuelwall.materialtaptargetprompt.MaterialTapTargetPrompt;
import uk.co.samuelwall.materialtaptargetprompt.extras.PromptOptions;
import uk.co.samuelwall.materialtaptargetprompt.extras.backgrounds.FullscreenPromptBackground;
import uk.co.samuelwall.materialtaptargetprompt.extras.focals.RectanglePromptFocal;

import geo.config.GeoDefaults;
import geo.places.PlaceSearchHelper;
import standin.country.Country;

import java.text.MessageFormat;
import java.util.ArrayList;

public class SelectAddressView
        implements View.OnClickListener, View.OnFocusChangeListener, PlaceSearchHelper.Callback {
    /**
     * Names start as empty strings, so the TextUtils.isEmpty checks treat an untouched side as
     * unset.
     */
    String pickupName = "", destName = "";
    /**
     * These pair with the names above; setSourceAddress resets the destination pair to 0,0.
     */
    double pickupLat, pickupLng, destLat, destLng;
    private Uri contactUri;
    private String contactName, contactId, phoneNumber, countryCode;
    private boolean hasPhone;
    /**
     * isSourceFocused routes every incoming place to pickup when true and to destination when
     * false; the chosen flags tell onFocusChange whether to restore the last confirmed name when a
     * field loses focus.
     */
    boolean pickupChosen, destChosen, isSourceFocused;
    /**
     * Bottom sheet holding the suggestion list; searchPlaces shows the spinner only while this is
     * expanded.
     */
    BottomSheetBehavior sheetBehavior;
    AddressSuggestionAdapter predictionAdapter;
    PlaceListAdapter placeListAdapter;
    SelectablePlaceAdapter selectablePlaceAdapter;
    /**
     * Read from preferences in setSourceAddress; its value chooses which setup method installs the
     * list adapter.
     */
    int geoDataProvider;
    private PickLocation.Location homeLocation, workLocation;
    GoogleMap map;
    MainNewActivity activity;
    /**
     * Set by setSourceAddress or setLocation; it is passed with every search and is the camera
     * target in attachMap.
     */
    private LatLng selectedLatLng;
    Preferences prefs;
    SelectAddressBaseBinding binding;
    /**
     * Place search helper
     */
    PlaceSearchHelper placesHelper;
    private AddressLookupTask geocodeTask;
    private AddressLookupTask placesTask;
    //-----------Book For Other Dialog
    private BottomSheetDialog bookForOtherDialog;
    private BookForOtherBinding bookForOtherBinding;
    /**
     * Watchers
     */
    private TextWatcher dropWatcher = new DropSearchTextWatcher(this);
    private TextWatcher pickupWatcher = new PickupSearchTextWatcher(this);

    /**
     * Inflates the address layout straight into parent with attachToRoot true, then wires the
     * listeners; no list adapter is installed until setSourceAddress runs.
     */
    public SelectAddressView(MainNewActivity activity, Preferences pref, FrameLayout parent) {
        this.activity = activity;
        this.prefs = pref;
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                R.layout.layout_select_address, parent, true);
        setupViews();

    }

    /**
     * Returns the first entry in Country.COUNTRIES whose getDialCode() equals dialCode, ignoring case. Returns
     * null when nothing matches, including when dialCode is null, because equalsIgnoreCase(null)
     * is false.
     */
    private Country findCountryForDialCode(String dialCode) {
        for (Country country : Country.COUNTRIES) {
            // The first matching entry in COUNTRIES wins, so if several countries share a dial
            // code, the one listed earliest supplies the parse region.
            if (country.getDialCode().equalsIgnoreCase(dialCode)) {
                return country;
            }
        }
        return null;
    }

    final void searchPlaces(String query) {
        // Queries over 30 characters are dropped without a search; an empty query still goes
        // through, which onFocusChange relies on.
        if (query.length() > 30) return;
        // The spinner is only turned on here while the sheet is expanded, though onSearchStarted
        // can still show it.
        if (sheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
            binding.progressBar.setVisibility(View.VISIBLE); //Show loading
        }
        binding.bottomSheet.searchInfoView.setVisibility(View.GONE);
        placesHelper.search(query, selectedLatLng);
    }

    /**
     * Final step of the pick paths: hides the panel and hands both places plus the contact fields
     * to the activity. The contact fields are empty strings after choosing Me and null if nothing
     * was ever chosen.
     */
    final void finishSelection() {
        binding.addressPanel.setVisibility(View.GONE);
        activity.showTripDetails(pickupName, pickupLat, pickupLng,
                destName, destLat, destLng, hasPhone, contactName, countryCode, phoneNumber,
                false);
    }

    private void setupViews() {
        // Only a stored "Y", in any case, shows the book-for row; a missing preference counts as
        // "N".
        final boolean bookForOthers =
                "Y".equalsIgnoreCase(prefs.getString("book_for_others", "N"));
        if (bookForOthers) {
            binding.linBookFor.setVisibility(View.VISIBLE);
        }

        placesHelper =
                new PlaceSearchHelper(activity, this);
        binding.etDestinationLocation.addTextChangedListener(dropWatcher);
        binding.etSourceLocation.addTextChangedListener(pickupWatcher);
        binding.ivBackSelectAddress.setOnClickListener(this);
        binding.linBookFor.setOnClickListener(this);
        binding.btnDone.setOnClickListener(this);
        // Fields get both click and focus listeners because a click on a field that already has
        // focus fires no focus change, yet it must still expand the sheet.
        binding.etSourceLocation.setOnClickListener(this);
        binding.etDestinationLocation.setOnClickListener(this);
        binding.etSourceLocation.setOnFocusChangeListener(this);
        binding.etDestinationLocation.setOnFocusChangeListener(this);
        binding.bottomSheet.linLocHome.setOnClickListener(this);
        binding.bottomSheet.linLocWork.setOnClickListener(this);
        binding.bottomSheet.linAddFavourite.setOnClickListener(this);
        binding.bottomSheet.linSetPinOnMap.setOnClickListener(this);
        binding.bottomSheet.linSkipDestination.setOnClickListener(this);
        // The skip-destination option is shown only when is_skip_destination is true.
        binding.bottomSheet.linSkipDestination
                .setVisibility(prefs.getBoolean("is_skip_destination", false)
                        ? View.VISIBLE : View.GONE);

        // The behaviour is taken from the inflated sheet layout, and BottomSheetCameraCallback
        // receives its state changes along with a reference to this view.
        sheetBehavior = BottomSheetBehavior.from(binding.bottomSheet.bottomSheetLayout);
        sheetBehavior.addBottomSheetCallback(new BottomSheetCameraCallback(this));
    }
    //===================================Contacts Related Start

    private void requestContactPermission() {
        // Both permissions are requested together, and ContactPermissionListener handles the
        // outcome with a reference to this view.
        Dexter.withActivity(activity)
                .withPermissions(Manifest.permission.READ_PHONE_STATE,
                        Manifest.permission.READ_CONTACTS)
                .withListener(new ContactPermissionListener(this)).check();
    }

    /**
     * Queries contactUri with no projection and reads DISPLAY_NAME from the first row. It returns
     * null when the resolver gives no cursor or the cursor is empty, and contactUri must be set
     * first, as handleActivityResult does.
     */
    private String readContactName() {
        ContentResolver cr = activity.getContentResolver();
        //Query to get contact name
        Cursor cursor = cr.query(contactUri
                , null
                , null
                , null
                , null);
        if (cursor == null) {
            return null;
        }
        String contactName = null;
        if (cursor.moveToFirst()) {
            contactName = cursor.getString(
                    cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
        }
        cursor.close();
        Logger.log("Contact Name: " + contactName);
        return contactName;
    }

    /**
     * Uses two queries: the first gets the contact's _ID from contactUri, and the second gets the
     * first mobile number stored for that id in the Phone table. It returns null when either
     * cursor is null or no such row exists.
     */
    private String readContactPhone() {
        //Query to get phone number by contact id
        Cursor phones;
        //Query to the contact id
        Cursor idCursor = activity.getContentResolver().query(contactUri,
                new String[]{ContactsContract.Contacts._ID}, null, null, null);
        if (idCursor == null) {
            return null;
        }
        String phoneNumber = null;
        if (idCursor.moveToFirst()) {
            contactId = idCursor.getString(
                    idCursor.getColumnIndex(ContactsContract.Contacts._ID));
        }
        idCursor.close();
        Logger.log("Contact ID: " + contactId);

        // The filter keeps only TYPE_MOBILE rows, so a contact with just home or work numbers
        // yields null here.
        phones = activity.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, new String[]{ContactsContract.CommonDataKinds.Phone.NUMBER}, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ? AND " + ContactsContract.CommonDataKinds.Phone.TYPE + " = " + ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE, new String[]{contactId}, null);
        if (phones == null) {
            return null;
        }
        if (phones.moveToFirst()) {
            phoneNumber = phones.getString(phones.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }
        phones.close();
        Logger.log("Contact Phone Number: " + phoneNumber);
        return phoneNumber;
    }
    //===================================Contacts Related End

    private void setupPlaceAdapter() {
        // Each setup method puts a new empty adapter of its kind, with a fresh vertical
        // LinearLayoutManager, on the single rvPlaces list and replaces whatever was there.
        placeListAdapter = new MapBoxPlacesAdapter(this, new ArrayList<>());
        binding.bottomSheet.rvPlaces.setLayoutManager(new LinearLayoutManager(activity));
        binding.bottomSheet.rvPlaces.setAdapter(placeListAdapter);
    }

    private void setupSelectablePlaceAdapter() {
        selectablePlaceAdapter =
                new MapBoxPlaceSelectAdapter(this, new ArrayList<>());
        binding.bottomSheet.rvPlaces.setLayoutManager(new LinearLayoutManager(activity));
        binding.bottomSheet.rvPlaces.setAdapter(selectablePlaceAdapter);
    }

    private void setupPredictionAdapter() {
        // This adapter is the one kept in predictionAdapter, which onPredictionsReceived clears
        // and refills.
        predictionAdapter =
                new GooglePlaceSelectAdapter(this, new ArrayList<>(), activity);
        binding.bottomSheet.rvPlaces.setLayoutManager(new LinearLayoutManager(activity));
        binding.bottomSheet.rvPlaces.setAdapter(predictionAdapter);
    }

    private void showBookForOtherDialog() {
        // The dialog and its binding are built on first use and then reused, so the Me/Other ticks
        // persist between openings. The contact branch of handleActivityResult writes into
        // bookForOtherBinding, which exists only after this has run once.
        if (bookForOtherDialog == null) {
            bookForOtherDialog = new BottomSheetDialog(activity);
            bookForOtherBinding = DataBindingUtil.inflate(activity.getLayoutInflater(),
                    R.layout.layout_book_for_other, null, false);
            bookForOtherDialog.setContentView(bookForOtherBinding.getRoot());
            bookForOtherBinding.flMe.setOnClickListener(this);
            bookForOtherBinding.flOther.setOnClickListener(this);
        }
        bookForOtherDialog.show();
    }

    /**
     * Builds a full-screen tap-target prompt around fabPromptTarget with a rectangular focal and
     * an accent background; the back button dismisses it.
     */
    final void showFabPrompt() {
        SpannableStringBuilder primary =
                new SpannableStringBuilder(activity.getString(R.string.fab_prompt_select_address_primary));
        SpannableStringBuilder secondary =
                new SpannableStringBuilder(
                        activity.getString(R.string.fab_prompt_select_address_secondary));
        PromptOptions<MaterialTapTargetPrompt.Builder> builder = new MaterialTapTargetPrompt.Builder(activity);
        builder.setTarget(binding.fabPromptTarget);
        builder.setFocalPadding(R.dimen.dp40);
        builder.setPrimaryText(primary);
        builder.setSecondaryText(secondary);
        builder.setBackgroundColour(activity.getResources().getColor(R.color.colorAccent));
        builder.setPrimaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setSecondaryTextColour(activity.getResources().getColor(R.color.text_color));
        builder.setBackButtonDismissEnabled(true);
        builder.setAnimationInterpolator(new FastOutSlowInInterpolator());
        builder.setPromptBackground(new FullscreenPromptBackground());
        builder.setPromptFocal(new RectanglePromptFocal());
        MaterialTapTargetPrompt prompt = builder.create();
        // The prompt is shown only when create() has returned one.
        if (prompt != null) prompt.show();
    }

    @Override
    public void onSearchStarted() {
        binding.progressBar.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLocationResolved(double latitude, double longitude) {
        binding.progressBar.setVisibility(View.GONE);
        if (isSourceFocused) {
            pickupLat = latitude;
            pickupLng = longitude;
            if (TextUtils.isEmpty(destName)) {
                binding.etDestinationLocation.requestFocus();
                binding.bottomSheet.rvPlaces.setAdapter(null);
            } else {
                finishSelection();
            }
        } else {
            destLat = latitude;
            destLng = longitude;
            if (TextUtils
                    .isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                binding.etSourceLocation.requestFocus();
                binding.bottomSheet.rvPlaces.setAdapter(null);
            } else {
                finishSelection();
            }
        }
    }

    /**
     * Handles three results: a saved place from SavedPlacesActivity, request code 1432 whose data
     * carries isFinishActivity and isForEditPickup, and request code 1, whose data is a contact
     * URI.
     */
    public void handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == SavedPlacesActivity.REQUEST_CODE &&
                resultCode == Activity.RESULT_OK) {
            // Latitude and longitude arrive as strings and go through Double.parseDouble, so
            // "51.5" becomes 51.5 and a non-numeric value throws NumberFormatException.
            PickLocation.Location place = (PickLocation.Location) data.getSerializableExtra("savedLocation");
            if (isSourceFocused) {
                // The side is marked chosen before focus moves, so the focus-loss branch of
                // onFocusChange sees a confirmed pick.
                pickupChosen = true;
                pickupLat = Double.parseDouble(place.getLatitude());
                pickupLng = Double.parseDouble(place.getLongitude());
                pickupName = place.getLocation();
                binding.etSourceLocation.setText(place.getLocation());

                if (TextUtils.isEmpty(destName)) {
                    binding.etDestinationLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                } else {
                    finishSelection();
                }
            } else {
                destChosen = true;
                destLat = Double.parseDouble(place.getLatitude());
                destLng = Double.parseDouble(place.getLongitude());
                destName = place.getLocation();
                binding.etDestinationLocation.setText(place.getLocation());

                if (TextUtils
                        .isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                } else {
                    finishSelection();
                }
            }
        } else if (requestCode == 1432) {
            // With isFinishActivity true the activity is backed out of. Otherwise isForEditPickup
            // picks which field is cleared and refocused, and the sheet is collapsed.
            if (resultCode == Activity.RESULT_OK) {
                if (data.getBooleanExtra("isFinishActivity", false)) {
                    activity.onBackPressed();
                } else {
                    boolean forPickUpLocation = data.getBooleanExtra("isForEditPickup", false);
                    Logger.log("isForEditPickup : " + forPickUpLocation);

                    sheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                    if (forPickUpLocation) {
                        // The stored name is cleared along with the text, so a later focus loss
                        // restores nothing and the isEmpty checks see this side as unset.
                        pickupName = "";
                        binding.etSourceLocation.setText("");
                        binding.etSourceLocation.requestFocus();
                    } else {
                        destName = "";
                        binding.etDestinationLocation.setText("");
                        binding.etDestinationLocation.requestFocus();
                    }
                }
            }
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            Logger.log("Response: " + data.toString());
            // contactUri must be stored before the two reads below, because both query it.
            contactUri = data.getData();
            String name = readContactName();
            String contactPhone = readContactPhone();

            PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();
            Phonenumber.PhoneNumber phoneNumberProto = null;
            try {
                // The saved dial code picks a region so that numbers without a leading plus are
                // read as local. With no matching country the region stays empty, and then only
                // numbers written with a leading plus parse.
                String localDialCode = prefs.getString("dial_code");
                Country localCountryData = findCountryForDialCode(localDialCode);
                String localRegion = "";
                if (localCountryData != null) {
                    localRegion = localCountryData.getIsoCode();
                }
                // For example, with region "GB", "07700 900123" parses to country code 44 and
                // national number 7700900123, and the lines below turn those into "+44" and
                // "7700900123".
                phoneNumberProto = phoneUtil.parse(contactPhone, localRegion);
                int countryCodeInt = phoneNumberProto.getCountryCode();
                // hasPhone, countryCode and phoneNumber change only after parsing succeeds.
                // contactName changes with them, so a refused contact leaves all four as they were.
                hasPhone = true;
                contactName = name;
                countryCode = String.valueOf(countryCodeInt);
                phoneNumber = String.valueOf(phoneNumberProto.getNationalNumber());
                // countryCode comes from an int, so it holds digits only and gets its plus here,
                // turning 44 into "+44".
                if (!countryCode.contains("+")) {
                    countryCode = "+" + countryCode;
                }

                Logger.log("Country Code : " + countryCode);
                Logger.log("Phone Number : " + phoneNumber);
                binding.tvBookFor.setText(contactName);
                // Shows a line such as "Name (+44 7700900123)"; it needs bookForOtherBinding,
                // which showBookForOtherDialog creates.
                bookForOtherBinding.tvSelectedContact.setText(MessageFormat.format("{0} ({1} {2})", contactName, countryCode, phoneNumber));
                bookForOtherBinding.ivOtherSelected.setVisibility(View.VISIBLE);
                bookForOtherBinding.ivMeSelected.setVisibility(View.GONE);
            } catch (NumberParseException e) {
                System.err.println("NumberParseException was thrown: " + e.toString());
                activity.getMessageHelper().show(activity.getString(R.string.contact_without_mobile));
            }
        }
    }

    /**
     * Zooms the camera to level 16 on selectedLatLng, which is expected to have been set by
     * setSourceAddress or setLocation; a null map is only stored.
     */
    public void attachMap(GoogleMap googleMap) {
        map = googleMap;
        if (map != null) {
            map.animateCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng, 16));
        }
    }

    /**
     * Writes a map-picked point and name into the focused side and its field. Unlike the other
     * pick paths, it neither marks the side chosen nor calls finishSelection.
     */
    public void setLocation(LatLng latLng, String name) {
        // Also becomes the point passed with later searches and the target used by attachMap.
        selectedLatLng = latLng;
        if (isSourceFocused) {
            pickupLat = latLng.latitude;
            pickupLng = latLng.longitude;
            pickupName = name;
            binding.etSourceLocation.setText(pickupName);
        } else {
            destLat = latLng.latitude;
            destLng = latLng.longitude;
            destName = name;
            binding.etDestinationLocation.setText(destName);
        }
    }

    @Override
    public void onPredictionsReceived(FindAutocompletePredictionsResponse response) {
        binding.progressBar.setVisibility(View.GONE);
        predictionAdapter.clear();
        predictionAdapter.addPredictions(response.getAutocompletePredictions());
        for (AutocompletePrediction p : response.getAutocompletePredictions()) {
            Logger.log(p.getPlaceId());
            // A null style returns the primary text without any formatting spans.
            Logger.log(p.getPrimaryText(null).toString());
        }
    }

    /**
     * Opens the picker for a new trip: it sets the pickup, wipes the destination, chooses which
     * field gets focus, installs the list adapter for the configured provider, and shows the panel
     * with the sheet hidden.
     */
    public void setSourceAddress(String name, LatLng latLng) {
        pickupName = name;
        pickupLat = latLng.latitude;
        pickupLng = latLng.longitude;
        selectedLatLng = new LatLng(pickupLat, pickupLng);
        // The destination goes back to 0,0 and an empty name, so an earlier trip's drop-off never
        // carries over.
        destLat = 0;
        destLng = 0;
        destName = "";
        binding.etDestinationLocation.setText("");

        // With no pickup name, focus starts on pickup; otherwise the name is shown and focus moves
        // to the destination, so onFocusChange sets isSourceFocused to false.
        if (TextUtils.isEmpty(pickupName)) {
            binding.etSourceLocation.requestFocus();
        } else {
            binding.etSourceLocation.setText(name);
            binding.etDestinationLocation.requestFocus();
        }

        geoDataProvider = prefs.getInt("geo_data_provider", GeoDefaults.GEO_DATA_PROVIDER);
        // 1, 2 and 3 select setupPlaceAdapter, setupSelectablePlaceAdapter and
        // setupPredictionAdapter; any other value leaves rvPlaces with the adapter it already had.
        switch (geoDataProvider) {
            case 1:
                setupPlaceAdapter();
                break;
            case 2:
                setupSelectablePlaceAdapter();
                break;
            case 3:
                setupPredictionAdapter();
                break;
        }
        binding.addressPanel.setVisibility(View.VISIBLE);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        binding.fabPromptTarget.setVisibility(View.INVISIBLE);
        binding.ivBackSelectAddress.setVisibility(View.INVISIBLE);

        // LayoutReadyListener is registered on the panel's view tree with a reference to this
        // view.
        binding.addressPanel.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutReadyListener(this));

        // The prompt is posted 500 ms after the panel opens, and only while
        // is_fab_prompt_shown_address is false.
        if (!prefs.getBoolean("is_fab_prompt_shown_address", false)) {
            binding.addressPanel.postDelayed(new PromptRunnable(this), 500);
        }
        loadSavedLocations();
    }

    /**
     * Parses the array_location preference as JSON into saved places and picks out Home and Work
     * by title, ignoring case; a later entry with the same title overwrites an earlier one. An
     * empty preference skips parsing, so any Home or Work loaded earlier is kept.
     */
    public void loadSavedLocations() {
        if (!TextUtils.isEmpty(prefs.getString("array_location", ""))) {
            // SavedLocationListType supplies the generic list Type that Gson needs, because a
            // plain class literal cannot carry the element type.
            SavedLocationListType savedLocationListType = new SavedLocationListType(this);
            ArrayList<PickLocation.Location> locationArray =
                    new Gson()
                            .fromJson(prefs.getString("array_location", ""), savedLocationListType.getType());
            for (PickLocation.Location place : locationArray) {
                if (place.getTitle().equalsIgnoreCase("Home")) {
                    homeLocation = place;
                    binding.bottomSheet.tvHomeTitle.setText(R.string.home);
                    binding.bottomSheet.tvHomeAddress.setText(place.getLocation());
                    binding.bottomSheet.tvHomeAddress.setVisibility(View.VISIBLE);
                } else if (place.getTitle().equalsIgnoreCase("Work")) {
                    workLocation = place;
                    binding.bottomSheet.tvWorkTitle.setText(R.string.work);
                    binding.bottomSheet.tvWorkAddress.setText(place.getLocation());
                    binding.bottomSheet.tvWorkAddress.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Hides both the panel and the sheet without changing any stored place.
     */
    public void hideSearchPanel() {
        binding.addressPanel.setVisibility(View.GONE);
        sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
    }

    @Override
    public void onSearchFinished() {
        binding.progressBar.setVisibility(View.GONE);
    }

    /**
     * Cancels each lookup task that exists, passing true to each cancel call.
     */
    public void cancelTasks() {
        if (this.placesTask != null) {
            this.placesTask.cancel(true);
        }
        if (this.geocodeTask != null) {
            this.geocodeTask.cancel(true);
        }
    }

    public void clearCallbacks() {
    }

    /**
     * Empties only the text of the focused field and keeps its stored name and coordinates, so
     * onFocusChange can put the name back on focus loss if nothing new is chosen.
     */
    public void clearActiveField() {
        if (isSourceFocused) {
            binding.etSourceLocation.setText("");
        } else {
            binding.etDestinationLocation.setText("");
        }
    }

    public void release() {
    }

    @Override
    public void onClick(View view) {
        // One handler serves the panel, the bottom sheet and the book-for dialog, branching on the
        // view id.
        int id = view.getId();
        if (id == R.id.flOther) {
            // Closes the dialog and asks for contact permissions; the picked contact is read in
            // handleActivityResult under request code 1.
            bookForOtherDialog.dismiss();
            requestContactPermission();
        } else if (id == R.id.flMe) {
            bookForOtherDialog.dismiss();
            binding.tvBookFor.setText(R.string.me);
            bookForOtherBinding.tvSelectedContact.setText(R.string.select_from_phone_book);
            bookForOtherBinding.ivMeSelected.setVisibility(View.VISIBLE);
            bookForOtherBinding.ivOtherSelected.setVisibility(View.GONE);
            // Choosing Me resets the contact fields to empty strings and hasPhone to false, and
            // finishSelection passes those values on.
            contactName = "";
            countryCode = "";
            phoneNumber = "";
            hasPhone = false;
        } else if (id == R.id.linBookFor) {
            showBookForOtherDialog();
        } else if (id == R.id.etSourceLocation || id == R.id.etDestinationLocation) {
            sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        } else if (id == R.id.linLocHome) {
            // With no saved Home, this opens PickLocationActivity with the current pickup and the
            // value 1, instead of filling a field.
            if (homeLocation == null) {
                PickLocationActivity.start(activity,
                        pickupName, new LatLng(pickupLat, pickupLng), 1, "-1");
                return;
            }
            // A saved Home fills whichever side is focused, using the same completion rule as
            // onLocationResolved.
            if (!isSourceFocused) {
                destChosen = true;
                destLat = Double.parseDouble(homeLocation.getLatitude());
                destLng = Double.parseDouble(homeLocation.getLongitude());
                destName = homeLocation.getLocation();
                binding.etDestinationLocation.setText(homeLocation.getLocation());

                if (TextUtils
                        .isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                } else {
                    finishSelection();
                }
            } else {
                pickupChosen = true;
                pickupLat = Double.parseDouble(homeLocation.getLatitude());
                pickupLng = Double.parseDouble(homeLocation.getLongitude());
                pickupName = homeLocation.getLocation();
                binding.etSourceLocation.setText(homeLocation.getLocation());

                if (TextUtils.isEmpty(destName)) {
                    binding.etDestinationLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                } else {
                    finishSelection();
                }
            }
        } else if (id == R.id.linLocWork) {
            // Mirrors the Home branch for Work, passing 2 to PickLocationActivity when no Work
            // place is saved.
            if (workLocation == null) {
                PickLocationActivity.start(activity,
                        pickupName, new LatLng(pickupLat, pickupLng), 2, "-1");
                return;
            }
            if (!isSourceFocused) {
                destChosen = true;
                destLat = Double.parseDouble(workLocation.getLatitude());
                destLng = Double.parseDouble(workLocation.getLongitude());
                destName = workLocation.getLocation();
                binding.etDestinationLocation.setText(workLocation.getLocation());

                if (TextUtils
                        .isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                } else {
                    finishSelection();
                }
            } else {
                pickupChosen = true;
                pickupLat = Double.parseDouble(workLocation.getLatitude());
                pickupLng = Double.parseDouble(workLocation.getLongitude());
                pickupName = workLocation.getLocation();
                binding.etSourceLocation.setText(workLocation.getLocation());

                if (TextUtils.isEmpty(destName)) {
                    binding.etDestinationLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                } else {
                    finishSelection();
                }
            }
        } else if (id == R.id.linAddFavourite) {
            //add favourite location
            SavedPlacesActivity.start(activity, true);
        } else if (id == R.id.linSetPinOnMap) {
            // Only hides the sheet; no field or coordinate changes here.
            sheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        } else if (id == R.id.linSkipDestination) {
            // Finishes with only the pickup and the contact details, through showTripWithNotes
            // instead of finishSelection.
            binding.addressPanel.setVisibility(View.GONE);
            activity.showTripWithNotes(pickupName, pickupLat, pickupLng, hasPhone, contactName, countryCode, phoneNumber,
                    false);
        } else if (id == R.id.btnDone) {
            // Done marks the focused side chosen, then sends focus to whichever side is still
            // empty. From pickup, the destination is judged by destName; from destination, both
            // sides are judged by their typed text.
            if (isSourceFocused) {
                pickupChosen = true;
                if (TextUtils.isEmpty(destName)) {
                    binding.etDestinationLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
                if (TextUtils
                        .isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            } else {
                destChosen = true;
                if (TextUtils
                        .isEmpty(binding.etSourceLocation.getText().toString().trim())) {
                    binding.etSourceLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
                if (TextUtils
                        .isEmpty(binding.etDestinationLocation.getText().toString().trim())) {
                    binding.etDestinationLocation.requestFocus();
                    binding.bottomSheet.rvPlaces.setAdapter(null);
                    return;
                }
            }
            finishSelection();
        } else if (id == R.id.ivBackSelectAddress) {
            activity.onBackPressed();

        }
    }

    /**
     * Gaining focus shows the place options, expands the sheet, clears that side's chosen flag and
     * records the active side. Losing focus sends an empty search and, unless a place was chosen
     * in the meantime, puts back the last confirmed name; for example, typing "Sta" and leaving
     * restores "Station Road".
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int viewId = view.getId();
        if (viewId == R.id.etSourceLocation) {
            if (hasFocus) {
                binding.bottomSheet.placeOptionsLayout.setVisibility(View.VISIBLE);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                pickupChosen = false;
                isSourceFocused = true;
            } else {
                // The empty query passes the length check and shows the spinner if the sheet is
                // still expanded.
                searchPlaces("");
                if (!pickupChosen) {
                    binding.etSourceLocation.setText(pickupName);
                }
            }
        } else if (viewId == R.id.etDestinationLocation) {
            if (hasFocus) {
                binding.bottomSheet.placeOptionsLayout.setVisibility(View.VISIBLE);
                sheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                destChosen = false;
                isSourceFocused = false;
            } else {
                searchPlaces("");
                if (!destChosen) {
                    binding.etDestinationLocation.setText(destName);
                }
            }
        }
    }
}
