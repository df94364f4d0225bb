package app.game.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.math.Interpolation;
import f2.i_2;

import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;

import h2.g_2;

import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;

public class ButtonFactory extends f2.e_2 {

    /**
     * Same action type and 0.4 value as addAnimatedIconAtOrigin, but the target is startX, startY
     * rather than 0, 0, and content is not placed first.
     */
    public static void addAnimatedIcon(f2.e_2 content, Interpolation interpolation, float startX, float startY) {
        MoveToAction scaleToAction = Actions.action(MoveToAction.class);
        scaleToAction.setDuration(0.4f);
        scaleToAction.setPosition(startX, startY);
        scaleToAction.setInterpolation(interpolation);
        content.j(scaleToAction);
    }

    /**
     * setFilter is applied to the passed buttonTexture itself, so every actor sharing that texture gets
     * the same setting.
     */
    public static h2.d_2 createButton(Texture buttonTexture, float posX, float posY, float width, float height, int align) {
        buttonTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        final h2.d_2 button = new h2.d_2(buttonTexture);
        button.g0(width, height);
        button.c0(posX, posY, align);
        // button is final so the listener can reach it. Each call of b adds a new fade sequence
        // without removing earlier ones, so fast taps stack several.
        button.k(new i2.b_2() {
            @Override
            public void b(f2.f_2 event, float x, float y, int pointer, f2.b_2 actor) {
                // Two 0.2 steps, so one fade sequence lasts 0.4 in total.
                button.j(ButtonFactory.createColorFade(Color.GRAY, 0.2f, Color.WHITE, 0.2f));
            }
        });
        return button;
    }

    public static h2.d_2 createScaledButton(Texture buttonTexture, float posX, float posY, float ratio, int align) {
        // Size is taken from buttonTexture's getWidth() and getHeight(); ratio is applied to the button
        // afterwards through d0.
        h2.d_2 button = createButton(buttonTexture, posX, posY, buttonTexture.getWidth(), buttonTexture.getHeight(), align);
        button.Z(1);
        button.d0(ratio);
        return button;
    }

    /**
     * Placement follows align, so the button is centred only when align asks for it. Size comes
     * from the texture's getWidth() and getHeight().
     */
    public static h2.d_2 createButtonAtCenter(Texture buttonTexture, float posX, float posY, int align) {
        return createButton(buttonTexture, posX, posY, buttonTexture.getWidth(), buttonTexture.getHeight(), align);
    }

    public static h2.d_2 createPivotImage(Texture texture, float posX, float posY, float scale, int align) {
        h2.d_2 image = new h2.d_2(texture);
        // Y gets half of G() and w(); values of 100 and 60 give 50 and 30. It is set before
        // d0(scale) and c0.
        image.Y(image.G() / 2f, image.w() / 2f);
        image.d0(scale);
        image.c0(posX, posY, align);
        return image;
    }

    /**
     * Reads Assets.instance.font, so an Assets must be constructed first or this throws.
     */
    public static g_2 createLabel(String string, Color fontColor, float fontScale, float posX, float posY, int align) {
        g_2.a_2 style = new g_2.a_2(Assets.instance.font, fontColor);
        g_2 label = new g_2(string, style);
        label.s0(fontScale);
        label.c0(posX, posY, align);
        label.i0(i_2.disabled);
        label.q0(align);
        return label;
    }

    /**
     * Identical to createLabel except that it uses Assets.instance.font1.
     */
    public static g_2 createAltLabel(String string, Color fontColor, float fontScale, float posX, float posY, int align) {
        g_2.a_2 style = new g_2.a_2(Assets.instance.font1, fontColor);
        g_2 label = new g_2(string, style);
        label.s0(fontScale);
        label.c0(posX, posY, align);
        label.i0(i_2.disabled);
        label.q0(align);
        return label;
    }

    public static h2.d_2 createFramebufferButton(float posX, float posY, int width, int height, int color, int align) {
        Pixmap boxColor = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        boxColor.setColor(color);
        boxColor.fillRectangle(0, 0, width, height);

        Texture boxTexture = new Texture(boxColor);
        // boxColor is released once boxTexture is built from it. boxTexture itself is left to the
        // caller.
        boxColor.dispose();

        return createButtonAtCenter(boxTexture, posX, posY, align);
    }

    /**
     * Unlike createFramebufferButton, this never calls setFilter on the new texture.
     */
    public static h2.d_2 createFramebufferImage(float posX, float posY, int width, int height, int color, int align) {
        Pixmap boxColor = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        boxColor.setColor(color);
        boxColor.fillRectangle(0, 0, width, height);

        Texture boxTexture = new Texture(boxColor);
        boxColor.dispose();

        h2.d_2 image = new h2.d_2(boxTexture);
        image.c0(posX, posY, align);
        return image;
    }

    public static SequenceAction createColorFade(Color color1, float duration1, Color color2, float duration2) {
        ColorAction fadeToColor1Action = new ColorAction();
        fadeToColor1Action.setDuration(duration1);
        fadeToColor1Action.setEndColor(color1);

        ColorAction fadeToColor2Action = new ColorAction();
        fadeToColor2Action.setDuration(duration2);
        fadeToColor2Action.setEndColor(color2);

        // color1 runs first, then color2. The total length is duration1 + duration2.
        return new SequenceAction(fadeToColor1Action, fadeToColor2Action);
    }

    public static Texture createRenderTexture(int width, int height, int color) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fillRectangle(0, 0, width, height);

        Texture texture = new Texture(pixmap);
        // The filter is set while the pixmap is still alive; pixmap.dispose() comes only after.
        texture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        pixmap.dispose();

        return texture;
    }

    // Places the group at the given position, then moves it to the origin.
    public static void addAnimatedIconAtOrigin(f2.e_2 content, Interpolation interpolation, float startX, float startY) {
        // Placed before the action is added, so the move starts from startX, startY.
        content.b0(startX, startY);

        MoveToAction moveAction = Actions.action(MoveToAction.class);
        moveAction.setDuration(0.4f);
        moveAction.setPosition(0, 0);
        moveAction.setInterpolation(interpolation);
        content.j(moveAction);
    }
}
