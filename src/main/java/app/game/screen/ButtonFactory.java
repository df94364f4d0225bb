package app.game.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.ColorAction;
import com.badlogic.gdx.scenes.scene2d.actions.MoveToAction;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Align;

public class ButtonFactory extends Group {

    /**
     * Same action type and 0.4 value as slideInFrom, but the target is x, y rather than 0, 0, and
     * content is not placed first.
     */
    public static void slideTo(Group content, Interpolation interpolation, float x, float y) {
        MoveToAction moveAction = Actions.action(MoveToAction.class);
        moveAction.setDuration(0.4f);
        moveAction.setPosition(x, y);
        moveAction.setInterpolation(interpolation);
        content.addAction(moveAction);
    }

    /**
     * setFilter is applied to the passed buttonTexture itself, so every actor sharing that texture
     * gets the same setting.
     */
    public static Image createButton(Texture buttonTexture, float posX, float posY, float width, float height, int align) {
        buttonTexture.setFilter(Texture.TextureFilter.Linear, Texture.TextureFilter.Linear);
        final Image button = new Image(buttonTexture);
        button.setSize(width, height);
        button.setPosition(posX, posY, align);
        // button is final so the listener can reach it. Each call of enter adds a new fade sequence
        // without removing earlier ones, so fast taps stack several.
        button.addListener(new ClickListener() {
            @Override
            public void enter(InputEvent event, float x, float y, int pointer, Actor fromActor) {
                // Two 0.2 steps, so one fade sequence lasts 0.4 in total.
                button.addAction(ButtonFactory.createColorFade(Color.GRAY, 0.2f, Color.WHITE, 0.2f));
            }
        });
        return button;
    }

    public static Image createRotatedButton(Texture buttonTexture, float posX, float posY, float rotation, int align) {
        // Size is taken from buttonTexture's getWidth() and getHeight(); rotation is applied to the
        // button afterwards through setRotation.
        Image button = createButton(buttonTexture, posX, posY, buttonTexture.getWidth(), buttonTexture.getHeight(), align);
        button.setOrigin(Align.center);
        button.setRotation(rotation);
        return button;
    }

    /**
     * Placement follows align. Size comes from the texture's getWidth() and getHeight().
     */
    public static Image createButton(Texture buttonTexture, float posX, float posY, int align) {
        return createButton(buttonTexture, posX, posY, buttonTexture.getWidth(), buttonTexture.getHeight(), align);
    }

    public static Image createPivotImage(Texture texture, float posX, float posY, float rotation, int align) {
        Image image = new Image(texture);
        // The origin gets half of the width and height; values of 100 and 60 give 50 and 30. It is
        // set before setRotation(rotation) and setPosition.
        image.setOrigin(image.getWidth() / 2f, image.getHeight() / 2f);
        image.setRotation(rotation);
        image.setPosition(posX, posY, align);
        return image;
    }

    /**
     * Reads Assets.instance.font, so an Assets must be constructed first or this throws.
     */
    public static Label createLabel(String string, Color fontColor, float fontScale, float posX, float posY, int align) {
        Label.LabelStyle style = new Label.LabelStyle(Assets.instance.font, fontColor);
        Label label = new Label(string, style);
        label.setFontScale(fontScale);
        label.setPosition(posX, posY, align);
        label.setTouchable(Touchable.disabled);
        label.setAlignment(align);
        return label;
    }

    /**
     * Identical to createLabel except that it uses Assets.instance.font1.
     */
    public static Label createAltLabel(String string, Color fontColor, float fontScale, float posX, float posY, int align) {
        Label.LabelStyle style = new Label.LabelStyle(Assets.instance.font1, fontColor);
        Label label = new Label(string, style);
        label.setFontScale(fontScale);
        label.setPosition(posX, posY, align);
        label.setTouchable(Touchable.disabled);
        label.setAlignment(align);
        return label;
    }

    public static Image createColorButton(float posX, float posY, int width, int height, int color, int align) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fillRectangle(0, 0, width, height);

        Texture boxTexture = new Texture(pixmap);
        // pixmap is released once boxTexture is built from it. boxTexture itself is left to the
        // caller.
        pixmap.dispose();

        return createButton(boxTexture, posX, posY, align);
    }

    /**
     * Unlike createColorButton, this never calls setFilter on the new texture.
     */
    public static Image createColorImage(float posX, float posY, int width, int height, int color, int align) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.setColor(color);
        pixmap.fillRectangle(0, 0, width, height);

        Texture boxTexture = new Texture(pixmap);
        pixmap.dispose();

        Image image = new Image(boxTexture);
        image.setPosition(posX, posY, align);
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

    public static Texture createColorTexture(int width, int height, int color) {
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
    public static void slideInFrom(Group content, Interpolation interpolation, float startX, float startY) {
        // Placed before the action is added, so the move starts from startX, startY.
        content.setPosition(startX, startY);

        MoveToAction moveAction = Actions.action(MoveToAction.class);
        moveAction.setDuration(0.4f);
        moveAction.setPosition(0, 0);
        moveAction.setInterpolation(interpolation);
        content.addAction(moveAction);
    }
}
