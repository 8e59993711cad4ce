package unnamed;

/** measurement: the service's scheduler, which runs its pending work. */
public interface ServiceRepository {
    void execute();
}
