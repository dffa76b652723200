/*
 * Starts the app the way a launcher does and reports what its first screen shows. It asks the
 * package manager for the launch intent, loads the class that intent names, and builds that
 * activity through Robolectric's full lifecycle. After idling the main looper for six seconds of
 * simulated time, it prints the visible texts of the window and the latest toast, then writes a
 * PNG of the drawn window.
 */
package com.velbevan.flash.player;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** The start: plays the host's part, as a launcher would. Run it with mvn -q test -Dtest=Launch. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void launch() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Class.forName throws if the launcher activity's class cannot be loaded, and asSubclass
        // throws if it is not an Activity.
        Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
        // Runs posted and delayed messages up to six seconds of fake time, so timed changes within
        // that span have happened before anything is printed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));

        View root = activity.getWindow().getDecorView();
        System.out.println("Screen: " + screen.getSimpleName());
        print(root);
        System.out.println("Toast: " + ShadowToast.getTextOfLatestToast());

        // NATIVE graphics mode makes draw produce real pixels; the root must already have a size,
        // since a width or height of zero makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must exist or
        // FileOutputStream throws.
        File png = new File("target/launch.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /**
     * Walks the tree depth-first; a view that is INVISIBLE or GONE skips its whole subtree, and
     * only TextViews with text are printed. CheckBox is tested before Button because CheckBox is
     * itself a Button.
     */
    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String kind = view instanceof CheckBox ? "CheckBox" : view instanceof Button ? "Button" : "Text";
            // A disabled CheckBox also gets the disabled mark, since it passes the Button test.
            System.out.println(kind + ": " + ((TextView) view).getText()
                    + (view instanceof Button && !view.isEnabled() ? " (disabled)" : ""));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
