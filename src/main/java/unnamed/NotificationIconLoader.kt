/*
 * Runs one of three loaders chosen by kind inside a coroutine, each doing its heavy work off the
 * main thread with withContext before handing results to UI objects. Arguments travel untyped in
 * four slots and are cast back in invoke, so each constructor must fill them in the order its
 * branch expects. runWithMutex guards a block with a holder's Mutex, checking cancellation first
 * and always unlocking afterwards.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.service.notification.StatusBarNotification
import com.zalvabex.ilock.os.R
import com.zalvabex.ilock.os.item.ItemMode
import com.zalvabex.ilock.os.ui.EditThemeActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resume

/**
 * Background work around the lock screen's lists and shortcut icons, launched as a coroutine
 * block. Kind 0 builds the group of a posted notification whose app has none yet and adds it to
 * the adapter; kind 1 loads the edit screen's left and right shortcut icons (EditThemeActivity,
 * left item, right item); kind 2 loads the lock screen's (left item, LockScreenController, right
 * item). The completion argument is the coroutine's, left null by the callers.
 */
class NotificationIconLoader private constructor(
    private val kind: Byte,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) : suspend (CoroutineScope) -> Unit {

    constructor(context: Context, sbn: StatusBarNotification, adapter: NotificationAdapter, onGroupClick: DispatchFunction, completion: Continuation<*>?) :
        this(0, context, sbn, adapter, onGroupClick)

    /**
     * Leaves the fourth slot null, so it fits kinds 1 and 2 only.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: Continuation<*>?, kind: Byte) :
        this(kind, first, second, third, null)

    override suspend fun invoke(scope: CoroutineScope) {
        // Any kind other than 0 or 1 reaches the preview branch, which reads the controller from
        // the second slot and the right item from the third.
        when (kind.toInt()) {
            0 -> addGroup(first as Context, second as StatusBarNotification, third as NotificationAdapter, fourth as DispatchFunction)
            1 -> loadThemeIcons(first as EditThemeActivity, second as ItemMode?, third as ItemMode?)
            else -> loadPreviewIcons(first as ItemMode?, third as ItemMode?, second as LockScreenController)
        }
    }

    suspend fun addGroup(
        context: Context,
        sbn: StatusBarNotification,
        adapter: NotificationAdapter,
        onGroupClick: DispatchFunction
    ) {
        // The group is built on the Default pool and bound on Main, so the adapter is only touched
        // on the main thread.
        val group = withContext(Dispatchers.Default) {
            NotificationGroups.build(sbn, context)
        }
        withContext(Dispatchers.Main) {
            adapter.bind(group, onGroupClick)
        }
    }

    suspend fun loadThemeIcons(
        activity: EditThemeActivity,
        actionItem: ItemMode?,
        blurItem: ItemMode?
    ) {
        // The two icons load one after the other, not in parallel; a null icon leaves its button
        // unchanged.
        val actionIcon = withContext(Dispatchers.IO) {
            FlowHandle.loadActionIcon(actionItem, activity)
        }
        val blurIcon = withContext(Dispatchers.IO) {
            FlowHandle.loadBlurIcon(blurItem, activity)
        }
        val size = activity.resources.getDimensionPixelOffset(R.dimen.pa_image_action)
        if (actionIcon != null) {
            activity.binding.leftButton.loadBitmap(actionIcon, size)
        }
        if (blurIcon != null) {
            activity.binding.rightButton.loadBitmap(blurIcon, size)
        }
    }

    suspend fun loadPreviewIcons(
        actionItem: ItemMode?,
        blurItem: ItemMode?,
        controller: LockScreenController
    ) {
        val actionIcon = withContext(Dispatchers.IO) {
            FlowHandle.loadPreviewActionIcon(actionItem, controller)
        }
        val blurIcon = withContext(Dispatchers.IO) {
            FlowHandle.loadPreviewBlurIcon(blurItem, controller)
        }
        // Both icons, either possibly null, reach the controller in one call on Main.
        withContext(Dispatchers.Main) {
            controller.showIcons(actionIcon, blurIcon)
        }
    }

    @OptIn(InternalCoroutinesApi::class)
    suspend inline fun <T> runWithMutex(
        holder: MutexHolder,
        crossinline block: suspend () -> T
    ): T {
        // Throws before locking if the current Job is no longer active, so a cancelled coroutine
        // never takes the mutex.
        val job = coroutineContext[Job]
        if (job != null && !job.isActive) {
            throw job.getCancellationException()
        }
        val mutex = holder.mutex as Mutex
        // Acquires the lock, then always continues through the dispatcher
        suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
            if (MutexLocking.acquire.startCoroutineUninterceptedOrReturn(mutex, continuation) !== COROUTINE_SUSPENDED) {
                // When acquire returns a value instead of suspending, resuming the intercepted
                // continuation here sends the caller through its dispatcher; when it suspends,
                // acquire resumes the continuation later.
                continuation.intercepted().resume(Unit)
            }
            COROUTINE_SUSPENDED
        }
        try {
            // coroutineScope waits for any children the block launches before unlock runs, and the
            // finally releases the mutex on return, exception or cancellation.
            return coroutineScope { block() }
        } finally {
            mutex.unlock()
        }
    }
}
