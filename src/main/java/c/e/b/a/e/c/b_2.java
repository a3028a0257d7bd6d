/*
 * Server-side binder base: the constructor registers this object under its descriptor, and
 * onTransact sends system codes above LAST_CALL_TRANSACTION to Binder, checks the descriptor on
 * ordinary codes, then passes anything unhandled to a(). Subclasses override a(); the base version
 * handles nothing.
 */
package c.e.b.a.e.c;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class b_2 extends Binder implements IInterface {
    // Handles the interface's own transaction codes; subclasses override this.
    public boolean a(int code, Parcel data, Parcel reply, int flags) {
        return false;
    }

    public b_2(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled;
        if (code > IBinder.LAST_CALL_TRANSACTION) {
            handled = super.onTransact(code, data, reply, flags);
        } else {
            // enforceInterface throws SecurityException when the caller's interface token differs
            // from this descriptor, so a mismatched client never reaches a().
            data.enforceInterface(this.getInterfaceDescriptor());
            handled = false;
        }
        if (handled) {
            return true;
        }
        return this.a(code, data, reply, flags);
    }
}
