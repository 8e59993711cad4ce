/*
 * Connects to a Google Play services client on a private handler thread, sends one request built
 * from the config version, package name and client id, and puts the reply on a blocking queue for
 * a consumer to take. The constructor starts the thread, records the start time, and builds the
 * service client on that thread's looper with this object as both callbacks, so every callback
 * runs there. Each outcome is reported to the listener with a code and the milliseconds since
 * construction; failed or suspended connections queue an empty ByteDataParcel instead of a reply.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassClient implements ConnectionCallbacks, ConnectionFailedListener {
	public final ResultListener listener;
	public final ClientConfig config;
	public final HandlerThread handlerThread;
	public final LinkedBlockingQueue responseQueue;
	public final String packageName;
	public final String clientId;
	public final long startTime;
	public final GmsServiceClient service;

	public GassClient(Context context, ClientConfig config, String packageName, String clientId, ResultListener listener) {
		this.packageName = packageName;
		this.config = config;
		this.clientId = clientId;
		this.listener = listener;
		HandlerThread thread = new HandlerThread("GassDGClient");
		this.handlerThread = thread;
		thread.start();
		this.startTime = System.currentTimeMillis();
		GmsServiceClient client = new GmsServiceClient(19621000, this, this, context, this.handlerThread.getLooper());
		this.service = client;
		// The queue must exist before connecting starts, because callbacks on the handler thread
		// can arrive as soon as it does.
		this.responseQueue = new LinkedBlockingQueue();
		client.checkAvailabilityAndConnect();
	}

	public final void closeConnection() {
		Connection connection = this.service;
		if (connection == null) {
			return;
		} else {
			if (connection.isConnected() || this.service.isConnecting()) {
				this.service.disconnect();
			}
		}
	}

	/**
	 * Elapsed time is measured from the given time to now; with no listener the event is dropped.
	 */
	public final void reportEvent(int event, long time, Exception exception) {
		ResultListener listener = this.listener;
		if (listener != null) {
			listener.onResult(event, System.currentTimeMillis() - time, exception);
		}

	}


	@Override
	public final void onConnectionFailed(ConnectionResult result) {
		try {
			this.reportEvent(4012, this.startTime, null);
			this.responseQueue.put(new ByteDataParcel());
			return;
		} catch (InterruptedException e) {
			return;
		}
	}

	@Override
	public final void onConnectionSuspended(int cause) {
		try {
			this.reportEvent(4011, this.startTime, null);
			this.responseQueue.put(new ByteDataParcel());
			return;
		} catch (InterruptedException e) {
			return;
		}
	}

	@Override
	public final void onConnected(Bundle bundle) {
		long startTime = this.startTime;
		HandlerThread thread = this.handlerThread;
		ServiceStub stub = null;

		try {
			stub = (ServiceStub) this.service.getService();
		} catch (IllegalStateException | DeadObjectException e) {
			// service unavailable: nothing is queued
		}

		if (stub == null) {
			return;
		} else {
			try {
				ClientConfig config = this.config;
				String packageName = this.packageName;
				String clientId = this.clientId;
				short version = config.version;
				RequestParcel request = new RequestParcel(1, 1, version, packageName, clientId);
				Parcel data = stub.newInterfaceParcel();
				ParcelWriter.write(data, request);
				// The request goes out with transaction code 3, and the reply is decoded as a
				// ByteDataParcel and recycled once read.
				Parcel reply = stub.transactAndReadReply(data, 3);
				ByteDataParcel response = (ByteDataParcel) ParcelWriter.read(reply, ByteDataParcel.CREATOR);
				reply.recycle();
				this.reportEvent(5011, startTime, null);
				LinkedBlockingQueue queue = this.responseQueue;
				queue.put(response);
			} catch (Throwable e) {
				try {
					this.reportEvent(2010, startTime, new Exception(e));
					return;
				} finally {
					this.closeConnection();
					thread.quit();
				}
			}

			this.closeConnection();
			thread.quit();
			return;
		}
	}
}
