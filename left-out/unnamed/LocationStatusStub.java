/*
 * Receives a location status callback over Binder and completes a task with its result.
 */
package unnamed;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationStatusStub extends CallbackStub {
   public final TaskCompletionSource taskSource;

   public LocationStatusStub(TaskCompletionSource taskSource) {
      super("com.google.android.gms.location.internal.ILocationStatusCallback", (byte) 2);
      this.taskSource = taskSource;
   }

   @Override
   public final boolean handleTransaction(Parcel parcel, int transactionCode) {
      // Only code 1 is handled: it reads a Status and then a Location, in the order the sender
      // wrote them, and passes both with the task to TaskResults.complete.
      if (transactionCode == 1) {
         Parcelable.Creator creator = Status.CREATOR;
         Status status = (Status) ParcelReader.createTyped(parcel, creator);
         creator = Location.CREATOR;
         Location location = (Location) ParcelReader.createTyped(parcel, creator);
         ParcelReader.finishRead(parcel);
         TaskResults.complete(status, location, this.taskSource);
         return true;
      } else {
         // Returning false leaves other codes unhandled.
         return false;
      }
   }
}
