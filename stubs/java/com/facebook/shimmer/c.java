// Stand-in for com.facebook.shimmer.c, the APK's minified copy of com.facebook.shimmer.Shimmer (Facebook Shimmer): the
// served shimmer jar keeps these fields package-private, so the merged builder that fills them needs this copy. Fields:
// a gradient positions, b gradient colors, c shape, d highlight color, e base color, f alpha shimmer, g/h fixed width
// and height, i/j width and height ratios, k intensity, l dropoff, m tilt, n clip to children, o auto start, q repeat
// count, r repeat mode, s duration and t repeat delay in milliseconds. The values are Shimmer's defaults.
package com.facebook.shimmer;

public final class c {
    public final float[] a = new float[4];
    public final int[] b = new int[4];
    public int c;
    public int d = 0xFFFFFFFF;
    public int e = 0x4CFFFFFF;
    public boolean f = true;
    public int g;
    public int h;
    public float i = 1.0f;
    public float j = 1.0f;
    public float k;
    public float l = 0.5f;
    public float m = 20.0f;
    public boolean n = true;
    public boolean o = true;
    public int q = -1;
    public int r = 1;
    public long s = 1000L;
    public long t;
}
