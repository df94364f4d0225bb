package o1;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.TextureData;

// libGDX Texture.
public class n_2 extends Texture {
    public n_2(String internalPath) { super(internalPath); }

    public n_2(l_2 pixmap) { super(pixmap); }

    public void N(TextureFilter minFilter, TextureFilter magFilter) { setFilter(minFilter, magFilter); }
    public int d0() { return getWidth(); }
    public int a0() { return getHeight(); }
    public TextureData c0() { return getTextureData(); }
    public void g0(TextureData data) { load(data); }
    public void a() { dispose(); }

    // libGDX Texture.TextureFilter.
    public static class b_2 {
        public static final TextureFilter Linear = TextureFilter.Linear;
    }
}
