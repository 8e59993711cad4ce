package unnamed;

/** Stands in for the builder of a bundled library's protobuf-lite store message (AppState). */
public final class AppStateEditor extends MessageBuilder {
    public AppStateEditor(AppState instance) {
        super(instance);
    }
}
