package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;

// Stand-in for Google's native-ad TemplateView: a plain frame labelled "Ad".
// callToActionColor is the app's call-to-action colour, set before the view is inflated.
public class TemplateView extends FrameLayout {
    public static String callToActionColor;

    public final TextView label;
    public NativeTemplateStyle styles;
    public NativeAd nativeAd;

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        label = new TextView(context);
        label.setText("Ad");
        label.setGravity(Gravity.CENTER);
        if (callToActionColor != null && !callToActionColor.isEmpty()) {
            try {
                label.setBackgroundColor(Color.parseColor(callToActionColor));
            } catch (IllegalArgumentException e) {
                // not a colour: keep the plain label
            }
        }
        addView(label, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setStyles(NativeTemplateStyle styles) {
        this.styles = styles;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }
}
