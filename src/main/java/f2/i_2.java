package f2;

import com.badlogic.gdx.scenes.scene2d.Touchable;

// libGDX Touchable.
public class i_2 {
    public static final Touchable disabled = Touchable.disabled;
}
