/*
 * Immutable latitude and longitude pair. The constructor rejects out-of-range values, and equality
 * compares both floats exactly.
 */
package unnamed;

public final class GeoPoint implements GeoValue {
    public final float latitude;
    public final float longitude;

    public GeoPoint(float latitude, float longitude) {
        // Both bounds are inclusive, so (90, -180) is accepted and 90.5 is not. NaN fails every
        // comparison and is rejected too.
        Preconditions5.checkArgument("Invalid latitude or longitude", latitude >= -90.0f && latitude <= 90.0f
                && longitude >= -180.0f && longitude <= 180.0f);
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj != null && GeoPoint.class == obj.getClass()) {
            GeoPoint xyz = (GeoPoint) obj;
            return latitude == xyz.latitude && longitude == xyz.longitude;
        }
        return false;
    }

    @Override
    public final int hashCode()
    {
        // 527 is 17 * 31, so this folds the usual seed-17, multiplier-31 scheme over latitude and
        // then longitude.
        return
                (527 + Float.hashCode(latitude)) * 31 + Float.hashCode(longitude);
    }

    @Override
    public final String toString()
    {
        return "xyz: latitude=" + latitude + ", longitude=" + longitude;
    }
}
