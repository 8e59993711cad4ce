/*
 * Binder client proxy for the IRewardItem descriptor. Each getter sends an interface parcel with
 * its own transaction code, 2 for the amount and 1 for the type, and reads one value from the
 * reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.ads.rewarded.RewardItem;

public final class RewardItemProxy extends ServiceProxy implements RewardItem {
    public RewardItemProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.rewarded.client.IRewardItem");
    }

    @Override
    public final int getAmount() {
        Parcel transactAndReadReply = transactAndReadReply(newInterfaceParcel(), 2);
        int readInt = transactAndReadReply.readInt();
        // The reply is recycled right after the value is read and must not be touched afterwards.
        transactAndReadReply.recycle();
        return readInt;
    }

    @Override
    public final String getType() {
        Parcel transactAndReadReply = transactAndReadReply(newInterfaceParcel(), 1);
        String readString = transactAndReadReply.readString();
        transactAndReadReply.recycle();
        return readString;
    }
}
