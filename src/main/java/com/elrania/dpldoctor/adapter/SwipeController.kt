/*
 * Reacts to left and right swipes on notification rows and allows no dragging. A swipe sets the
 * item's read field to 1 and passes its id, as a string, to ReadNotificationTask.start. It then
 * tells the row's adapter that the item changed rather than that it was removed, so the row stays
 * in the list and is rebound with its new read state.
 */
package com.elrania.dpldoctor.adapter

import android.content.Context

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.elrania.dpldoctor.model.Notification
import com.elrania.dpldoctor.tasks.ReadNotificationTask

/** Swiping a notification marks it read (service 801). */
class SwipeController(private var context: Context, private var list: List<Notification>,
                      private var readNotificationTask: ReadNotificationTask) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT) {

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder,
                        target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        // adapterPosition indexes list directly, so list must hold the same items in the same
        // order as the adapter that displays them.
        val notification = list[viewHolder.adapterPosition]
        notification.read = 1
        readNotificationTask.start(notification.id.toString())
        viewHolder.bindingAdapter?.notifyItemChanged(viewHolder.adapterPosition)
    }
}
