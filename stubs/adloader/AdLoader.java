package adloader;

// Stand-in for the ads SDK's AdLoader (what AdLoaderBuilder.build gives).
public class AdLoader extends ResultCallback {
    public AdLoader(AdLoaderBuilder builder) {
        super(builder);
    }
}
