package crashlytics;

import features.FeatureFlags;

import reporting.Analytics;
import reporting.Enablable;
import reporting.Event;
import reporting.Reporter;

import parcel.ParcelCreator;

import animation.ValueProvider;

import app.http.cache.CacheStore;

import app.trace.StackTraceFilter;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.util.Log;

import androidx.appcompat.view.menu.x_2;
import androidx.fragment.app.J_2;
import androidx.fragment.app.d0_2;
import androidx.lifecycle.g0_2;
import androidx.lifecycle.i0_2;
import androidx.lifecycle.t_2;

import spans.SpanType;

import com.google.gson.internal.k_2;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import lang.Checks;

import navigation.NavBackStackEntry;
import navigation.NavCallbacks;
import navigation.NavDestination;

import org.json.JSONException;
import org.json.JSONObject;

import settings.AppSettings;
import settings.SettingsParser;

import session.SessionConfig;

import input.InputConnection;

import text.Spannable;

import util.Provider;
import util.Resolver;
import util.Utils;

import hooks.Hook;

import listener.Listener;

import viewmodel.CreationExtras;

import lang.KClassRef;

public class ActivityHelper implements ResultCallback, Enablable, Analytics, Reporter, Listener,
		x_2, androidx.customview.widget.d_2, i0_2, k_2, Hook, ValueProvider,
		SettingsParser, StackTraceFilter, CacheStore, Provider
{
	public static ActivityHelper instance;
	public final int kind;

	public ActivityHelper(int kind)
	{
		this.kind = kind;
	}

	/**
	 * Both arguments are ignored. This instance is kind 3, so q() returns a LinkedHashMap.
	 */
	public ActivityHelper(ParcelCreator creator, d0_2 manager)
	{
		this.kind = 3;
	}

	@Override
	public void setCustomKey(String key, long value)
	{
	}

	@Override
	public void onCloseMenu(androidx.appcompat.view.menu.m menu, boolean allMenusAreClosing)
	{
	}

	@Override
	public String getResult()
	{
		return null;
	}

	@Override
	public boolean isEnabled()
	{
		return true;
	}

	@Override
	public void onEvent(Event event)
	{
		// Every event is sent at once, and isEnabled always reports true.
		event.send();
	}

	@Override
	public void onEventDropped(Event event)
	{
	}

	@Override
	public void onFragmentManagerReady(J_2 manager)
	{
	}

	@Override
	public void logEventToAnalytics(Bundle bundle)
	{
		// Level 3 is Log.DEBUG. The bundle is never used; at most a debug line is written.
		if(Log.isLoggable("FirebaseCrashlytics", 3))
			Log.d("FirebaseCrashlytics", "Skipping logging Crashlytics event to Firebase, no Firebase Analytics", null);
	}

	@Override
	public void shutdown()
	{
	}

	@Override
	public void reset()
	{
	}

	@Override
	public boolean l(androidx.appcompat.view.menu.m menu)
	{
		return false;
	}

	/**
	 * The model class needs a no-argument constructor. Reflection failures other than the
	 * constructor itself throwing become a RuntimeException naming the class.
	 */
	@Override
	public g0_2 create(Class modelClass)
	{
		try
		{
			return (g0_2) modelClass.getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
		}
		catch(NoSuchMethodException e)
		{
			throw new RuntimeException("Cannot create an instance of " + modelClass, e);
		}
		catch(InstantiationException e)
		{
			throw new RuntimeException("Cannot create an instance of " + modelClass, e);
		}
		catch(IllegalAccessException e)
		{
			throw new RuntimeException("Cannot create an instance of " + modelClass, e);
		}
		catch(InvocationTargetException e)
		{
			// passed on as it is, without wrapping
			throw rethrow(e);
		}
	}

	@Override
	public int resolveIdentifier(Context context, String str)
	{
		return Resolver.find(context, str);
	}

	@Override
	public int resolveIdentifier(Context context, String str, boolean z)
	{
		return Resolver.find(context, str, z);
	}

	@Override
	public Object provide()
	{
		return new ArrayList();
	}

	@Override
	public StackTraceElement[] filter(StackTraceElement[] stackTrace)
	{
		// Traces of up to 1024 frames pass through unchanged, and longer ones keep only the first
		// and last 512. For 3000 frames, indexes 0-511 and 2488-2999 survive.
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

	@Override
	public AppSettings parse(ActivityHelper helper, JSONObject json)
			throws JSONException
	{
		final int settingsVersion = json.optInt("settings_version", 0);
		final int cacheDuration = json.optInt("cache_duration", 3600);
		final double onDemandUploadRatePerMinute = json.optDouble("on_demand_upload_rate_per_minute", 10.0);
		final double onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2);
		final int onDemandBackoffStepDurationSeconds = json.optInt("on_demand_backoff_step_duration_seconds", 60);

		final JSONObject sessionData = json.has("session") ? json.getJSONObject("session") : new JSONObject();
		final int maxCustomExceptionEvents = sessionData.optInt("max_custom_exception_events", 8);
		// Only the custom exception limit comes from JSON; the second value is always 10.
		final SessionConfig sessionConfig = new SessionConfig(maxCustomExceptionEvents, 10);

		// Unlike session, features is required: getJSONObject throws JSONException when it is
		// absent.
		final JSONObject featuresData = json.getJSONObject("features");
		final boolean collectReports = featuresData.optBoolean("collect_reports", true);
		final boolean collectAnrs = featuresData.optBoolean("collect_anrs", false);
		final boolean collectBuildIds = featuresData.optBoolean("collect_build_ids", false);
		final FeatureFlags featureFlags = new FeatureFlags(collectReports, collectAnrs, collectBuildIds);

		final long expiresAt;
		// A server expiry is used as given. Otherwise cache_duration counts seconds from now, so
		// the default 3600 gives now plus 3,600,000 ms. The 1000L keeps the product a long, so
		// large durations cannot overflow int.
		if (json.has("expires_at")) {
			expiresAt =  json.optLong("expires_at");
		} else {
			expiresAt = System.currentTimeMillis() + (cacheDuration * 1000L);
		}

		return new AppSettings(
				expiresAt,
				sessionConfig,
				featureFlags,
				onDemandUploadRatePerMinute,
				onDemandBackoffBase,
				onDemandBackoffStepDurationSeconds
		);
	}

	@Override
	public g0_2 create(Class modelClass, CreationExtras extras)
	{
		// The creation extras are ignored.
		return create(modelClass);
	}

	public static NavBackStackEntry createNavBackStackEntry(Context context, NavDestination destination, Bundle arguments, t_2 hostLifecycleState, NavCallbacks viewModel)
	{
		// Each entry gets a new random UUID string as its id.
		String uuidString = UUID.randomUUID().toString();
		Checks.checkNotNullExpressionValue(uuidString, "randomUUID().toString()");
		Checks.checkNotNullParameter(destination, "destination");
		Checks.checkNotNullParameter(hostLifecycleState, "hostLifecycleState");
		return new NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModel, uuidString, null);
	}

	@Override
	public g0_2 create(KClassRef modelClass, CreationExtras extras)
	{
		return create(Utils.toJavaClass(modelClass), extras);
	}

	public boolean isSpannableSequence(CharSequence sequence)
	{
		return sequence instanceof Spannable;
	}

	/**
	 * Deletes text around a collapsed cursor, widened so that every SpanType span touching the
	 * range is removed whole. It returns false and changes nothing on negative counts, null text,
	 * no cursor, a non-empty selection, a broken surrogate pair in code-point mode, or no such
	 * span.
	 */
	public static boolean deleteSpansAroundSelection(InputConnection inputConnection, Editable text, int beforeChars, int afterChars, boolean inCodePoints)
	{
		if(beforeChars < 0 || afterChars < 0 || text == null)
			return false;

		int selectionStart = Selection.getSelectionStart(text);
		int selectionEnd = Selection.getSelectionEnd(text);
		if(selectionStart == -1 || selectionEnd == -1 || selectionStart != selectionEnd)
			return false;

		int deleteStartIndex;
		int deleteEndIndex;
		// Take "a" followed by one emoji (two chars) with the cursor at 3. With beforeChars 1,
		// code-point mode starts at 1 and covers both halves, while char mode starts at 2.
		if(inCodePoints)
		{
			// walk back over beforeChars code points; -1 on a broken surrogate pair
			int remainingBefore = Math.max(beforeChars, 0);
			deleteStartIndex = selectionStart;
			if(selectionStart < 0 || selectionStart > text.length())
			{
				deleteStartIndex = -1;
			}
			else
			{
				boolean pendingLowSurrogate = false;
				while(remainingBefore > 0)
				{
					deleteStartIndex--;
					if(deleteStartIndex < 0)
					{
						// Running off the start is accepted unless a low surrogate is still
						// waiting for its high half.
						deleteStartIndex = pendingLowSurrogate ? -1 : 0;
						break;
					}
					char c = text.charAt(deleteStartIndex);
					if(pendingLowSurrogate)
					{
						if(!Character.isHighSurrogate(c))
						{
							deleteStartIndex = -1;
							break;
						}
						remainingBefore--;
						pendingLowSurrogate = false;
					}
					else if(!Character.isSurrogate(c))
					{
						remainingBefore--;
					}
					else if(Character.isHighSurrogate(c))
					{
						// A high surrogate met before any low half is unpaired.
						deleteStartIndex = -1;
						break;
					}
					else
					{
						// A low surrogate counts only once the high surrogate before it is found.
						pendingLowSurrogate = true;
					}
				}
			}

			// walk forward over afterChars code points; -1 on a broken surrogate pair
			int remainingAfter = Math.max(afterChars, 0);
			int textLength = text.length();
			deleteEndIndex = selectionEnd;
			if(selectionEnd < 0 || selectionEnd > textLength)
			{
				deleteEndIndex = -1;
			}
			else
			{
				boolean pendingHighSurrogate = false;
				while(remainingAfter > 0)
				{
					if(deleteEndIndex >= textLength)
					{
						// Running off the end clamps to the length unless a high surrogate still
						// lacks its low half.
						deleteEndIndex = pendingHighSurrogate ? -1 : textLength;
						break;
					}
					char c = text.charAt(deleteEndIndex);
					if(pendingHighSurrogate)
					{
						if(!Character.isLowSurrogate(c))
						{
							deleteEndIndex = -1;
							break;
						}
						remainingAfter--;
						deleteEndIndex++;
						pendingHighSurrogate = false;
					}
					else if(!Character.isSurrogate(c))
					{
						remainingAfter--;
						deleteEndIndex++;
					}
					else if(Character.isLowSurrogate(c))
					{
						deleteEndIndex = -1;
						break;
					}
					else
					{
						// The high half is stepped over now, and its low half must come next.
						deleteEndIndex++;
						pendingHighSurrogate = true;
					}
				}
			}

			if(deleteStartIndex == -1 || deleteEndIndex == -1)
				return false;
		}
		else
		{
			// Counts are in chars here and only clamped to the text, so a surrogate pair can be
			// split.
			deleteStartIndex = Math.max(selectionStart - beforeChars, 0);
			deleteEndIndex = Math.min(selectionEnd + afterChars, text.length());
		}

		SpanType[] spans = text.getSpans(deleteStartIndex, deleteEndIndex, SpanType.class);
		if(spans == null || spans.length <= 0)
			return false;

		for(SpanType span : spans)
		{
			// Spans may reach beyond the computed range, so the range only grows to contain them.
			deleteStartIndex = Math.min(text.getSpanStart(span), deleteStartIndex);
			deleteEndIndex = Math.max(text.getSpanEnd(span), deleteEndIndex);
		}

		// The range is clamped to the text bounds before deleting.
		deleteStartIndex = Math.max(deleteStartIndex, 0);
		deleteEndIndex = Math.min(deleteEndIndex, text.length());

		inputConnection.beginBatchEdit();
		text.delete(deleteStartIndex, deleteEndIndex);
		inputConnection.endBatchEdit();
		return true;
	}

	public static void setAppLocale(Context context, String language)
	{
		Checks.checkNotNullParameter(language, "language");
		// This changes the process-wide default locale as well as the resource configuration, so
		// every later Locale.getDefault() caller sees it.
		Locale.setDefault(new Locale(language));
		Locale locale = new Locale(language);
		Locale.setDefault(locale);

		Configuration configuration = context.getResources().getConfiguration();
		Checks.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
		configuration.setLocale(locale);

		Context updatedContext = context.createConfigurationContext(configuration);
		Checks.checkNotNullExpressionValue(updatedContext, "createConfigurationContext(...)");

		Resources resources = context.getResources();
		Checks.checkNotNullExpressionValue(resources, "getResources(...)");
		Configuration resourceConfiguration = resources.getConfiguration();
		Checks.checkNotNullExpressionValue(resourceConfiguration, "getConfiguration(...)");
		resourceConfiguration.locale = locale;

		resources.updateConfiguration(resourceConfiguration, resources.getDisplayMetrics());
	}

	@Override
	public Object q()
	{
		// Kinds 15 to 17 give a set, a list or a concurrent map. Every other kind, including 3,
		// gives a LinkedHashMap.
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
		throw (T) thrown;
	}
}
