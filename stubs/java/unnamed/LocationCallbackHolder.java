package unnamed;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/** play-services-location: the client a location listener is removed from. */
public interface LocationCallbackHolder {
    void removeListener(ListenerToken token, boolean flag, TaskCompletionSource completion) throws RemoteException;
}
