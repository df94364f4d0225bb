package c2;

import com.badlogic.gdx.math.MathUtils;

// libGDX MathUtils.
public class f_2 {
    public static int g(int value) { return MathUtils.nextPowerOfTwo(value); }
    public static float i(float start, float end) { return MathUtils.random(start, end); }
}
