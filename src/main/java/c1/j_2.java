package c1;

import coil.ImageLoader;
import coil.request.ImageRequest;

/** Coil's ImageLoader under the name the vault grid uses: b = enqueue. */
public final class j_2 {

    private final ImageLoader loader;

    public j_2(ImageLoader loader) {
        this.loader = loader;
    }

    public void b(ImageRequest request) {
        loader.enqueue(request);
    }
}
