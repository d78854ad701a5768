package app.consent;

// Stand-in for the UMP SDK's ConsentInformation: no consent is needed here, so consent counts as
// obtained (status 3) and ads may be requested.
public class ConsentInfo {
    public static final int OBTAINED = 3;

    public boolean canRequestAds() {
        return true;
    }

    public int getStatus() {
        return OBTAINED;
    }
}
