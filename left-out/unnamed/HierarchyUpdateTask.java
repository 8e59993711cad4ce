/*
 * Pushes a serialized JSON hierarchy to the registered views whose ids were captured when the task
 * was built. The mode byte picks the behaviour. In mode 0, doInBackground serializes the payload
 * and applyState delivers it to each matching view only once, marking the view with status 3. In
 * other modes, doInBackground returns null when the payload equals the EventBuilder's lastJson;
 * otherwise it stores the payload there and returns its text. runNext then delivers non-empty text
 * with status 2. A view matches when its id is in viewIds and its createdAt is not later than the
 * task's timestamp. After delivery, control always passes on to the superclass runNext.
 */
package unnamed;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;

import org.json.JSONObject;

public final class HierarchyUpdateTask extends QueuedAsyncTask {

    public final long timestamp;

    public final HashSet viewIds;

    public final byte mode;
    public final JSONObject payload;

    @Override
    public final void onPostExecute(Object result) {
        String data = (String) result;
        switch (mode) {
            case 0:
                this.applyState(data);
                super.runNext(data);
                return;
            default:
                // For non-zero modes this dispatches to the override below, which does the
                // status-2 delivery before calling super.
                this.runNext(data);
                return;

        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        JSONObject payload = this.payload;
        switch (mode) {
            case 0:
                return payload.toString();
            default:
                EventBuilder builder = (EventBuilder) callback;
                // Unchanged payload yields null; e.g. a repeat of the same JSON returns null,
                // TextUtils.isEmpty(null) is true in runNext, and no view is touched.
                return JsonUtil.equalJson(payload, (JSONObject) builder.lastJson) ? null : (builder.lastJson = payload).toString();
        }
    }

    public final void applyState(String data) {
        ViewRegistry registry = ViewRegistry.instance;
        if (registry != null) {
            // The unmodifiable wrapper stops removal through this iterator; entries are read from
            // the live registry collection.
            Iterator<ViewEntry> iterator = Collections.unmodifiableCollection(registry.entries).iterator();
            while (iterator.hasNext()) {
                ViewEntry entry = (ViewEntry) iterator.next();
                if (!this.viewIds.contains(entry.id)) continue;
                ViewState state = entry.state;
                // Views created after the task's timestamp are skipped, so they never receive an
                // older hierarchy.
                if (this.timestamp < state.createdAt) continue;
                // Status 3 marks a view as already served, so a second mode-0 task does not push
                // to it again.
                if (state.status == 3) continue;
                state.status = 3;
                ExceptionLogger.bridge.callMethod(state.getTarget(), "setNativeViewHierarchy", data, state.tag);
            }
        }
    }

    @Override
    public final void runNext(String data) {
        switch (mode) {
            default:
                if (!TextUtils.isEmpty(data)) {
                    ViewRegistry registry = ViewRegistry.instance;
                    if (registry != null) {
                        Iterator<ViewEntry> iterator = Collections.unmodifiableCollection(registry.entries).iterator();
                        while (iterator.hasNext()) {
                            ViewEntry entry = (ViewEntry) iterator.next();
                            if (!this.viewIds.contains(entry.id)) continue;
                            ViewState state = entry.state;
                            if (this.timestamp < state.createdAt) continue;
                            // Unlike applyState, this path sets status 2 with no prior-status
                            // check, so a view can be updated on every changed payload.
                            state.status = 2;
                            ExceptionLogger.bridge.callMethod(state.getTarget(), "setNativeViewHierarchy", data, state.tag);
                        }
                    }
                }
                super.runNext(data);
                return;
            case 0:
                this.applyState(data);
                super.runNext(data);
                return;
        }
    }

    public HierarchyUpdateTask(EventBuilder eventBuilder, HashSet viewIds,
                               JSONObject payload, long timestamp, byte mode) {
        super(eventBuilder);
        this.mode = mode;
        // The copy keeps later changes to the caller's set from altering which views this task
        // targets.
        this.viewIds = new HashSet(viewIds);
        this.payload = payload;
        this.timestamp = timestamp;
    }
}
