package o1;

import com.badlogic.gdx.graphics.Color;

// libGDX Color.
public class b_2 extends Color {
    public static final b_2 e = new b_2(Color.WHITE);
    public static final b_2 g = new b_2(Color.GRAY);

    public b_2(Color color) { super(color); }

    public static int d(float r, float g, float b, float a) { return Color.rgba8888(r, g, b, a); }
}
