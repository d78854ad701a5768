package P0

import androidx.work.ListenableWorker

/** A worker's result, under the short name ReminderManager uses. */
typealias u_2 = ListenableWorker.Result

/** The worker finished well. */
fun t_2(): u_2 = ListenableWorker.Result.success()
