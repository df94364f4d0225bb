package app.screen;

import com.badlogic.gdx.graphics.Color;
import app.game.screen.ButtonFactory;

public class ShadeLayer extends f2.e_2 {

    public h2.d_2 shade;

    public ShadeLayer() {
        b0(0, 0);
        shade = ButtonFactory.createFramebufferImage(0, 0, 720, 1280,
                Color.rgba8888(0, 0, 0, 0.5f), 1);
    }

    /**
     * Both methods pass the one shade built in the constructor; neither creates a new one.
     */
    public void dismissShade() {
        x0(shade);
    }

    public void showShade() {
        m0(shade);
    }

}
