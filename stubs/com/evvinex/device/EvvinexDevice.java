// Stand-in for the device's "evvinex" system service, which the firmware implements on an Evvinex device.
package com.evvinex.device;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.os.RemoteException;
import com.evvinex.IEvvinexManager;
import com.evvinex.ISlienceObserver;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;

public class EvvinexDevice implements IEvvinexManager {
	private final Context context;
	private final Set<String> packages = new HashSet<>();
	private int orientation = SCREEN_ORIENTATION_0;

	public EvvinexDevice(Context context) {
		this.context = context;
	}

	public int setOrientation(int orientation) {
		return this.orientation = orientation;
	}

	public int getOrientation() {
		return orientation;
	}

	public void slienceInstall(String path, ISlienceObserver slienceObserver) {
		File file = new File(path);
		PackageInfo info = file.isFile() ? context.getPackageManager().getPackageArchiveInfo(path, 0) : null;
		String packageName = info == null ? null : info.packageName;
		int code = !file.exists() ? SLIENCE_INSTALL_FILE_NOT_EXIST : file.isDirectory() ? SLIENCE_INSTALL_FILE_NOT_FILE
				: info == null ? SLIENCE_INSTALL_FILE_INVALID : 1;
		if (info != null) {
			packages.add(packageName);
		}
		try {
			slienceObserver.slienceInstalled(path, packageName, code);
		} catch (RemoteException e) {
			throw e.rethrowAsRuntimeException();
		}
	}

	public void slienceRemove(String packageName, ISlienceObserver slienceObserver) {
		try {
			slienceObserver.slienceDeleted(packageName, packages.remove(packageName) ? 1 : SLIENCE_REMOVE_PACKAGE_NOT_EXIST);
		} catch (RemoteException e) {
			throw e.rethrowAsRuntimeException();
		}
	}

	public String getVersion() {
		return Build.DISPLAY;
	}

	public boolean updateLogo(String logoPath) {
		return copy(logoPath, "logo");
	}

	public boolean updateBootAnimation(String animationPath) {
		return copy(animationPath, "bootanimation.zip");
	}

	private boolean copy(String path, String name) {
		try {
			Files.write(new File(context.getFilesDir(), name).toPath(), Files.readAllBytes(new File(path).toPath()));
			return true;
		} catch (IOException e) {
			return false;
		}
	}
}
