package app.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

public class BackgroundTextureLoader {
    public Texture texture;
    public TextureRegionDrawable stage;

    public BackgroundTextureLoader(final String url, final int stageWidth, final int stageHeight) {
        texture = ButtonFactory.createRenderTexture(stageWidth, stageHeight, Color.rgba8888(0, 0, 0, 0));
        stage = new TextureRegionDrawable(new TextureRegion(texture, 0, 0, stageWidth, stageHeight));
        // Decodes the image on a background thread and swaps it into the texture afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = DataLoader.loadBytes(url);
                // If loadBytes returns null, nothing is replaced and the initial texture from
                // createRenderTexture stays.
                if (bytes != null) {
                    final Pixmap original = new Pixmap(bytes, 0, bytes.length);
                    final int chksSrcW = original.getWidth();
                    final int chksSrcH = original.getHeight();

                    // The destination size passes through MathUtils.nextPowerOfTwo, while chksSrcW and chksSrcH
                    // keep the decoded size.
                    final int chksDstW = MathUtils.nextPowerOfTwo(original.getWidth());
                    final int chksDstH = MathUtils.nextPowerOfTwo(original.getHeight());

                    final Pixmap rectByteData = new Pixmap(chksDstW, chksDstH, original.getFormat());
                    // The whole original is copied to the top-left corner of rectByteData.
                    rectByteData.drawPixmap(original, 0, 0, 0, 0, original.getWidth(), original.getHeight());

                    original.dispose();

                    // The texture is built inside the runnable handed to Gdx.app.postRunnable, not on the
                    // loading thread.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            Texture texture = new Texture(rectByteData);
                            getTexture(BackgroundTextureLoader.this).load(texture.getTextureData());
                            texture.dispose();
                            rectByteData.dispose();
                            // Only the source-sized part at 0,0 is shown, which is where the copy
                            // landed.
                            stage.getRegion().setRegion(0, 0, chksSrcW, chksSrcH);
                        }
                    });
                }
            }
        }).start();
    }

    public static Texture getTexture(BackgroundTextureLoader loader) {
        return loader.texture;
    }
}
