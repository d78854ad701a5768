package consent;

// Stand-in for the UMP SDK's provider of the ConsentInformation.
public class ConsentInformationSource {
    public final ConsentInfo info;

    public ConsentInformationSource(ConsentInfo info) {
        this.info = info;
    }

    public ConsentInfo get() {
        return info;
    }
}
