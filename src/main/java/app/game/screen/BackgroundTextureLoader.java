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
    public TextureRegionDrawable drawable;

    public BackgroundTextureLoader(final String url, final int width, final int height) {
        texture = ButtonFactory.createColorTexture(width, height, Color.rgba8888(0, 0, 0, 0));
        drawable = new TextureRegionDrawable(new TextureRegion(texture, 0, 0, width, height));
        // Decodes the image on a background thread and swaps it into the texture afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = DataLoader.loadBytes(url);
                // If loadBytes returns null, nothing is replaced and the initial texture from
                // createColorTexture stays.
                if (bytes != null) {
                    final Pixmap original = new Pixmap(bytes, 0, bytes.length);
                    final int srcWidth = original.getWidth();
                    final int srcHeight = original.getHeight();

                    // The destination size passes through MathUtils.nextPowerOfTwo, while srcWidth and
                    // srcHeight keep the decoded size.
                    final int dstWidth = MathUtils.nextPowerOfTwo(original.getWidth());
                    final int dstHeight = MathUtils.nextPowerOfTwo(original.getHeight());

                    final Pixmap padded = new Pixmap(dstWidth, dstHeight, original.getFormat());
                    // The whole original is copied to the top-left corner of padded.
                    padded.drawPixmap(original, 0, 0, 0, 0, original.getWidth(), original.getHeight());

                    original.dispose();

                    // The texture is built inside the runnable handed to Gdx.app.postRunnable, not on
                    // the loading thread.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            Texture texture = new Texture(padded);
                            getTexture(BackgroundTextureLoader.this).load(texture.getTextureData());
                            texture.dispose();
                            padded.dispose();
                            // Only the source-sized part at 0,0 is shown, which is where the copy
                            // landed.
                            drawable.getRegion().setRegion(0, 0, srcWidth, srcHeight);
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
