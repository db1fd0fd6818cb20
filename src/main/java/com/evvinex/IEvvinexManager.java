/*
 * Declares the contract of a device-management service, along with a service name constant. It
 * covers getting and setting screen orientation in degrees, silent install and removal of packages
 * with results sent to an ISlienceObserver, a version query, and replacing the logo or boot
 * animation from a file path.
 */
package com.evvinex;

public interface IEvvinexManager  {
	
	public static final String EVVINEX_SERVICE = "evvinex";
	
	/**
	 * The four orientation values are degrees of rotation in quarter turns.
	 */
	public static final int SCREEN_ORIENTATION_0 = 0;
	
	public static final int SCREEN_ORIENTATION_90 = 90;
	
	public static final int SCREEN_ORIENTATION_180 = 180;
	
	public static final int SCREEN_ORIENTATION_270 = 270;
	
	/**
	 * Negative result codes that can be passed as returnCode to the observer callbacks.
	 */
	public static final int SLIENCE_INSTALL_FILE_NOT_EXIST = -56010;
	public static final int SLIENCE_INSTALL_FILE_NOT_FILE = -56011;
	public static final int SLIENCE_INSTALL_FILE_INVALID = -56012;
	public static final int SLIENCE_REMOVE_PACKAGE_NOT_EXIST = -56013;
	
	public int setOrientation(int orientation) ;
	public int getOrientation();
	
	public void slienceInstall( String path,ISlienceObserver slienceObserver);
	public void slienceRemove( String packageName,ISlienceObserver slienceObserver);
	
	public String getVersion();
	public boolean updateLogo(String logoPath);
	public boolean updateBootAnimation(String animationPath) ;
	
}
