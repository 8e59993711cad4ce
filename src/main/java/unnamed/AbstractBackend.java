/*
 * Provides a base class whose single delegate field holds whatever state the chosen constructor
 * stores: a c object, a registry, a concurrent buffer map, a bounded deque pool, a weak view
 * reference, a measurement manager, or any object passed in. Each feature method casts delegate to
 * the type it expects, so a method that does not match the constructor that was used fails with
 * ClassCastException. Many methods only throw UnsupportedOperationException until a subclass
 * overrides them. buildShimmer derives its gradient arrays from fields that applyTypedArray fills
 * from styled attributes, and getOrCreate and release manage the map and the deque respectively.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.logging.Level;

public abstract class AbstractBackend implements LoaderFactory, ShowCallback, ServiceComponents {

    /**
     * Its runtime type depends on the constructor used, and methods cast it without checking.
     */
    public Object delegate;

    // the kind selects which state object backs this instance
    public AbstractBackend(byte kind) {
        // Kind 6 gives the object that buildShimmer and applyTypedArray cast to, kind 13 the map
        // getOrCreate uses, and any kind not listed the deque used by release; its initial
        // capacity of 20 matches the cap in release.
        switch (kind) {
            case 6:
                delegate = new com.facebook.shimmer.c();
                return;
            case 11:
                delegate = new ObjectRegistry();
                return;
            case 13:
                delegate = new ConcurrentHashMap<>();
                return;
            default:
                delegate = new ArrayDeque<>(20);
                return;
        }
    }

    public AbstractBackend(View view) {
        // The view is held weakly, so this object does not keep it from being garbage collected.
        delegate = new WeakReference<>(view);
    }

    public AbstractBackend(Object delegate) {
        this.delegate = delegate;
    }

    public AbstractBackend(MeasurementManager2 service) {
        // Null is rejected here, before refresh can cast delegate and read from it.
        Checks.checkNotNull(service);
        this.delegate = service;
    }

    /**
     * delegate stays null, so any method that reads through it throws NullPointerException unless
     * a subclass sets it first.
     */
    public AbstractBackend() {}

    // The abstract roles of the library classes merged into this base (protobuf's
    // CodedOutputStream, the insets-animation callback, the logging backend, the buffer
    // cache) are played by none of the app's panels: on a panel each is unsupported.
    public void writeTag(int fieldNumber, int value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void onInternalError(RuntimeException e, LogData data) {
        // Logs the failure under a fixed tag and returns without rethrowing, so the caller carries
        // on.
        Log.e("AbstractAndroidBackend", "Internal logging error", e);
    }

    public void writeUInt32(int fieldNumber, int value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeFixed64(int fieldNumber, long value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void refresh() {
        // delegate has to be the MeasurementManager2 stored by its constructor; the repository is
        // passed to checkInitialized before execute runs.
        ServiceRepository repository = ((MeasurementManager2) delegate).repository;
        MeasurementManager2.checkInitialized(repository);
        repository.execute();
    }

    public void writeUInt64(int fieldNumber, long value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public int getSize() {
        throw new UnsupportedOperationException();
    }

    public void writeBool(int fieldNumber, boolean value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public int getPosition() {
        throw new UnsupportedOperationException();
    }

    public void writeString(int fieldNumber, String value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeBytes(int fieldNumber, ByteData value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeBytesNoTag(ByteData value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public boolean hasSpace() {
        throw new UnsupportedOperationException();
    }

    public void reset() {
        throw new UnsupportedOperationException();
    }

    public void writeRawBytes(byte[] value, int length) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void flush() {
        throw new UnsupportedOperationException();
    }

    public void writeMessageNoTag(MessageBase value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeRawByte(byte value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public Serializer getSerializer() {
        throw new UnsupportedOperationException();
    }

    public void writeInt32NoTag(int value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeEnumNoTag(int value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public int getCapacity() {
        throw new UnsupportedOperationException();
    }

    public void writeFixed32NoTag(int value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeUInt64NoTag(long value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeFixed64NoTag(long value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeStringNoTag(String value) throws IOException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final LoggerHolder getConfig() {
        // throw null raises a NullPointerException, and because these four getters are final, they
        // fail on every call in this class and in every subclass.
        throw null;
    }

    /**
     * The space left in the buffer.  This will throw {@link
     * UnsupportedOperationException} for an {@code CodedOutputStream}
     * that doesn't use an underlying buffer.
     */
    public int spaceLeft() {
        throw new UnsupportedOperationException("spaceLeft() can only be called on CodedOutputStreams that are writing to a flat array or ByteBuffer.");
    }

    @Override
    public final KeyRecord getLogger() {
        throw null;
    }

    @Override
    public final ConsentRequest getExecutor() {
        throw null;
    }

    @Override
    public final ServiceRepository getRepository() {
        throw null;
    }

    @Override
    public final Context getContext() {
        throw null;
    }

    public void setHandler(bm1Handler handler) {
        throw new UnsupportedOperationException();
    }

    // fills the color and position arrays of the shimmer before handing it out
    public final com.facebook.shimmer.c buildShimmer() {
        com.facebook.shimmer.c shimmer = (com.facebook.shimmer.c) this.delegate;
        boolean f = shimmer.f;
        int[] colors = shimmer.b;
        // Without f the colours are e, d, d, e, with d in the middle; with f they are d, d, e, e.
        if (!f) {
            colors[0] = shimmer.e;
            colors[1] = shimmer.d;
            colors[2] = shimmer.d;
            colors[3] = shimmer.e;
        } else {
            colors[0] = shimmer.d;
            colors[1] = shimmer.d;
            colors[2] = shimmer.e;
            colors[3] = shimmer.e;
        }
        float[] positions = shimmer.a;
        if (!f) {
            // The stops sit around 0.5: with k = 0 and l = 0.5 they are 0.25, 0.4995, 0.5005 and
            // 0.75. The 0.001 keeps the two inner stops apart, and the clamps keep every stop
            // between 0 and 1.
            positions[0] = Math.max((1.0F - shimmer.k - shimmer.l) / 2.0F, 0.0F);
            positions[1] = Math.max((1.0F - shimmer.k - 0.001F) / 2.0F, 0.0F);
            positions[2] = Math.min((shimmer.k + 1.0F + 0.001F) / 2.0F, 1.0F);
            positions[3] = Math.min((shimmer.k + 1.0F + shimmer.l) / 2.0F, 1.0F);
            return shimmer;
        }
        // With f set, the stops run from 0 to 1, with the inner two at k and k + l, each capped at
        // 1; k = 0.2 and l = 0.5 give 0, 0.2, 0.7 and 1.
        positions[0] = 0.0F;
        positions[1] = Math.min(shimmer.k, 1.0F);
        positions[2] = Math.min(shimmer.k + shimmer.l, 1.0F);
        positions[3] = 1.0F;
        return shimmer;
    }

    public AbstractBackend applyTypedArray(final TypedArray typedArray) {
        // b and shimmer are the same object. Each attribute is applied only when the array has a
        // value at its index; otherwise the field keeps its current value.
        final com.facebook.shimmer.c b = (com.facebook.shimmer.c) this.delegate;

        com.facebook.shimmer.c shimmer = b;

        if (typedArray.hasValue(3)) {
            b.n = typedArray.getBoolean(3, b.n);
        }

        if (typedArray.hasValue(0)) {
            b.o = typedArray.getBoolean(0, b.o);
        }

        if (typedArray.hasValue(1)) {
            // The float at index 1 (default 0.3) is clamped to 0..1, multiplied by 255, truncated
            // to an int and placed in the top byte, while e keeps its low 24 bits; 0.3 gives 76,
            // so the top byte becomes 0x4C.
            shimmer.e = (((int) (Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(1, 0.3f))) * 255.0f)) << 24 | b.e & 0xFFFFFF);
        }

        if (typedArray.hasValue(11)) {
            // d gets the same treatment from index 11, with a default of 1.0.
            b.d = (((int) (Math.min(1.0f, Math.max(0.0f, typedArray.getFloat(11, 1.0f))) * 255.0f)) << 24 | (shimmer.d & 0xFFFFFF));
        }

        long value;
        if (typedArray.hasValue(7)) {
            // A negative value at index 7 or 15 throws IllegalArgumentException; the int that is
            // read is widened to a long for s and t.
            value = typedArray.getInt(7, (int)shimmer.s);
            if (value < 0) {

                throw new IllegalArgumentException("Given a negative duration: " + value);
            }
            b.s = value;
        }

        if (typedArray.hasValue(14)) {
            // q and r take any int without a check.
            b.q = typedArray.getInt(14, b.q);
        }

        if (typedArray.hasValue(15)) {
            value = typedArray.getInt(15, (int)b.t);
            if (value < 0) {
                throw new IllegalArgumentException("Given a negative repeat delay: " + value);
            }
            shimmer.t = value;
        }


        if (typedArray.hasValue(16)) {
            b.r = typedArray.getInt(16, b.r);
        }

        if (typedArray.hasValue(5)) {
            // The values 1, 2 and 3 are kept as they are; any other value becomes 0.
            final int int1 = typedArray.getInt(5, b.c);
            if (int1 != 1) {
                if (int1 != 2) {
                    if (int1 != 3) {
                        shimmer.c = 0;
                    }
                    else {
                        shimmer.c = 3;
                    }
                }
                else {
                    shimmer.c = 2;
                }
            }
            else {
                shimmer.c = 1;
            }
        }

        if (typedArray.hasValue(17)) {
            // f becomes true only for the value 1.
            final int int1 = typedArray.getInt(17, b.f ? 1 : 0);
            if (int1 != 1) {
                b.f = false;
            }
            else {
                b.f = true;
            }
        }

        if (typedArray.hasValue(6)) {
            final float float1 = typedArray.getFloat(6, b.l);
            // For the float and size attributes from here on, a negative value is passed to an
            // error helper; if that helper returns, the method returns null without applying the
            // attributes that come after.
            if (float1 < 0.0f) {
                ParseErrors.throwInvalid("Given invalid dropoff value: ", float1);
                return null;
            }
            shimmer.l = float1;
        }

        if (typedArray.hasValue(9)) {
            final int dimensionPixelSize = typedArray.getDimensionPixelSize(9, b.g);
            if (dimensionPixelSize < 0) {
                Logger.throwIllegalArgument(ErrorFactory.concat("Given invalid width: ", dimensionPixelSize));
                return null;
            }
            shimmer.g = dimensionPixelSize;
        }

        if (typedArray.hasValue(8)) {
            final int dimensionPixelSize2 = typedArray.getDimensionPixelSize(8, b.h);
            if (dimensionPixelSize2 < 0) {
                Logger.throwIllegalArgument(ErrorFactory.concat("Given invalid height: ", dimensionPixelSize2));
                return null;
            }
            shimmer.h = dimensionPixelSize2;
        }

        if (typedArray.hasValue(13)) {
            final float float2 = typedArray.getFloat(13, b.k);
            if (float2 < 0.0f) {
                ParseErrors.throwInvalid("Given invalid intensity value: ", float2);
                return null;
            }
            shimmer.k = float2;
        }

        if (typedArray.hasValue(19)) {
            final float float3 = typedArray.getFloat(19, b.i);
            if (float3 < 0.0f) {
                ParseErrors.throwInvalid("Given invalid width ratio: ", float3);
                return null;
            }
            shimmer.i = float3;
        }

        if (typedArray.hasValue(10)) {
            final float float4 = typedArray.getFloat(10, b.j);
            if (float4 < 0.0f) {
                ParseErrors.throwInvalid("Given invalid height ratio: ", float4);
                return null;
            }
            shimmer.j = float4;
        }

        if (typedArray.hasValue(18)) {
            // m is taken as given, with no range check.
            b.m = typedArray.getFloat(18, shimmer.m);
        }

        // The method ends through build(), which returns this unless a subclass overrides it.
        return this.build();
    }

    public String getStyleName() {
        // Returns a fixed class name, whatever delegate holds.
        return "androidx.core.app.NotificationCompat$BigPictureStyle";
    }

    public AbstractBackend build() {
        return this;
    }

    @Override
    public final Loader createLoader(MultiLoaderFactory registry) {
        // The registry argument is not used; delegate, which has to be a DataOpener, is wrapped
        // together with the byte 2.
        return new DataLoader(
                (DataOpener) delegate,
                (byte) 2
        );
    }

    public abstract ConstraintLayout getContentView();

    // keeps at most 20 items for reuse
    public final void release(Poolable item) {
        // An item offered while the deque already holds 20 is dropped, so the pool never grows
        // past 20.
        ArrayDeque pool = (ArrayDeque) this.delegate;
        if (pool.size() < 20) {
            pool.offer(item);
        }
    }

    public void addPending(InsetsAnimation pending) {
        throw new UnsupportedOperationException();
    }

    public void removePending(InsetsAnimation pending) {
        throw new UnsupportedOperationException();
    }

    /**
     * All three callbacks forward the bundle unchanged to delegate, which has to implement
     * ShowCallback.
     */
    @Override
    public void onDismissed(Bundle data) {
        ((ShowCallback) delegate).onDismissed(data);
    }

    @Override
    public void onError(Bundle data) {
        ((ShowCallback) delegate).onError(data);
    }

    @Override
    public void onShown(Bundle data) {
        ((ShowCallback) delegate).onShown(data);
    }

    public InsetsState dispatchInsets(InsetsState insets, List childViews) {
        throw new UnsupportedOperationException();
    }

    public InsetsBounds onWindowInsets(InsetsAnimation pendingView, InsetsBounds insets) {
        throw new UnsupportedOperationException();
    }

    public final void initFileObserver() {
        // Checks the outcome through spaceLeft: 0 returns quietly, a negative value reports that
        // too much was written, and a positive one, such as 3 bytes still free, reports that too
        // little was written. The base spaceLeft throws, so this method needs a subclass override
        // of it.
        if (spaceLeft() <= 0) {
            if (spaceLeft() >= 0) {
                return;
            }
            AcknowledgeParams.illegalState("Wrote more data than expected.");
            return;
        }
        AcknowledgeParams.illegalState("Did not write as much data as expected.");
    }

    public Object createBuffer() {
        throw new UnsupportedOperationException();
    }

    public void write(byte[] value, int offset, int length) throws IOException {
        throw new UnsupportedOperationException();
    }

    /**
     * Gets/creates the buffer for the target type.
     */
    public final Object getOrCreate(final BufferKey key,
                                    final ValueList value) {
        ConcurrentHashMap buffers = (ConcurrentHashMap) delegate;
        // Fast path: an existing buffer is returned without calling createBuffer.
        Object existingBuffer = buffers.get(key);
        if (existingBuffer != null) {
            return existingBuffer;
        }
        // createBuffer throws in this class, so a new key needs a subclass override of it.
        Object newBuffer = createBuffer();
        // When two threads race, putIfAbsent lets only one buffer into the map; the other thread
        // gets the stored buffer back, and the buffer it created is discarded.
        Object racingBuffer = buffers.putIfAbsent(key, newBuffer);
        if (racingBuffer == null) {

            // Only the thread whose buffer was stored strips PLACEHOLDER entries, walking
            // backwards so that removals never shift entries still to be checked; [A, P, P]
            // becomes [A].
            for (int i = value.size() - 1; i >= 0; --i) {
                if (BufferMarkers.PLACEHOLDER.equals(value.get(i))) {
                    value.remove(i);
                }
            }
            return newBuffer;
        } else {
            return racingBuffer;
        }
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public boolean isLoggable(Level level) {
        // Every level counts as loggable unless a subclass narrows this.
        return true;
    }

    public void writeFixed32Field(int fieldNumber, int value) throws IOException {
        throw new UnsupportedOperationException();
    }

    public void writeInt64(int fieldNumber, long value) {
        throw new UnsupportedOperationException();
    }

    public void setPoolListener(LogData data) {
        throw new UnsupportedOperationException();
    }
}
