package unnamed;

import com.google.android.material.carousel.CarouselLayoutManager;

/**
 * material: the keyline refresh of a CarouselLayoutManager (o0), which the served class keeps
 * private; the merged runnable posts it after a layout change.
 */
public abstract class CarouselInternals extends CarouselLayoutManager {
    public abstract void o0();
}
