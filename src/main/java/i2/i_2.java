package i2;

import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

// libGDX TextureRegionDrawable.
public class i_2 extends TextureRegionDrawable implements c_2 {
    public i_2(com.badlogic.gdx.graphics.g2d.TextureRegion region) { super(region); }

    public com.badlogic.gdx.graphics.g2d.TextureRegion q() { return getRegion(); }
}
