/*
 * Reads the items entered in an ItemInputView and inserts them through the items DAO, using the
 * dialog's context to open the database. It logs both the entry and the returned id.
 */
package com.meldatro.apps.areacalculator.ui.items

import com.afollestad.materialdialogs.MaterialDialog
import com.meldatro.apps.areacalculator.room.database.DatabaseManager
import widget.ItemInputView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import log.AppLogger

class SaveItemsCoroutine(
    val itemInputView: ItemInputView,
    val dialog: MaterialDialog,
    val activity: ItemsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val itemsInfo = itemInputView.itemsInfo
        AppLogger.log("itemsInfo : $itemsInfo")
        // The safe calls leave id null when no database or DAO is returned; the insert is then
        // skipped, yet the reload still runs.
        val id = DatabaseManager.companion.getDatabase(dialog.context)?.getItemsInfoDao()?.insert(itemsInfo)
        AppLogger.log("id : $id")
        // Reload the list on the main thread after the insert
        withContext(Dispatchers.Main, ReloadItemsCoroutine(activity))
    }
}
