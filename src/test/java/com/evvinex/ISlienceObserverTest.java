/*
 * Tests the observer's Binder plumbing with a stub that records each callback as a string. One
 * test sends calls through a proxy and a logging Binder; the other checks the stub's descriptor,
 * its local lookup and how it handles an unknown code.
 */
package com.evvinex;

import static org.junit.Assert.*;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ISlienceObserverTest {
	/**
	 * JUnit makes a new instance for each test, so this list starts empty in every test.
	 */
	private final List<String> received = new ArrayList<>();
	private final ISlienceObserver.Stub stub = new ISlienceObserver.Stub() {
		public void slienceInstalled(String file, String packageName, int returnCode) {
			received.add("installed " + file + " " + packageName + " " + returnCode);
		}

		public void slienceDeleted(String packageName, int returnCode) {
			received.add("deleted " + packageName + " " + returnCode);
		}
	};

	@Test
	public void outcomesCrossABinderOneWay() throws RemoteException {
		// This Binder is not the stub, so asInterface returns a proxy, and the proxy's calls
		// arrive here as raw transactions.
		ISlienceObserver observer = ISlienceObserver.Stub.asInterface(new Binder() {
			@Override
			protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
				received.add("flags " + flags);
				return stub.transact(code, data, reply, flags);
			}
		});
		observer.slienceInstalled("/sdcard/a.apk", "com.example.a", 1);
		observer.slienceDeleted("com.example.a", IEvvinexManager.SLIENCE_REMOVE_PACKAGE_NOT_EXIST);
		// Flags 1 is FLAG_ONEWAY. Each flags entry comes first because onTransact records it
		// before forwarding.
		assertEquals(Arrays.asList("flags 1", "installed /sdcard/a.apk com.example.a 1",
				"flags 1", "deleted com.example.a -56013"), received);
	}

	@Test
	public void localStubDescriptorAndUnknownCode() throws RemoteException {
		assertNull(ISlienceObserver.Stub.asInterface(null));
		assertSame(stub, ISlienceObserver.Stub.asInterface(stub));
		Parcel reply = Parcel.obtain();
		assertTrue(stub.transact(IBinder.INTERFACE_TRANSACTION, Parcel.obtain(), reply, 0));
		reply.setDataPosition(0);
		assertEquals("com.evvinex.ISlienceObserver", reply.readString());
		// The stub does not handle code 3, so transact returns false and no callback runs.
		assertFalse(stub.transact(3, Parcel.obtain(), Parcel.obtain(), 0));
		assertTrue(received.isEmpty());
	}
}
