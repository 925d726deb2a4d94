/*
 * Client side of a Binder interface to a remote tabs service: each proxy method packs its
 * arguments into a Parcel, sends a numbered transaction and reads back a boolean. The interface
 * token written first must match the remote's descriptor.
 */
package app.tabs.service;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;

public interface TabsService extends IInterface {

    boolean mayLaunchUrl(TabsSession session, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException;

    boolean newSession(TabsSession session) throws RemoteException;

    boolean warmup(long flags) throws RemoteException;

    /**
     * Abstract Binder base whose shown role is to host the proxy; it defines no handling of
     * incoming calls.
     */
    public abstract class ServiceStub extends Binder implements TabsService {

        public static class ServiceProxy implements TabsService {
            public IBinder remote;

            public ServiceProxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public boolean mayLaunchUrl(TabsSession session, Uri url, Bundle extras, List<Bundle> otherLikelyBundles) throws RemoteException {
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs" + ".ICustomTabsService");
                    // A null session is sent as a null binder.
                    data.writeStrongBinder(session != null ? session.asBinder() : null);
                    if (url != null) {
                        // A 1 or 0 flag comes before each optional object so the receiver knows
                        // whether an object follows; a null writes only the 0.
                        data.writeInt(1);
                        url.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    if (extras != null) {
                        data.writeInt(1);
                        extras.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // Writes the list size and then each bundle; a null list is written as size
                    // -1.
                    data.writeTypedList(otherLikelyBundles);
                    // Code 4 picks this method at the remote end; flag 0 makes a two-way call that
                    // blocks until the reply arrives.
                    this.remote.transact(4, data, reply, 0);
                    // Rethrows any exception the remote recorded in the reply before the result is
                    // read.
                    reply.readException();
                    // Any nonzero int reads as true.
                    return reply.readInt() != 0;
                } finally {
                    // Recycling in finally returns both parcels to the pool even when transact or
                    // readException throws.
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public boolean newSession(TabsSession session) throws RemoteException {
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs" + ".ICustomTabsService");
                    data.writeStrongBinder(session != null ? session.asBinder() : null);
                    // Code 3 picks newSession at the remote end.
                    this.remote.transact(3, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public IBinder asBinder() {
                return this.remote;
            }

            @Override
            public boolean warmup(long flags) throws RemoteException {
                Parcel data = Parcel.obtain(), reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.support.customtabs" + ".ICustomTabsService");
                    data.writeLong(flags);
                    // Code 2 picks warmup; the flags are sent unchanged as a 64-bit long.
                    this.remote.transact(2, data, reply, 0);
                    reply.readException();
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
