/*
 * Protocol-buffer message: each setter stores a field and sets its presence bit in bitField0_,
 * list fields start as the shared EmptyProtoList.EMPTY and are replaced by a mutable copy on first
 * add, and dynamicMethod answers the runtime's requests for the initialized flag, the schema, new
 * instances and builders. One DEFAULT_INSTANCE is registered in the static block and backs
 * newBuilder and clearLabel.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class SettingsProto3 extends GeneratedMessage {
    private static final SettingsProto3 DEFAULT_INSTANCE = new SettingsProto3();
    private ConfigProto proto_;
    private LayoutInfo layout_;
    private OptionSet policy_;
    private int textSize_;
    private long timestamp_;
    private ExtraInfo extraInfo_;
    private SettingsMessage settingsMessage_;
    private SettingsMessage2 settingsMessage2_;
    private int bitField0_;
    private int mode_;
    private int type_;
    private ConfigData config_;
    private SettingsBlock settings_;
    private boolean active_;
    private boolean locked_;
    private boolean enabled_;
    private DeviceInfo device_;
    private boolean visible_;
    /**
     * Starts at 2 and is returned unchanged by case 0 of dynamicMethod until case 1 stores 0 or 1.
     */
    private byte memoizedIsInitialized = 2;
    private String packageName_ = "";
    private String version_ = "";
    private String title_ = "";
    private ProtoList entries_;
    /**
     * Every list field is chained to the same immutable EmptyProtoList.EMPTY, so none may be
     * changed in place; the add methods check isMutable before writing.
     */
    private ProtoList options_ = entries_ = EmptyProtoList.EMPTY;
    private String label_ = "";
    private ProtoList groups_ = options_;
    private String summary_ = "";
    private ByteString data_ = ByteString.EMPTY;
    private String message_ = "";
    private ProtoList events_ = groups_;
    private ProtoList items_ = groups_;
    private ProtoList rules_ = groups_;
    private String appName_ = "";
    private ProtoList customs_ = rules_;
    private ProtoList logs_ = customs_;
    private ProtoList tags_ = logs_;
    private String description_ = "";
    private ProtoList extras_ = tags_;

    static {
        GeneratedMessage.registerDefaultInstance(SettingsProto3.class, DEFAULT_INSTANCE);
    }

    public static ServiceWrapper newBuilder() {
        return (ServiceWrapper) DEFAULT_INSTANCE.createBuilder();
    }

    public final String getLabel() {
        return label_;
    }

    public final void setPackageName(String packageName) {
        Objects.requireNonNull(packageName);
        // Presence bits used here: mode 1, packageName 4, version 8, config 0x20, label 0x40,
        // settings 0x80, device 0x2000.
        bitField0_ |= 4;
        packageName_ = packageName;
    }

    public final void setVersion(String version) {
        Objects.requireNonNull(version);
        bitField0_ |= 8;
        version_ = version;
    }

    public final void setConfig(ConfigData config) {
        config_ = config;
        bitField0_ |= 0x20;
    }

    public final void addEntry(SettingsProto2 entry) {
        // On first add the shared list is swapped for a mutable copy with double its size as
        // capacity, e.g. 3 becomes 6, and 0 for an empty list; later adds reuse that copy.
        ProtoList entries = entries_;
        if (!((MutableProtoList) entries).isMutable) {
            entries = entries.mutableCopyWithCapacity(entries.size() << 1);
            entries_ = entries;
        }
        entries.add(entry);
    }

    public final void setLabel(String label) {
        Objects.requireNonNull(label);
        bitField0_ |= 0x40;
        label_ = label;
    }

    public final void clearLabel() {
        // Clears the presence bit and restores the label held by DEFAULT_INSTANCE.
        bitField0_ &= ~0x40;
        label_ = DEFAULT_INSTANCE.label_;
    }

    public final void setSettings(SettingsBlock settings) {
        settings_ = settings;
        bitField0_ |= 0x80;
    }

    public final void setDevice(DeviceInfo device) {
        device_ = device;
        bitField0_ |= 0x2000;
    }

    public final void addAllEvents(ArrayList list) {
        // Same copy-on-first-write step as addEntry, after which ReportMessageBuilder.addAll
        // appends the whole list.
        ProtoList events = events_;
        if (!((MutableProtoList) events).isMutable) {
            events = events.mutableCopyWithCapacity(events.size() << 1);
            events_ = events;
        }
        ReportMessageBuilder.addAll(list, events);
    }

    public final void addAllItems(ArrayList list) {
        // Same copy-on-first-write step as addEntry, applied to items_.
        ProtoList items = items_;
        if (!((MutableProtoList) items).isMutable) {
            items = items.mutableCopyWithCapacity(items.size() << 1);
            items_ = items;
        }
        ReportMessageBuilder.addAll(list, items);
    }

    public final void setMode(int mode) {
        // Stores the mode minus one, so setMode(3) stores 2.
        mode_ = mode - 1;
        bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessage arg) {
        // The method code is first mapped to an ordinal: 0 reads the memoized flag, 1 records it
        // (0 when arg is null, else 1), 2 returns the schema built over DEFAULT_INSTANCE, 3 a new
        // empty message, 4 a new builder, anything else null.
        switch (StringUtils2.ordinalOf(method)) {
            case 0:
                return memoizedIsInitialized;
            case 1:
                memoizedIsInitialized = arg == null ? (byte) 0 : (byte) 1;
                return null;
            case 2:
                // Message schema: field names and the types of message and enum fields
                Object[] objects = {"", "", "", "", "", SettingsProto2.class, "", "", "", "", "", "",
                        ProtoDefaults2.STATUS_VERIFIER, "", ProtoDefaults2.TYPE_VERIFIER, "", "", "", "", "", ItemRecord.class, "", "", "", "",
                        "", "", "", RuleRecord.class, "", "", "", "", GroupRecord.class, "", ProtoDefaults2.MODE_VERIFIER, "",
                        OptionRecord.class, "", ExtraRecord.class, "", "", "", "", "", "", CustomRecord.class};
                return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new SettingsProto3();
            case 4:
                return new ServiceWrapper(DEFAULT_INSTANCE);
            default:
                return null;
        }
    }

    public final String getPackageName() {
        return packageName_;
    }

    public final List getEntries() {
        return entries_;
    }
}
