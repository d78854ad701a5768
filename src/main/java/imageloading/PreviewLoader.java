package imageloading;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** Coil's ImageLoader under the name the viewer uses: enqueue starts the request. */
public final class PreviewLoader {

    private final ImageLoader loader;

    public PreviewLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public void enqueue(ImageRequest request) {
        loader.enqueue(request);
    }
}
