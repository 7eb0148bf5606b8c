/*
 * Runs as a single Robolectric test. It starts the backend server and writes a signed-in session
 * into Preferences. It then builds a screen chosen either by a system property or by the package's
 * launch intent, and idles the main looper for about two seconds. Finally it renders the decor
 * view into a PNG and prints the visible view tree through print and safeName, which only read the
 * hierarchy after the looper has settled.
 */
package com.telteren.bookingnormal;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telteren.core.utils.Preferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import standin.backend.BackendServer;

/**
 * The program's start (not part of the test suite; run it with the README's start command): the
 * stand-in backend, then the manifest's launcher screen (or the class named by -Dstart.activity)
 * under Robolectric behind a stored session. Its window is drawn to target/start-<screen>.png and
 * the views it shows are printed.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
    @Test
    public void start() throws Exception {
        // The server is started before the screen is built, so calls the screen makes while
        // loading have something to answer them.
        BackendServer.start();
        Application app = RuntimeEnvironment.getApplication();
        // The session values are written before the activity exists, so the screen finds them
        // already stored when it starts.
        Preferences session = new Preferences(app);
        session.putString("token_token", "Bearer");
        session.putString("token", "rider-start");
        session.putString("first_name", "Ada");
        session.putString("last_name", "Rider");
        session.putString("email", "ada@example.com");
        // An empty default means the property was not set; in that case the package's launch
        // intent is used rather than an explicit class name.
        String name = System.getProperty("start.activity", "");
        Intent intent = name.isEmpty() ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent().setClassName(app, name);
        // The missing splash screen hands over the rider's place (near the stand-in's Central Station).
        intent.putExtra("isLocationSetFromSplash", true).putExtra("splash_lat", 51.5074).putExtra("splash_long", -0.1278)
                .putExtra("splash_location", "Central Station");
        // Taking the class from the resolved component makes both ways of choosing the screen end
        // in the same build call; asSubclass throws ClassCastException if the named class is not
        // an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Forty rounds of idling the main looper with a 50 ms sleep give background replies about
        // two seconds to post their results before the window is drawn.
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        // createBitmap throws IllegalArgumentException for a zero width or height, so this relies
        // on setup() having laid out the decor view.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, e.g. a screen class named Foo is written
        // to target/start-Foo.png.
        File png = new File("target", "start-" + screen.getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // " (closed)" marks a screen that called finish during start-up or the settling rounds.
        System.out.println(screen.getName() + (activity.isFinishing() ? " (closed)" : "") + ", window drawn to " + png.getPath() + ":");
        print(root, "");
    }

    /**
     * Prints a depth-first outline, two extra spaces per level; a view that is not VISIBLE is
     * skipped together with all of its children.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Ids of 0 or below (NO_ID is -1) get no lookup. A view with neither a name nor text
        // prints no line of its own, but its children are still visited.
        String id = view.getId() > 0 && view.getResources() != null ? safeName(view) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        if (!id.isEmpty() || !text.isEmpty()) {
            // A line reads class, optional #name, optional quoted text, then size and position in
            // the parent, e.g. TextView #title "Hi" 200x40@16,8.
            System.out.println(indent + view.getClass().getSimpleName() + (id.isEmpty() ? "" : " #" + id) + text + " " + view.getWidth() + "x" + view.getHeight() + "@" + view.getLeft() + "," + view.getTop());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }

    /**
     * getResourceEntryName throws Resources.NotFoundException, a RuntimeException, for ids that
     * have no resource entry; such views print without a name.
     */
    private static String safeName(View view) {
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }
}
