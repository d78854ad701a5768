package app.ads;

// Stand-in for the native templates' NativeTemplateStyle (see styles.AdTemplateStyle).
public class AdTemplateStyle extends styles.AdTemplateStyle {
}
