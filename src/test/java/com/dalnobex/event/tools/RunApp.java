package com.dalnobex.event.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * Starts the app under Robolectric, which stands in for the device: the application from the
 * manifest, the device's start-up (DeviceStart), then the launcher activity (or the activity named
 * as the first argument). It lets the main looper run, follows each activity the app starts, and
 * prints what every screen shows.
 *
 * <pre>
 *   mvn -q test-compile exec:exec@run-app [-Dactivity=com.dalnobex.event.ui.login.LoginActivity]
 *       [-Dserver.url=http://127.0.0.1:8080/]
 * </pre>
 */
public final class RunApp {
  /**
   * The activity name travels from main() to the test as a system property, because the JUnit test
   * method takes no arguments.
   */
  static final String PROP = "runapp.activity";

  public static void main(String[] args) {
    if (args.length > 0) {
      // An empty argument counts as none and falls back to the launcher activity.
      System.setProperty(PROP, args[0]);
    }
    // The run goes through JUnit so that RobolectricTestRunner builds the sandbox; a failure's
    // trace goes to stderr.
    Result result = new JUnitCore().run(Request.aClass(Launch.class));
    for (Failure f : result.getFailures()) {
      System.err.println(f.getTrace());
    }
    // System.exit ends the JVM even if threads such as the app's background calls are still
    // running. The exit code is 0 only when the test passed.
    System.exit(result.wasSuccessful() ? 0 : 1);
  }

  /** JUnit entry point, so that Robolectric sets up its sandbox. */
  @RunWith(RobolectricTestRunner.class)
  public static final class Launch {
    @Test
    public void launch() throws Exception {
      DeviceStart.start();
      Context app = RuntimeEnvironment.getApplication();
      String name = System.getProperty(PROP);
      Intent intent;
      if (name == null || name.isEmpty()) {
        intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.getPackageName());
        // Flags 0 give a single best match, or null when the package declares no MAIN/LAUNCHER
        // activity.
        ResolveInfo info = app.getPackageManager().resolveActivity(intent, 0);
        if (info == null) {
          throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        name = info.activityInfo.name;
      }
      // The started intent is explicit and carries no action or category, even when the name came
      // from the launcher lookup.
      intent = new Intent().setClassName(app, name);
      System.out.println("== application " + app.getClass().getName() + ", sdk "
          + android.os.Build.VERSION.SDK_INT);
      // At most 6 screens, so an app that keeps starting activities still ends the run.
      for (int screen = 0; intent != null && screen < 6; screen++) {
        Class<? extends Activity> cls =
            Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        // Waits for background work before printing, so the screen shows loaded data rather than
        // its empty layout.
        settle();
        System.out.println("== screen: " + cls.getName());
        printTexts(activity.getWindow().getDecorView(), activity.getResources());
        // Only the most recently created dialog is checked, and it is printed only while it shows.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
          System.out.println("== dialog:");
          printTexts(dialog.getWindow().getDecorView(), activity.getResources());
        }
        // Only the first activity this screen started is followed; null ends the loop.
        intent = Shadows.shadowOf(activity).getNextStartedActivity();
        // An intent without a component names no class to load, so it is printed and the run stops
        // there.
        if (intent != null && intent.getComponent() == null) {
          System.out.println("== starts " + intent);
          intent = null;
        }
      }
    }

    /** Lets the main looper and the app's background calls run for a few seconds. */
    private static void settle() throws InterruptedException {
      // 50 rounds of 100 ms looper time plus a 100 ms sleep: about 5 s of real time and 5 s of
      // looper time.
      for (int i = 0; i < 50; i++) {
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        Thread.sleep(100);
      }
    }

    private static String idName(View v, Resources res) {
      if (v.getId() == View.NO_ID) return "";
      // Ids missing from the resource table, such as generated ones, throw NotFoundException and
      // print without a name.
      try {
        return "@" + res.getResourceEntryName(v.getId()) + " ";
      } catch (Resources.NotFoundException e) {
        return "";
      }
    }

    private static void printTexts(View v, Resources res) {
      // This uses the same rule as TestApp.texts: shown, non-empty TextViews, depth first.
      if (v instanceof TextView && v.isShown() && ((TextView) v).getText().length() > 0) {
        System.out.println("  " + idName(v, res) + ((TextView) v).getText());
      }
      if (v instanceof ViewGroup) {
        ViewGroup g = (ViewGroup) v;
        for (int i = 0; i < g.getChildCount(); i++) printTexts(g.getChildAt(i), res);
      }
    }
  }
}
