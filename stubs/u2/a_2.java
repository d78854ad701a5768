package u2;

// Stand-in for the native templates' NativeTemplateStyle (see styles.AdTemplateStyle).
public class a_2 extends styles.AdTemplateStyle {
}
