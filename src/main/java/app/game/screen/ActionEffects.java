package app.game.screen;

import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.utils.Timer;

public class ActionEffects {
    public static void addPulseAction(Actor target, Vector2 scale, float duration) {
        MoveToAction pulseAction = Actions.action(MoveToAction.class);
        pulseAction.setDuration(duration);
        pulseAction.setPosition(scale.x, scale.y, 1);
        pulseAction.setInterpolation(Interpolation.linear);
        target.addAction(pulseAction);
    }

    public static void addPulseActionThenRun(final Actor target, Vector2 scale, float duration) {
        MoveToAction pulseAction = Actions.action(MoveToAction.class);
        pulseAction.setDuration(duration);
        pulseAction.setPosition(scale.x, scale.y, 1);
        pulseAction.setInterpolation(Interpolation.linear);

        target.addAction(pulseAction);
        // target.remove() runs at duration + 0.2, so a duration of 0.5 gives 0.7, after the action's
        // own duration.
        Timer.schedule(new Timer.Task() {
            @Override
            public void run() {
                target.remove();
            }
        }, duration + 0.2f);
    }

    public static void addFadeAction(Actor target, float duration, float alpha) {
        target.addAction(Actions.rotateTo(duration, alpha, Interpolation.linear));
    }
}
