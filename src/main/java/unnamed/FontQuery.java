package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import androidx.core.provider.FontRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A request to the Google Fonts provider for one family, in its query form (name, weight, width,
 * italic, besteffort). The provider's certificates are those it is installed with, when it is part
 * of the system image; otherwise there are none, and the provider is refused.
 */
public final class FontQuery {
    public final FontRequest request;

    public FontQuery(Context context, String query) {
        List<byte[]> certificates = new ArrayList<>();
        try {
            PackageInfo provider = context.getPackageManager().getPackageInfo("com.google.android.gms", PackageManager.GET_SIGNATURES);
            if ((provider.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                for (Signature signature : provider.signatures) {
                    certificates.add(signature.toByteArray());
                }
            }
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        this.request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", query, Collections.singletonList(certificates));
    }
}
