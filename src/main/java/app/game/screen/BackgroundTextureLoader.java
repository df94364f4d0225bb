package app.game.screen;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.math.MathUtils;
import i2.i_2;

import o1.l_2;
import o1.n_2;

import p1.g_2;

public class BackgroundTextureLoader {
    public n_2 texture;
    public i_2 stage;

    public BackgroundTextureLoader(final String url, final int stageWidth, final int stageHeight) {
        texture = ButtonFactory.createRenderTexture(stageWidth, stageHeight, o1.b_2.d(0, 0, 0, 0));
        stage = new i_2(new g_2(texture, 0, 0, stageWidth, stageHeight));
        // Decodes the image on a background thread and swaps it into the texture afterwards.
        new Thread(new Runnable() {
            @Override
            public void run() {
                byte[] bytes = DataLoader.loadBytes(url);
                // If loadBytes returns null, nothing is replaced and the initial texture from
                // createRenderTexture stays.
                if (bytes != null) {
                    final l_2 original = new l_2(bytes, 0, bytes.length);
                    final int chksSrcW = original.U();
                    final int chksSrcH = original.S();

                    // The destination size passes through MathUtils.nextPowerOfTwo, while chksSrcW and chksSrcH
                    // keep the decoded size.
                    final int chksDstW = MathUtils.nextPowerOfTwo(original.U());
                    final int chksDstH = MathUtils.nextPowerOfTwo(original.S());

                    final l_2 rectByteData = new l_2(chksDstW, chksDstH, original.B());
                    // The whole original is copied to the top-left corner of rectByteData.
                    rectByteData.m(original, 0, 0, 0, 0, original.U(), original.S());

                    original.a();

                    // The texture is built inside the runnable handed to Gdx.app.postRunnable, not on the
                    // loading thread.
                    Gdx.app.postRunnable(new Runnable() {
                        @Override
                        public void run() {
                            n_2 texture = new n_2(rectByteData);
                            getTexture(BackgroundTextureLoader.this).g0(texture.c0());
                            texture.a();
                            rectByteData.a();
                            // Only the source-sized part at 0,0 is shown, which is where the copy
                            // landed.
                            stage.q().l(0, 0, chksSrcW, chksSrcH);
                        }
                    });
                }
            }
        }).start();
    }

    public static n_2 getTexture(BackgroundTextureLoader loader) {
        return loader.texture;
    }
}
