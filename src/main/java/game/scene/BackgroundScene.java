/*
 * Group holding a single background image, placed at (0, 0) with no rotation and aligned by its
 * centre.
 */
package game.scene;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Align;

import app.game.screen.Assets;
import app.game.screen.ButtonFactory;

public class BackgroundScene extends Group
{
    public BackgroundScene()
    {
        this.addActor(ButtonFactory.createPivotImage(Assets.instance.bg, 0.0f, 0.0f, 0.0f, Align.center));
    }
}
