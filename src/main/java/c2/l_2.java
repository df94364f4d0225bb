package c2;

// A plain x/y pair.
public class l_2 {
    public final float f;
    public final float g;

    public l_2(float x, float y) { this.f = x; this.g = y; }
}
