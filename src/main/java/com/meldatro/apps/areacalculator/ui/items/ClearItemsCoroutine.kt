/*
 * Calls the items DAO's deleteAll, then asks ItemsActivity to reload its items; when getDatabase
 * returns null, the delete is skipped but loadItems still runs.
 */
package com.meldatro.apps.areacalculator.ui.items

import app.ActivityTracker
import com.meldatro.apps.areacalculator.room.database.DatabaseManager
import kotlinx.coroutines.CoroutineScope

class ClearItemsCoroutine(val activity: ItemsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val dao = DatabaseManager.companion.getDatabase(ActivityTracker.context)?.getItemsInfoDao()
        dao?.deleteAll()
        activity.loadItems()
    }
}
