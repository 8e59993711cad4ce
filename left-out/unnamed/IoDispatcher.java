/*
 * Singleton Executor reported as "Dispatchers.IO". execute hands each runnable to dispatch with
 * the empty context, and close always throws. The static block creates INSTANCE and a Dispatcher
 * whose parallelism is resolved from a property.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class IoDispatcher extends DispatcherBase implements Executor {
  
  public static final IoDispatcher INSTANCE;

  public static final Dispatcher dispatcher;
  
  @Override
  public final void close() {
    throw new IllegalStateException("Cannot be invoked on Dispatchers.IO");
  }
  
  @Override
  public final void execute(Runnable contextState) {
    
    dispatch(EmptyContext.INSTANCE, contextState);
    
  }
  
  
  @Override
  public final String toString() {
    return "Dispatchers.IO";
  }

  static {
    IoDispatcher object = new IoDispatcher();
    INSTANCE = object;
    DispatcherFactory dispatcherFactory = DispatcherFactory.INSTANCE;

    int invoke = ProcessorInfo.availableProcessors;
    
    
    // Default is the larger of 64 and the processor count. Example: 8 processors give 64, and 96
    // give 96.
    int min = 64 >= invoke ? 64 : invoke;
    // The resolved value sets the parallelism of the Dispatcher created next.
    int key = Parallelism.resolve(
            min,
            12,
            "kotlinx.coroutines.io.parallelism"
    );
    
    Dispatcher value = dispatcherFactory.newDispatcher(key);
    dispatcher = value;
    
  }

}
