package g2;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;

// libGDX ColorAction.
public class b_2 extends ColorAction {
    public void j(float duration) { setDuration(duration); }
    public void m(Color color) { setEndColor(color); }
}
