package c2;

import com.badlogic.gdx.math.Interpolation;

// libGDX Interpolation: each field hands on to the libGDX curve of that name.
public class e_2 extends Interpolation {
    public static final e_2 a = new e_2(Interpolation.linear);
    public static final e_2 b = new e_2(Interpolation.smooth);
    public static final e_2 c = new e_2(Interpolation.smooth2);
    public static final e_2 f = new e_2(Interpolation.pow2);
    public static final e_2 g = new e_2(Interpolation.pow2In);

    public final Interpolation curve;

    public e_2(Interpolation curve) { this.curve = curve; }

    @Override
    public float apply(float alpha) { return curve.apply(alpha); }
}
