/*
 * The class follows Kotlin's compiled coroutine-lambda shape. invoke clones the lambda through
 * create with the new continuation, then runs invokeSuspend. invokeSuspend never suspends: it
 * gathers data synchronously on whatever dispatcher launched it. Only the hand-off to views moves
 * to the main thread. Kind 0 uses the service's mainHandler, and every other kind launches a
 * main-dispatcher coroutine.
 */
package unnamed;

import com.zalvabex.ilock.os.item.ItemEvent;
import com.zalvabex.ilock.os.item.ItemMonitor;
import com.zalvabex.ilock.os.service.ServiceAccessibility;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

/**
 * Background refresh of the lock-screen widget data, run on the service scope's worker threads.
 * Kind 0: the calendar events of the coming week, for the calendar widgets. Kind 1: battery, RAM
 * and storage, for the monitor widgets and control-center tiles (applied by TaskContinuation 10).
 * The results reach the views on the main thread.
 */
public final class ServiceSyncTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceAccessibility service;
    public final byte kind;

    public ServiceSyncTask(ServiceAccessibility service, Continuation continuation, byte kind) {
        super(2, continuation);
        this.service = service;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Each call gets a fresh instance bound to its own continuation, so concurrent launches do
        // not share one lambda's state.
        return ((ServiceSyncTask) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ServiceSyncTask(this.service, continuation, this.kind);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered as the resume value before any work is done.
        ResultKt.throwOnFailure(result);
        ServiceAccessibility service = this.service;
        if (this.kind == 0) {
            // This read runs on the calling worker thread; only the list swap below is posted.
            ArrayList<ItemEvent> events = DotBackgrounds.getCalendarEvents(service, false);
            service.mainHandler.post(() -> {
                // The same list object is cleared and refilled rather than replaced, so holders of
                // the reference see the new events. Doing it on the main thread keeps the widgets
                // from drawing a half-filled list.
                ArrayList repositoryEvents = service.getRepository().events;
                repositoryEvents.clear();
                repositoryEvents.addAll(events);
                LockScreenController lockScreen = service.clockOverlay;
                if (lockScreen != null) {
                    lockScreen.invalidateWidgets();
                }
            });
            return Unit.INSTANCE;
        }
        // Kind 1 and any other non-zero kind land here.
        ItemMonitor monitor = DotBackgrounds.getMonitorInfo(service);
        // The field is written from the worker thread before the main-thread apply. The
        // TaskContinuation below receives the same object.
        service.getRepository().monitor = monitor;
        BuildersKt.launch(service.scope, Dispatchers.getMain(), CoroutineStart.DEFAULT, new TaskContinuation(service, monitor, null, (byte) 10));
        return Unit.INSTANCE;
    }
}
