/*
 * Tours the app's screens. It asks the package manager for this package's launcher activities and
 * builds each one with its launch intent in Robolectric. It then lets the main looper run, prints
 * the visible texts and, if the screen was laid out, draws the decor view into a PNG. The intent
 * each screen starts next is followed once.
 */
package com.lanvavel.gecmisi.detectivestudio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * The start: launches every launcher activity of the manifest through its launch intent, as the
 * system would, follows the screen it opens next, prints what each screen shows and saves a PNG
 * of it under target/screens/. Run with `mvn -B -q test -Dtest=Start` (not part of the tests).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp")
public class Start {

    @Test
    public void launch() throws Exception {
        // Limited to this package, so launchers of other installed packages are ignored.
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0);
        // The path is relative to the working directory; existing folders are left as they are.
        new File("target/screens").mkdirs();
        for (ResolveInfo info : found) {
            ActivityInfo activity = info.activityInfo;
            // For an activity-alias, targetActivity names the class to build, while the intent
            // keeps the alias name.
            String className = activity.targetActivity != null ? activity.targetActivity : activity.name;
            Intent intent = new Intent(launcher).setClassName(activity.packageName, activity.name)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Intent next = show(activity.name, Class.forName(className).asSubclass(Activity.class), intent);
            // Follows only one hop, and only for an explicit intent with a component.
            if (next != null && next.getComponent() != null) {
                show(activity.name + " -> next", Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
            }
        }
    }

    private Intent show(String name, Class<? extends Activity> type, Intent intent) throws Exception {
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Advances the main looper clock by 3 seconds, running the work posted in that time, such
        // as delayed loads.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        View root = activity.getWindow().getDecorView();
        System.out.println("== " + name + " (" + type.getName() + ")" + (activity.isFinishing() ? ", finishing" : ""));
        print(root, "  ");
        // Named by the activity's simple class name, so a later screen of the same class
        // overwrites the file.
        File file = new File("target/screens/" + type.getSimpleName() + ".png");
        // A decor view that was never laid out has zero size, so it is only printed.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(file)) {
                // PNG is lossless, so the quality value 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("  saved " + file);
        }
        // Null when the activity started nothing.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void print(View view, String indent) {
        // Hidden or gone views and their subtrees are skipped.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the same indent, so the printout is flat.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
