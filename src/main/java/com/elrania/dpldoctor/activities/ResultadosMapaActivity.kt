/*
 * Shows a map centred on coordinates passed in the intent, lets the user move a single "Estás
 * aquí" marker by tapping the map or geocoding a typed address, and starts a doctor search around
 * that point. onCreate binds the layout, requests the map asynchronously and reads the extras.
 * onMapReady then stores the map, places the marker and, in close-to-me mode, adds one marker per
 * doctor from the "doctors" extra. The lat and long fields are shared state: setMarker overwrites
 * them, and the useLocation click sends them to the advanced or the simple search task. Results
 * come back through showList, which opens the results screen.
 */
package com.elrania.dpldoctor.activities

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.elrania.dpldoctor.R
import com.elrania.dpldoctor.adapter.AdapterInfoMap
import com.elrania.dpldoctor.databinding.ActivityResultadosmapaBinding
import com.elrania.dpldoctor.model.Doctor
import com.elrania.dpldoctor.tasks.AdvancedSearchTask
import com.elrania.dpldoctor.tasks.SearchTask
import com.elrania.dpldoctor.utils.AlertDialogCustom
import com.elrania.dpldoctor.utils.ToolbarActivity
import com.elrania.dpldoctor.utils.prefs.PerfilUtil
import com.elrania.dpldoctor.webservices.CallbackObjectList
import java.io.IOException

class ResultadosMapaActivity : ToolbarActivity(), OnMapReadyCallback, View.OnClickListener, CallbackObjectList<Doctor>,GoogleMap.OnMapClickListener {
    /**
     * Left empty, so this callback changes nothing on screen.
     */
    override fun withoutResult() {

    }

    /************************************************************************************
     * Miembros de la clase
     ***********************************************************************************/
    private val binding : ActivityResultadosmapaBinding by lazy{
        // The first access inflates the layout and makes it the content view, so onCreate touches
        // the binding before any view is read.
        DataBindingUtil.setContentView<ActivityResultadosmapaBinding>(this, R.layout.activity_resultadosmapa)
    }

    private val searchTask: SearchTask by lazy{
        // Each task is built only on first use and is then registered as a lifecycle observer, so
        // a search type that is never run never creates its task.
        SearchTask(this, this).also{ lifecycle.addObserver(it)}
    }

    private val advancedSearchTask: AdvancedSearchTask by lazy{
        AdvancedSearchTask(this, this).also{ lifecycle.addObserver(it)}
    }

    private var cityId :Int = 0
    private var closeToMe :Boolean = false
    private var hospitalId :Int = 0
    private var insurerId:Int = 0
    /**
     * lat and long start as the extra coordinates and then follow the marker; they are the values
     * sent to the search.
     */
    private var lat : Double  = 0.0
    private var long: Double = 0.0
    /**
     * Assigned only in onMapReady; setMarker and setMarkersDoctors must not run before that.
     */
    lateinit var map: GoogleMap
    /**
     * "advanced" selects AdvancedSearchTask; any other value, including this default, uses
     * SearchTask.
     */
    private var searchType : String = ""
    private var specialtyId : Int= 0
    private var subSpecialtyId:Int = 0

    /************************************************************************************
     * Métodos de AppCompatActivity
     ***********************************************************************************/
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inicializarToolbar(binding.barraPrincipal, "", true )

        binding.clickListener = this
        //Obtenemos el manejador del mapa
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        // onMapReady is delivered later on the main thread, so setVariables below has already
        // filled lat, long and closeToMe when the camera is placed.
        mapFragment.getMapAsync(this)


