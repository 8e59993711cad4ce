package unnamed;

import java.util.concurrent.CancellationException;

/*
 * Cancellation state: whether cancellation happened and the exception describing it.
 * The shared instances stay null when FutureBase.GENERATE_CANCELLATION_CAUSES is set.
 */
public final class CancelState {

  /**
   * Shared instances let uncancelled and plain cancelled states avoid allocation; callers must
   * handle null when causes are generated.
   */
  public static CancelState UNCANCELLED =
      FutureBase.GENERATE_CANCELLATION_CAUSES ? null : new CancelState(false, null);

  public static CancelState CANCELLED =
      FutureBase.GENERATE_CANCELLATION_CAUSES ? null : new CancelState(true, null);

  public final boolean cancelled;

  public final CancellationException cancellation;

  public CancelState(boolean cancelled, CancellationException cancellation) {
    this.cancelled = cancelled;
    this.cancellation = cancellation;
  }
}
