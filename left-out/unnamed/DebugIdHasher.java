/*
 * Reads the Android ID from secure settings, substitutes a fixed placeholder when it is missing or
 * the device is detected as an emulator, then digests and formats it. The result is kept in a
 * static field, so later synchronized calls return it without recomputing.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public abstract class DebugIdHasher {
	public static final SharedHandler lock = new SharedHandler((byte) 12);
	public static long timeoutMillis = 30000;
	public static int maxRetries = 3;
	public static volatile boolean enabled = true;
	public static String cachedAndroidId;

	/**
	 * Hashes the device's Android ID (or a fixed value on emulators) and caches the result.
	 */
	public static synchronized String getDeviceId(Context context) {
		String hash;
		String str = cachedAndroidId;
		if (str != null) {
			return str;
		}
		ContentResolver contentResolver = context.getContentResolver();
		if (contentResolver == null) {
			str = null;
		} else {
			str = Settings.Secure.getString(contentResolver, "android_id");
		}
		if (str == null || EmulatorCheck.isEmulator()) {
			str = "emulator";
		}
		int i = 0;
		// Up to three attempts are made. A missing digest algorithm moves on to the next attempt,
		// an arithmetic failure stops at once, and both failure paths end with the fallback hash.
		while (true) {
			if (i >= 3) {
				hash = "";
				break;
			}
			try {
				MessageDigest instance = MessageDigest.getInstance("");
				instance.update(str.getBytes());
				hash = String.format("", new BigInteger(1, instance.digest()));
				break;
			} catch (NoSuchAlgorithmException unused) {
				i++;
			} catch (ArithmeticException unused2) {
				hash = "";
				break;
			}
		}
		// The fallback is cached too, so a failed hash is never retried on later calls.
		cachedAndroidId = hash;
		return hash;
	}
}
