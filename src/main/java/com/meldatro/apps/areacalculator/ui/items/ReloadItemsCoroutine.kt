package com.meldatro.apps.areacalculator.ui.items

import kotlinx.coroutines.CoroutineScope

/**
 * Reloads the item list of the given activity.
 */
class ReloadItemsCoroutine(private val activity: ItemsActivity) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.loadItems()
    }
}
