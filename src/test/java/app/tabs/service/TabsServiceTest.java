/*
 * Tests the TabsService binder proxy against a local Binder subclass, under Robolectric since
 * Binder and Parcel are Android classes. The subclass records each transaction's code and reads
 * the arguments back in the order the proxy wrote them. It then replies with a preset int, which
 * the proxy turns into its boolean result.
 */
package app.tabs.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class TabsServiceTest {
    /** The remote side: checks the token, reads each call's arguments back and answers `answer`. */
    private static class Remote extends Binder {
        int code;
        int answer;
        final List<Object> read = new ArrayList<>();

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
            // read is cleared on every call, so the assertions see only the last call's arguments.
            this.code = code;
            read.clear();
            // The call fails unless the proxy wrote this exact interface token before its
            // arguments.
            data.enforceInterface("android.support.customtabs.ICustomTabsService");
            // Code 2 carries a single long; every other code starts with the session binder.
            if (code == 2) {
                read.add(data.readLong());
            } else {
                read.add(data.readStrongBinder());
            }
            // Code 4 then carries an int (1 in these tests), the Uri, and a flag int. When the
            // flag is non-zero, an extras Bundle and a typed list of Bundles follow.
            if (code == 4) {
                read.add(data.readInt());
                read.add(Uri.CREATOR.createFromParcel(data));
                int hasExtras = data.readInt();
                read.add(hasExtras);
                if (hasExtras != 0) {
                    read.add(Bundle.CREATOR.createFromParcel(data).getString("extra"));
                    read.add(data.createTypedArrayList(Bundle.CREATOR).get(0).getString("likely"));
                }
            }
            // The reply has the usual AIDL layout: an exception header, then the int result.
            reply.writeNoException();
            reply.writeInt(answer);
            return true;
        }
    }

    private static Bundle bundle(String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        return bundle;
    }

    @Test
    public void proxySendsEachCallUnderItsCodeAndReturnsTheAnswer() throws Exception {
        Remote remote = new Remote();
        // Wrapping a local Binder makes transact call onTransact directly in this process.
        TabsService.ServiceStub.ServiceProxy proxy = new TabsService.ServiceStub.ServiceProxy(remote);
        IBinder sessionBinder = new Binder();
        // A lambda can implement TabsSession because its only abstract method is
        // IInterface.asBinder.
        TabsSession session = () -> sessionBinder;

        // An answer of 1 comes back as true and 0 as false, as the three calls check.
        remote.answer = 1;
        assertTrue(proxy.warmup(7L));
        assertEquals(2, remote.code);
        assertEquals(Collections.singletonList(7L), remote.read);

        remote.answer = 0;
        assertFalse(proxy.newSession(session));
        assertEquals(3, remote.code);
        assertSame(sessionBinder, remote.read.get(0));

        remote.answer = 1;
        Uri url = Uri.parse("https://example.com/page");
        assertTrue(proxy.mayLaunchUrl(session, url, bundle("extra", "e"), Collections.singletonList(bundle("likely", "l"))));
        assertEquals(4, remote.code);
        // Expected order: session binder, 1, the Uri, an extras flag of 1, then the extras'
        // "extra" value and the first list bundle's "likely" value.
        assertEquals(java.util.Arrays.asList(sessionBinder, 1, url, 1, "e", "l"), remote.read);
    }

    @Test
    public void aMissingSessionIsSentAsANullBinderAndMissingExtrasAsAZeroFlag() throws Exception {
        Remote remote = new Remote();
        TabsService.ServiceStub.ServiceProxy proxy = new TabsService.ServiceStub.ServiceProxy(remote);
        // A null session goes out as a null binder instead of failing in the proxy.
        proxy.newSession(null);
        assertNull(remote.read.get(0));

        Uri url = Uri.parse("https://example.com/page");
        proxy.mayLaunchUrl(null, url, null, null);
        // Null extras and a null list send a flag of 0, so the remote reads nothing after it. The
        // list here starts with a null element, for the null binder.
        assertEquals(java.util.Arrays.asList(null, 1, url, 0), remote.read);
    }
}
