/*
 * Shows the user's notifications in a swipeable list on a screen with a toolbar and side drawer.
 * onCreate starts a notifications task with the user id, and the task answers through showList or
 * withoutResult. When the list has items, the RecyclerView gets an adapter. A swipe controller
 * shares that same list and the read-notification task.
 */
package com.elrania.dpldoctor.activities

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterNotification
import com.elrania.dpldoctor.adapter.SwipeController
import com.elrania.dpldoctor.databinding.ActivityNotificationsBinding
import com.elrania.dpldoctor.model.Notification
import com.elrania.dpldoctor.tasks.NotificationsTask
import com.elrania.dpldoctor.tasks.ReadNotificationTask
import com.elrania.dpldoctor.utils.NavigationActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.utils.view.DialogoAlerta
import com.elrania.dpldoctor.webservices.CallbackObjectList

class NotificationsActivity: NavigationActivity(), CallbackObjectList<Notification> {

    /**
     * Lazy: the first access inflates the layout and sets it as the content view, which happens in
     * onCreate through the toolbar call.
     */
    private val binding by lazy{
        DataBindingUtil.setContentView<ActivityNotificationsBinding>(this, R.layout.activity_notifications)
    }

    /**
     * Added as a lifecycle observer on first use, so it follows this activity's lifecycle from the
     * start call in onCreate.
     */
    private val notificationsTask by lazy {
        NotificationsTask(this, this)
            .also{
                lifecycle.addObserver(it)
            }
    }

    /**
     * Built only when showList creates the swipe controller, so it is never created if there are
     * no notifications.
     */
    private val readNotificationsTask by lazy {
        ReadNotificationTask(this, this)
            .also{
                lifecycle.addObserver(it)
            }
    }

    private var adapter: AdapterNotification? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal)
        initializeDrawer(binding.navegacionLateral, binding.drawerLayout)

        notificationsTask.start(userId())
    }

    /**
     * With no active session the id sent to the task is "0".
     */
    private fun userId() = if(PerfilUtil.sesionIniciada()) {
        PerfilUtil.obtenerDatosUsuario()!!.id.toString()
    } else {
        "0"
    }

    override fun showList(list: List<Notification>?) {
        // A null list and an empty list both only show the alert, leaving the RecyclerView without
        // an adapter.
        if(list == null || list.isEmpty()) {
            DialogoAlerta.crearAlertaSimple(this, message = "No tienes notificaciones")
        } else {
            val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.rvNotifications.layoutManager = layoutManager

            val swipeController = SwipeController(this, list, readNotificationsTask)
            val itemTouchHelper = ItemTouchHelper(swipeController)

            adapter = AdapterNotification(this, list)
            binding.rvNotifications.adapter = adapter

            itemTouchHelper.attachToRecyclerView(binding.rvNotifications)
        }
    }

    /**
     * Nothing is shown when there is no result, so the screen stays empty.
     */
    override fun withoutResult() {
    }
}
