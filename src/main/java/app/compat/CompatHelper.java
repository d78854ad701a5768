/*
 * Static helpers that answer permission checks and load color state lists across platform levels.
 * checkPermission asks the context directly, except that below API 33 the notification-posting
 * permission is answered by whether notifications are enabled. checkPermissionWithOp adds an
 * app-op check on top of the ordinary permission check. getColorStateList first looks in a shared
 * cache keyed by resources and theme. On a miss it inflates the XML and stores the result, and it
 * falls back to the framework when the value is a plain color or inflation fails.
 */
package app.compat;

import platform.ContextHelper;
import platform.NotificationHelper;

import res.ColorStateListEntry;
import res.ColorStateListInflater;
import res.ColorStateListKey;
import res.ResourceCache;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Binder;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;
import android.util.TypedValue;

import java.util.Objects;
import java.util.WeakHashMap;

public abstract class CompatHelper {
   public static final Object NONE = null;

   /**
    * Returns 0 when granted and -1 when denied, the PackageManager permission constants. A null
    * permission throws before any lookup.
    */
   public static int checkPermission(Context context, String permission) {
      if (permission == null) {
         throw new NullPointerException("permission must be non-null");
      } else if (Build.VERSION.SDK_INT >= 33 || !TextUtils.equals("android.permission.POST_NOTIFICATIONS", permission)) {
         return context.checkPermission(permission, Process.myPid(), Process.myUid());
      } else {
         // Below API 33 this permission is not granted at runtime, so the answer comes from the
         // notification switch: enabled gives 0 and disabled gives -1.
         return new NotificationHelper(context).notificationManager.areNotificationsEnabled() ? 0 : -1;
      }
   }

   // Returns 0 when granted, -1 when the permission is denied and -2 when the app op is denied.
   public static int checkPermissionWithOp(Context context, String permission) {
      int i;
      String[] packagesForUid;
      int myPid = Process.myPid();
      int myUid = Process.myUid();
      String packageName = context.getPackageName();
      // Only -1 counts as denied here; any other result goes on to the app-op check.
      if (context.checkPermission(permission, myPid, myUid) != -1) {
         String permissionToOp = AppOpsManager.permissionToOp(permission);
         // A permission with no app op is granted on the permission check alone and returns 0.
         if (permissionToOp != null) {
            // Without a package name, the first package sharing this uid is used. A uid with no
            // packages is reported as denied (-1).
            if (packageName == null) {
               packagesForUid = context.getPackageManager().getPackagesForUid(myUid);
               if (packagesForUid == null || packagesForUid.length <= 0) {
                  return -1;
               }
               packageName = packagesForUid[0];
            }
            if (Process.myUid() != myUid || !Objects.equals(context.getPackageName(), packageName)) {
               i = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
            } else if (Build.VERSION.SDK_INT >= 29) {
               AppOpsManager systemService = context.getSystemService(AppOpsManager.class);
               i = systemService == null ? 1 : systemService.checkOpNoThrow(permissionToOp, Binder.getCallingUid(), packageName);
               if (i == 0) {
                  i = systemService == null ? 1 : systemService.checkOpNoThrow(permissionToOp, myUid, ContextHelper.getOpPackageName(context));
               }
            } else {
               i = context.getSystemService(AppOpsManager.class).noteProxyOpNoThrow(permissionToOp, packageName);
            }
            // Any op mode other than 0 (allowed) maps to -2.
            return i != 0 ? -2 : 0;
         }
         return 0;
      }
      return -1;
   }

   /**
    * The parameter i is the resource id of the color state list to load.
    */
   public static ColorStateList getColorStateList(Context context, int i) {
      ColorStateList colorStateList;
      ColorStateList colorStateList2;
      ColorStateList colorStateList3;
      Resources resources = context.getResources();
      Resources.Theme theme = context.getTheme();
      ColorStateListKey key = new ColorStateListKey(resources, theme);
      WeakHashMap map = ResourceCache.CACHE;
      // Reads and writes of the static cache both hold ResourceCache.LOCK, so lookup, removal and
      // insertion never interleave.
      synchronized (ResourceCache.LOCK) {
         SparseArray sparseArray = (SparseArray) map.get(key);
         colorStateList = null;
         if (sparseArray != null && sparseArray.size() > 0) {
            ColorStateListEntry entry = (ColorStateListEntry) sparseArray.get(i);
            if (entry != null) {
               // a cached entry is only valid for the same configuration and theme
               if (!entry.configuration.equals(resources.getConfiguration()) || ((theme == null && entry.themeHash != 0) || (theme != null && entry.themeHash != theme.hashCode()))) {
                  // Dropping the stale entry makes this call fall through to a fresh load below.
                  sparseArray.remove(i);
               } else {
                  colorStateList = entry.value;
               }
            }
         }
      }
      colorStateList2 = colorStateList;
      if (colorStateList == null) {
         // One TypedValue per thread is reused, so a cache miss does not allocate a new one.
         ThreadLocal threadLocal = ResourceCache.TYPED_VALUE;
         TypedValue typedValue = (TypedValue) threadLocal.get();
         if (typedValue == null) {
            typedValue = new TypedValue();
            threadLocal.set(typedValue);
         }
         // Passing true resolves references, so the type tested below belongs to the final value.
         resources.getValue(i, typedValue, true);
         int type = typedValue.type;
         // plain color values are left to the framework
         if (type >= 28 && type <= 31) {
            colorStateList3 = null;
         } else {
            // Any exception while parsing is logged and treated as no result, which hands the id
            // to the framework loader below.
            XmlResourceParser xml = resources.getXml(i);
            try {
               colorStateList3 = ColorStateListInflater.inflate(resources, xml, theme);
            } catch (Exception e) {
               Log.w("ResourcesCompat", "Failed to inflate ColorStateList, leaving it to the framework", e);
               colorStateList3 = null;
            }
         }
         if (colorStateList3 != null) {
            synchronized (ResourceCache.LOCK) {
               WeakHashMap weakHashMap = ResourceCache.CACHE;
               SparseArray sparseArray2 = (SparseArray) weakHashMap.get(key);
               if (sparseArray2 == null) {
                  sparseArray2 = new SparseArray();
                  weakHashMap.put(key, sparseArray2);
               }
               // The entry stores the current configuration and theme so the validity check above
               // can compare against them.
               sparseArray2.append(i, new ColorStateListEntry(colorStateList3, key.resources.getConfiguration(), theme));
            }
            return colorStateList3;
         }
         // Reached for plain colors and for failed inflation. The framework resolves the list with
         // the theme, and this result is not cached.
         colorStateList2 = resources.getColorStateList(i, theme);
      }
      return colorStateList2;
   }
}
