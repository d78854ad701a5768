package imaging;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** Hands a request on to Coil's image loader. */
public final class ImageRequestLoader {

    private final ImageLoader loader;

    public ImageRequestLoader(ImageLoader loader) {
        this.loader = loader;
    }

    public void enqueue(ImageRequest request) {
        loader.enqueue(request);
    }
}
