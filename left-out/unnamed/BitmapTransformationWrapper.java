/*
 * Adapts a bitmap transformation to a GIF-like drawable resource by applying it to the first frame
 * only and recording the result on the drawable's frame state. The first frame is wrapped in a
 * resource backed by Glide's bitmap pool, so the inner transformation can treat it like any bitmap
 * resource. Equality, hashing and the disk cache key all delegate to the wrapped transformation,
 * so wrappers around equal transformations act as the same cache key.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

public final class BitmapTransformationWrapper implements ImageTransformation {

    public final ImageTransformation wrapped;

    public BitmapTransformationWrapper(ImageTransformation wrapped) {
        Preconditions.checkNotNull(wrapped, "Argument must not be null");
        this.wrapped = wrapped;
    }

    /**
     * Applies the wrapped transformation to the first frame and stores the result
     * as the frame transformation of the given resource, which is returned unchanged.
     */
    @Override
    public final Resource transform(
            Context context, Resource resource, int outWidth, int outHeight) {
        GifDrawableHolder drawable = (GifDrawableHolder) resource.get();
        BitmapPool bitmapPool = com.bumptech.glide.Glide.get(context).bitmapPool;
        Bitmap firstFrame = ((GifFrameState) drawable.state.frameState).firstFrame;
        BitmapPoolWrapper wrappedBitmapResource =
                new BitmapPoolWrapper(bitmapPool, firstFrame);
        ImageTransformation wrapped = this.wrapped;
        Resource transformedResource =
                wrapped.transform(context, wrappedBitmapResource, outWidth, outHeight);
        // The temporary wrapper is released only when the transformation returned a different
        // resource; if it returned its input, that resource is still read on the next line.
        if (wrappedBitmapResource != transformedResource) {
            wrappedBitmapResource.release();
        }
        Bitmap transformedFirstFrame = (Bitmap) transformedResource.get();
        ((GifFrameState) drawable.state.frameState).setFrameTransformation(wrapped, transformedFirstFrame);
        return resource;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        wrapped.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof BitmapTransformationWrapper) {
            BitmapTransformationWrapper other = (BitmapTransformationWrapper) o;
            return wrapped.equals(other.wrapped);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return wrapped.hashCode();
    }
}
