package models;

/** One row of the language list: its locale code, flag drawable and name string. */
public final class LanguageItem {
    public final String code;
    public final int flag;
    public final int name;

    public LanguageItem(String code, int flag, int name) {
        this.code = code;
        this.flag = flag;
        this.name = name;
    }
}
