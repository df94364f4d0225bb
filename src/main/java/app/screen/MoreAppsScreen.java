package app.screen;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Interpolation;
import app.game.screen.Assets;
import app.game.screen.ButtonFactory;
import app.game.screen.SingleTouchListener;
import game.GameMain;
import game.MainGame;
import game.SoundManager;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Texture;

public class MoreAppsScreen extends f2.e_2 {
    public h2.d_2 backButton;

    public MoreAppsScreen() {
        b0(1440, 0);

        f2.b_2 back = ButtonFactory.createPivotImage(Assets.instance.panel, 0, 0, 0,
                1);
        back.f0(1, 1.3f);
        m0(back);

        f2.b_2 title = ButtonFactory.createPivotImage(Assets.instance.gameKhacText, 0, 230, 0, 1);
        m0(title);

        backButton = ButtonFactory.createButtonAtCenter(Assets.instance.closeButton, back.I(18), back.K(18) + 50, 18);
        m0(backButton);
        backButton.k(new SingleTouchListener() {
            @Override
            public void l(f2.f_2 actor, float x, float y) {
                returnToStart();
            }
        });
    }

    // Lays out the app icons in one or two rows, scaled down to fit maxWidth x maxHeight.
    public final f2.e_2 buildAppGrid(final String[] names, i2.c_2[] icons, final String[] tag, float x, float y, float maxWidth, float maxHeight) {
        // More than four names gives two rows, with (length+1)/2 in the first row. An odd count
        // puts the extra icon in the first row. For example, 6 names gives 3 per row, a width of
        // 3*200 + 2*20 = 640 and a height of 2*200 + 80 = 480.
        final int rightCount = names.length>4?(names.length+1)/2:names.length;
        final int leftCount = names.length>4?2:1;
        final int iconWidth=200;
        final int iconHeight=200;
        final int iconDistance=20;
        final int iconSpace=iconWidth+iconDistance;
        final float totalWidth = rightCount * iconWidth + (rightCount - 1) * iconDistance;
        final float totalHeight = leftCount * iconHeight + (leftCount - 1) * 80;
        // Takes the smaller of the two ratios and caps it at 1, so the grid only shrinks. For
        // 640x480 into 600x300, 0.9375 vs 0.625 gives 0.625.
        float factor = maxWidth / totalWidth;
        float factor2 = maxHeight / totalHeight;
        if(factor>factor2)
            factor=factor2;
        float scale = factor > 1 ? 1 : factor;
        f2.e_2 apps = new f2.e_2();
        apps.g0(totalWidth, totalHeight);
        apps.c0(x, y, 1);
        apps.Z(1);
        apps.e0(scale);
        Texture red = ButtonFactory.createRenderTexture(iconWidth, iconHeight, Color.rgba8888(1, 1, 1, 1));
        for (int i = 0; i < rightCount; i++) {
            // The listener needs a final copy because i changes on every pass.
            final int ii = i;
            h2.d_2 img = ButtonFactory.createButton(red, i * iconSpace, 0, iconWidth,
                    iconHeight, 12);
            apps.m0(img);
            // icons and tag need at least names.length entries. tag is indexed only when the icon
            // is tapped, so a short tag array shows up only then.
            img.o0(icons[i]);
            img.k(new SingleTouchListener() {
                @Override
                public void l(f2.f_2 actor,
                                            float x, float y) {
                    SoundManager.instance.soundPlayer.E("Sounds/click.mp3", k1.b_2.class)
                            .u(GameMain.instance.soundVolume);
                    Gdx.net.openURI("market://details?id=" + tag[ii]);
                }
            });
            h2.g_2 label = ButtonFactory.createLabel(names[i], Color.WHITE, 1,
                    i * iconSpace + iconWidth / 2, -10, 2);
            apps.m0(label);
        }
        if (leftCount > 1) {
            int secondCount = names.length - rightCount;
            // Centres the second row under the first. With 5 names there are 3 and 2 icons, so
            // (640 - 400 - 20) / 2 = 110.
            float startX = (totalWidth - secondCount * iconWidth - (secondCount - 1) * iconDistance) / 2;
            for (int i = 0; i < secondCount; i++) {
                final int ii = i + rightCount;
                h2.d_2 img = ButtonFactory.createButton(red, i * iconSpace + startX, iconHeight + 80, iconWidth,
                        iconHeight, 12);
                apps.m0(img);
                img.o0(icons[i + rightCount]);
                img.k(new SingleTouchListener() {
                    @Override
                    public void l(f2.f_2 actor,
                                                float x, float y) {
                        SoundManager.instance.soundPlayer.E("Sounds/click.mp3", k1.b_2.class)
                                .u(GameMain.instance.soundVolume);
                        Gdx.net.openURI("market://details?id=" + tag[ii]);
                    }
                });

                h2.g_2 label = ButtonFactory.createLabel(names[i + rightCount], Color.WHITE,
                        1, i * iconSpace + iconWidth / 2 + startX, iconHeight + 80 - 10, 2);
                apps.m0(label);
            }
        }
        return apps;
    }

    public void returnToStart() {
        MainGame.instance.state = MainGame.GameState.START;
        ButtonFactory.addAnimatedIcon(this, Interpolation.pow2, 0, 1280);
        MainGame.instance.startScreen.dismissShade();
        SoundManager.instance.soundPlayer.E("Sounds/click.mp3", k1.b_2.class)
                .u(GameMain.instance.soundVolume);
    }

    public void showAppList(final String[] names, i2.c_2[] items, final String[] tags) {
        // The grid is fitted into 600x300 at (0, -50).
        m0(buildAppGrid(names, items, tags, 0, -50, 600, 300));
    }
}
