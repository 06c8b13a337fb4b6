package com.google.android.gms.internal.ads;

import android.os.RemoteException;

/**
 * Plain stand-in for the mobile ads SDK start-up: the SDK's client, which takes each call and does nothing with it.
 */
public class edv {

    public void a(efe.a_2 statusListener) throws RemoteException {
    }

    public void a(lk adapterCreator) throws RemoteException {
    }

    /** Initialises the SDK. */
    public void a() throws RemoteException {
    }

    public void a(String appId, Object wrappedRunnable) throws RemoteException {
    }

    public void a(efy requestConfiguration) throws RemoteException {
    }
}
