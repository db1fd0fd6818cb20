/*
 * Exercises the manager API under Robolectric: a device object is registered as the "evvinex"
 * system service, fetched back through the context, and each call's result is printed. The logo,
 * animation and package paths come from JVM system properties.
 */
package com.evvinex.example;

import android.app.Application;
import com.evvinex.IEvvinexManager;
import com.evvinex.ISlienceObserver;
import com.evvinex.device.EvvinexDevice;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowContextImpl;

@RunWith(RobolectricTestRunner.class)
public class EvvinexExample {
	@Test
	public void run() {
		Application context = RuntimeEnvironment.getApplication();
		// The device's part: its "evvinex" service.
		((ShadowContextImpl) Shadow.extract(context.getBaseContext()))
				.setSystemService(IEvvinexManager.EVVINEX_SERVICE, new EvvinexDevice(context));

		// The lookup finds the object registered above, so the registration must come first.
		IEvvinexManager manager = (IEvvinexManager) context.getSystemService(IEvvinexManager.EVVINEX_SERVICE);
		System.out.println("version: " + manager.getVersion());
		manager.setOrientation(IEvvinexManager.SCREEN_ORIENTATION_90);
		System.out.println("orientation: " + manager.getOrientation());
		System.out.println("logo updated: " + manager.updateLogo(System.getProperty("logo")));
		System.out.println("boot animation updated: " + manager.updateBootAnimation(System.getProperty("animation")));
		// The observer passes itself to the remove call, so a successful install is followed by
		// removing that package and a second print.
		manager.slienceInstall(System.getProperty("apk"), new ISlienceObserver.Stub() {
			public void slienceInstalled(String file, String packageName, int returnCode) {
				System.out.println("installed " + file + ": " + packageName + " " + returnCode);
				// A null name means no package was read from the file, so there is nothing to
				// remove.
				if (packageName != null) {
					manager.slienceRemove(packageName, this);
				}
			}

			public void slienceDeleted(String packageName, int returnCode) {
				System.out.println("removed " + packageName + ": " + returnCode);
			}
		});
	}
}
