/*
 * Parcelable saved state for a side sheet that adds one state int on top of the base saved state.
 * The base data is written first and the int last, and the Parcel constructor reads them back in
 * that same order.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.AbsSavedState;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetSavedState extends SavedStateBase {
    public static final Parcelable.Creator<SideSheetSavedState> CREATOR = new SavedStateCreator((byte) 6);
    public final int sideSheetState;

    public SideSheetSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        this.sideSheetState = parcel.readInt();
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        parcel.writeInt(this.sideSheetState);
    }

    public SideSheetSavedState(SideSheetBehavior<?> sideSheetBehavior) {
        // Built from a live behavior, it carries the framework's empty superstate and copies only
        // the current state value.
        super(AbsSavedState.EMPTY_STATE);
        this.sideSheetState = sideSheetBehavior.state;
    }
}
