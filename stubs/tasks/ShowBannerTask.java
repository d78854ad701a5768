package tasks;

// Stand-in for the delayed banner step the files screen posts (kind 16). The banner itself is
// loaded by the app's banners.BannerSlot.showBanner, so there is nothing left for it to do.
public class ShowBannerTask implements Runnable {
    public final int kind;
    public final Object host;

    public ShowBannerTask(int kind, Object host) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void run() {
    }
}
