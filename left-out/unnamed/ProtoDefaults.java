/*
 * Builds one shared ServiceStub when the class loads, with its value set to "E", and keeps it as a
 * constant.
 */
package unnamed;

public final class ProtoDefaults {

    public static final ServiceStub DEFAULT_MESSAGE;

    static {
        ReportMessageBuilder builder = ServiceStub.newBuilder();
        builder.copyOnWrite();
        ((ServiceStub) builder.instance).setValue("E");
        DEFAULT_MESSAGE = (ServiceStub) builder.build();
    }
}
