/*
 * Receives binder calls on the module-install callback interface and turns them into the result of
 * a TaskCompletionSource. onTransact reads a Status and, for most codes, a result parcelable, then
 * calls ParcelHelper.enforceNoData before acting. For codes 1 and 2, the kind byte given at
 * construction decides whether the task is completed through TaskHelper.complete or an
 * UnsupportedOperationException is thrown. Codes 3 and 4 only call Log2.warn and return false. Any
 * other code returns false without reading the parcel.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class ModuleInstallCallbackStub extends BinderBase implements IInterface {
    /**
     * Selects which completion code this instance accepts: kind 0 completes on code 1 and kind 1
     * completes on code 2; the other pairing throws UnsupportedOperationException.
     */
    public final byte kind;
    /**
     * Completed at most through codes 1 and 2; codes 3 and 4 never touch it.
     */
    public final TaskCompletionSource completer;

    public ModuleInstallCallbackStub(StubOwner stubOwner, TaskCompletionSource taskCompletionSource, byte b) {
        super("com.google.android.gms.common.moduleinstall.internal.IModuleInstallCallbacks", (byte) 0);
        this.kind = b;
        this.completer = taskCompletionSource;
    }

    @Override // unnamed.BinderBase
    public final boolean onTransact(int code, Parcel parcel, Parcel reply) {
        TaskCompletionSource taskCompletionSource = this.completer;
        byte b = this.kind;
        if (code != 1) {
            if (code == 2) {
                // Both parcelables are read in wire order, Status first, and enforceNoData then
                // checks that nothing is left in the parcel.
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ModuleInstallResult moduleInstallResult = (ModuleInstallResult) ParcelHelper.readParcelable(parcel, ModuleInstallResult.CREATOR);
                ParcelHelper.enforceNoData(parcel);
                switch (b) {
                    case 1:
                        TaskHelper.complete(status, moduleInstallResult, taskCompletionSource);
                        return true;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            // Codes 3 and 4 still read their parcelables so the parcel is fully consumed, but they
            // return false after logging.
            if (code != 3) {
                if (code != 4) {
                    return false;
                }
                Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
                ParcelHelper.enforceNoData(parcel);
                Log2.warn();
                return false;
            }
            Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
            ModuleStatusResult moduleStatusResult = (ModuleStatusResult) ParcelHelper.readParcelable(parcel, ModuleStatusResult.CREATOR);
            ParcelHelper.enforceNoData(parcel);
            Log2.warn();
            return false;
        }
        // Code 1 carries a ModuleInfoResponse, and the task only receives it when kind is 0.
        Status status = (Status) ParcelHelper.readParcelable(parcel, Status.CREATOR);
        ModuleInfoResponse moduleInfoResponse = (ModuleInfoResponse) ParcelHelper.readParcelable(parcel, ModuleInfoResponse.CREATOR);
        ParcelHelper.enforceNoData(parcel);
        switch (b) {
            case 0:
                TaskHelper.complete(status, moduleInfoResponse, taskCompletionSource);
                return true;
            default:
                throw new UnsupportedOperationException();
        }
    }
}
