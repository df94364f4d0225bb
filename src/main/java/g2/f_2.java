package g2;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.RepeatAction;

// libGDX RepeatAction.
public class f_2 extends RepeatAction {
    public void i(Action action) { setAction(action); }
    public void j(int count) { setCount(count); }
}
