/*
 * Provides a no-op ad-completion callback, scale, alpha and emptiness methods that return fixed
 * results (setScale throws instead), a lookup of a package's signing signatures, and a stack-trace
 * filter. The filter makes one pass over the frames, keeping each frame's last visited index in a
 * map. It detects when the run since that index repeats immediately, and copies repeated runs into
 * a buffer only up to a limit.
 */
package crashlytics;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.HashMap;
import java.util.Map;

import adcallbacks.OnShowAdCompleteListener;

/**
 * Each instance's kind is fixed at construction; no method reads it.
 */
public class SettingsDefaults implements OnShowAdCompleteListener
{
	public static SettingsDefaults instance;
	public final int kind;

	public SettingsDefaults(int kind)
	{
		this.kind = kind;
	}

	/** Kind 27: Controller's app-open ad has been shown and closed; nothing more to do. */
	@Override
	public void onShowAdComplete()
	{
	}

	public float getScale()
	{
		return 1F;
	}

	public boolean setScale(float scale)
	{
		throw new IllegalStateException("not implemented");
	}

	public float getAlpha()
	{
		return 0F;
	}

	public boolean setAlpha(float alpha)
	{
		return false;
	}

	public Signature[] getSigningSignatures(PackageManager packageManager, String packageName)
	  throws PackageManager.NameNotFoundException
	{
		// Without GET_SIGNATURES the signatures field of the returned info is not filled.
		return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
	}

	private void discard(Object obj)
	{
	}

	public StackTraceElement[] filter(StackTraceElement[] stackTrace)
	{
		Map<StackTraceElement, Integer> map = new HashMap<>();
		StackTraceElement[] buffer = new StackTraceElement[stackTrace.length];
		int bufferSize = 0;
		int repeatCount = 1;

		int currentPosition = 0;
		while (currentPosition < stackTrace.length)
		{
			final StackTraceElement currentElement = stackTrace[currentPosition];
			Integer lastOccurrenceIndex_o = map.get(currentElement);
			int lastOccurrenceIndex;

			// Only positions the loop visits are recorded in the map. Frames inside a copied or
			// skipped block are not.
			if(lastOccurrenceIndex_o != null)
				lastOccurrenceIndex = lastOccurrenceIndex_o.intValue();
			else
				lastOccurrenceIndex = -1;

			// length of the range from the previous occurrence up to this one
			int maxRepeatRange = currentPosition - lastOccurrenceIndex;
			int maxRepeatRangeEnd = currentPosition + maxRepeatRange;
			boolean repeated = false;
			// The end check keeps the comparison inside the array. For A B A B at index 2, the
			// previous A is at 0, the range is 2, and indexes 0–1 match 2–3.
			if (lastOccurrenceIndex != -1 && maxRepeatRangeEnd <= stackTrace.length)
			{
				repeated = true;
				for (int offset = 0; offset < maxRepeatRange; offset++)
				{
					final StackTraceElement elementAtOccurrence = stackTrace[lastOccurrenceIndex + offset];
					final StackTraceElement currentOffsetElement = stackTrace[currentPosition + offset];
					if (!elementAtOccurrence.equals(currentOffsetElement))
					{
						repeated = false;
						break;
					}
				}
			}

			int lastPosition = currentPosition;
			if (repeated)
			{
				// The first occurrence counts as one, so at most 10 consecutive copies of a block
				// are kept. A two-frame block repeated 15 times keeps 20 frames, and the rest are
				// dropped without a marker.
				if (repeatCount < 10)
				{
					System.arraycopy(stackTrace, currentPosition, buffer, bufferSize, maxRepeatRange);
					bufferSize += maxRepeatRange;
					repeatCount++;
				}
				//advance to the end of the repeating range
				lastPosition = currentPosition + maxRepeatRange - 1;
			}
			else
			{
				buffer[bufferSize] = stackTrace[currentPosition];
				bufferSize++;
				// Any non-repeating frame restarts the count.
				repeatCount = 1;
			}

			map.put(currentElement, currentPosition);
			currentPosition = lastPosition + 1;
		}

		final StackTraceElement[] trace = new StackTraceElement[bufferSize];
		System.arraycopy(buffer, 0, trace, 0, bufferSize);
		// bufferSize never exceeds the input length. When nothing was dropped, the original array
		// is returned instead of the copy.
		return bufferSize < stackTrace.length ? trace : stackTrace;
	}

	public boolean isEmpty()
	{
		return true;
	}
}
