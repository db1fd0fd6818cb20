/*
 * Binder IPC callback interface that carries the outcome of a silent install or removal. Stub is
 * the receiving side: onTransact reads parcels by transaction code and calls the abstract methods
 * that a subclass implements. Proxy is the sending side: it writes the interface token and then
 * the arguments in the same order Stub reads them, and sends one-way transactions. asInterface
 * chooses between the local object and a Proxy.
 */
package com.evvinex;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface ISlienceObserver extends IInterface {
	void slienceInstalled(String file,String packageName, int returnCode)
			throws RemoteException;

	void slienceDeleted(String packageName, int returnCode)
			throws RemoteException;

	public static abstract class Stub extends Binder implements
			ISlienceObserver {
		/**
		 * Proxy writes this as the interface token and Stub checks it with enforceInterface, so
		 * both sides must use the same string.
		 */
		private static final String DESCRIPTOR = "com.evvinex.ISlienceObserver";

		/**
		 * These codes must match between Proxy and onTransact; 1 is the first code available for
		 * user calls.
		 */
		static final int TRANSACTION_slienceInstalled = 1;
		static final int TRANSACTION_slienceDeleted = 2;

		/**
		 * Construct the stub and attach it to the interface.
		 */
		public Stub() {
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Cast an IBinder object into an com.evvinex.ISlienceObserver interface,
		 * generating a proxy if needed.
		 */
		public static ISlienceObserver asInterface(IBinder obj) {
			if (obj == null) {
				return null;
			}
			IInterface iin = obj
					.queryLocalInterface(DESCRIPTOR);
			// In the same process, queryLocalInterface returns the Stub registered by
			// attachInterface, so calls skip parceling.
			if (iin != null && iin instanceof ISlienceObserver) {
				return (ISlienceObserver) iin;
			}
			return new Proxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			switch (code) {
			case INTERFACE_TRANSACTION: {
				// Callers use this to ask for the descriptor, so no token check is done here.
				reply.writeString(DESCRIPTOR);
				return true;
			}
			case TRANSACTION_slienceInstalled: {
				data.enforceInterface(DESCRIPTOR);
				// The read order must match Proxy.slienceInstalled: file, package name, then
				// return code.
				String file = data.readString();
				String packageName = data.readString();
				int returnCode = data.readInt();
				slienceInstalled(file,packageName, returnCode);
				return true;
			}
			case TRANSACTION_slienceDeleted: {
				data.enforceInterface(DESCRIPTOR);
				String packageName = data.readString();
				int returnCode = data.readInt();
				slienceDeleted(packageName, returnCode);
				return true;
			}
			}
			// Unknown codes fall back to Binder's default handling.
			return super.onTransact(code, data, reply, flags);
		}

		private static class Proxy implements ISlienceObserver {
			private IBinder mRemote;

			Proxy(IBinder remote) {
				mRemote = remote;
			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			public String getInterfaceDescriptor() {
				return DESCRIPTOR;
			}

			@Override
			public void slienceInstalled(String file,String packageName, int returnCode)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(file);
					data.writeString(packageName);
					data.writeInt(returnCode);
					// With FLAG_ONEWAY and a null reply, the call returns without waiting for the
					// receiver, so no result or callback exception comes back.
					mRemote.transact(Stub.TRANSACTION_slienceInstalled, data,
							null, FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}

			@Override
			public void slienceDeleted(String packageName, int returnCode)
					throws RemoteException {
				Parcel data = Parcel.obtain();
				try {
					data.writeInterfaceToken(DESCRIPTOR);
					data.writeString(packageName);
					data.writeInt(returnCode);
					mRemote.transact(Stub.TRANSACTION_slienceDeleted, data,
							null, FLAG_ONEWAY);
				} finally {
					data.recycle();
				}
			}
		}
	}
}
