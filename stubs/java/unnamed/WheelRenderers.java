package unnamed;

/**
 * Stand-in for the QuadFlask colorpicker's ColorWheelRendererBuilder (com.github.QuadFlask:colorpicker,
 * served only by JitPack): the renderer of a wheel type, 0 the flower wheel, any other the plain one.
 */
public final class WheelRenderers {
    private WheelRenderers() {
    }

    public static WheelRenderer forType(int type) {
        return new WheelRenderer(type == 0);
    }
}
