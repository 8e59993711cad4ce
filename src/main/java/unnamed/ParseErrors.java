/*
 * Groups static helpers that each throw at once, most building their message from the arguments,
 * plus an instance form. On that instance, the kind byte selects a branch in dispatchAction, and
 * window insets are passed on to a UCropActivity static method.
 */
package unnamed;

import android.os.RemoteException;
import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.yalantis.ucrop.UCropActivity;

import java.io.IOException;
import java.security.GeneralSecurityException;

public final class ParseErrors implements TargetAction, OnApplyWindowInsetsListener {
	public final byte kind;

	public ParseErrors(byte kind) {
		this.kind = kind;
	}

	public static void throwIllegalState() {
		throw new IllegalStateException();
	}

	public static void throwNegativeSerializedSize(int expectedSerializedSize, int i) {
		// The int argument only presizes the builder and never appears in the text. For example,
		// (64, -3) throws "serialized size must be non-negative, was -3".
		StringBuilder sb = new StringBuilder(expectedSerializedSize);
		sb.append("serialized size must be non-negative, was ");
		sb.append(i);
		throw new IllegalStateException(sb.toString());
	}

	public static void throwSourceSubfieldNull(int i, int i2, Object obj) {
		// For example, (80, 5, x) throws "Source subfield 5 is present but null: " followed by x.
		StringBuilder sb = new StringBuilder(i);
		sb.append("Source subfield ");
		sb.append(i2);
		sb.append(" is present but null: ");
		sb.append(obj);
		throw new IllegalStateException(sb.toString());
	}

	public static void throwSubfieldNull(int i, Object obj) {
		// A null obj makes toString throw NullPointerException before the IllegalStateException is
		// built.
		throw new IllegalStateException(
				String.format("Source subfield %s is present but null: %s", i,
						obj.toString()));
	}

	public static void throwWithDetails(int i, Object obj, Object obj2, String str) {
		// The parts are joined without separators, so ("bad", 2, "a", "b") gives "bad2ab".
		throw new CodedException(str + i + obj + obj2, (byte) 3);
	}

	public static void throwConversionError(Object obj) {
		// String.valueOf turns a null argument into the text "null" instead of failing.
		String valueOf = String.valueOf(obj);
		throw new IllegalArgumentException(String.format("Could not convert %s to int", valueOf));
	}

	public static void throwIOException(Object obj, String str) throws IOException {
		throw new IOException(str + obj);
	}

	public static void malformed(String str) throws InvalidMessageException {
		throw new InvalidMessageException(str);
	}

	public static void throwInvalid(String str, float f) {
		throw new IllegalArgumentException(str + f);
	}

	public static void throwWithCause(StringBuilder sb, Object obj, Throwable th) {
		// The caller's builder is changed by this append before the exception is thrown.
		sb.append(obj);
		throw new CodedException(sb.toString(), th, (byte) 3);
	}

	public static void throwWrapped(Throwable th) {
		throw new AdapterException(th, (byte) 14);
	}

	public static void throwCheckedFailure() throws CheckedFailureException {
		throw new CheckedFailureException();
	}

	public static void sneakyThrowGeneralSecurity(String str) {
		throwAsUnchecked(new GeneralSecurityException(str));
	}

	public static void throwIllegalStateCause(Throwable th) {
		throw new IllegalStateException(th);
	}

	public static void sneakyThrowRemote() {
		throwAsUnchecked(new RemoteException());
	}

	public static void sneakyThrowStream(String str) {
		throwAsUnchecked(new StreamException(str));
	}

	public static void invalidWireType() throws InvalidWireTypeException {
		throw new InvalidWireTypeException();
	}

	public static void sneakyThrowMessageFailure(String str) {
		throwAsUnchecked(new MessageFailureException(str));
	}

	/**
	 * The cast to T is erased at runtime, so the checked exception passed in propagates unchanged
	 * while callers need not declare it.
	 */
	private static <T extends Throwable> RuntimeException throwAsUnchecked(
			Throwable th) throws T {
		throw (T) th;
	}

	@Override
	public final void dispatchAction(ActionTarget target, Reloadable source) {
		// Kind 0 applies the source, kind 1 the primary action, and any other kind the fallback.
		switch (kind) {
			case 0:
				target.applySource(source);
				return;
			case 1:
				target.applyPrimary();
				return;
			default:
				target.applyFallback();
				return;
		}
	}

	@Override
	public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsHolder) {
		return UCropActivity.h(view, insetsHolder);
	}
}
