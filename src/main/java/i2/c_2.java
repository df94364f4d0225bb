package i2;

import com.badlogic.gdx.scenes.scene2d.utils.Drawable;

// libGDX Drawable.
public interface c_2 extends Drawable {
}