        setVariables()
    }

    private fun setVariables() {

        closeToMe = intent.getBooleanExtra("closeToMe", false)
        // Coordinates arrive as strings: "19.5" gives 19.5, while a missing or non-numeric value
        // gives 0.0.
        lat =intent.extras?.getString("latitude")?.toDoubleOrNull() ?: 0.0
        long = intent.extras?.getString("longitude")?.toDoubleOrNull() ?: 0.0

        // In close-to-me mode the search controls are hidden and the filter ids keep their 0
        // defaults.
        if(closeToMe){
            binding.barSearch.visibility = View.GONE
            binding.useLocation.visibility = View.GONE
        }
        else{
            // Outside close-to-me mode the extras bundle must exist; a missing "type" yields "",
            // which means the simple search.
            searchType = intent.extras!!.getString("type", "")
            specialtyId = intent.getIntExtra("specialtyId", 0)
            subSpecialtyId = intent.getIntExtra("subSpecialtyId", 0)
            hospitalId = intent.getIntExtra("hospitalId", 0)
            insurerId = intent.getIntExtra("insurerId", 0)
            cityId = intent.getIntExtra("cityId", 0)
        }

    }

    override fun onClick(v: View?) {
        when(v?.id){
            // subSpecialtyId is sent only by the simple search, and hospitalId, insurerId and
            // cityId only by the advanced one.
            R.id.useLocation ->{
                // Search doctors around the selected point
                if (searchType == "advanced") advancedSearchTask.startWS(lat.toString(), long.toString(), specialtyId.toString(),
                    hospitalId.toString(), insurerId.toString(), cityId.toString())
                else searchTask.startWS(lat.toString(), long.toString(), specialtyId.toString(), subSpecialtyId.toString())
            }
            R.id.ivSearch -> {

                searchLocation()


            }

        }
    }

    /**
     * Only delegates to super, so the result of the RES login request is not handled here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onMapReady(googleMap: GoogleMap) {
        val location =  LatLng(lat, long)
        googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(location, 15F))
        map = googleMap

        // Runs after map is assigned because setMarker draws on it; it also writes the same
        // location back into lat and long.
        setMarker(location)

        //Get the list
        val list = intent.getParcelableArrayListExtra<Doctor>("doctors")
        // The "doctors" extra is required in this mode. These markers are added without clearing,
        // so the own marker stays first on the map.
        if(closeToMe){
            setMarkersDoctors(list!!)

        }
        map.setOnMapClickListener(this)

    }

    companion object{
        private const val RES = 102
    }

    private fun searchLocation() {
        //Search location
        val location: String = binding.etSearch.text.toString()
        if(location.isEmpty()){
            AlertDialogCustom.createSimpleAlert(this, "Debes  escribir una dirección")
        }else{
            val geocoder = Geocoder(this)
            var addressList : MutableList<Address>? = null
            try{
                // Asks for at most one match; an IOException leaves addressList null, which ends
                // the method below just like an address with no match.
                addressList = geocoder.getFromLocationName(location, 1)
            }catch (e: IOException){
                e.printStackTrace()
            }
            // No result for the address: leave the current marker as it is
            val address = addressList?.firstOrNull() ?: return
            setMarker(LatLng(address.latitude, address.longitude))
        }
    }

    override fun onMapClick(point: LatLng) {
        // Taps are ignored in close-to-me mode, so the doctor markers are not wiped by map.clear.
        if(!closeToMe){
            setMarker(point)
        }
    }

    /**
     * Clears every marker, including doctor markers, before drawing the single new one.
     */
    private fun setMarker(latLng: LatLng) {
        //Mark it on the map
        //Clean the map to avoid having multiple markers
        map.clear()

        //Change the focus of the map to this position
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15F))

        //Actual Marker
        map.addMarker(
            MarkerOptions()
                .position(latLng)
                .title("Estás aquí")
                .snippet("")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pinmapa))
                .anchor(0.5f, 0.5f)
        )


        // Saving the point here is what makes the next useLocation search use it.
        lat = latLng.latitude
        long = latLng.longitude

        Log.i("LATITUDE::", latLng.latitude.toString())
        Log.i("LONGITUDE::", latLng.longitude.toString())
    }

    override fun showList(list: MutableList<Doctor>?) {
        // A null or empty list opens nothing.
        list?.let {
            if (it.isNotEmpty()) {

                startActivity(Intent(this, SearchResultsActivity::class.java).apply {
                    this.putParcelableArrayListExtra("doctors", list as ArrayList<Doctor>)
                })

            }
        }
    }

    private fun setMarkersDoctors(list: List<Doctor>) {

        for(i in list.indices){

            // The camera moves on every pass, so it ends centred on the last doctor at zoom 10.
            val doctorLocation =  LatLng(list[i].lat, list[i].long)

            //Change the map focus to this location
            map.moveCamera(CameraUpdateFactory.newLatLngZoom(doctorLocation, 10F))

            //Marker for each doctor
            map.addMarker(
                MarkerOptions()
                    .position(doctorLocation)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_pinmapa))
                    .anchor(0.5f, 0.5f)

            ).showInfoWindow()



        }
        //Personalizar el mensaje de los marcadores
        val markerInfoAdapter = AdapterInfoMap(this, list)
        // The info window adapter receives the same list that the markers were built from.
        map.setInfoWindowAdapter(markerInfoAdapter)
        //Cuando se clickee se pueda abrir la información del doctor.

        //When clicking the info window go to doctor's details
        map.setOnInfoWindowClickListener { marker ->
            var s  = marker.id
            // The marker id with "m" removed is parsed as a number. Id 0 is skipped, and id n
            // opens list[n-1], so "m3" opens list[2]. This pairing holds only while the own marker
            // is added first and the doctor markers follow in list order.
            s = s.replace("m", "")
            Log.i("ID:::", marker.id)
            if(s.toInt()!= 0){
                // Without a signed-in session the login screen opens with request code RES instead
                // of the details screen.
                if (PerfilUtil.sesionIniciada()) {
                    val intent = Intent(this, DoctorDetailActivity::class.java)
                    Bundle().also{
                        it.putParcelable("doctor", list[s.toInt()-1])
                        intent.putExtras(it)
                    }
                    startActivity(intent)
                } else {
                    startActivityForResult(Intent(this, LoginActivity::class.java), RES)
                }
            }
        }

    }




}
