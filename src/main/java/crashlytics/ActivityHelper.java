/*
 * Creates empty collections of a type chosen by the kind fixed at construction, caps overlong
 * stack traces, and switches an app's locale. Most other methods do nothing or return fixed
 * values. logEventToAnalytics ignores its bundle.
 */
package crashlytics;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import android.text.Spannable;

public class ActivityHelper
{
	public static ActivityHelper instance;
	public final int kind;

	public ActivityHelper(int kind)
	{
		this.kind = kind;
	}

	public void setCustomKey(String key, long value)
	{
	}

	public String getResult()
	{
		return null;
	}

	public boolean isEnabled()
	{
		return true;
	}

	public void logEventToAnalytics(Bundle bundle)
	{
		// The bundle is never used; at most a debug line is written.
		if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG))
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
	}

	public void shutdown()
	{
	}

	public void reset()
	{
	}

	public Object provide()
	{
		return new ArrayList();
	}

	public StackTraceElement[] filter(StackTraceElement[] stackTrace)
	{
		// Traces of up to 1024 frames come back as the same array. Longer ones keep only the first
		// 512 and last 512 frames. For example, a 1500-frame trace keeps indexes 0–511 and
		// 988–1499 and drops the middle.
		if(stackTrace.length <= 1024)
			return stackTrace;

		int nFrames = 1024;
		int topFrames = nFrames / 2;
		int bottomFrames = nFrames - topFrames;

		StackTraceElement[] frames = new StackTraceElement[nFrames];
		//copy the first 512 frames
		System.arraycopy(stackTrace, 0, frames, 0, topFrames);
		//copy the last 512 frames
		System.arraycopy(stackTrace, stackTrace.length - bottomFrames, frames, topFrames, bottomFrames);
		return frames;
	}

	public boolean isSpannableSequence(CharSequence sequence)
	{
		return sequence instanceof Spannable;
	}

	public static void setAppLocale(Context context, String language)
	{
		// Throws before any locale is changed if language is null.
		Intrinsics.checkNotNullParameter(language, "language");
		Locale.setDefault(new Locale(language));
		Locale locale = new Locale(language);
		Locale.setDefault(locale);

		Configuration configuration = context.getResources().getConfiguration();
		Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
		configuration.setLocale(locale);

		Context updatedContext = context.createConfigurationContext(configuration);
		Intrinsics.checkNotNullExpressionValue(updatedContext, "createConfigurationContext(...)");

		Resources resources = context.getResources();
		Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
		Configuration resourceConfiguration = resources.getConfiguration();
		Intrinsics.checkNotNullExpressionValue(resourceConfiguration, "getConfiguration(...)");
		// Writing the locale into the resources' configuration and passing it to
		// updateConfiguration makes later lookups through context.getResources() use the new
		// language.
		resourceConfiguration.locale = locale;

		resources.updateConfiguration(resourceConfiguration, resources.getDisplayMetrics());
	}

	public Object newContainer()
	{
		// 15 gives an insertion-ordered set, 16 a list and 17 a concurrent map. Any other kind,
		// including 0 or a negative value, gives an insertion-ordered map.
		switch(kind)
		{
			case 15:
				return new LinkedHashSet();
			case 16:
				return new ArrayList();
			case 17:
				return new ConcurrentHashMap();
			default:
				return new LinkedHashMap();
		}
	}

	// throws a checked exception without declaring it
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		// The cast to T is erased at runtime, so it never fails and the original throwable
		// propagates unchanged. The RuntimeException return type lets a caller write throw
		// rethrow(e).
		throw (T) thrown;
	}
}
