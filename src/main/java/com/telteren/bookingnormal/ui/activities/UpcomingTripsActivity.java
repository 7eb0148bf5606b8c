package com.telteren.bookingnormal.ui.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.TimePicker;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telteren.bookingnormal.ui.models.CancelReasonAPIModel;
import com.telteren.bookingnormal.ui.models.HistoryAPIModel;
import com.telteren.core.utils.DateUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.telteren.bookingnormal.R;
import app.ui.binding.ActivityYourTripUpcomingBinding;
import app.ui.binding.DialogForCancelReasonsBinding;
import app.ui.binding.FutureRideBinding;
import app.adapters.CancelReasonAdapter;
import com.telteren.common.base.BaseActivity;
import app.ride.network.api.ApiRequest;
import com.telteren.common.network.ApiConstants;

/**
 * Lists the user's upcoming scheduled trips and lets each one be cancelled or moved to a new
 * pickup time. onCreate sets up the list and toolbar, then requests the first page. showTrips
 * replaces the list when offset is 0 and otherwise appends. Rescheduling goes through a bottom
 * sheet whose date and time pickers write into the shared selectedTime. validateSchedule checks
 * that time against the min and max schedule-window preferences before editTripTime sends it.
 * Cancelling opens a dialog of reasons, which are fetched while none are held. Every request
 * carries the same Authorization header built from two stored preference values.
 */
public class UpcomingTripsActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener, View.OnClickListener {
    ActivityYourTripUpcomingBinding binding;
    private UpcomingTripsAdapter adapter;
    boolean loading;
    int lastPosition;
    int pendingCount;
    LinearLayoutManager layoutManager;

    private BottomSheetDialog rescheduleDialog;
    private FutureRideBinding rescheduleBinding;
    private Calendar selectedTime;

    AppCompatDialog cancelDialog;
    DialogForCancelReasonsBinding cancelBinding;
    CancelReasonAdapter cancelReasonAdapter;

    /**
     * While this is null, each opening of the cancel dialog calls fetchCancelReasons.
     */
    CancelReasonAPIModel cancelReasons;

    /**
     * Paging window for trip/upcomming, sent as start and limit. Each request asks for 10 trips.
     * An offset of 0 makes showTrips clear the list before adding.
     */
    int offset = 0, limit = 10;

    int retryCount = 5;

