/*
 * Base for Binder client proxies: callers get a parcel headed by the interface token, fill it, and
 * pass it to a transact method. Each transact method recycles the data parcel once the transaction
 * has been attempted, and remote failures surface as exceptions thrown unchanged.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class ServiceProxy implements IInterface {
   public final IBinder remote;
   public final String descriptor;

   public ServiceProxy(IBinder remote, String descriptor) {
      this.remote = remote;
      this.descriptor = descriptor;
   }

   @Override
   public final IBinder asBinder() {
      return this.remote;
   }

   public final Parcel newInterfaceParcel() {
      Parcel parcel = Parcel.obtain();
      parcel.writeInterfaceToken(this.descriptor);
      return parcel;
   }

   /**
    * The caller owns the returned reply and must recycle it; if the call fails with a
    * RuntimeException, the reply is recycled here before rethrowing.
    */
   public final Parcel transactAndReadReply(Parcel data, int transactCode) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(transactCode, data, reply, 0);
            // readException throws any exception the remote side wrote into the reply.
            reply.readException();
         } catch (RuntimeException e) {
            reply.recycle();
            throw e;
         } finally {
            data.recycle();
         }

         return reply;
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   public final void transactOneway(Parcel data, int transactCode) {
      try {
         try {
            // A oneway call has no reply parcel.
            this.remote.transact(transactCode, data, null, IBinder.FLAG_ONEWAY);
         } finally {
            data.recycle();
         }
      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   /**
    * Works like transactAndReadReply but also recycles the reply, checking it only for a remote
    * exception.
    */
   public final void transactVoid(Parcel data, int transactCode) {
      try {
         Parcel reply = Parcel.obtain();

         try {
            this.remote.transact(transactCode, data, reply, 0);
            reply.readException();
         } finally {
            data.recycle();
            reply.recycle();
         }

      } catch (Throwable thrown) {
         throw rethrowUnchecked(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable wrapped) throws T {
      // The unchecked cast lets a checked exception such as RemoteException pass without a throws
      // clause; callers write throw before the call only to satisfy the compiler.
      throw (T)wrapped;
   }

}
