package i2;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

// libGDX TextureRegionDrawable.
public class i_2 extends TextureRegionDrawable implements c_2 {
    public i_2(p1.g_2 region) { super(region); }

    public p1.g_2 q() { return (p1.g_2) getRegion(); }
}
