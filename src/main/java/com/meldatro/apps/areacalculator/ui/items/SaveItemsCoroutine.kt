package com.meldatro.apps.areacalculator.ui.items

import com.meldatro.apps.areacalculator.room.database.DatabaseManager
import holder.ItemsInfoHolder
import host.ContextHost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.AppLogger

class SaveItemsCoroutine(
    val pInfo: ItemsInfoHolder,
    val pInfoBuilder: ContextHost,
    val activity: ItemsActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val itemsInfo = pInfo.itemsInfo
        AppLogger.writer.log("itemsInfo : $itemsInfo")
        val id = DatabaseManager.getInstance(pInfoBuilder.context)?.getItemsInfoDao()?.insert(itemsInfo)
        AppLogger.writer.log("id : $id")
        // Reload the list on the main thread after the insert
        withContext(Dispatchers.Main, ReloadItemsCoroutine(activity))
    }
}