    String statusFlag = "Y", searchQuery = "";

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, UpcomingTripsActivity.class);
        activity.startActivity(intent);
    }

    /**
     * The sheet is built on the first call; its button tag and selectedTime follow the trip of
     * each call.
     */
    void showRescheduleDialog(HistoryAPIModel.History item) {
        if (rescheduleDialog == null) {
            rescheduleDialog = new BottomSheetDialog(this);
            rescheduleBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_future_ride_date_selection, null, false);
            rescheduleDialog.setContentView(rescheduleBinding.getRoot());

            rescheduleBinding.tvFutureRideDate.setOnClickListener(this);
            rescheduleBinding.tvFutureRideTime.setOnClickListener(this);
            rescheduleBinding.btnSetPickWindow.setOnClickListener(this);
        }
            // The trip id rides on the confirm button's tag, so onClick can read it back when the
            // user confirms.
            rescheduleBinding.btnSetPickWindow.setTag(item.getRide().getId());
            rescheduleBinding.tvTitle.setText(R.string.edit_pickup_time);
            rescheduleBinding.btnSetPickWindow.setText(R.string.update);

            // selectedTime first serves to compute the earliest allowed pickup for the window
            // text; it is reset to the trip's own time further down.
            selectedTime = Calendar.getInstance();

            StringBuilder availWindowText = new StringBuilder();
            availWindowText.append(getString(R.string.schedule_window_from))
                    .append(getString(R.string.space));
            // The allowed window starts min_schedule_window hours from now when that preference is
            // positive. Otherwise it starts ApiConstants.MIN_SCHEDULE_MINUTES from now.
            if (preferences.getInt("min_schedule_window", 0) > 0)
                selectedTime.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
            else
                selectedTime.add(Calendar.MINUTE, ApiConstants.MIN_SCHEDULE_MINUTES);
            availWindowText.append(DateUtils.format(selectedTime.getTimeInMillis(), "h:mm a, dd MMM yyyy"))
                    .append(" to ");
            // maxCal starts 15 minutes past the earliest time. With a positive max_schedule_window
            // it is reset and moved that many hours, dropping those 15 minutes; otherwise it keeps
            // them and adds one month. Example: with a min of 2 and a max of 48 at 10:00, the text
            // reads from 12:00 to 12:00 two days later.
            Calendar maxCal = Calendar.getInstance();
            maxCal.setTimeInMillis(selectedTime.getTimeInMillis());
            // The lenient Calendar rolls the minute over, so 10:50 plus 15 becomes 11:05.
            maxCal.set(Calendar.MINUTE, maxCal.get(Calendar.MINUTE) + 15);
            if (preferences.getInt("max_schedule_window", 0) > 0) {
                maxCal.setTimeInMillis(selectedTime.getTimeInMillis());
                maxCal.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 1));
            } else
                maxCal.add(Calendar.MONTH, 1);
            availWindowText.append(DateUtils.format(maxCal.getTimeInMillis(), "h:mm a, dd MMM yyyy"))
                    .append(" ");
            rescheduleBinding.tvScheduleWindow.setText(availWindowText.toString());
            // getRequestTime is in seconds, hence the factor of 1000. The sheet then shows the
            // trip's current date and a 15-minute range starting at its time; 09:50 gives 09:50 AM
            // - 10:05 AM.
            selectedTime.setTimeInMillis(item.getRide().getRequestTime() * 1000L);
            rescheduleBinding.tvFutureRideDate.setText(DateUtils.format(selectedTime.getTimeInMillis(), "MMM dd, yyyy"));
            maxCal.setTimeInMillis(selectedTime.getTimeInMillis());
            maxCal.set(Calendar.MINUTE, maxCal.get(Calendar.MINUTE) + 15);
            rescheduleBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}", DateUtils.format(selectedTime.getTimeInMillis(), "hh:mm aa"), DateUtils.format(maxCal.getTimeInMillis(), "hh:mm aa")));
        rescheduleDialog.show();
    }

    /**
     * An offset of 0 marks a fresh load, so old rows are cleared first. The empty view shows when
     * the adapter holds no rows after adding.
     */
    void showTrips(HistoryAPIModel response) {
        if (offset == 0) {
            adapter.clear();
        }
        adapter.addItems(response.getHistory());
        binding.llNoTrips.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Returns true when selectedCal falls inside the allowed window after currentCal. Otherwise it
     * shows a message naming the violated bound and returns false. currentCal is moved forward to
     * build those messages, so callers pass a fresh instance. Differences are truncated by
     * TimeUnit to whole hours or minutes. Example: with a min of 2 at 10:00, a choice of 11:59
     * gives toHours of 1, which is below 2, so the message names 12:00 PM.
     */
    private boolean validateSchedule(Calendar selectedCal, Calendar currentCal) {
        StringBuilder builder = new StringBuilder();
        // A time already in the past is rejected before any window check.
        if (selectedCal.getTimeInMillis() < currentCal.getTimeInMillis()) {
            messageHelper.show(getString(R.string.val_time_selection));
            return false;
        } else if (preferences.getInt("min_schedule_window", 0) > 0) {
            if (TimeUnit.MILLISECONDS.toHours(selectedCal.getTimeInMillis() - currentCal.getTimeInMillis()) < preferences.getInt("min_schedule_window", 0)) {
                builder.append(getString(R.string.select_time_after))
                        .append(getString(R.string.space));
                currentCal.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 0));
                builder.append(DateUtils.format(currentCal.getTimeInMillis(), "hh:mm aa"));
                messageHelper.show(builder.toString());
                return false;
            } else {
                if (preferences.getInt("min_schedule_window", 0) > 0)
                    currentCal.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
                // Here the max window is counted from now plus the min window. With a min of 2, a
                // max of 24 and now at 10:00, 12:30 gives toHours 0 and passes, while 12:00 the
                // next day gives 24 and is rejected. The boundary itself counts as too late.
                if (preferences.getInt("max_schedule_window", 0) > 0 && TimeUnit.MILLISECONDS.toHours(selectedCal.getTimeInMillis() - currentCal.getTimeInMillis()) >= preferences.getInt("max_schedule_window", 0)) {
                    currentCal.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 0));
                    builder.append(getString(R.string.select_time_before))
                            .append(getString(R.string.space));
                    builder.append(DateUtils.format(currentCal.getTimeInMillis(), "hh:mm aa"));
                    messageHelper.show(builder.toString());
                    return false;
                }
                return true;
            }
        } else if (TimeUnit.MILLISECONDS.toMinutes(selectedCal.getTimeInMillis() - currentCal.getTimeInMillis()) < ApiConstants.MIN_SCHEDULE_MINUTES) {
            builder.append(getString(R.string.select_time_after))
                    .append(getString(R.string.space));
            currentCal.add(Calendar.MINUTE, ApiConstants.MIN_SCHEDULE_MINUTES);
            builder.append(DateUtils.format(currentCal.getTimeInMillis(), "hh:mm aa"));
            messageHelper.show(builder.toString());
            return false;
        } else {
            if (preferences.getInt("min_schedule_window", 0) > 0)
                currentCal.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
            // In this branch the min window is not positive, so the max window is counted from now
            // itself.
            if (preferences.getInt("max_schedule_window", 0) > 0 && TimeUnit.MILLISECONDS.toHours(selectedCal.getTimeInMillis() - currentCal.getTimeInMillis()) >= preferences.getInt("max_schedule_window", 0)) {
                currentCal.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 0));
                builder.append(getString(R.string.select_time_before))
                        .append(getString(R.string.space));
                builder.append(DateUtils.format(currentCal.getTimeInMillis(), "hh:mm aa"));
                messageHelper.show(builder.toString());
                return false;
            }
            return true;
        }
    }

    /**
     * The dialog and its reason list are built once and reused. The submit and close listeners are
     * replaced on every call, so submit acts on this call's tripId.
     */
    final void showCancelDialog(String tripId) {
        if (cancelDialog == null) {
            cancelDialog = new AppCompatDialog(this);
            cancelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Back presses and outside touches do not close it; the close button's listener is its
            // exit.
            cancelDialog.setCancelable(false);
            cancelBinding = DataBindingUtil.inflate(cancelDialog.getLayoutInflater(), R.layout.dialog_for_cancel_reasons, null,
                    false);
            cancelDialog.setContentView(cancelBinding.getRoot());
            cancelBinding.rvCancelReasons.setLayoutManager(new LinearLayoutManager(this));
            cancelReasonAdapter = new CancelReasonAdapter(new ArrayList<>(), this);
            cancelBinding.rvCancelReasons.setAdapter(cancelReasonAdapter);
        }
        cancelBinding.btnSubmit.setOnClickListener(new CancelButtonListener(this, tripId));
        cancelBinding.btnClose.setOnClickListener(new DismissButtonListener(this));
        cancelDialog.show();

        // The dialog is already showing when reasons are requested, and a request is made only
        // while none are held.
        if (cancelReasons == null) {
            fetchCancelReasons();
        }
    }

    /**
     * Posts to user/cancelreason with an empty parameter map; CancelReasonsCallback receives the
     * reply.
     */
    private void fetchCancelReasons() {
        ApiRequest request = new ApiRequest(this, "user/cancelreason");
        request.setCallback(new CancelReasonsCallback(this));
        HashMap<String, String> params = new HashMap<>();
        HashMap<String, String> headers = new HashMap<>();
        // The header is the stored token_token and token joined by one space, so T and abc give "T
        // abc".
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        request.execute(params);
    }

    /**
     * Must run before any trip page arrives, since showTrips writes into the adapter created here.
     */
    private void setupRecyclerView() {
        layoutManager = new LinearLayoutManager(this);
        binding.rvUpcomingTrips.setLayoutManager(layoutManager);
        DividerItemDecoration itemDecor = new DividerItemDecoration(binding.rvUpcomingTrips.getContext(), DividerItemDecoration.VERTICAL);
        binding.rvUpcomingTrips.addItemDecoration(itemDecor);
        adapter = new UpcomingTripsAdapter(this, this, new ArrayList<>());
        binding.rvUpcomingTrips.setAdapter(adapter);
        binding.rvUpcomingTrips.addOnScrollListener(new UpcomingTripsScrollListener(this));
    }

    /**
     * Sends the trip id and the chosen reason text to trip/cancelschedulepassenger;
     * CancelTripCallback receives the reply.
     */
    public void cancelTrip(String tripId, String cancelReason) {
        ApiRequest request = new ApiRequest(this, "trip/cancelschedulepassenger");
        request.setCallback(new CancelTripCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        params.put("reason_for_cancel", cancelReason);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        request.execute(params);
    }

    /**
     * requestTime is the string produced by DateUtils.toServerTime in onClick;
     * EditTripTimeCallback receives the reply.
     */
    public void editTripTime(String tripId, String requestTime) {
        ApiRequest request = new ApiRequest(this, "trip/edittime");
        request.setCallback(new EditTripTimeCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("trip_id", tripId);
        params.put("request_time", requestTime);
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        request.execute(params);
    }

    /**
     * The page is chosen by the current offset field, so offset must be set before the call; the
     * limit is always 10.
     */
    public void fetchUpcomingTrips() {
        ApiRequest request = new ApiRequest(this, "trip/upcomming");
        request.setCallback(new UpcomingTripsCallback(this));
        HashMap<String, String> params = new HashMap<>();
        params.put("start", String.valueOf(offset));
        params.put("limit", String.valueOf(limit));
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Authorization", preferences.getString("token_token", "") + " " + preferences.getString("token", ""));
        request.setHeaders(headers);
        request.execute(params);
    }

    private void setupToolbar() {
        setSupportActionBar(binding.toolbarLayout.toolbar);
        binding.toolbarLayout.tvTitle.setText(R.string.slide_menu_upcoming_trips);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayShowTitleEnabled(false);
            actionBar.setHomeAsUpIndicator(R.drawable.ic_vector_back);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        binding.toolbarLayout.toolbar.setNavigationOnClickListener(new ToolbarBackListener(this));
    }

    /**
     * Opens on selectedTime's date. Picking is limited to the range from now plus the min window
     * up to that point plus the max window, or plus one month when no max is set. Example: with a
     * min of 2 and a max of 48 at 10:00, the range runs from today to two days later.
     */
    private void showDatePicker() {
        Calendar minDate = Calendar.getInstance();
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                R.style.datepicker,
                this,
                selectedTime.get(Calendar.YEAR),
                selectedTime.get(Calendar.MONTH),
                selectedTime.get(Calendar.DAY_OF_MONTH)
        );

        if (preferences.getInt("min_schedule_window", 0) > 0)
            minDate.add(Calendar.HOUR_OF_DAY, preferences.getInt("min_schedule_window", 1));
        // minDate is advanced in place afterwards, so the lower bound must be applied before the
        // max is added.
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        if (preferences.getInt("max_schedule_window", 0) > 0)
            minDate.add(Calendar.HOUR_OF_DAY, preferences.getInt("max_schedule_window", 1));
        else
            minDate.add(Calendar.MONTH, 1);
        datePickerDialog.getDatePicker().setMaxDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    /**
     * Opens on selectedTime's hour and minute with a 12-hour clock; the picked time is checked in
     * onTimeSet.
     */
    private void showTimePicker() {
        TimePickerDialog timePickerDialog = new TimePickerDialog(this,
                R.style.datepicker,
                this,
                selectedTime.get(Calendar.HOUR_OF_DAY),
                selectedTime.get(Calendar.MINUTE),
                false
        );
        timePickerDialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,
                R.layout.activity_your_trip_upcoming);
        // The adapter must exist before fetchUpcomingTrips, whose reply fills it.
        setupRecyclerView();
        setupToolbar();
        fetchUpcomingTrips();
    }

    /**
     * Only the date fields of selectedTime change, so its hour and minute are kept. The time is
     * checked against the windows only when the user confirms.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        Calendar cal = Calendar.getInstance();
        long now = cal.getTimeInMillis();
        cal.set(Calendar.YEAR, year);
        cal.set(Calendar.MONTH, month);
        cal.set(Calendar.DATE, dayOfMonth);
        // The picked date carries the current time of day, so today equals now and passes, while
        // any earlier day is rejected.
        if (cal.getTimeInMillis() < now) {
            messageHelper.show(getString(R.string.val_date_selection));
        } else {
            selectedTime.set(Calendar.YEAR, year);
            selectedTime.set(Calendar.MONTH, month);
            selectedTime.set(Calendar.DATE, dayOfMonth);
            rescheduleBinding.tvFutureRideDate.setText(DateUtils.format(selectedTime.getTimeInMillis(), "MMM dd, yyyy"));
        }
    }

    /**
     * Tests the picked hour and minute on selectedTime's date against now before storing them. A
     * rejected time leaves selectedTime and the label unchanged. The label shows a 15-minute
     * range, so 11:50 gives 11:50 AM - 12:05 PM.
     */
    @Override
    public void onTimeSet(TimePicker timePicker, int hourOfDay, int minute) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(selectedTime.getTimeInMillis());
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.DATE, selectedTime.get(Calendar.DATE));
        if (validateSchedule(cal, Calendar.getInstance())) {
            selectedTime.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selectedTime.set(Calendar.MINUTE, minute);
            Calendar maxCal = Calendar.getInstance();
            maxCal.setTimeInMillis(selectedTime.getTimeInMillis());
            maxCal.set(Calendar.MINUTE, maxCal.get(Calendar.MINUTE) + 15);
            rescheduleBinding.tvFutureRideTime.setText(MessageFormat.format("{0} - {1}",
                    DateUtils.format(selectedTime.getTimeInMillis(), "hh:mm aa"),
                    DateUtils.format(maxCal.getTimeInMillis(), "hh:mm aa")));
        }
    }

    /**
     * The date and time labels open their pickers. The confirm button checks selectedTime against
     * a fresh now and, if it passes, sends the trip id from the button tag with the
     * server-formatted time.
     */
    @Override
    public void onClick(View view) {
        int itemId = view.getId();
        if (itemId == R.id.tvFutureRideDate) {
            showDatePicker();
        } else if (itemId == R.id.tvFutureRideTime) {
            showTimePicker();
        } else if (itemId == R.id.btnSetPickWindow) {
            // The sheet is dismissed before validation, so a rejected time leaves it closed with
            // only the message shown.
            if (rescheduleDialog != null) {
                rescheduleDialog.dismiss();
            }
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(selectedTime.getTimeInMillis());
            if (validateSchedule(cal, Calendar.getInstance())) {
                editTripTime(String.valueOf(view.getTag()), DateUtils.toServerTime(selectedTime.getTimeInMillis()));
            }
        }
    }
}
