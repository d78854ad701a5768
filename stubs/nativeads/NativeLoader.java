package nativeads;

// Stand-in for the ads SDK's AdLoader (languages screen spelling).
public class NativeLoader extends adloader.AdLoader {
    public NativeLoader(adloader.AdLoaderBuilder builder) {
        super(builder);
    }
}
