// Stand-in for android.support.v4.media.MediaMetadataCompat (AndroidX Media library): a
// metadata Bundle that parcels the way android.media.MediaMetadata reads one.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaMetadata;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class MediaMetadataCompat implements Parcelable {
    private final Bundle bundle;
    /** The platform metadata made from this one, once made. */
    public MediaMetadata mMetadataFwk;

    public MediaMetadataCompat(Bundle bundle) {
        this.bundle = new Bundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the Bundle, then the largest bitmap size (none), in the order
     * MediaMetadata.CREATOR reads them back.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
        dest.writeInt(Integer.MAX_VALUE);
    }

    public static class Builder {
        public final Bundle mBundle = new Bundle();
        public Builder putString(String key, String value) {
            mBundle.putCharSequence(key, value);
            return this;
        }

        public Builder putBitmap(String key, Bitmap value) {
            mBundle.putParcelable(key, value);
            return this;
        }
    }
}
