/*
 * Static helpers that attach scene2d actions to an actor. They provide a linear move that puts the
 * actor's center on a point, the same move followed by a timed removal from its parent, and a
 * linear turn to an absolute angle. Each call only adds actions, and the actor animates as its
 * stage acts.
 */
package app.game.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Timer;

public class ActionEffects {
    public static void addMoveAction(Actor target, Vector2 position, float duration) {
        // Actions.action takes the MoveToAction from libGDX's action pool. Align.center makes the
        // position the actor's center, so a 100-wide actor sent to x 300 ends with its left edge
        // at 250.
        MoveToAction moveAction = Actions.action(MoveToAction.class);
        moveAction.setDuration(duration);
        moveAction.setPosition(position.x, position.y, Align.center);
        moveAction.setInterpolation(Interpolation.linear);
        target.addAction(moveAction);
    }

    public static void addMoveActionThenRemove(final Actor target, Vector2 position, float duration) {
        MoveToAction moveAction = Actions.action(MoveToAction.class);
        moveAction.setDuration(duration);
        moveAction.setPosition(position.x, position.y, Align.center);
        moveAction.setInterpolation(Interpolation.linear);

        target.addAction(moveAction);
        // target.remove() runs at duration + 0.2, so a duration of 0.5 gives 0.7, after the
        // action's own duration.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                target.remove();
            }
        }, duration + 0.2f);
    }

    public static void addRotateAction(Actor target, float rotation, float duration) {
        // rotateTo sets an absolute angle in degrees, not an offset from the current rotation.
        target.addAction(Actions.rotateTo(rotation, duration, Interpolation.linear));
    }
}
