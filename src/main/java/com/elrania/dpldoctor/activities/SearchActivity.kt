/*
 * Runs the doctor search screen: the user picks a specialty, subspecialty, city, hospital and
 * insurer, then sees the matching doctors either as a list or on a map. In onCreate, catalog tasks
 * are registered as lifecycle observers and fill the spinners, and a single location fix is
 * requested, which later fills the latitude and longitude strings. Choosing a specialty reloads
 * the subspecialties, and choosing a city builds a new hospital handler and loads that city's
 * hospitals. The buttons call search(), which uses the normal or the advanced task depending on
 * searchType. The task reports back through showList, where the map flag set by the pressed button
 * decides the destination screen.
 */
package com.elrania.dpldoctor.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.AdapterView
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.databinding.ActivitySearchBinding
import com.elrania.dpldoctor.model.City
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.model.Hospital
import com.elrania.dpldoctor.model.Insurer
import com.elrania.dpldoctor.model.NotificacionPush
import com.elrania.dpldoctor.model.Specialty
import com.elrania.dpldoctor.model.Subspecialty
import com.elrania.dpldoctor.tasks.AdvancedSearchTask
import com.elrania.dpldoctor.tasks.CityTask
import com.elrania.dpldoctor.tasks.HospitalsTask
import com.elrania.dpldoctor.tasks.InsurerTask
import com.elrania.dpldoctor.tasks.SearchTask
import com.elrania.dpldoctor.tasks.SettingTask
import com.elrania.dpldoctor.tasks.SpecialtiesTask
import com.elrania.dpldoctor.tasks.SubspecialtyTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.CatalogHandler
import com.elrania.dpldoctor.utils.DialogWait
import com.elrania.dpldoctor.utils.NavigationActivity
import com.elrania.dpldoctor.utils.hide
import com.elrania.dpldoctor.utils.show
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObjectList
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Implementing CallbackObjectList<Doctor> lets SearchTask and AdvancedSearchTask return their
 * results to showList and withoutResult.
 */
class SearchActivity : NavigationActivity(), CallbackObjectList<Doctor>, View.OnClickListener {
    private var dialog: DialogWait? = null
    /**
     * onClick sets this just before calling search(), and showList reads it when the result
     * arrives, so the last button pressed decides between the list screen and the map.
     */
    private var map = false

    /**
     * The first access inflates the layout and sets it as the content view, so the binding use in
     * onCreate is what calls setContentView.
     */
    private val binding: ActivitySearchBinding by lazy {
        DataBindingUtil.setContentView<ActivitySearchBinding>(this,R.layout.activity_search)
    }

