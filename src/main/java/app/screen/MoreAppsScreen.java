package app.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.utils.Drawable;
import com.badlogic.gdx.utils.Align;

import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;

public class MoreAppsScreen extends Group {
    public Image backButton;

    public MoreAppsScreen() {
        setPosition(1440, 0);

        Actor back = ButtonFactory.createPivotImage(Assets.instance.panel, 0, 0, 0,
                Align.center);
        // In scene2d, getX/getY with an alignment use the actor's unscaled size, so the top-right
        // corner read below ignores this 1.3 vertical stretch. The +50 on the close button's y is
        // added to that unscaled corner.
        back.setScale(1, 1.3f);
        addActor(back);

        Actor title = ButtonFactory.createPivotImage(Assets.instance.gameKhacText, 0, 230, 0, Align.center);
        addActor(title);

        backButton = ButtonFactory.createButton(Assets.instance.closeButton, back.getX(Align.topRight), back.getY(Align.topRight) + 50, Align.topRight);
        addActor(backButton);
        backButton.addListener(new SingleTouchListener() {
            @Override
            public void clicked(InputEvent event, float x, float y) {
                returnToStart();
            }
        });
    }

    // Lays out the app icons in one or two rows, scaled down to fit maxWidth x maxHeight.
    public final Group buildAppGrid(final String[] names, Drawable[] icons, final String[] tag, float x, float y, float maxWidth, float maxHeight) {
        // More than four names gives two rows, with (length+1)/2 in the first row. An odd count
        // puts the extra icon in the first row. For example, 6 names gives 3 per row, a width of
        // 3*200 + 2*20 = 640 and a height of 2*200 + 80 = 480.
        final int firstRowCount = names.length>4?(names.length+1)/2:names.length;
        // icons and tag are indexed in step with names, so each needs at least names.length
        // entries.
        final int rowCount = names.length>4?2:1;
        final int iconWidth=200;
        final int iconHeight=200;
        final int iconDistance=20;
        final int iconSpace=iconWidth+iconDistance;
        final float totalWidth = firstRowCount * iconWidth + (firstRowCount - 1) * iconDistance;
        final float totalHeight = rowCount * iconHeight + (rowCount - 1) * 80;
        // The scale is the smaller of the two fit ratios, capped at 1, so a grid is shrunk to fit
        // but never enlarged. For example, 6 names (640 by 480) in 600 by 300 give 0.9375 and
        // 0.625, so the scale is 0.625.
        float factor = maxWidth / totalWidth;
        float factor2 = maxHeight / totalHeight;
        if(factor>factor2)
            factor=factor2;
        float scale = factor > 1 ? 1 : factor;
        Group apps = new Group();
        apps.setSize(totalWidth, totalHeight);
        apps.setPosition(x, y, Align.center);
        // With the origin at the centre, the scale shrinks the grid around the point (x, y) it was
        // centred on, rather than around its bottom-left corner.
        apps.setOrigin(Align.center);
        apps.setScale(scale);
        // One white 200 by 200 texture is the initial image of every icon button; setDrawable then
        // changes what each shows, keeping the 200 by 200 size passed to createButton.
        Texture placeholder = ButtonFactory.createColorTexture(iconWidth, iconHeight, Color.rgba8888(1, 1, 1, 1));
        for (int i = 0; i < firstRowCount; i++) {
            // A final copy of the loop index lets each listener capture its own icon's index,
            // since the loop variable itself cannot be captured.
            final int ii = i;
            Image img = ButtonFactory.createButton(placeholder, i * iconSpace, 0, iconWidth,
                    iconHeight, Align.bottomLeft);
            apps.addActor(img);
            img.setDrawable(icons[i]);
            img.addListener(new SingleTouchListener() {
                @Override
                public void clicked(InputEvent event,
                                            float x, float y) {
                    SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                            .play(GameMain.instance.soundVolume);
                    Gdx.net.openURI("market://details?id=" + tag[ii]);
                }
            });
            Label label = ButtonFactory.createLabel(names[i], Color.WHITE, 1,
                    i * iconSpace + iconWidth / 2, -10, Align.top);
            apps.addActor(label);
        }
        if (rowCount > 1) {
            int secondCount = names.length - firstRowCount;
            // Centres the second row under the first. With 5 names there are 3 and 2 icons, so
            // (640 - 400 - 20) / 2 = 110.
            float startX = (totalWidth - secondCount * iconWidth - (secondCount - 1) * iconDistance) / 2;
            for (int i = 0; i < secondCount; i++) {
                // Second-row indexes continue after the first row, so this row reads icons and tag
                // from index firstRowCount onward.
                final int ii = i + firstRowCount;
                // This row is at y = iconHeight + 80 = 280. scene2d's y axis points up, so the
                // first row is the lower one, and the 80-unit gap holds this row's labels at y =
                // 270.
                Image img = ButtonFactory.createButton(placeholder, i * iconSpace + startX, iconHeight + 80, iconWidth,
                        iconHeight, Align.bottomLeft);
                apps.addActor(img);
                img.setDrawable(icons[i + firstRowCount]);
                img.addListener(new SingleTouchListener() {
                    @Override
                    public void clicked(InputEvent event,
                                                float x, float y) {
                        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                                .play(GameMain.instance.soundVolume);
                        Gdx.net.openURI("market://details?id=" + tag[ii]);
                    }
                });

                Label label = ButtonFactory.createLabel(names[i + firstRowCount], Color.WHITE,
                        1, i * iconSpace + iconWidth / 2 + startX, iconHeight + 80 - 10, Align.top);
                apps.addActor(label);
            }
        }
        return apps;
    }

    public void returnToStart() {
        MainGame.instance.state = MainGame.GameState.START;
        ButtonFactory.slideTo(this, Interpolation.pow2, 0, 1280);
        MainGame.instance.shadeLayer.dismissShade();
        SoundManager.instance.soundPlayer.get("Sounds/click.mp3", Sound.class)
                .play(GameMain.instance.soundVolume);
    }

    public void showAppList(final String[] names, Drawable[] items, final String[] tags) {
        // Each call adds another grid to this group; grids added earlier stay in place.
        addActor(buildAppGrid(names, items, tags, 0, -50, 600, 300));
    }
}
