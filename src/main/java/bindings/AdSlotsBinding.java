package bindings;

/**
 * The two native-ad slots of the languages screen, as its ad listeners read them: primary is the
 * small ad, secondary the large one (layouts.LanguagesBinding extends this).
 */
public abstract class AdSlotsBinding {
    public final Object primaryContainer;
    public final Object secondaryContainer;
    public final Object primaryTemplate;
    public final Object secondaryTemplate;
    public final Object primarySkeleton;
    public final Object secondarySkeleton;

    protected AdSlotsBinding(Object primaryContainer, Object secondaryContainer, Object primaryTemplate, Object secondaryTemplate, Object primarySkeleton, Object secondarySkeleton) {
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
        this.primaryTemplate = primaryTemplate;
        this.secondaryTemplate = secondaryTemplate;
        this.primarySkeleton = primarySkeleton;
        this.secondarySkeleton = secondarySkeleton;
    }
}
