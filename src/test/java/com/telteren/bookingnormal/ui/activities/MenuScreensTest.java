/*
 * Exercises the drawer's menu screens, SocketService and the logout request under Robolectric,
 * each test starting from a bearer session written into Preferences. BackendServer is started once
 * for the class, and signIn runs before every test so screens and requests find a token. Tests
 * that need another session overwrite those preferences afterwards. The await helper polls the
 * main looper until an asynchronous answer has landed, and shows then searches a view tree for the
 * expected text.
 */
package com.telteren.bookingnormal.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.telteren.bookingnormal.R;
import com.telteren.bookingnormal.events.AppEventBus;
import com.telteren.bookingnormal.events.SocketMessageEvent;
import com.telteren.bookingnormal.service.SocketService;
import com.telteren.core.utils.Preferences;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.function.BooleanSupplier;

import app.address.select.LogoutCallback;
import app.ride.network.api.ApiRequest;
import app.ui.binding.ActivityEditProfileBinding;
import app.ui.binding.ActivityIssueBinding;
import app.ui.binding.ActivityNotificationsBinding;
import app.ui.binding.ActivityRewardsBinding;
import app.ui.binding.ActivitySettingBinding;
import app.ui.binding.ActivitySubmitIssueBinding;
import standin.backend.BackendServer;
import standin.signin.SignInActivity;

