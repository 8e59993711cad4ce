package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;

import java.util.concurrent.Callable;

/** Reads the app's package info off the calling thread. */
public final class ContextTask implements Callable<PackageInfo> {
    public final byte kind;
    public final Context context;

    public ContextTask(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public PackageInfo call() throws Exception {
        // Flags 0 asks for no extra package data. A failed lookup throws NameNotFoundException,
        // which call passes on.
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    }
}
