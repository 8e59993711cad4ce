/*
 * Turns a list of AdFormatSize entries into one zzr for the given context, mapping each fluid
 * entry to AdSize.FLUID and each other entry to an AdSize of its width and height, in list order.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.internal.client.zzr;

import java.util.ArrayList;
import java.util.List;

public abstract class AdSizeConverter {

	public static final VariantHandler CONVERTER = new VariantHandler((byte) 2);

	public static zzr createAdSizes(Context context, List formatsParcels) {

		ArrayList adSizes = new ArrayList();

		for (AdFormatSize format : (List<AdFormatSize>) formatsParcels) {

			if (format.fluid) {

				adSizes.add(AdSize.FLUID);
			} else {

				adSizes.add(new AdSize(format.width, format.height));
			}
		}

		return new zzr(context, (AdSize[]) adSizes.toArray(new AdSize[adSizes.size()]));
	}
}
