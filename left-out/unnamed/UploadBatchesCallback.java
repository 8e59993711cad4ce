/*
 * Receives upload batches over Binder and passes them to a thread waiting on a shared
 * AtomicReference. onTransact accepts only transaction code 2, reads an UploadBatchList from the
 * parcel and hands it to onUploadBatches. That method logs the batch count, stores the list in the
 * reference and calls notifyAll on it while holding its monitor. A waiting thread must synchronize
 * on the same reference object to be woken.
 */
package unnamed;

import android.os.Parcel;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Binder callback that stores the upload batches sent by the measurement service
 * and wakes the thread waiting on the reference.
 */
public final class UploadBatchesCallback extends BaseBinder implements UploadBatchesListener {
    public final AtomicReference pendingResult;
    public final MeasurementClient owner;

    public UploadBatchesCallback(MeasurementClient client, AtomicReference atomicReference) {
        super("com.google.android.gms.measurement.internal.IUploadBatchesCallback");
        this.pendingResult = atomicReference;
        this.owner = client;
    }

    @Override
    public final void onUploadBatches(UploadBatchList batchList) {
        AtomicReference atomicReference = this.pendingResult;
        synchronized (atomicReference) {
            LoggerHolder logger = ((MeasurementManager2) this.owner.manager).logger;
            MeasurementManager2.checkInitialized(logger);
            logger.debugLog.log(batchList.batches.size(), "[sgtm] Got upload batches from service. count");
            atomicReference.set(batchList);
            // notifyAll requires the reference's monitor to be held, which is why the set and the
            // notify both sit inside the synchronized block.
            atomicReference.notifyAll();
        }
    }

    @Override
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        // Any other transaction code is declined by returning false, and the parcel is left
        // unread.
        if (i != 2) {
            return false;
        }
        UploadBatchList batchList = (UploadBatchList) ParcelHelper.readTypedObject(parcel, UploadBatchList.CREATOR);
        ParcelHelper.enforceNoDataAvail(parcel);
        onUploadBatches(batchList);
        return true;
    }
}
