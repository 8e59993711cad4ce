/*
 * Narrows the inherited support check for algorithmic darkening: on SDK 29 and up the inherited
 * answer stands, while below 29 the current WebView package must also be found and be new enough.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.Build;
import android.webkit.WebView;

import java.lang.reflect.InvocationTargetException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class AlgorithmicDarkeningFeature extends FeatureCheck {
   public final Pattern versionPattern = Pattern.compile("\\A\\d+");

   public AlgorithmicDarkeningFeature() {
      super("ALGORITHMIC_DARKENING", "ALGORITHMIC_DARKENING");
   }

   @Override
   public final boolean isSupported() {
      boolean supported = super.isSupported();
      if (supported) {
         int sdk = Build.VERSION.SDK_INT;
         if (sdk < 29) {
            int state = WebViewPackages.initState;
            PackageInfo packageInfo;
            // The public getter needs SDK 26; below that WebViewPackages is used, and a reflective
            // failure leaves the package null, which gives false.
            if (sdk >= 26) {
               packageInfo = WebView.getCurrentWebViewPackage();
            } else {
               packageInfo = null;
               try {
                  packageInfo = WebViewPackages.loadCurrentPackage();
               } catch (ClassNotFoundException | IllegalAccessException | InvocationTargetException | NoSuchMethodException e) {
                  // Lookup failed; the package stays unknown.
               }
            }
            if (packageInfo == null) {
               return false;
            }
            // Older WebView providers need at least major version 105.
            Matcher matcher = this.versionPattern.matcher(packageInfo.versionName);
            return matcher.find()
                  && Integer.parseInt(packageInfo.versionName.substring(matcher.start(), matcher.end())) >= 105;
         }
      }

      return supported;
   }
}
