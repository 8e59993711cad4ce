package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;

/**
 * DRM initialization data for one or more protection schemes.
 */
public final class DrmInitData implements Comparator<SchemeData>, Parcelable {
	public static final Parcelable.Creator<DrmInitData> CREATOR = new IndexedCreator((byte) 3);
	/**
	 * The protection scheme type, or null if not applicable or unknown.
	 */
	public final String schemeType;
	public final int schemeDataCount;
	public final SchemeData[] schemeDataArray;
	public int cachedHashCode;

	/**
	 * Parcel constructor.
	 *
	 * @param in The parcel to read from.
	 */
	public DrmInitData(Parcel in) {
		schemeType = in.readString();
		this.schemeDataArray = in.createTypedArray(SchemeData.CREATOR);
		this.schemeDataCount = this.schemeDataArray.length;
	}

	/**
	 * @param schemeType The protection scheme type. Null if not applicable or unknown.
	 * @param canMutate  Set to true if the instance can mutate. This involves allocating an internal
	 *                   array of {@link SchemeData} instances. Set to false when passing instances as arguments
	 *                   to other modules.
	 * @param schemeData Scheme initialization data for possibly multiple protection schemes.
	 */
	public DrmInitData(String schemeType, boolean canMutate,
	                   SchemeData... schemeData) {
		this.schemeType = schemeType;
		if (canMutate) {
			schemeData = schemeData.clone();
		}
		this.schemeDataArray = schemeData;
		this.schemeDataCount = schemeData.length;
		// Sorting ensures that universal scheme data(i.e. data that applies to all schemes) is matched
		// last. It's also required by the equals and hashcode implementations.
		Arrays.sort(this.schemeDataArray, this);
	}

	/**
	 * @return This instance if the scheme type already matches, otherwise a copy with the given scheme type.
	 */
	public DrmInitData withSchemeType(String schemeType) {
		return Objects.equals(this.schemeType, schemeType)
				? this : new DrmInitData(schemeType, false, this.schemeDataArray);
	}

	// Comparator implementation.

	@Override
	public int compare(SchemeData first, SchemeData second) {
		return DrmUuids.UNIVERSAL.equals(first.uuid)
				? (DrmUuids.UNIVERSAL.equals(second.uuid) ? 0 : 1) : first.uuid.compareTo(second.uuid);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null || DrmInitData.class != obj.getClass()) {
			return false;
		}
		DrmInitData other = (DrmInitData) obj;
		return Objects.equals(schemeType, other.schemeType)
				&& Arrays.equals(this.schemeDataArray, other.schemeDataArray);
	}

	@Override
	public int hashCode() {
		int hashCode = this.cachedHashCode;
		if (hashCode == 0) {
			hashCode = Arrays.hashCode(this.schemeDataArray);
			hashCode = (this.schemeType == null ? 0 : this.schemeType.hashCode()) * 31 + hashCode;
			cachedHashCode = hashCode;
			return hashCode;
		}
		return hashCode;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(schemeType);
		dest.writeTypedArray(this.schemeDataArray, 0);
	}
}
