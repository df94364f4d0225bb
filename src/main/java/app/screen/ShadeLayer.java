/*
 * Holds one half-transparent black 720 by 1280 image that showShade adds to this group and
 * dismissShade removes. It is not added at construction, so the layer starts empty.
 */
package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Align;

import app.game.screen.ButtonFactory;

public class ShadeLayer extends Group {

    public Image shade;

    public ShadeLayer() {
        setPosition(0, 0);
        shade = ButtonFactory.createColorImage(0, 0, 720, 1280,
                Color.rgba8888(0, 0, 0, 0.5f), Align.center);
    }

    public void dismissShade() {
        removeActor(shade);
    }

    public void showShade() {
        addActor(shade);
    }

}
