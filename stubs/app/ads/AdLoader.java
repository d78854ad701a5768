package app.ads;

// Stand-in for the ads SDK's AdLoader (home screen spelling).
public class AdLoader extends adloader.AdLoader {
    public AdLoader(adloader.AdLoaderBuilder builder) {
        super(builder);
    }
}
