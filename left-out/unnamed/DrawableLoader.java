/*
 * Opens drawable resources through a stored context and builds resource loaders, with a type byte
 * fixed at construction choosing which loader is built.
 */
package unnamed;

import android.app.Service;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableLoader implements LoaderFactory, ResourceOpener {
    public final byte type;
    public final Context context;

    /**
     * Keeps the given context as passed, while the other two constructors store the application
     * context instead.
     */
    public DrawableLoader(Context context, byte type) {
        super();
        this.type = type;
        this.context = context;
    }

    /**
     * Sets type 2 and stores the service's application context after checking that it is not null.
     */
    public DrawableLoader(Service service) {
        super();
        this.type = 2;
        Context applicationContext = service.getApplicationContext();
        Preconditions2.checkNotNull(applicationContext);
        this.context = applicationContext;
    }

    public DrawableLoader(Context context) {
        super();
        this.type = 3;
        ArgChecks.check(context != null, "Context cannot be null");
        this.context = context.getApplicationContext();
    }

    @Override  // ResourceOpener
    public final Class getDataClass() {
        return Drawable.class;
    }

    @Override  // ResourceOpener
    public final void close(Object data) {
        // Nothing is released here. The cast throws ClassCastException if the data is not a
        // Drawable.
        Drawable drawable = (Drawable) data;
    }

    @Override  // ResourceOpener
    public final Object open(int res, Resources.Theme theme, Resources resources) {
        Context context = this.context;
        // The stored context goes in twice, together with the resource ID and theme.
        return ThemedDrawables.load(context, context, res, theme);
    }

    @Override  // LoaderFactory
    public final ResourceLoader build(CompositeHolder factory) {
        // Type 0 yields a ResourceDrawableLoader that uses this object as its opener. Every other
        // type, including 2 and 3 from the other constructors, yields a ContextModelLoader tagged
        // 1.
        switch (this.type) {
            case 0:
                return new ResourceDrawableLoader(this.context, this);
            default:
                return new ContextModelLoader(this.context, (byte) 1);
        }
    }
}
