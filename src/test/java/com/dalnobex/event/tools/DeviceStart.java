package com.dalnobex.event.tools;

import android.app.Application;
import android.content.ContentProvider;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import androidx.startup.AppInitializer;
import androidx.work.impl.WorkManagerImpl;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The part of the app's start that a device does and Robolectric does not. Called in the sandbox
 * once the application is created, before the first screen: by RunApp before the launcher, and by
 * the tests before each test.
 */
public final class DeviceStart {
  private DeviceStart() {}

  public static void start() throws Exception {
    // Retrofit (and OkHttp) tell a device by this property, read when their Platform class first
    // loads (the first call, after the application's start); on a device Retrofit hands its answers
    // to the main thread, which the screens' callbacks rely on.
    System.setProperty("java.vm.name", "Dalvik");
    // The package lookup and the class loading below throw on failure, which fails the test or the
    // run.
    Application app = RuntimeEnvironment.getApplication();
    // A device names the default process after the package (Robolectric leaves it unset); WorkManager
    // runs work only in the default process.
    app.getApplicationInfo().processName = app.getPackageName();
    // One sandbox serves test after test and these keep the first test's app in statics; a new
    // process starts without them.
    ReflectionHelpers.setStaticField(AppInitializer.class, "sInstance", null);
    // Without clearing this, WorkManager's getInstance would hand back the previous test's
    // instance, bound to its application.
    ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
    // Clearing the delegate too means the next getInstance builds from this application.
    WorkManagerImpl.setDelegate(null);
    // The manifest's content providers, which the system creates at process start.
    for (ProviderInfo provider : app.getPackageManager()
        .getPackageInfo(app.getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      // Each call creates and attaches every provider afresh, so a provider's onCreate runs once
      // per test. A manifest entry that does not load as a ContentProvider subclass throws here.
      Robolectric.setupContentProvider(
          Class.forName(provider.name).asSubclass(ContentProvider.class), provider.authority);
    }
  }
}
