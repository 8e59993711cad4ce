/*
 * Holds one class that serves many callback and factory interfaces at once, with a byte `kind`
 * fixed at construction choosing the branch taken by `create`, `transform` and
 * `getUploadInterval`. It also has two static helpers that parse unknown protocol-buffer fields by
 * wire type into a message's lazily created `ju5` set. The remaining interface methods are small
 * fixed behaviours: copying, casting, clearing, logging, loading an extractor by reflection,
 * building extractor arrays, or doing nothing.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.gms.ads.rewarded.OnAdMetadataChangedListener;
import com.google.android.gms.tasks.OnFailureListener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The shared constants below are the usual way to get an instance, and one instance answers
 * whichever interface the caller uses it through.
 */
public final class ServiceFactory implements ByteRangeCopier, BitmapCallback, SchemaLookup, OnFailureListener, ComponentCreator, ResourceConverter, ValueConsumer, Releasable, ValueMapper, FlagValueSupplier, ConstructorSource, ListenerAction, NoArgCallback {
    public static ServiceFactory instance;
    /**
     * Set once in the constructor and read by every `switch` below; it never changes afterwards.
     */
    public final byte kind;

    /**
     * Only kinds 1, 2, 3 and 27 have their own branches in the shown switches, so every other
     * constant takes the `default` branch of whichever method is called.
     */
    public static final ServiceFactory EXECUTOR = new ServiceFactory((byte) 1);
    public static final ServiceFactory KIND_2 = new ServiceFactory((byte) 2);
    public static final ServiceFactory PROVIDER = new ServiceFactory((byte) 3);
    public static final ServiceFactory KIND_4 = new ServiceFactory((byte) 4);
    public static final ServiceFactory KIND_6 = new ServiceFactory((byte) 6);
    public static final ServiceFactory KIND_7 = new ServiceFactory((byte) 7);
    public static final ServiceFactory KIND_8 = new ServiceFactory((byte) 8);
    public static final ServiceFactory KIND_9 = new ServiceFactory((byte) 9);
    public static final ServiceFactory KIND_20 = new ServiceFactory((byte) 20);
    public static final ServiceFactory KIND_23 = new ServiceFactory((byte) 23);
    public static final ServiceFactory KIND_26 = new ServiceFactory((byte) 26);
    public static final ServiceFactory KIND_27 = new ServiceFactory((byte) 27);
    public static final ServiceFactory KIND_28 = new ServiceFactory((byte) 28);
    public static final ServiceFactory KIND_29 = new ServiceFactory((byte) 29);

    public ServiceFactory(byte b) {
        this.kind = b;
    }

    /**
     * `i` is the current group nesting depth, 0 at top level; the result is true to keep reading,
     * or false when an end-group tag closes the caller's group or after an error is reported
     * through `ParseErrors`.
     */
    public static boolean parseUnknownField(int i, ParserInput input, Object o) throws IOException {
        CodedReader reader = input.reader;
        int tag = input.tag;
        // The tag packs the field number above three wire-type bits; for example tag 26 gives
        // field 3 and wire type 2, and that field is stored again under 3 << 3 | 2 = 26.
        int fieldNumber = tag >>> 3;
        int wireType = tag & 7;
        if (wireType != 0) {
            if (wireType != 1) {
                if (wireType != 2) {
                    if (wireType != 3) {
                        if (wireType != 4) {
                            if (wireType == 5) {
                                input.checkTag(5);
                                int value = reader.readFixed32();
                                ((ju5)o).addField(fieldNumber << 3 | 5, value);
                                return true;
                            } else {
                                ParseErrors.invalidWireType();
                                return false;
                            }
                        } else if (i != 0) {
                            return false;
                        } else {
                            ParseErrors.malformed("Protocol message end-group tag did not match expected tag.");
                            return false;
                        }
                    } else {
                        // A start-group field collects everything up to its end tag into a fresh
                        // `ju5`, which is then added to the parent as one value.
                        ju5 unknown = ju5.a();
                        int groupTag = fieldNumber << 3;
                        int depth = i + 1;
                        // Each nested group raises the depth by one, and a group opened at depth
                        // 99 is rejected, which bounds the recursion.
                        if (depth >= 100) {
                            ParseErrors.malformed("Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit.");
                            return false;
                        } else {
                            int tag2;
                            // Reads until `readTag` returns `Integer.MAX_VALUE` or a nested call
                            // returns false on an end-group tag or an error.
                            do {
                                tag2 = input.readTag();
                                if (tag2 == Integer.MAX_VALUE) {
                                    break;
                                }
                            } while (parseUnknownField(depth, input, unknown));

                            // The closing tag must belong to the same field; for example field 5
                            // opens with tag 43 and must close with 44.
                            if ((groupTag | 4) == input.tag) {
                                // The nested set is frozen before being stored in its parent.
                                if (unknown.mutable) {
                                    unknown.mutable = false;
                                }

                                ((ju5) o).addField(groupTag | 3, unknown);
                                return true;
                            } else {
                                ParseErrors.malformed("Protocol message end-group tag did not match expected tag.");
                                return false;
                            }
                        }
                    }
                } else {
                    // Length-delimited data is read as a whole by `readBytes` instead of by the
                    // reader's numeric reads.
                    wr5 byteString = input.readBytes();
                    ((ju5)o).addField(fieldNumber << 3 | 2, byteString);
                    return true;
                }
            } else {
                input.checkTag(1);
                long l = reader.readFixed64();
                ((ju5)o).addField(fieldNumber << 3 | 1, l);
                return true;
            }
        } else {
            // Wire type 0 is a varint, stored under the rebuilt tag `fieldNumber << 3`, since its
            // wire-type bits are zero.
            input.checkTag(0);
            long y = reader.readVarint64();
            ((ju5)o).addField(fieldNumber << 3, y);
            return true;
        }
    }