/** The drawer's screens, the socket service and signing out, behind a stored session, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MenuScreensTest {
    /**
     * Preferences bound to the test application; signIn and the tests write the session here, and
     * the screens under test are expected to read the same store.
     */
    private final Preferences prefs = new Preferences(RuntimeEnvironment.getApplication());

    /**
     * Runs once before any test, so the server is up before the first activity issues a request.
     */
    @BeforeClass
    public static void startServer() {
        BackendServer.start();
    }

    /**
     * Runs before each test; the sign-out test also calls it at the top of each loop round,
     * because each logout clears these keys.
     */
    @Before
    public void signIn() {
        prefs.putString("token_token", "Bearer");
        prefs.putString("token", "rider-menu");
    }

    /**
     * Polls up to 2000 rounds, draining the main looper and then sleeping 10 ms, so it gives up
     * after about 20 seconds without failing; callers assert afterwards, so a timeout shows as a
     * failed assertion rather than a hang.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 2000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /**
     * Depth-first search for a TextView whose text equals the given string exactly; contentEquals
     * compares against the CharSequence, so styled text matches too, and a leaf view fails the
     * instanceof check and skips the loop.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (shows(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void referAFriendShowsTheRidersCodeFromTheServerOrItsError() throws Exception {
        // setup drives the screen through create, start and resume, so its request for the code is
        // already under way when await starts polling.
        ReferFriendActivity screen = Robolectric.buildActivity(ReferFriendActivity.class).setup().get();
        // The server's code is expected to start with FRIEND and to appear inside the share
        // message.
        await(() -> screen.binding.tvReferCode.length() > 0);
        String code = screen.binding.tvReferCode.getText().toString();
        assertTrue(code, code.startsWith("FRIEND"));
        assertTrue(screen.binding.tvReferMessage.getText().toString().contains(code));
        assertTrue(shows(screen.getWindow().getDecorView(), "Refer a friend"));

        // An empty token makes the next screen's request fail; the session-expired text must be
        // shown and the code view must stay empty.
        prefs.putString("token", "");
        ReferFriendActivity failed = Robolectric.buildActivity(ReferFriendActivity.class).setup().get();
        String error = "Your session has expired. Please sign in again.";
        await(() -> shows(failed.getWindow().getDecorView(), error));
        assertTrue(shows(failed.getWindow().getDecorView(), error));
        assertEquals(0, failed.binding.tvReferCode.length());
    }

    @Test
    public void eachMenuScreenOpensWithItsLayoutAndTitleAndGoesBack() {
        // A bare Activity acts as the launcher, so each start helper's intent is recorded on its
        // shadow instead of opening a screen.
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RewardsActivity.start(host);
        EditProfileActivity.start(host);
        SettingActivity.start(host);
        IssueActivity.start(host, false);
        ActivityNotification.start(host);
        host.startActivity(new Intent(host, SubmitIssueActivity.class));
        // getNextStartedActivity takes the most recently started intent, so the pairs run from the
        // last launch back to the first; each pair holds the binding class the content's tag must
        // have and the title text.
        Object[][] screens = {{ActivitySubmitIssueBinding.class, "Report an issue"}, {ActivityNotificationsBinding.class, "Notifications"},
                {ActivityIssueBinding.class, "Help"}, {ActivitySettingBinding.class, "Settings"},
                {ActivityEditProfileBinding.class, "My profile"}, {ActivityRewardsBinding.class, "Rewards"}};
        for (Object[] expected : screens) {
            Intent intent = shadowOf(host).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity(classOf(intent), intent).setup().get();
            View content = ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
            assertEquals(expected[0], content.getTag().getClass());
            assertTrue(shows(content, (String) expected[1]));
            Toolbar toolbar = screen.findViewById(R.id.toolbar);
            // The toolbar's image buttons include its navigation button; clicking them must finish
            // the screen.
            for (int i = 0; i < toolbar.getChildCount(); i++) {
                if (toolbar.getChildAt(i) instanceof ImageButton) {
                    toolbar.getChildAt(i).performClick();
                }
            }
            assertTrue(screen.isFinishing());
        }
        // After six pops nothing may remain, so each helper started exactly one screen.
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    /**
     * Loads the intent's component class by name so the same intent can drive buildActivity; an
     * unknown class fails the test through a RuntimeException.
     */
    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> classOf(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(e);
        }
    }

    @Test
    public void theSocketServiceFollowsTheBusWhileItRuns() {
        prefs.putString("company_id", "7");
        // Flags 0 and start id 1; the service must copy company_id from the preferences by the
        // time startCommand returns.
        ServiceController<SocketService> controller = Robolectric.buildService(SocketService.class).create().startCommand(0, 1);
        SocketService service = controller.get();
        assertEquals("7", service.companyId);
        prefs.putString("company_id", "8");
        // While running, each SocketMessageEvent must make the service read company_id again, so 7
        // becomes 8.
        AppEventBus.getInstance().post(new SocketMessageEvent(""));
        assertEquals("8", service.companyId);
        controller.destroy();
        prefs.putString("company_id", "9");
        // After destroy the event must no longer reach the service, so the field keeps 8 rather
        // than 9.
        AppEventBus.getInstance().post(new SocketMessageEvent(""));
        assertEquals("8", service.companyId);
    }

    @Test
    public void signingOutShowsItsMessageClearsTheSessionAndOpensSignInOnSuccessAndFailure() throws Exception {
        // The same flow runs with a valid token and with an empty one, so the server's success and
        // failure answers must both end signed out.
        for (String token : new String[] {"rider-menu", ""}) {
            signIn();
            SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
            // The logout request is built by hand with LogoutCallback and a progress view over the
            // content, so the test chooses the Authorization header.
            ApiRequest request = new ApiRequest(screen, "driver/logout");
            request.setCallback(new LogoutCallback(screen));
            request.setProgress(1, screen.findViewById(android.R.id.content));
            HashMap<String, String> headers = new HashMap<>();
            headers.put("Authorization", "Bearer " + token);
            request.setHeaders(headers);
            request.execute(new HashMap<>());
            // The progress dialog with the logging_out text must already be showing straight after
            // execute, before any answer arrives.
            assertTrue(shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), screen.getString(R.string.logging_out)));
            // Once the callback finishes the screen, the session must be cleared, the
            // session-expired flag must not be set, and SignInActivity must be the next screen
            // started.
            await(screen::isFinishing);
            assertTrue(prefs.isLoggedOut());
            assertEquals("", prefs.getString("token_token", ""));
            assertFalse(prefs.getBoolean(Preferences.SESSION_EXPIRED, false));
            assertEquals(SignInActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
