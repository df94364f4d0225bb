package g2;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

// libGDX SequenceAction.
public class h_2 extends SequenceAction {
    public h_2(Action action1, Action action2) { super(action1, action2); }
}
