package unnamed;

/** A factory handed out by type. */
public interface FactoryHolder {
}
