/*
 * Builds the app's Koin module once, during class initialization, by running FileCategoryPredicate
 * variant 0 on a fresh Module.
 */
package filters;

import org.koin.core.module.Module;

public abstract class AppModuleHolder {
    public static final Module appModule;

    static {
        FileCategoryPredicate moduleSetup = new FileCategoryPredicate(0);
        Module module = new Module();
         moduleSetup.invoke(module);
        appModule = module;
    }
}
