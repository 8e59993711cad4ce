/*
 * Holds a protocol-buffer style message: an int option, an optional nested message tracked by a
 * presence mask, and six byte-string payloads. A shared default instance is registered in a static
 * block. parseFrom and newBuilder go through that default instance, and dynamicMethod hands the
 * message runtime its schema info, fresh instances and builders.
 */
package unnamed;

import java.util.Objects;

public final class ProtoEnvelope extends GeneratedMessage {
	public static final int DEFAULT_INDEX = 0;
	private static final ProtoEnvelope DEFAULT_INSTANCE = new ProtoEnvelope();
	// Field names are resolved reflectively by the message runtime.
	private int zzb;
	private int zzc;
	private InnerMessage zzd;
	private ByteString zze;
	private ByteString zzf;
	private ByteString zzg;
	private ByteString zzh;
	private ByteString zzi;
	private ByteString zzj;

	public ProtoEnvelope() {
		// Every payload starts as the shared empty byte string, so its getter does not return null
		// before a setter runs.
		ByteArrayChunk empty = ByteString.EMPTY;
		this.zze = empty;
		this.zzf = empty;
		this.zzg = empty;
		this.zzh = empty;
		this.zzi = empty;
		this.zzj = empty;
	}

	static {
		GeneratedMessage.registerDefaultInstance(ProtoEnvelope.class, DEFAULT_INSTANCE);
	}

	public static ProtoEnvelope parseFrom(
			ByteString data, KeyProvider extensionRegistry) {
		return (ProtoEnvelope) GeneratedMessage.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
	}

	public static ProtoEnvelopeBuilder newBuilder() {
		return (ProtoEnvelopeBuilder) DEFAULT_INSTANCE.createBuilder();
	}

	/**
	 * The argument is ignored and the option is reset to zero.
	 */
	public final void clearOption(int i) {
		this.zzc = 0;
	}

	public final void setInnerValue(InnerMessage innerValue) {
		this.zzd = innerValue;
		// Bit 0 of zzb records that the nested message was set.
		this.zzb |= 1;
	}

	public final void setPayloadA(ByteArrayChunk payloadA) {
		// requireNonNull throws NullPointerException on null, which keeps the payload fields
		// non-null. The other payload setters do the same.
		this.zze = Objects.requireNonNull(payloadA);
	}

	public final void setPayloadB(ByteArrayChunk payloadB) {
		this.zzf = Objects.requireNonNull(payloadB);
	}

	public final void setPayloadC(ByteArrayChunk payloadC) {
		this.zzg = Objects.requireNonNull(payloadC);
	}

	public final void setPayloadD(ByteArrayChunk payloadD) {
		this.zzh = Objects.requireNonNull(payloadD);
	}

	public final void setPayloadE(ByteArrayChunk payloadE) {
		this.zzi = Objects.requireNonNull(payloadE);
	}

	public final void setPayloadF(ByteArrayChunk payloadF) {
		this.zzj = Objects.requireNonNull(payloadF);
	}

	@Override
	public final Object dynamicMethod(int i, GeneratedMessage generatedMessage) {
		// Ordinal 2 yields the schema description, 3 a new empty message and 4 a builder over the
		// default instance. Any other ordinal yields null.
		switch (EnumOrdinals.ordinalOf(i)) {
			case 2:
				return new RawMessageInfo(DEFAULT_INSTANCE, "",
						new Object[]{"", "", "", "", "", "", "", "", ""});
			case 3:
				return new ProtoEnvelope();
			case 4:
				return new ProtoEnvelopeBuilder(DEFAULT_INSTANCE);
			default:
				return null;
		}
	}

	public final int getOption() {
		return this.zzc;
	}

	public final InnerMessage getInnerValue() {
		InnerMessage zzd = this.zzd;
		// An unset nested message reads as its type's default instance rather than null.
		return zzd == null ? InnerMessage.getDefaultInstance() : zzd;
	}

	public final ByteString getPayloadA() {
		return this.zze;
	}

	public final ByteString getPayloadB() {
		return this.zzf;
	}

	public final ByteString getPayloadC() {
		return this.zzg;
	}

	public final ByteString getPayloadD() {
		return this.zzh;
	}

	public final ByteString getPayloadE() {
		return this.zzi;
	}

	public final ByteString getPayloadF() {
		return this.zzj;
	}
}
