package filters;

import org.koin.core.module.Module;

public abstract class AppModuleHolder {
    public static final Module appModule;

    static {
        FileCategoryPredicate fg = new FileCategoryPredicate(0);
        Module mg = new Module();
         // Variant 0 fills the registry before it is published as appModule.
         fg.invoke(mg);
        appModule = mg;
    }
}