    private val handlerSpecialty by lazy { CatalogHandler(this, binding.selectorEspecialidad,Specialty::class.java) }
    private val handlerCity by lazy { CatalogHandler(this, binding.selectorCity,City::class.java) }
    private val handlerInsurer by lazy { CatalogHandler(this, binding.selectorRed, Insurer::class.java) }
    private val settingTask by lazy {  SettingTask(this , this).also { lifecycle.addObserver(it) }  }
    /**
     * Assigned only inside the city selection listener, with a new handler on each selection; the
     * advanced-mode reads in search and gotoSearchLocation depend on that listener having fired.
     */
    private lateinit var handlerHospital: CatalogHandler<Hospital>
    private val handlerSubSpecialty by lazy { CatalogHandler(this, binding.selectorSubSpecialty, Subspecialty::class.java) }
    private var locationManager: LocationManager? = null
    /**
     * Both strings stay empty until the first location fix arrives, and they are sent to the tasks
     * and intents in that state.
     */
    private var latitude = ""
    private var longitude = ""
    /**
     * Starts as "normal" and becomes "advanced" on the advanced button; nothing shown here sets it
     * back.
     */
    private var searchType = "normal"
    /**
     * Each task is created and registered as a lifecycle observer only once, on first use.
     */
    private val searchTask by lazy {  SearchTask(this , this).also { lifecycle.addObserver(it) }  }
    private val advancedSearchTask by lazy {  AdvancedSearchTask(this , this).also { lifecycle.addObserver(it) }  }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal)
        initializeDrawer(binding.navegacionLateral, binding.drawerLayout)

        binding.clickListener = this
        dialog = DialogWait(this@SearchActivity)
        // Paired with unregister in onDestroy; EventBus accepts registration because
        // enNotificacionRecibida is marked @Subscribe.
        EventBus.getDefault().register(this)
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().subscribeToTopic("deprimerallamada")
        // This may only ask for permission, so the coordinates can still be empty when the user
        // first searches.
        location()

        //Loading lists
        val specialtiesTask = SpecialtiesTask(this, handlerSpecialty)
        val cityTask = CityTask(this, handlerCity)
        val insurerTask = InsurerTask(this, handlerInsurer)
        lifecycle.addObserver(specialtiesTask)
        lifecycle.addObserver(cityTask)
        lifecycle.addObserver(insurerTask)
        specialtiesTask.start()
        cityTask.start()
        insurerTask.start()
        setUserName()

        //Checking the number
        checkPhoneNumber()
        settingTask.start()

        // A Spinner also reports its initial selection, so this reload runs once before any user
        // choice.
        binding.selectorEspecialidad.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                handlerSpecialty.onItemSelected(parent!!, view!!, position, id)
                // Clears the old subspecialties and puts a placeholder with id 0 and the
                // subspecialty label first, before the task appends the real entries.
                handlerSubSpecialty.restart()
                handlerSubSpecialty.adapter!!.addAll(listOf(Subspecialty(0, getString(R.string.subespecialidad), 1)))
                val subspecialtyTask = SubspecialtyTask(this@SearchActivity, handlerSubSpecialty)
                    .also { lifecycle.addObserver(it) }
                // If no specialty is chosen or its id is null, the !! throws and the catch loads
                // subspecialties for id 0.
                try {
                    subspecialtyTask.start(handlerSpecialty.chosenValue!!.id!!)
                }catch (ex:java.lang.Exception){
                    subspecialtyTask.start(0)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.selectorCity.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                handlerCity.onItemSelected(parent!!, view!!, position, id)
                // A new handler per city, so the hospital task fills a handler that holds no
                // hospitals from the previous city.
                handlerHospital=CatalogHandler(this@SearchActivity, binding.selectorHospital, Hospital::class.java)
                val hospitalTask = HospitalsTask(this@SearchActivity, handlerHospital).also { lifecycle.addObserver(it) }
                try {
                    hospitalTask.start(handlerCity.chosenValue!!.id!!)
                }catch (ex:java.lang.Exception){
                    hospitalTask.start(0)
                }
            }
            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Only checking the box opens the map; unchecking does nothing.
        binding.checkboxLocation.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked) gotoSearchLocation()
        }
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        // Cancels pending single updates so the listener does not write into a destroyed activity.
        if (locationManager != null) locationManager!!.removeUpdates(locationListener)
        super.onDestroy()
    }

    private fun checkPhoneNumber(){

        // The prompt appears only for a logged-in user whose stored phone is the string "0".
        if(PerfilUtil.sesionIniciada()){
            val user = PerfilUtil.obtenerDatosUsuario()
            if (user?._phone=="0") AlertDialogCustom.createSimpleAlert(this@SearchActivity,
                getString(R.string.dialog_text_phone),null,true)
        }
    }

    private fun setUserName(){
        binding.tvHello.text=if(PerfilUtil.sesionIniciada()) "¡Hola ${PerfilUtil.obtenerDatosUsuario()!!._usuName}!" else "¡Hola!"
    }

    /**
     * Runs again when the activity comes back from being stopped, so the greeting and the phone
     * prompt reflect the current session.
     */
    override fun onRestart() {
        super.onRestart()
        setUserName()
        checkPhoneNumber()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            // cercaDeMi is made visible only in advanced mode, so a map result in practice follows
            // an advanced search.
            R.id.cercaDeMi -> {map=true; search() }
            R.id.buscarAvanzado -> {
                searchType = "advanced";
                binding.contenedorAvanzado.show()
                binding.buscarAvanzado.hide()
                binding.cercaDeMi.show()
            }
            R.id.buscar -> {map=false; search()}
        }
    }

    /**
     * Opens the map without a doctor list (closeToMe false) and passes ids instead. A missing
     * specialty or subspecialty becomes 0 through the catch, and advanced mode also adds the
     * hospital, insurer and city ids.
     */
    private fun gotoSearchLocation() {
        val intent = Intent(this, ResultadosMapaActivity::class.java)
        intent.putExtra("closeToMe", false)
        intent.putExtra("type", searchType)
        try {intent.putExtra("specialtyId", handlerSpecialty.chosenValue!!.id)}catch (e:Exception){intent.putExtra("specialtyId", 0)}
        try {intent.putExtra("subSpecialtyId", handlerSubSpecialty.chosenValue!!.subId)}catch (e:Exception){intent.putExtra("subSpecialtyId", 0)}
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        if (searchType == "advanced") {
            intent.putExtra("hospitalId", handlerHospital.chosenValue!!.id)
            intent.putExtra("insurerId", handlerInsurer.chosenValue!!.id)
            intent.putExtra("cityId", handlerCity.chosenValue!!.id)
        }
        ActivityCompat.startActivity(this@SearchActivity, intent, null)
    }


    private fun gotoSearch(doctors: List<Doctor>) {
        val intent = Intent(this, SearchResultsActivity::class.java)
        // The cast needs the list to be an ArrayList at runtime.
        intent.putParcelableArrayListExtra("doctors", doctors as ArrayList<Doctor>)
        ActivityCompat.startActivity(this@SearchActivity, intent, null)
    }

    private fun goToMap(doctors: List<Doctor>) {
        val intent = Intent(this, ResultadosMapaActivity::class.java)
        intent.putExtra("closeToMe", true)
        intent.putParcelableArrayListExtra("doctors", doctors as ArrayList<Doctor>)
        intent.putExtra("latitude", latitude)
        intent.putExtra("longitude", longitude)
        ActivityCompat.startActivity(this, intent, null)
    }

    /**
     * Continues if either fine or coarse access is granted; otherwise it asks for fine access with
     * code 1000, which onRequestPermissionsResult matches.
     */
    private fun location() {
        if (ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this,Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED
        ) ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1000)
        else locationStart()
    }

    private fun locationStart() {
        // The wait dialog shown here is hidden only in onLocationChanged.
        dialog!!.showDialog()
        val mLocManager = getSystemService(LOCATION_SERVICE) as LocationManager
        locationManager = mLocManager

        val enabledGPS = mLocManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        // With GPS off, the settings screen opens but execution continues, so the network request
        // below still runs.
        if (!enabledGPS) startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.ACCESS_FINE_LOCATION), 1000)
            return
        }

        // One update is requested from each provider, and each fix overwrites the coordinates, so
        // whichever provider answers last wins.
        mLocManager.requestSingleUpdate(LocationManager.NETWORK_PROVIDER, locationListener, Looper.getMainLooper())
        mLocManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, locationListener, Looper.getMainLooper())
    }

    private val locationListener = object : LocationListener {
        override fun onLocationChanged(loc: Location) {
            dialog?.hide()
            Log.i("LATITUDE::", loc.latitude.toString())
            Log.i("LONGITUDE::", loc.longitude.toString())
            latitude = loc.latitude.toString()
            longitude = loc.longitude.toString()
        }
        override fun onProviderDisabled(provider: String) {}
        override fun onProviderEnabled(provider: String) {}
        override fun onStatusChanged(provider: String, status: Int, extras: Bundle) {}
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only the first result is checked, because only one permission was requested.
        if (requestCode == 1000) if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) locationStart()
    }

    private fun search() {
        // A null specialty id becomes 0, but chosenValue itself must be non-null here.
        val idSpecialty = if(handlerSpecialty.chosenValue!!.id != null) handlerSpecialty.chosenValue!!.id else 0
        // If the subspecialty or its subId is missing, the value becomes 0, as in the specialty
        // listener.
        val idSubSpecialty = try{handlerSubSpecialty.chosenValue!!.subId}catch (e : Exception){0}
        // Advanced mode sends hospital, insurer and city from handler.id rather than chosenValue,
        // and it does not send a subspecialty.
        if (searchType == "advanced") advancedSearchTask.startWS(latitude, longitude, idSpecialty.toString(),
            handlerHospital.id.toString(), handlerInsurer.id.toString(), handlerCity.id.toString())
        else searchTask.startWS(
            latitud = latitude,
            longitud = longitude,
            idEspecialidad = idSpecialty.toString(),
            idSubEspecialidad = idSubSpecialty.toString()
        )
    }

    @Subscribe
    fun enNotificacionRecibida(notificacionPush: NotificacionPush) { }

    /**
     * The list must be non-null. An empty result causes no navigation, and withoutResult does
     * nothing either, so the user stays on this screen.
     */
    override fun showList(list: List<Doctor>?) { if(list!!.isNotEmpty()){if(map) goToMap(list) else gotoSearch(list)} }

    override fun withoutResult() {}
}
