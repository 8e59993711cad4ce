/*
 * Builds a crash or event report and sends it through the shared uploader. It puts the package
 * name, the timestamp, an optional message and an optional exception's stack trace and class name
 * into a ReportMessage, serializes that to bytes, and wraps the bytes in a ReportRequest carrying
 * the type and an optional target id. report first waits on the shared ready condition. It returns
 * early unless enabled is true and uploader is set. The constructor queues a DispatchRunnable on
 * the host's executor. Any Exception raised while building or sending is swallowed, so report does
 * not throw one to its caller.
 */
package unnamed;

import android.os.ConditionVariable;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Random;

public final class CrashReporter {

    public static final ConditionVariable ready;

    public static volatile Transport uploader;

    public static volatile Random random;

    public volatile Boolean enabled;

    public final ServiceHost environment;

    static {
        ready = new ConditionVariable();
        uploader = null;
        random = null;
    }

    public final void report(int type, int targetId, long timestamp, String message, Exception exception) {
        try {
            // block() stalls the calling thread until the condition variable is opened, so no
            // report is built before then.
            CrashReporter.ready.block();
            if (!enabled) return;

            Transport t = uploader;
            if (t == null) return;

            ReportMessageBuilder builder = ReportMessage.newBuilder();

            String pkg = environment.context.getPackageName();
            // ensureMutable is called before every write to builder.instance, and the same pair is
            // repeated for each field below.
            builder.ensureMutable();
            ((ReportMessage) builder.instance).setPackageName(pkg);

            builder.ensureMutable();
            ((ReportMessage) builder.instance).setTimestamp(timestamp);

            if (message != null) {
                builder.ensureMutable();
                ((ReportMessage) builder.instance).setMessage(message);
            }

            if (exception != null) {
                StringWriter sw = new StringWriter();
                // printStackTrace writes the full trace, including any cause chain, as text into
                // the StringWriter.
                exception.printStackTrace(new PrintWriter(sw));
                String stack = sw.toString();

                builder.ensureMutable();
                ((ReportMessage) builder.instance).setStackTrace(stack);

                String className = exception.getClass().getName();
                builder.ensureMutable();
                ((ReportMessage) builder.instance).setExceptionClass(className);
            }

            Transport uploaderCopy = uploader;
            byte[] data = ((ReportMessage) builder.build()).toByteArray();

            Object req = new ReportRequest(uploaderCopy, data);

            ((ReportRequest) req).type = type;

            // -1 means no target, and targetId then keeps the value ReportRequest gives it.
            if (targetId != -1) {
                ((ReportRequest) req).targetId = targetId;
            }

            ((ReportRequest) req).send();

        } catch (Exception e) {
            // ignore
        }
    }

    public CrashReporter(ServiceHost env) {
        environment = env;
        env.executor.execute(new DispatchRunnable(this, (byte) 15));
    }
}
