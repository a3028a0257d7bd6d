/*
 * Client-side proxy over a remote binder: a() starts a request parcel stamped with the interface
 * descriptor, and a(int, Parcel) sends it with a blocking transact, rethrows any exception the
 * remote side wrote into the reply, and recycles the request parcel however the call ends.
 */
package c.e.b.a.e.c;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class a_2 implements IInterface {
    public final String b;
    public final IBinder a;

    public a_2(IBinder remote, String descriptor) {
        this.a = remote;
        this.b = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return this.a;
    }

    public Parcel a() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.b);
        return data;
    }

    public Parcel a(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.a.transact(code, data, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // On failure the caller never receives the reply, so it is recycled here; on success
            // the caller owns the returned reply and must recycle it.
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }
    }
}
