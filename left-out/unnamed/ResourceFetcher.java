/*
 * DataFetcher that loads one resource id through a ResourceDecoder, using the given Resources and
 * Theme. loadData opens the resource, keeps the opened object in data and hands it to the
 * callback; cleanup later closes that same object. The data class is whatever the decoder reports.
 */
package unnamed;

import android.content.res.Resources;

import java.io.IOException;

public final class ResourceFetcher implements DataFetcher {
    public final Resources.Theme theme;
    public final Resources resources;
    public final ResourceDecoder loader;
    public final int resId;
    public Object data;

    public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceDecoder loader, int resId) {
        this.theme = theme;
        this.resources = resources;
        this.loader = loader;
        this.resId = resId;
    }

    @Override
    public final Class getDataClass() {
        return this.loader.getDataClass();
    }

    @Override
    public final void cleanup() {
        Object data = this.data;
        // Nothing is closed if loadData never stored a value, and an IOException from close is
        // dropped so cleanup does not throw it.
        if (data != null) {
            try {
                this.loader.close(data);
            } catch (IOException e) {
            }
        }

    }

    @Override
    public final void cancel() {
    }

    @Override
    public final void loadData(Priority priority, DataCallback callback) {
        try {
            Object data = this.loader.open(this.resId, this.theme, this.resources);
            this.data = data;
            callback.onDataReady(data);
        } catch (Resources.NotFoundException e) {
            callback.onLoadFailed(e);
        }

    }

    @Override
    public final int getDataSource() {
        // Returns the fixed data-source code 1 for every load.
        return 1;
    }
}
