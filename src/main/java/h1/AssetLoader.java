package h1;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.assets.AssetDescriptor;
import com.badlogic.gdx.assets.AssetLoaderParameters;
import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.assets.loaders.FileHandleResolver;
import com.badlogic.gdx.assets.loaders.SynchronousAssetLoader;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.utils.Array;

import k1.b_2;

// libGDX AssetManager that loads sounds as k1.b_2.
public class AssetLoader extends AssetManager {
    public AssetLoader() {
        setLoader(b_2.class, new ClipLoader(getFileHandleResolver()));
    }

    public <T> T E(String fileName, Class<T> type) { return get(fileName, type); }

    public static class ClipLoader extends SynchronousAssetLoader<b_2, AssetLoaderParameters<b_2>> {
        public ClipLoader(FileHandleResolver resolver) { super(resolver); }

        @Override
        public b_2 load(AssetManager manager, String fileName, FileHandle file, AssetLoaderParameters<b_2> parameter) {
            return new b_2(Gdx.audio.newSound(file));
        }

        @Override
        public Array<AssetDescriptor> getDependencies(String fileName, FileHandle file, AssetLoaderParameters<b_2> parameter) {
            return null;
        }
    }
}
