package com.google.android.ads.nativetemplates;

// Stand-in for the native templates' NativeTemplateStyle; the stand-in template keeps its own look.
public class NativeTemplateStyle {
}
