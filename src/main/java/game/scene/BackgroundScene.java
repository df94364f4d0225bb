package game.scene;

import app.game.screen.Assets;
import app.game.screen.ButtonFactory;

public class BackgroundScene extends f2.e_2
{
    public BackgroundScene()
    {
        // The background image is added once, when the scene is built.
        this.m0(ButtonFactory.createPivotImage(Assets.instance.bg, 0.0f, 0.0f, 0.0f, 1));
    }
}
