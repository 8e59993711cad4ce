/*
 * Fills a shared SignalsMessage builder with values fetched through a reflected static method, in
 * one of two modes fixed by the constructor. Kind 0 passes a view, its activity and a flag to the
 * method and copies back two longs and, when the flag is set, a string. Kind 1 passes a context,
 * caches the returned list in extra, and copies its two longs as a start and end pair, with both
 * preset to -1. The writes that copy returned values hold the builder's lock.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.google.android.gms.ads.internal.client.zzba;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.List;

public final class InfoCollectTask extends ReflectiveTask {

    public final Object target;

    /**
     * Kind 0 keeps the activity here. Kind 1 starts with null and then stores the list from the
     * reflected call, so that call is repeated on later collect runs only while its result stays
     * null.
     */
    public Object extra;

    public final byte kind;

    public InfoCollectTask(ServiceHost serviceHost, ViewPreset viewPreset, int index, View view, Activity activity) {
        super(serviceHost, "", "", viewPreset, index, 62);
        this.kind = 0;
        this.target = view;
        this.extra = activity;
    }

    public InfoCollectTask(ServiceHost serviceHost, ViewPreset viewPreset, int index, Context context) {
        super(serviceHost, "", "", viewPreset, index, 31);
        this.kind = 1;
        this.extra = null;
        this.target = context;
    }

    @Override
    public final void collect() throws IllegalAccessException, InvocationTargetException {
        byte kind = this.kind;
        Object targetValue = this.target;
        Object extraValue = this.extra;
        ReportMessageBuilder messageBuilder;
        switch (kind) {
            case 0: {

                View view = (View) targetValue;
                if (view != null) {
                    Object[] fields = new Object[3];

                    fields[0] = view;
                    AdFlag adFlag = AdFlags.INCLUDE_VIEW_DETAIL;
                    boolean adQuality = (Boolean) zzba.zzc().a(adFlag);
                    fields[1] = (Activity) extraValue;
                    fields[2] = adQuality;

                    // Invoked with a null receiver, so the reflected method must be static; the
                    // returned array must hold a Long at 0 and 1 and, when the flag is true, a
                    // String at 2, or the casts below throw.
                    Method method = this.method;
                    Object[] adLoadResult = (Object[]) method.invoke(null, fields);

                    messageBuilder = this.builder;
                    synchronized (messageBuilder) {


                        long impressionStartTimestamp = (Long) adLoadResult[0];
                        messageBuilder.ensureMutable();
                        ((SignalsMessage) messageBuilder.message).setViewStart(impressionStartTimestamp);

                        long position = (Long) adLoadResult[1];
                        messageBuilder.ensureMutable();
                        ((SignalsMessage) messageBuilder.message).setViewPosition(position);
                        if (adQuality) {
                            String url = (String) adLoadResult[2];
                            messageBuilder.ensureMutable();
                            ((SignalsMessage) messageBuilder.message).setViewDetail(url);
                        }
                    }
                }
                break;
            }
            default: {

                messageBuilder = this.builder;
                messageBuilder.ensureMutable();
                ((SignalsMessage) messageBuilder.message).setBoundStart(-1L);
                messageBuilder.ensureMutable();
                ((SignalsMessage) messageBuilder.message).setBoundEnd(-1L);
                Context context = (Context) targetValue;

                // A task built with a null context falls back to the host's context.
                if (context == null) {
                    context = this.host.context;
                }

                List bounds = (List) extraValue;
                if(bounds == null) {
                    bounds = (List) this.method.invoke(null, context);
                    this.extra = bounds;
                }
                // A list of any size other than two leaves the -1 defaults in place.
                if (bounds != null && bounds.size() == 2) {

                    synchronized (messageBuilder) {
                        long boundStart = (Long) ((List<?>) this.extra).get(0);
                        messageBuilder.ensureMutable();
                        ((SignalsMessage) messageBuilder.message).setBoundStart(boundStart);

                        long boundEnd = (Long) ((List<?>) this.extra).get(1);
                        messageBuilder.ensureMutable();
                        ((SignalsMessage) messageBuilder.message).setBoundEnd(boundEnd);
                    }
                }
                break;
            }
        }


    }

}