    /**
     * Replaces the shared `ju5.EMPTY` sentinel with a per-message set on first access, so fields
     * added later never reach the shared instance; later calls return that same set.
     */
    public static final ju5 getUnknownFields(Object message) {
        ts5 msg = (ts5)message;
        ju5 unknownFields = msg.zzt;
        if (unknownFields == ju5.EMPTY) {
            unknownFields = ju5.a();
            msg.zzt = unknownFields;
        }

        return unknownFields;
    }

    @Override
    public byte[] copyOfRange(byte[] bytes, int offset, int length) {
        // A negative length, or `offset + length` past the end of `bytes`, throws; a length of 0
        // gives an empty array.
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public Object apply(Object o) {
        // Only casts, so a non-`byte[]` argument throws `ClassCastException`, while null passes
        // through.
        return (byte[])o;
    }

    @Override
    public void release() {}

    @Override
    public void onBitmap(BitmapSource source, Bitmap bitmap) {}

    @Override
    public void accept(Object o) {
        ((List)o).clear();
    }

    @Override
    public SchemaEntry getOptionalSchema(int i) {
        // Every index gets the same `EmptySchema` entry.
        return EmptySchema.INSTANCE;
    }

    @Override
    public Object create(ComponentLookup container) {
        switch (this.kind) {
            case (byte)1 -> {
                Object o = container.getQualified(new QualifiedKey(BackgroundTag.class, Executor.class));
                // Calling `getClass()` throws a `NullPointerException` right here if the lookup
                // returned null, before the cast and the service are reached.
                o.getClass();
                Executor executor = (Executor)o;
                return new ExecutorBoundService(executor);
            }

            case (byte)3 -> {
                // The provider itself is handed over, not an instance obtained from it.
                DependencyProvider provider = container.getProvider(ProvidedDependency.class);
                return new ProviderBoundService(provider);
            }

            default -> {
                Object consent = ConsentRequest.DEFAULT;
                SdkOptions sdkOptions = (SdkOptions)container.get(SdkOptions.class);
                Class<ClientRegistry> clazz = ClientRegistry.class;
                // The `ClientRegistry` class lock guards the one-time creation of
                // `ClientRegistry.factory`, so concurrent callers share one factory.
                synchronized (clazz) {
                    ClientConfig config = new ClientConfig();
                    synchronized (clazz) {
                        ClientFactory factory = ClientRegistry.factory;
                        if (factory == null) {
                            factory = new ClientFactory((byte)1);
                            ClientRegistry.factory = factory;
                        }

                        RegisteredClient client = (RegisteredClient)factory.create(config);
                    }

                    // Every kind that reaches this branch gets a new `ConsentRequest` built with
                    // 0.
                    return new ConsentRequest((byte)0);
                }
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // The failure is only logged and is not rethrown.
        Log.e("OptionalModuleUtils", "Failed to check feature availability", e);
    }

    @Override
    public HeldResource transform(HeldResource resource, ConversionOptions options) {
        switch (this.kind) {
            // Kind 2 returns its input unchanged; every other kind re-encodes the bitmap.
            case (byte)2 -> {
                return resource;
            }

            default -> {
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                ((Bitmap)resource.get()).compress(Bitmap.CompressFormat.JPEG, 100, stream);
                // The encoded bytes are already in the stream, so the bitmap resource can be
                // released; the caller must not use it afterwards.
                resource.release();
                return new ByteArrayHolder(stream.toByteArray());
            }
        }
    }

    @Override
    public Object getUploadInterval() {
        switch (this.kind) {
            // Kind 27 reads the debug upload interval flag with 1000 as its second argument, and
            // all other kinds read the max queue time flag.
            case (byte)27 -> {
                List a = FlagDefaults.entries;
                FlagSource.supplier.get();
                return (Long)MeasurementFlags.instance.longFlag(9, 1000L, "measurement.upload.debug_upload_interval").get();
            }

            default -> {
                List a = FlagDefaults.entries;
                FlagSource.supplier.get();
                return (Long)MeasurementFlags.instance.longFlag(73, 518400000L, "measurement.upload.max_queue_time").get();
            }
        }
    }

    @Override
    public Constructor loadMidiExtractor() throws ClassNotFoundException, NoSuchMethodException {
        int[] order = ExtractorOrder.DEFAULT_ORDER;
        // The class is found by name at run time, so a missing class throws
        // `ClassNotFoundException`, a type outside `m92` fails in `asSubclass`, and a missing
        // no-argument constructor throws `NoSuchMethodException`.
        return Class.forName("androidx.media3.decoder.midi.MidiExtractor").asSubclass(m92.class).getConstructor(new Class[0]);
    }

    @Override
    public void notifyAdMetadataChanged(Object o) {
        ((OnAdMetadataChangedListener)o).onAdMetadataChanged();
    }

    @Override
    public m92[] createExtractors() {
        AtomicInteger ids = SessionIds.NEXT_ID;
        StreamExtractor streamExtractor = new StreamExtractor();
        ContainerExtractor containerExtractor = new ContainerExtractor();
        Object state = PacketExtractor.STATE;
        Features features = FeatureDefaults.EMPTY;
        EventList event = EventList.EMPTY;
        PlaybackObserver playbackObserver = ObserverDefaults.NONE;
        // Each call builds three new extractors in a fixed order, with the packet extractor given
        // the default observer, 32 and an empty event list.
        return new m92[]{streamExtractor, containerExtractor, new PacketExtractor(playbackObserver, 32, event)};
    }

    @Override
    public void onStop() {
    }

    /** The ads component's service: a new AdsService. */
    public final Object provide() {
        return new AdsService();
    }
}
