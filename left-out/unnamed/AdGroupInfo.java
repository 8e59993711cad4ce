/*
 * Immutable description of an ad group: a count plus parallel per-ad arrays of states, media
 * items, durations, ids and extras, with a URI array derived from the media items. The constructor
 * requires the states, media items and extras arrays to be the same length. The caller's arrays
 * are stored as given, not copied. equals and hashCode cover the count and the five given arrays
 * but not the derived uris.
 */
package unnamed;

import android.net.Uri;

import java.util.Arrays;

public final class AdGroupInfo {
    public final int count;
    public final Uri[] uris;
    public final int[] states;
    public final long[] durationsUs;
    public final String[] ids;
    public final AdExtras[] extras;
    public final MediaItem[] mediaItems;

    static {
        String tag = AudioUtil.tag;
    }

    public AdGroupInfo(int count, int[] states, MediaItem[] mediaItems, long[] durationsUs, String[] ids, AdExtras[] extras) {
        int stateCount = states.length;
        int mediaItemCount = mediaItems.length;
        int index = 0;
        // The lengths of durationsUs and ids are not checked against the others.
        ArgumentChecks.checkArgument(stateCount == mediaItemCount);
        boolean sameLength;
        if (stateCount == extras.length) {
            sameLength = true;
        } else {
            sameLength = false;
        }

        ArgumentChecks.checkArgument(sameLength);
        this.count = count;
        this.states = states;
        this.mediaItems = mediaItems;
        this.durationsUs = durationsUs;
        // The uris array is sized by the media items, so index i lines up with mediaItems[i].
        this.uris = new Uri[mediaItemCount];

        // The loop fills uris and leaves only when every index is done; ids and extras are
        // assigned on that exit path.
        while (true) {
            Uri uri = null;
            if (index >= this.uris.length) {
                this.ids = ids;
                this.extras = extras;
                return;
            }

            Uri[] target = this.uris;
            MediaItem mediaItem = mediaItems[index];
            if (mediaItem != null) {
                LocalConfiguration configuration = mediaItem.localConfiguration;
                // getClass() on a null localConfiguration throws NullPointerException. A non-null
                // media item must therefore carry a configuration, while a null media item simply
                // yields a null URI.
                configuration.getClass();
                uri = configuration.uri;
            }

            target[index] = uri;
            ++index;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            boolean defaultResult = false;
            if (other == null) {
                return false;
            } else if (AdGroupInfo.class != other.getClass()) {
                return false;
            } else {
                AdGroupInfo that = (AdGroupInfo) other;
                boolean result = defaultResult;
                if (this.count == that.count) {
                    boolean matches = defaultResult;
                    if (Arrays.equals(this.mediaItems, that.mediaItems)) {
                        matches = defaultResult;
                        if (Arrays.equals(this.states, that.states)) {
                            matches = defaultResult;
                            if (Arrays.equals(this.durationsUs, that.durationsUs)) {
                                matches = defaultResult;
                                if (Arrays.equals(this.ids, that.ids)) {
                                    result = defaultResult;
                                    if (Arrays.equals(this.extras, that.extras)) {
                                        result = true;
                                    }

                                    matches = result;
                                }
                            }
                        }
                    }

                    result = matches;
                }

                return result;
            }
        }
    }

    @Override
    public final int hashCode() {
        int count = this.count;
        return (Arrays.hashCode(this.extras) + ((Arrays.hashCode(this.durationsUs) + (Arrays.hashCode(this.states) + (Arrays.hashCode(this.mediaItems) + (count * 31 - 1) * 961) * 31) * 31) * 29791 + Arrays.hashCode(this.ids)) * 31) * 31;
    }
}
