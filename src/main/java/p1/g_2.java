package p1;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

// libGDX TextureRegion.
public class g_2 extends TextureRegion {
    public g_2(Texture texture) { super(texture); }

    public g_2(Texture texture, int x, int y, int width, int height) { super(texture, x, y, width, height); }

    public void l(int x, int y, int width, int height) { setRegion(x, y, width, height); }
}
