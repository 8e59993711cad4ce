package unnamed;

/** measurement: supplies the upload interval flag. */
public interface FlagValueSupplier {
    Object getUploadInterval();
}
