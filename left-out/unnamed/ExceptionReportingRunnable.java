/*
 * Runs a wrapped Runnable and reports any exception it throws to the ResultHandler held in
 * params.future, with the mode byte deciding what else happens.
 */
package unnamed;

public final class ExceptionReportingRunnable implements Runnable
{
	public final byte mode;
	public final Runnable task;
	public final ProductParams params;

	public ExceptionReportingRunnable(Runnable r, ProductParams webResViewTask, byte b)
	{
		mode = b;
		task = r;
		params = webResViewTask;
	}

	@Override
	public final void run()
	{
		byte b = mode;
		ProductParams webResViewTask = params;
		Runnable r = task;
		switch(b){
			// Mode 0 records the exception and rethrows it. Mode 1 records it and swallows it, and
			// leaves the handler untouched on success.
			case 0:
				try{
					r.run();
					return;
				}catch(Exception e){
					ResultHandler resultTask = (ResultHandler)webResViewTask.future;
					resultTask.setException(e);
					throw e;
				}
			case 1:
				try{
					r.run();
				}catch(Exception e){
					ResultHandler resultTask = (ResultHandler)webResViewTask.future;
					resultTask.setException(e);
				}
				break;
			default:
				// Other modes cast the handler before the task runs and complete it with null on
				// success.
				ResultHandler resultTask = (ResultHandler)webResViewTask.future;
				try{
					r.run();
					resultTask.set(null);
				}catch(Exception e){
					resultTask.setException(e);
				}
				break;
		}
	}
}
