/*
 * Parcel form of native ad options, with a version number, image, video, mute, aspect-ratio and
 * custom-click-gesture settings. Built from the older NativeAdOptions API, it is always version 4
 * with the gesture fields zeroed. toNativeAdOptions turns a parcel into the newer builder-based
 * NativeAdOptions and applies more fields the higher the version. writeToParcel writes the eleven
 * fields with ids 1 to 11.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.internal.client.zzfw;

public final class NativeAdOptionsParcel extends ParcelableBase {
    public static final Parcelable.Creator<NativeAdOptionsParcel> CREATOR = new AdParcelCreator((byte) 17);
    public final int version;
    public final boolean returnUrlsForImageAssets;
    public final int imageOrientation;
    public final boolean requestMultipleImages;
    public final int adChoicesPlacement;
    public final zzfw videoOptions;
    public final boolean requestCustomMuteThisAd;
    public final int mediaAspectRatio;
    public final boolean customClickGestureEnabled;
    public final int customClickGestureDirection;
    public final int customClickGestureMode;

    /**
     * The parameters list customClickGestureDirection before customClickGestureEnabled, which is
     * the reverse of the field order, so callers must follow the parameter list.
     */
    public NativeAdOptionsParcel(int version, boolean returnUrlsForImageAssets, int imageOrientation, boolean requestMultipleImages, int adChoicesPlacement, zzfw videoOptions, boolean requestCustomMuteThisAd, int mediaAspectRatio, int customClickGestureDirection, boolean customClickGestureEnabled, int customClickGestureMode) {
        this.version = version;
        this.returnUrlsForImageAssets = returnUrlsForImageAssets;
        this.imageOrientation = imageOrientation;
        this.requestMultipleImages = requestMultipleImages;
        this.adChoicesPlacement = adChoicesPlacement;
        this.videoOptions = videoOptions;
        this.requestCustomMuteThisAd = requestCustomMuteThisAd;
        this.mediaAspectRatio = mediaAspectRatio;
        this.customClickGestureEnabled = customClickGestureEnabled;
        this.customClickGestureDirection = customClickGestureDirection;
        this.customClickGestureMode = customClickGestureMode;
    }

    /**
     * The video options are wrapped in zzfw only when present, otherwise null. The value of zza()
     * fills requestCustomMuteThisAd. Gesture direction 0, enabled false and mode 0 are fixed.
     */
    public NativeAdOptionsParcel(NativeAdOptions options) {
        this(4,
                options.shouldReturnUrlsForImageAssets(),
                options.getImageOrientation(),
                options.shouldRequestMultipleImages(),
                options.getAdChoicesPlacement(),
                (options.getVideoOptions() != null) ? new zzfw(options.getVideoOptions()) : (zzfw) null,
                options.zza(),
                options.getMediaAspectRatio(),
                0,
                false,
                0);
    }

    public static com.google.android.gms.ads.nativead.NativeAdOptions toNativeAdOptions(NativeAdOptionsParcel parcel) {
        com.google.android.gms.ads.nativead.NativeAdOptions.Builder builder = new com.google.android.gms.ads.nativead.NativeAdOptions.Builder();

        // A null parcel gives a builder with nothing set, so all values are the builder's
        // defaults.
        if (parcel == null) {
            return builder.build();
        }

        // Cases 4, 3 and 2 fall through in that order, so a higher version also applies every
        // lower version's fields. For example, version 3 sets the video options and then
        // placement, URLs and multiple images, but skips mute, aspect ratio and gestures. Versions
        // other than 2, 3 and 4 take default, which sets only the URL and multiple-images flags.
        switch (parcel.version) {
            default: {
                builder.setReturnUrlsForImageAssets(parcel.returnUrlsForImageAssets);
                builder.setRequestMultipleImages(parcel.requestMultipleImages);
                return builder.build();
            }

            case 4:
                builder.setRequestCustomMuteThisAd(parcel.requestCustomMuteThisAd);
                builder.setMediaAspectRatio(parcel.mediaAspectRatio);
                builder.enableCustomClickGestureDirection(
                        parcel.customClickGestureDirection,
                        parcel.customClickGestureEnabled
                );

                int mode;
                // Maps the stored gesture mode onto the value passed to zzi: 0 to 1, 1 to 2, 2 to
                // 3, and anything else to 1. For example, a stored mode 2 leads to zzi(3).
                switch (parcel.customClickGestureMode) {
                    case 0:
                        mode = 1;
                        break;
                    case 1:
                        mode = 2;
                        break;
                    case 2:
                        mode = 3;
                        break;
                    default:
                        mode = 1;
                        break;
                }
                builder.zzi(mode);

            // Reached by falling through from case 4, which has no break, as well as directly for
            // version 3.
            case 3:
                zzfw videoOptions = parcel.videoOptions;
                // When no video options are stored, the builder's default is left in place.
                if (videoOptions != null) {
                    builder.setVideoOptions(new VideoOptions(videoOptions));
                }

            case 2:
                builder.setAdChoicesPlacement(parcel.adChoicesPlacement);
                builder.setReturnUrlsForImageAssets(parcel.returnUrlsForImageAssets);
                builder.setRequestMultipleImages(parcel.requestMultipleImages);
                return builder.build();
        }
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The value returned by beginHeader is held for endHeader, which closes the block once all
        // eleven fields are written.
        int method = ParcelWriter.beginHeader(parcel, 20293);
        // Each int field is preceded by writeHeader with its field id and a length of 4, matching
        // the four bytes that writeInt writes. Booleans are written as 1 or 0.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(this.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(this.returnUrlsForImageAssets ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.imageOrientation);
        ParcelWriter.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.requestMultipleImages ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.adChoicesPlacement);
        // Field 6 goes through writeParcelable, with no separate writeHeader call here.
        ParcelWriter.writeParcelable(parcel, 6, this.videoOptions, flags);
        ParcelWriter.writeHeader(parcel, 7, 4);
        parcel.writeInt(this.requestCustomMuteThisAd ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 8, 4);
        parcel.writeInt(this.mediaAspectRatio);
        ParcelWriter.writeHeader(parcel, 9, 4);
        // Field 9 holds the direction and field 10 the enabled flag, which follows the
        // constructor's parameter order.
        parcel.writeInt(this.customClickGestureDirection);
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.customClickGestureEnabled ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 11, 4);
        parcel.writeInt(this.customClickGestureMode);
        ParcelWriter.endHeader(parcel, method);
    }
}
