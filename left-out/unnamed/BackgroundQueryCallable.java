/*
 * Runs one query against the remote service of the owner's MeasurementService, with the kind byte
 * choosing which query. Every branch first calls ensureInitialized on the service and
 * checkRegistered on its remote service, then returns the query's result as the callable's value.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class BackgroundQueryCallable implements Callable
{
	public final byte kind;
	public final String first;
	public final String second;
	public final String third;
	public final ServiceOwner owner;

	public BackgroundQueryCallable(ServiceOwner serviceOwner, String s1, String s2, String s3, byte b)
	{
		kind = b;
		first = s1;
		second = s2;
		third = s3;
		owner = serviceOwner;
	}

	@Override
	public final Object call()
	{
		// The locals reverse the field names, so each query receives first, second and third in
		// constructor order.
		byte b = kind;
		String s1 = third;
		String s2 = second;
		String s3 = first;
		ServiceOwner ownerCallback = owner;
		// Kinds 0 and 1 both reach queryEntries; kind 2 and every other value reach queryRecords.
		switch(b){
			case 0:
				MeasurementService measurementService = ownerCallback.service;
				measurementService.ensureInitialized();
				RemoteService remoteService = measurementService.remoteService;
				MeasurementService.checkRegistered(remoteService);
				return remoteService.queryEntries(s3, s2, s1);
			case 1:
				MeasurementService measurementService2 = ownerCallback.service;
				measurementService2.ensureInitialized();
				RemoteService remoteService2 = measurementService2.remoteService;
				MeasurementService.checkRegistered(remoteService2);
				return remoteService2.queryEntries(s3, s2, s1);
			case 2:
				MeasurementService measurementService3 = ownerCallback.service;
				measurementService3.ensureInitialized();
				RemoteService remoteService3 = measurementService3.remoteService;
				MeasurementService.checkRegistered(remoteService3);
				return remoteService3.queryRecords(s3, s2, s1);
			default:
				MeasurementService measurementService4 = ownerCallback.service;
				measurementService4.ensureInitialized();
				RemoteService remoteService4 = measurementService4.remoteService;
				MeasurementService.checkRegistered(remoteService4);
				return remoteService4.queryRecords(s3, s2, s1);
		}
	}
}
