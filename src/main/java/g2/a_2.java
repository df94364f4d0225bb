package g2;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.RotateToAction;

// libGDX Actions.
public class a_2 extends Actions {
    public static <T extends Action> T a(Class<T> type) { return Actions.action(type); }

    public static RotateToAction b(float rotation, float duration, Interpolation interpolation) {
        return Actions.rotateTo(rotation, duration, interpolation);
    }
}
