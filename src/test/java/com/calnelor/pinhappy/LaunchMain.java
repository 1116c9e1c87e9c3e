/*
 * Walks the app from its launcher entry through each activity it starts on its own, for up to ten
 * screens, printing visible texts and saving a PNG of every screen and newly shown dialog. start
 * turns the launcher intent into a class and then loops. On each pass it sets up that activity,
 * lets pending work settle, and passes the decor view of the activity and of each new dialog to
 * show. It then takes the next started intent from the application, or else from the activity.
 * show prints texts through the recursive texts walk and then draws the view into a bitmap,
 * numbering files with the shots counter shared across calls.
 */
package com.calnelor.pinhappy;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Not a *Test class, so `mvn test` skips it; Start runs it. Starts the backend stand-in, launches the manifest's
 * launcher as Android would, follows each activity the app starts by itself and prints every screen's texts
 * (dialogs included), saving a screenshot of each into target/start/.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchMain {
    /**
     * Output folder, relative to the working directory; start creates it before any screenshot is
     * written.
     */
    private final File dir = new File("target/start");
    /**
     * Count of saved screenshots, pre-incremented in show, so the first file is screen-1.png and
     * no name repeats within a run.
     */
    private int shots;

    @Test
    public void start() throws Exception {
        dir.mkdirs();
        // Matches what the home screen sends, MAIN plus LAUNCHER, limited to this app's package so
        // activities of other packages cannot match.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // Takes the first match. With no launcher activity in the manifest the list is empty and
        // get(0) throws, failing the run.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        // Setting the class name makes the intent explicit, so every pass of the loop can read the
        // class from its component.
        intent.setClassName(RuntimeEnvironment.getApplication(), found.get(0).activityInfo.name);
        // ShadowDialog keeps every dialog shown during the run, so without this list a dialog
        // still open would print again on each later screen.
        List<Dialog> seen = new ArrayList<>();
        // Ends when nothing more was started, or after ten screens, so an app that keeps starting
        // activities cannot loop forever.
        for (int screens = 0; intent != null && screens < 10; screens++) {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> c = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            // setup runs create, start, postCreate, resume and visible, so the layout is measured
            // before drawing; passing the intent hands its extras to the new screen.
            Activity activity = Robolectric.buildActivity(c, intent).setup().get();
            AppTestSupport.settle();
            System.out.println("== screen: " + c.getName());
            show(activity.getWindow().getDecorView());
            for (Dialog dialog : ShadowDialog.getShownDialogs()) {
                if (dialog.isShowing() && !seen.contains(dialog)) {
                    seen.add(dialog);
                    System.out.println("== dialog: " + dialog.getClass().getName());
                    show(dialog.getWindow().getDecorView());
                }
            }
            // Starts made through the application context are taken first, and only when there are
            // none are the activity's own starts checked; null from both ends the loop.
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent == null) {
                intent = shadowOf(activity).getNextStartedActivity();
            }
        }
        System.out.println("screenshots in " + dir.getAbsolutePath());
    }

    private void show(View root) throws Exception {
        texts(root);
        // A root that was never laid out has zero size, and createBitmap rejects zero dimensions,
        // so such a view gets its texts printed but no picture.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        // With the NATIVE graphics mode set on the class, this draw produces real pixels in the
        // bitmap.
        root.draw(new Canvas(bitmap));
        File file = new File(dir, "screen-" + (++shots) + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality value of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("   screenshot: " + file.getPath());
    }

    private static void texts(View v) {
        // Both INVISIBLE and GONE views are skipped, and returning here also skips their whole
        // subtree.
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons and edit fields extend TextView and are printed too; empty texts are skipped so
        // blank labels add no lines.
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            System.out.println("   " + ((TextView) v).getText());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                texts(((ViewGroup) v).getChildAt(i));
            }
        }
    }
}
