package h2;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

// libGDX Image.
public class d_2 extends Image implements f2.b_2 {
    public d_2(Texture texture) { super(texture); }

    public void o0(i2.c_2 drawable) { setDrawable(drawable); }
}
