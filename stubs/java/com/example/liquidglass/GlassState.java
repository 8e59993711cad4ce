// Stand-in for the appearance state of com.example.liquidglass.LiquidGlassView (a liquid-glass view library; no
// registry serves it): whether the backdrop under the glass calls for the "active" look of adaptive tint.
package com.example.liquidglass;

public final class GlassState {
    public boolean active;
}
