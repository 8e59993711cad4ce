package unnamed;

import com.google.android.gms.ads.internal.util.client.VersionInfoParcel;

/**
 * Supplies the version info currently stored in a shared holder. getVersionInfo and get both read
 * the holder on every call and cast the value. They fail through checkNotNull while the holder is
 * still unset.
 */
public final class VersionInfoSupplier implements Provider2 {
   public final ValueHolder source;

   public VersionInfoSupplier(ValueHolder source) {
      this.source = source;
   }

   public final VersionInfoParcel getVersionInfo() {
      VersionInfoParcel info = (VersionInfoParcel)this.source.value;
      Preconditions.checkNotNull(info);
      return info;
   }

   @Override
   public final Object get() {
      VersionInfoParcel info = (VersionInfoParcel)this.source.value;
      Preconditions.checkNotNull(info);
      return info;
   }
}
