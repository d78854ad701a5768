package filters;

import app.registry.SessionRegistry;

public abstract class AppModuleHolder {
    public static final SessionRegistry appModule;

    static {
        FileCategoryPredicate fg = new FileCategoryPredicate(0);
        SessionRegistry mg = new SessionRegistry();
         // Variant 0 fills the registry before it is published as appModule.
         fg.invoke(mg);
        appModule = mg;
    }
}
