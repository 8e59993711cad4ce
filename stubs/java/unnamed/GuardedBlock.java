package unnamed;

/** datatransport: a block run under the store's synchronization guard (CriticalSection). */
public interface GuardedBlock {
    Object execute2();
}
