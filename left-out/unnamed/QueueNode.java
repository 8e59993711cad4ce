package unnamed;

public final class QueueNode {
  /**
   * Shared sentinel node; it is built without recording a thread.
   */
  public static final QueueNode SHARED = new QueueNode(0);
  public volatile QueueNode next;
  public volatile Thread thread;

  public QueueNode() {
    // The node records the thread that constructs it.
    AtomicHelper.INSTANCE.casThread(this, Thread.currentThread());
  }

  // Creates a node without registering the current thread.
  public QueueNode(int i) {
  }
}
