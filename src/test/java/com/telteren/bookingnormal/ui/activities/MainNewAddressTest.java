/*
 * Drives the map screen from its home state into address entry (state 2) and on to cab selection
 * (state 3). Each test first calls whereTo, which opens the screen at STATION and captures the
 * pickup and drop fields. Suggestions are chosen by binding the first adapter row directly and
 * clicking it, after await has polled until the list has filled.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.telteren.bookingnormal.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Choosing pickup and destination on the map screen (its second state). */
@RunWith(RobolectricTestRunner.class)
public class MainNewAddressTest extends MainNewTestBase {

    /**
     * Set by whereTo and null until it runs, so every test calls it before touching these fields.
     */
    private EditText pickup, drop;

    private void whereTo() throws InterruptedException {
        open(STATION);
        click(activity.binding.layoutHome.cardWhereTo);
        assertEquals(2, activity.currentState);
        // Looked up through panel, which searches only flContainer, because the same ids can also
        // exist in the home overlay.
        pickup = panel(R.id.etSourceLocation);
        drop = panel(R.id.etDestinationLocation);
    }

    /** Waits for suggestions for what was typed and picks the first one. */
    private void pickSuggestion(EditText field, String typed) throws InterruptedException {
        RecyclerView list = panel(R.id.recycler);
        field.setText(typed);
        // Suggestions arrive asynchronously after the text changes, so the adapter may be absent
        // or empty at first; await keeps draining the looper until a row exists.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Creates and binds row 0 directly, so the click does not depend on the list having laid
        // out any child views.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        click(row.itemView);
    }

    @Test
    public void typingSearchesBothFieldsAndPickedPlacesOpenCabSelection() throws Exception {
        whereTo();
        assertTrue(pickup.getText().toString().contains("Central Station"));
        assertTrue(drop.hasFocus());
        pickSuggestion(drop, "Riverside");
        await(() -> activity.currentState == 3);
        // In state 3 the address panel has been replaced, so the destination id no longer resolves
        // inside flContainer.
        assertEquals(null, panel(R.id.etDestinationLocation));
        await(() -> text(panel(R.id.tvCarType)).length() > 0);
    }

    @Test
    public void pickupFieldSearchesTooAndDoneFocusesTheMissingEnd() throws Exception {
        whereTo();
        pickup.requestFocus();
        pickSuggestion(pickup, "Grand Hot");
        assertTrue(pickup.getText().toString().contains("Grand Hotel"));
        // Picking a pickup moves focus to the still-empty drop field; pressing Done with no drop
        // chosen must keep that focus and stay in state 2.
        await(drop::hasFocus);
        click(panel(R.id.btnDone));
        assertTrue(drop.hasFocus());
        assertEquals(2, activity.currentState);
    }

    @Test
    public void savedPlaceFillsTheDestinationAndOpensCabSelection() throws Exception {
        // One saved place titled Home, stored as a JSON array string with its coordinates as
        // strings, and written before whereTo opens the screen.
        prefs.putString("array_location", "[{\"title\":\"Home\",\"location\":\"Business Park\",\"latitude\":\"51.5155\",\"longitude\":\"-0.0922\"}]");
        whereTo();
        click(panel(R.id.linLocHome));
        assertEquals("Business Park", drop.getText().toString());
        assertEquals(3, activity.currentState);
    }

    @Test
    public void setPinOnMapTakesTheMapsPointAndSkipGoesOnWithoutADrop() throws Exception {
        prefs.putBoolean("is_skip_destination", true);
        whereTo();
        click(panel(R.id.linSetPinOnMap));
        // The camera is moved to PARK before the down and up touch, so the pinned point is the
        // park and its address fills the drop field.
        activity.map.moveCamera(CameraUpdateFactory.newLatLng(PARK));
        touchMap(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP);
        await(() -> drop.getText().toString().contains("Business Park"));
        click(panel(R.id.linSkipDestination));
        assertEquals(3, activity.currentState);
    }
}
