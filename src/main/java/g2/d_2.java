package g2;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;

// libGDX MoveToAction.
public class d_2 extends MoveToAction {
    public void j(float duration) { setDuration(duration); }
    public void k(Interpolation interpolation) { setInterpolation(interpolation); }
    public void m(float x, float y) { setPosition(x, y); }
    public void n(float x, float y, int alignment) { setPosition(x, y, alignment); }
}
