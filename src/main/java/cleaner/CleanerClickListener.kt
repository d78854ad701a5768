/*
 * Runs one of four actions when a cleaner-screen view is clicked, chosen by the action code given
 * at construction. Action 0 deletes the cache and storage folders whose checkboxes are ticked,
 * shows a result dialog and refreshes the size figures. Action 1 shows an interstitial through the
 * shared ControllerHolder, and action 2 opens the settings screen. Any other code dismisses the
 * dialog, checks access and, if it is granted, shows an interstitial. The fragment's binding, its
 * dialog field and ControllerHolder.instance are shared by every listener created here.
 */
package cleaner

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Binder
import android.os.Build
import android.os.Process
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.jalnolin.storagecleaner.filemanager.R
import com.jalnolin.storagecleaner.filemanager.presentation.activities.SettingsActivity
import com.jalnolin.storagecleaner.filemanager.presentation.ui.cleaner.CleanerFragment
import app.request.ControllerHolder

class CleanerClickListener(val fragment: CleanerFragment, val action: Int) :
    View.OnClickListener {
    override fun onClick(clickedView: View) {

        when (action) {
            0 -> {
                // A null binding makes the comparison false, so nothing is deleted when the view
                // is gone.
                if (fragment.binding?.checkBoxMemory?.isChecked == true) {
                    fragment.requireContext().cacheDir.deleteRecursively()
                    // externalCacheDir can be null when external storage is unavailable, and the
                    // let then skips that deletion.
                    fragment.requireContext().externalCacheDir?.let { it.deleteRecursively() }
                }
                if (fragment.binding?.cbTempFiles?.isChecked == true) {
                    CleanerFragment.deleteFromExternalStorage("Download/.tmp")
                }
                if (fragment.binding?.checkBoxStorage?.isChecked == true) {
                    CleanerFragment.deleteFromExternalStorage("Download/APKs")
                }

                if (fragment.binding?.checkFailedCleanedFile?.isChecked == true) {
                    CleanerFragment.deleteFromExternalStorage("Android/data/com.example.oldgame/")
                }
                if (fragment.binding?.checkBoxEverydayClean?.isChecked == true) {
                    CleanerFragment.deleteFromExternalStorage("DCIM/.thumbnails")
                }
                // Each click builds a new dialog and stores it on the fragment. Because it has
                // never been shown, the isShowing check below passes and the content is set up.
                fragment.dialog = Dialog(fragment.requireContext(), R.style.TransparentDialog)
                if (!fragment.dialog!!.isShowing) {
                    fragment.dialog?.setContentView(R.layout.layout_clean)
                    fragment.dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // The close button gets a listener with action 3, which falls into the else
                    // branch: it dismisses this dialog and starts the access check.
                    fragment.dialog?.findViewById<ImageView>(R.id.closeBtn)
                        ?.setOnClickListener(CleanerClickListener(fragment, 3))
                    fragment.dialog?.show()

                }
                // The deletions above run synchronously on this thread, so the sizes read here
                // already reflect them.
                fragment.updateStorageSpace()

                fragment.updateCacheSizes()

            }
            1 -> {


                // The holder is created lazily on first use and then reused by every branch that
                // shows an interstitial.
                if (ControllerHolder.instance == null) {
                    ControllerHolder.instance = ControllerHolder(17)
                }
                // Callback code 1 tells CleanupCallback that the ad came from this button rather
                // than from the access-check paths, which use codes 2 and 0.
                ControllerHolder.instance?.showInterstitial(
                    fragment.requireActivity(),
                    CleanupCallback(fragment, 1)
                )

            }

            2 -> {

                fragment.startActivity(Intent(fragment.requireContext(), SettingsActivity::class.java))
            }

            else -> {
                // The safe call makes the dismissal do nothing when no dialog has been created
                // yet.
                fragment.dialog?.dismiss()
                val context = fragment.requireContext()

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val mode = (context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager).let { appOps ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // Outside a binder transaction, Binder.getCallingUid returns this
                                // process's own uid, so the app checks its own usage-stats mode.
                                appOps.unsafeCheckOp(AppOpsManager.OPSTR_GET_USAGE_STATS,
                                    Binder.getCallingUid(), context.packageName)
                            } else {
                                appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS,
                                    Process.myUid(), context.packageName)
                            }
                        }

                        // Every mode but MODE_ALLOWED is treated as not granted.
                        if (mode == AppOpsManager.MODE_ALLOWED) {  // Permission granted
                            Log.e(fragment.tag, "requestUsageStatsPermission: =========")

                            if (ControllerHolder.instance == null) {
                                ControllerHolder.instance = ControllerHolder(17)
                            }
                            ControllerHolder.instance?.showInterstitial(
                                fragment.requireActivity(),
                                CleanupCallback(fragment, 2)
                            )
                        } else {
                            // Permission is denied; request access
                            Toast.makeText(context, "You need to allow this app for Deep Cleaning", Toast.LENGTH_SHORT).show()
                            // NEW_TASK allows the settings screen to start from a plain context.
                            // No result is awaited, so the user has to tap again after granting
                            // access.
                            Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }.also {
                                context.startActivity(it)
                            }

                        }

                    } else {

                        // Below API 29, check READ_EXTERNAL_STORAGE permission
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                            // The cast assumes the fragment is hosted by an Activity. The answer
                            // arrives in that activity's permission callback under request code
                            // 1009, and this branch starts no cleanup itself.
                            ActivityCompat.requestPermissions(
                                context as Activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 1009)

                        } else {
                            // Permission granted
                            if (ControllerHolder.instance == null) {
                                // This branch passes code 0 to CleanupCallback, while the
                                // usage-access branch above passes code 2.
                                ControllerHolder.instance = ControllerHolder(17)
                            }
                            ControllerHolder.instance?.showInterstitial(
                                fragment.requireActivity(),
                                CleanupCallback(fragment, 0)
                            )

                        }
                    }

            }
        }
    }
}
