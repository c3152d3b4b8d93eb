/*
 * Connects this app's 64 data binding layouts to their binding classes, in both directions.
 * getDataBinder turns a layout resource id into a compact internal id through
 * INTERNAL_LAYOUT_ID_LOOKUP and requires the root view to carry a tag. It then picks one of two
 * switch methods by id range, and that method checks the exact tag string and constructs the
 * matching binding class. getLayoutId maps a tag string back to its resource id, and
 * convertBrIdToString maps a variable id to its name, each through its own nested table. All
 * tables are static, filled by static blocks and only read afterwards, and collectDependencies
 * hands the data binding library two further mappers to consult.
 */
package com.elrania.dpldoctor;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrania.dpldoctor.databinding.ActivityAddClinicBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityBillingBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityConfiguracionBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityContactBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityDetalledoctorBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityDetalleinterrecibidaBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityDetalleintersolicitadaBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityDisponibilidadBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityEstadisticasBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityEstadocuentaBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityFaqBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityHistorialBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityInterrecibidasBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityIntersolicitadasBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityLoginBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityMembresiasBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityMetodospagoBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityNotificationsBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityPagosBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityPerfilBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityProgramarinterBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityRecuperarcontraseniaBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityRegistroBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityResultadosbusquedaBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityResultadosmapaBindingImpl;
import com.elrania.dpldoctor.databinding.ActivitySearchBindingImpl;
import com.elrania.dpldoctor.databinding.ActivitySplashBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityValidarregistroBindingImpl;
import com.elrania.dpldoctor.databinding.ActivityWebviewBindingImpl;
import com.elrania.dpldoctor.databinding.CardDoctorBindingImpl;
import com.elrania.dpldoctor.databinding.DialogAlertaBindingImpl;
import com.elrania.dpldoctor.databinding.DialogCalificardoctorBindingImpl;
import com.elrania.dpldoctor.databinding.DialogDayWeekBindingImpl;
import com.elrania.dpldoctor.databinding.DialogNuevatarjetaBindingImpl;
import com.elrania.dpldoctor.databinding.DialogWeAreBindingImpl;
import com.elrania.dpldoctor.databinding.ItemAsociacionBindingImpl;
import com.elrania.dpldoctor.databinding.ItemCalificaciondoctorBindingImpl;
import com.elrania.dpldoctor.databinding.ItemCertBindingImpl;
import com.elrania.dpldoctor.databinding.ItemEncabezadoseccionBindingImpl;
import com.elrania.dpldoctor.databinding.ItemEspecialidadBindingImpl;
import com.elrania.dpldoctor.databinding.ItemEstadocuentaBindingImpl;
import com.elrania.dpldoctor.databinding.ItemFaqBindingImpl;
import com.elrania.dpldoctor.databinding.ItemHeadernavBindingImpl;
import com.elrania.dpldoctor.databinding.ItemHistorialBindingImpl;
import com.elrania.dpldoctor.databinding.ItemHorariodispBindingImpl;
import com.elrania.dpldoctor.databinding.ItemIndicadorurgenciaBindingImpl;
import com.elrania.dpldoctor.databinding.ItemInfodoctorBindingImpl;
import com.elrania.dpldoctor.databinding.ItemInterrecBindingImpl;
import com.elrania.dpldoctor.databinding.ItemMembershipCardBindingImpl;
import com.elrania.dpldoctor.databinding.ItemMembresiaBindingImpl;
import com.elrania.dpldoctor.databinding.ItemMetodopagoBindingImpl;
import com.elrania.dpldoctor.databinding.ItemNotificationBindingImpl;
import com.elrania.dpldoctor.databinding.ItemPaymentCardBindingImpl;
import com.elrania.dpldoctor.databinding.ItemRedBindingImpl;
import com.elrania.dpldoctor.databinding.ItemResultadobusquedaBindingImpl;
import com.elrania.dpldoctor.databinding.ItemSufferingCardBindingImpl;
import com.elrania.dpldoctor.databinding.SeccionPerfcertBindingImpl;
import com.elrania.dpldoctor.databinding.SeccionPerfconsBindingImpl;
import com.elrania.dpldoctor.databinding.SeccionPerfespBindingImpl;
import com.elrania.dpldoctor.databinding.SeccionPerfhospBindingImpl;
import com.elrania.dpldoctor.databinding.SeccionPerfinfoBindingImpl;
import com.elrania.dpldoctor.databinding.SeccionPerfredBindingImpl;
import com.elrania.dpldoctor.databinding.SeccionPerfubicBindingImpl;
import com.elrania.dpldoctor.databinding.ToolbarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. Every override here is a lookup over the static
 * tables below, so instances hold no state of their own, and any number of instances share the
 * same tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 64 with no gaps, in the same order as the case labels in the two
   * switch methods. 0 is never used, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder reads 0 as an unknown layout. Ids 1 to 50 must stay in
   * internalGetViewDataBinding0 and ids 51 to 64 in internalGetViewDataBinding1, since the group
   * is picked by arithmetic on the id.
   */
  private static final int LAYOUT_ACTIVITYADDCLINIC = 1;

  private static final int LAYOUT_ACTIVITYBILLING = 2;

  private static final int LAYOUT_ACTIVITYCONFIGURACION = 3;

  private static final int LAYOUT_ACTIVITYCONTACT = 4;

  private static final int LAYOUT_ACTIVITYDETALLEDOCTOR = 5;

  private static final int LAYOUT_ACTIVITYDETALLEINTERRECIBIDA = 6;

  private static final int LAYOUT_ACTIVITYDETALLEINTERSOLICITADA = 7;

  private static final int LAYOUT_ACTIVITYDISPONIBILIDAD = 8;

  private static final int LAYOUT_ACTIVITYESTADISTICAS = 9;

  private static final int LAYOUT_ACTIVITYESTADOCUENTA = 10;

  private static final int LAYOUT_ACTIVITYFAQ = 11;

  private static final int LAYOUT_ACTIVITYHISTORIAL = 12;

  private static final int LAYOUT_ACTIVITYINTERRECIBIDAS = 13;

  private static final int LAYOUT_ACTIVITYINTERSOLICITADAS = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  private static final int LAYOUT_ACTIVITYMEMBRESIAS = 16;

  private static final int LAYOUT_ACTIVITYMETODOSPAGO = 17;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 18;

  private static final int LAYOUT_ACTIVITYPAGOS = 19;

  private static final int LAYOUT_ACTIVITYPERFIL = 20;

  private static final int LAYOUT_ACTIVITYPROGRAMARINTER = 21;

  private static final int LAYOUT_ACTIVITYRECUPERARCONTRASENIA = 22;

  private static final int LAYOUT_ACTIVITYREGISTRO = 23;

  private static final int LAYOUT_ACTIVITYRESULTADOSBUSQUEDA = 24;

  private static final int LAYOUT_ACTIVITYRESULTADOSMAPA = 25;

  private static final int LAYOUT_ACTIVITYSEARCH = 26;

  private static final int LAYOUT_ACTIVITYSPLASH = 27;

  private static final int LAYOUT_ACTIVITYVALIDARREGISTRO = 28;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 29;

  /**
   * Id 30 is the first layout whose file name does not start with activity_. Numbering simply
   * continues, and the prefix has no effect on routing.
   */
  private static final int LAYOUT_CARDDOCTOR = 30;

  private static final int LAYOUT_DIALOGALERTA = 31;

  private static final int LAYOUT_DIALOGCALIFICARDOCTOR = 32;

  private static final int LAYOUT_DIALOGDAYWEEK = 33;

  private static final int LAYOUT_DIALOGNUEVATARJETA = 34;

  private static final int LAYOUT_DIALOGWEARE = 35;

  private static final int LAYOUT_ITEMASOCIACION = 36;

  private static final int LAYOUT_ITEMCALIFICACIONDOCTOR = 37;

  private static final int LAYOUT_ITEMCERT = 38;

  private static final int LAYOUT_ITEMENCABEZADOSECCION = 39;

  private static final int LAYOUT_ITEMESPECIALIDAD = 40;

  private static final int LAYOUT_ITEMESTADOCUENTA = 41;

  private static final int LAYOUT_ITEMFAQ = 42;

  private static final int LAYOUT_ITEMHEADERNAV = 43;

  private static final int LAYOUT_ITEMHISTORIAL = 44;

  private static final int LAYOUT_ITEMHORARIODISP = 45;

  private static final int LAYOUT_ITEMINDICADORURGENCIA = 46;

  private static final int LAYOUT_ITEMINFODOCTOR = 47;

  private static final int LAYOUT_ITEMINTERREC = 48;

  private static final int LAYOUT_ITEMMEMBERSHIPCARD = 49;

  /**
   * Id 50 is the highest id routed to internalGetViewDataBinding0, because (50 - 1) / 50 = 0.
   */
  private static final int LAYOUT_ITEMMEMBRESIA = 50;

  /**
   * Id 51 is the lowest id routed to internalGetViewDataBinding1, because (51 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMMETODOPAGO = 51;

  private static final int LAYOUT_ITEMNOTIFICATION = 52;

  private static final int LAYOUT_ITEMPAYMENTCARD = 53;

  private static final int LAYOUT_ITEMRED = 54;

  private static final int LAYOUT_ITEMRESULTADOBUSQUEDA = 55;

  private static final int LAYOUT_ITEMSUFFERINGCARD = 56;

  private static final int LAYOUT_SECCIONPERFCERT = 57;

  private static final int LAYOUT_SECCIONPERFCONS = 58;

  private static final int LAYOUT_SECCIONPERFESP = 59;

  private static final int LAYOUT_SECCIONPERFHOSP = 60;

  private static final int LAYOUT_SECCIONPERFINFO = 61;

  private static final int LAYOUT_SECCIONPERFRED = 62;

  private static final int LAYOUT_SECCIONPERFUBIC = 63;

  /**
   * Id 64 is the highest internal id and equals the initial capacity given to
   * INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_TOOLBAR = 64;

  /**
   * Maps each R.layout resource id to its internal id. Resource ids are large and scattered, so
   * this sparse table folds them into the compact 1 to 64 range the switches use. A layout missing
   * from it yields 0, and getDataBinder then returns null. The initial capacity of 64 equals the
   * number of entries put below.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(64);

  static {
    // Runs once when the class is initialised, before any lookup can happen. Each put pairs a
    // layout with the constant of the matching name. Adding a layout needs an entry here, a case
    // in the switch method for its id group, and a tag entry in InnerLayoutIdLookup, or the
    // lookups disagree.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_clinic, LAYOUT_ACTIVITYADDCLINIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_billing, LAYOUT_ACTIVITYBILLING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_configuracion, LAYOUT_ACTIVITYCONFIGURACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_contact, LAYOUT_ACTIVITYCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalledoctor, LAYOUT_ACTIVITYDETALLEDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalleinterrecibida, LAYOUT_ACTIVITYDETALLEINTERRECIBIDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_detalleintersolicitada, LAYOUT_ACTIVITYDETALLEINTERSOLICITADA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_disponibilidad, LAYOUT_ACTIVITYDISPONIBILIDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estadisticas, LAYOUT_ACTIVITYESTADISTICAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_estadocuenta, LAYOUT_ACTIVITYESTADOCUENTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_faq, LAYOUT_ACTIVITYFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_historial, LAYOUT_ACTIVITYHISTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interrecibidas, LAYOUT_ACTIVITYINTERRECIBIDAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_intersolicitadas, LAYOUT_ACTIVITYINTERSOLICITADAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_membresias, LAYOUT_ACTIVITYMEMBRESIAS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metodospago, LAYOUT_ACTIVITYMETODOSPAGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pagos, LAYOUT_ACTIVITYPAGOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_perfil, LAYOUT_ACTIVITYPERFIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_programarinter, LAYOUT_ACTIVITYPROGRAMARINTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recuperarcontrasenia, LAYOUT_ACTIVITYRECUPERARCONTRASENIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_registro, LAYOUT_ACTIVITYREGISTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resultadosbusqueda, LAYOUT_ACTIVITYRESULTADOSBUSQUEDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_resultadosmapa, LAYOUT_ACTIVITYRESULTADOSMAPA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_validarregistro, LAYOUT_ACTIVITYVALIDARREGISTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_doctor, LAYOUT_CARDDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_alerta, LAYOUT_DIALOGALERTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_calificardoctor, LAYOUT_DIALOGCALIFICARDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_day_week, LAYOUT_DIALOGDAYWEEK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_nuevatarjeta, LAYOUT_DIALOGNUEVATARJETA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_we_are, LAYOUT_DIALOGWEARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_asociacion, LAYOUT_ITEMASOCIACION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_calificaciondoctor, LAYOUT_ITEMCALIFICACIONDOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cert, LAYOUT_ITEMCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_encabezadoseccion, LAYOUT_ITEMENCABEZADOSECCION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_especialidad, LAYOUT_ITEMESPECIALIDAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_estadocuenta, LAYOUT_ITEMESTADOCUENTA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_faq, LAYOUT_ITEMFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_headernav, LAYOUT_ITEMHEADERNAV);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_historial, LAYOUT_ITEMHISTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_horariodisp, LAYOUT_ITEMHORARIODISP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicadorurgencia, LAYOUT_ITEMINDICADORURGENCIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_infodoctor, LAYOUT_ITEMINFODOCTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_interrec, LAYOUT_ITEMINTERREC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membership_card, LAYOUT_ITEMMEMBERSHIPCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_membresia, LAYOUT_ITEMMEMBRESIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_metodopago, LAYOUT_ITEMMETODOPAGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_card, LAYOUT_ITEMPAYMENTCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_red, LAYOUT_ITEMRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_resultadobusqueda, LAYOUT_ITEMRESULTADOBUSQUEDA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_suffering_card, LAYOUT_ITEMSUFFERINGCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seccion_perfcert, LAYOUT_SECCIONPERFCERT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seccion_perfcons, LAYOUT_SECCIONPERFCONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seccion_perfesp, LAYOUT_SECCIONPERFESP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seccion_perfhosp, LAYOUT_SECCIONPERFHOSP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seccion_perfinfo, LAYOUT_SECCIONPERFINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seccion_perfred, LAYOUT_SECCIONPERFRED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.seccion_perfubic, LAYOUT_SECCIONPERFUBIC);
    // Last entry, with internal id 64. It is handled by the second switch method, since (64 - 1) /
    // 50 = 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar, LAYOUT_TOOLBAR);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts the view only when its tag
   * equals that layout's exact string, ending in _0, and then constructs the binding class for it.
   * Any other tag, including one naming a different layout, throws IllegalArgumentException
   * quoting the tag received. An id with no case here falls out to the null return at the end.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // There is no default branch, so an id outside 1 to 50 skips every case and reaches the final
    // return of null.
    switch(internalId) {
      // Worked example: activity_add_clinic has internal id 1, so (1 - 1) / 50 = 0 sends it to
      // this method. Its view's tag must read layout/activity_add_clinic_0, or the throw below
      // fires.
      case  LAYOUT_ACTIVITYADDCLINIC: {
        // Calling equals on the string literal keeps the comparison from throwing even if tag were
        // null, though getDataBinder already rejects null tags. A tag of a non-String type never
        // matches and leads to the exception.
        if ("layout/activity_add_clinic_0".equals(tag)) {
          return new ActivityAddClinicBindingImpl(component, view);
        }
        // Reached only when the tag differs from the expected string. Each case either returns or
        // throws, so no case falls through into the next one.
        throw new IllegalArgumentException("The tag for activity_add_clinic is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBILLING: {
        if ("layout/activity_billing_0".equals(tag)) {
          return new ActivityBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_billing is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIGURACION: {
        if ("layout/activity_configuracion_0".equals(tag)) {
          return new ActivityConfiguracionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_configuracion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACT: {
        if ("layout/activity_contact_0".equals(tag)) {
          return new ActivityContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALLEDOCTOR: {
        if ("layout/activity_detalledoctor_0".equals(tag)) {
          return new ActivityDetalledoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalledoctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALLEINTERRECIBIDA: {
        if ("layout/activity_detalleinterrecibida_0".equals(tag)) {
          return new ActivityDetalleinterrecibidaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalleinterrecibida is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDETALLEINTERSOLICITADA: {
        if ("layout/activity_detalleintersolicitada_0".equals(tag)) {
          return new ActivityDetalleintersolicitadaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_detalleintersolicitada is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPONIBILIDAD: {
        if ("layout/activity_disponibilidad_0".equals(tag)) {
          return new ActivityDisponibilidadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_disponibilidad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESTADISTICAS: {
        if ("layout/activity_estadisticas_0".equals(tag)) {
          return new ActivityEstadisticasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_estadisticas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYESTADOCUENTA: {
        if ("layout/activity_estadocuenta_0".equals(tag)) {
          return new ActivityEstadocuentaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_estadocuenta is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFAQ: {
        if ("layout/activity_faq_0".equals(tag)) {
          return new ActivityFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORIAL: {
        if ("layout/activity_historial_0".equals(tag)) {
          return new ActivityHistorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_historial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERRECIBIDAS: {
        if ("layout/activity_interrecibidas_0".equals(tag)) {
          return new ActivityInterrecibidasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_interrecibidas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINTERSOLICITADAS: {
        if ("layout/activity_intersolicitadas_0".equals(tag)) {
          return new ActivityIntersolicitadasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_intersolicitadas is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMEMBRESIAS: {
        if ("layout/activity_membresias_0".equals(tag)) {
          return new ActivityMembresiasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_membresias is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMETODOSPAGO: {
        if ("layout/activity_metodospago_0".equals(tag)) {
          return new ActivityMetodospagoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_metodospago is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTIFICATIONS: {
        if ("layout/activity_notifications_0".equals(tag)) {
          return new ActivityNotificationsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAGOS: {
        if ("layout/activity_pagos_0".equals(tag)) {
          return new ActivityPagosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pagos is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPERFIL: {
        if ("layout/activity_perfil_0".equals(tag)) {
          return new ActivityPerfilBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_perfil is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROGRAMARINTER: {
        if ("layout/activity_programarinter_0".equals(tag)) {
          return new ActivityProgramarinterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_programarinter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECUPERARCONTRASENIA: {
        if ("layout/activity_recuperarcontrasenia_0".equals(tag)) {
          return new ActivityRecuperarcontraseniaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recuperarcontrasenia is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTRO: {
        if ("layout/activity_registro_0".equals(tag)) {
          return new ActivityRegistroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_registro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTADOSBUSQUEDA: {
        if ("layout/activity_resultadosbusqueda_0".equals(tag)) {
          return new ActivityResultadosbusquedaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resultadosbusqueda is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRESULTADOSMAPA: {
        if ("layout/activity_resultadosmapa_0".equals(tag)) {
          return new ActivityResultadosmapaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_resultadosmapa is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVALIDARREGISTRO: {
        if ("layout/activity_validarregistro_0".equals(tag)) {
          return new ActivityValidarregistroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_validarregistro is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new ActivityWebviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      // Like the other cases, the accepted tag is the layout file name wrapped as layout/ … _0.
      // The binding class name is the same file name in camel case with BindingImpl appended, so
      // card_doctor pairs with CardDoctorBindingImpl.
      case  LAYOUT_CARDDOCTOR: {
        if ("layout/card_doctor_0".equals(tag)) {
          return new CardDoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_doctor is invalid. Received: " + tag);
      }
      // Dialog layouts get the same check as activity layouts. The view passed in must be the one
      // carrying this layout's tag, or IllegalArgumentException is thrown instead of a binding
      // being built.
      case  LAYOUT_DIALOGALERTA: {
        if ("layout/dialog_alerta_0".equals(tag)) {
          return new DialogAlertaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alerta is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCALIFICARDOCTOR: {
        if ("layout/dialog_calificardoctor_0".equals(tag)) {
          return new DialogCalificardoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_calificardoctor is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDAYWEEK: {
        if ("layout/dialog_day_week_0".equals(tag)) {
          return new DialogDayWeekBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_day_week is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGNUEVATARJETA: {
        if ("layout/dialog_nuevatarjeta_0".equals(tag)) {
          return new DialogNuevatarjetaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_nuevatarjeta is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWEARE: {
        if ("layout/dialog_we_are_0".equals(tag)) {
          return new DialogWeAreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_we_are is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMASOCIACION: {
        if ("layout/item_asociacion_0".equals(tag)) {
          return new ItemAsociacionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_asociacion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCALIFICACIONDOCTOR: {
        if ("layout/item_calificaciondoctor_0".equals(tag)) {
          return new ItemCalificaciondoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_calificaciondoctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCERT: {
        if ("layout/item_cert_0".equals(tag)) {
          return new ItemCertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_cert is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMENCABEZADOSECCION: {
        if ("layout/item_encabezadoseccion_0".equals(tag)) {
          return new ItemEncabezadoseccionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_encabezadoseccion is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESPECIALIDAD: {
        if ("layout/item_especialidad_0".equals(tag)) {
          return new ItemEspecialidadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_especialidad is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMESTADOCUENTA: {
        if ("layout/item_estadocuenta_0".equals(tag)) {
          return new ItemEstadocuentaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_estadocuenta is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMFAQ: {
        if ("layout/item_faq_0".equals(tag)) {
          return new ItemFaqBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_faq is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHEADERNAV: {
        if ("layout/item_headernav_0".equals(tag)) {
          return new ItemHeadernavBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_headernav is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHISTORIAL: {
        if ("layout/item_historial_0".equals(tag)) {
          return new ItemHistorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_historial is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHORARIODISP: {
        if ("layout/item_horariodisp_0".equals(tag)) {
          return new ItemHorariodispBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_horariodisp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINDICADORURGENCIA: {
        if ("layout/item_indicadorurgencia_0".equals(tag)) {
          return new ItemIndicadorurgenciaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_indicadorurgencia is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINFODOCTOR: {
        if ("layout/item_infodoctor_0".equals(tag)) {
          return new ItemInfodoctorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_infodoctor is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMINTERREC: {
        if ("layout/item_interrec_0".equals(tag)) {
          return new ItemInterrecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_interrec is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMEMBERSHIPCARD: {
        if ("layout/item_membership_card_0".equals(tag)) {
          return new ItemMembershipCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_membership_card is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this method. The next layout, item_metodopago with id 51, lives
      // in the second method, and moving it here would leave it unreachable, because getDataBinder
      // never calls this method for id 51.
      case  LAYOUT_ITEMMEMBRESIA: {
        if ("layout/item_membresia_0".equals(tag)) {
          return new ItemMembresiaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_membresia is invalid. Received: " + tag);
      }
    }
    // Null tells getDataBinder that this group has no case for the id, and it then returns null
    // too.
    return null;
  }

  /**
   * Builds bindings for internal ids 51 to 64 under the same rule as the first group. An exact tag
   * match constructs the binding, a wrong tag throws IllegalArgumentException, and an id without a
   * case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      // Worked example: item_metodopago has internal id 51, and (51 - 1) / 50 = 1 selects this
      // method.
      case  LAYOUT_ITEMMETODOPAGO: {
        if ("layout/item_metodopago_0".equals(tag)) {
          return new ItemMetodopagoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_metodopago is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTIFICATION: {
        if ("layout/item_notification_0".equals(tag)) {
          return new ItemNotificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTCARD: {
        if ("layout/item_payment_card_0".equals(tag)) {
          return new ItemPaymentCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRED: {
        if ("layout/item_red_0".equals(tag)) {
          return new ItemRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_red is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTADOBUSQUEDA: {
        if ("layout/item_resultadobusqueda_0".equals(tag)) {
          return new ItemResultadobusquedaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_resultadobusqueda is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSUFFERINGCARD: {
        if ("layout/item_suffering_card_0".equals(tag)) {
          return new ItemSufferingCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_suffering_card is invalid. Received: " + tag);
      }
      // The seccion_perf layouts, ids 57 to 63, follow the same rule. Each tag string keeps the
      // full file name, underscore included, before the _0 suffix.
      case  LAYOUT_SECCIONPERFCERT: {
        if ("layout/seccion_perfcert_0".equals(tag)) {
          return new SeccionPerfcertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seccion_perfcert is invalid. Received: " + tag);
      }
      case  LAYOUT_SECCIONPERFCONS: {
        if ("layout/seccion_perfcons_0".equals(tag)) {
          return new SeccionPerfconsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seccion_perfcons is invalid. Received: " + tag);
      }
      case  LAYOUT_SECCIONPERFESP: {
        if ("layout/seccion_perfesp_0".equals(tag)) {
          return new SeccionPerfespBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seccion_perfesp is invalid. Received: " + tag);
      }
      case  LAYOUT_SECCIONPERFHOSP: {
        if ("layout/seccion_perfhosp_0".equals(tag)) {
          return new SeccionPerfhospBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seccion_perfhosp is invalid. Received: " + tag);
      }
      case  LAYOUT_SECCIONPERFINFO: {
        if ("layout/seccion_perfinfo_0".equals(tag)) {
          return new SeccionPerfinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seccion_perfinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_SECCIONPERFRED: {
        if ("layout/seccion_perfred_0".equals(tag)) {
          return new SeccionPerfredBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seccion_perfred is invalid. Received: " + tag);
      }
      case  LAYOUT_SECCIONPERFUBIC: {
        if ("layout/seccion_perfubic_0".equals(tag)) {
          return new SeccionPerfubicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for seccion_perfubic is invalid. Received: " + tag);
      }
      // Toolbar has id 64, the highest. A new layout numbered 65 would still belong in this
      // method, since (65 - 1) / 50 = 1. Id 101 would give index 2, which needs a third method and
      // a third case in getDataBinder.
      case  LAYOUT_TOOLBAR: {
        if ("layout/toolbar_0".equals(tag)) {
          return new ToolbarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar is invalid. Received: " + tag);
      }
    }
    // Same meaning as in the first method: no case here matched the id.
    return null;
  }

  /**
   * Entry point for a single root view. It translates the resource id, returns null if the layout
   * is not listed here, requires a non-null tag, then passes the work to the switch method for the
   * id's group. A known layout with a wrong tag ends in IllegalArgumentException, and one with no
   * tag ends in RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. A layout of another module, or any
    // unknown id, therefore gives 0 here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the ids put in the static block are positive. For 0 the method skips all remaining
    // work, including reading the tag, and returns null.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of these 64. Views of other
      // layouts are never required to carry a tag by this method.
      final Object tag = view.getTag();
      // A null tag means the view lacks the layout tag this mapper relies on. The method throws
      // instead of guessing which binding to build.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Layouts are split into groups of 50, one lookup method per group
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50
      // = 1, and id 64 gives 63 / 50 = 1. With 64 layouts only the indexes 0 and 1 occur. The
      // switch has no default, so any other index would drop through to the null return.
      switch(methodIndex) {
        case 0: {
          // The switch method returns a binding, throws on a bad tag, or returns null when the id
          // is outside its range.
          ViewDataBinding result = internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
          // A null result is not returned here. The break leads to the shared null return at the
          // end, so the caller gets the same answer either way.
          if(result != null) {
            return result;
          }
          break;
        }
        case 1: {
          // Handles ids 51 to 64, with the same three outcomes as the first group.
          ViewDataBinding result = internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
          if(result != null) {
            return result;
          }
          break;
        }
      }
    }
    // Reached for resource ids not in the table and for internal ids that neither switch method
    // claims.
    return null;
  }

  /**
   * Variant taking several views for one layout. It returns null when the array is null or empty,
   * and on every other path that completes as well. For a layout listed here whose first view has
   * a null tag, it throws RuntimeException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checking the array first keeps the views[0] read below from throwing on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method: 0 for any layout not listed in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views in the array are not touched.
      final Object tag = views[0].getTag();
      // Same rule as for a single view: a layout listed here must come with a tagged view.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No case in this mapper builds a binding from a view array, so a tagged array for a listed
    // layout also ends with null.
    return null;
  }

  /**
   * Reverse lookup from a view tag string to the layout's resource id, through the tag table in
   * InnerLayoutIdLookup. A null tag and a tag missing from the table both give 0; this method has
   * no exception path.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns before the map lookup, so a null key never reaches the HashMap.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here triggers that nested class's static initialiser on
    // first use. Its table is therefore built on the first call to this method, not when the outer
    // class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integers, so the null check must come before unboxing; unboxing a
    // missing entry would throw NullPointerException. Example: layout/toolbar_0 yields
    // R.layout.toolbar, while layout/toolbar_1 is absent and yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup. Ids 0 to 16 map to names. Any
   * other id gives null, because SparseArray.get returns null for a missing key and no default is
   * substituted.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // As with the layout table, the first call here triggers the nested class's static block.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    // Null is passed straight back to the caller. For example, 14 returns title and 17 returns
    // null.
    return tmpVal;
  }

  /**
   * Lists the mappers of libraries this module depends on, so their layouts and variables can be
   * resolved too. Each call builds a new list with new mapper instances, and the list's capacity
   * of 2 matches the two adds below.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the data binding library's base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper supplied by a validation library package. The order of the two adds sets their order
    // in the returned list.
    result.add(new br.com.ilhasoft.support.validation.DataBinderMapperImpl());
    return result;
  }

  /**
   * Table from binding variable id to variable name, read only by convertBrIdToString. As a
   * separate nested class, it is loaded only on that method's first use.
   */
  private static class InnerBrLookup {
    /**
     * The initial capacity of 17 equals the number of entries put below, ids 0 through 16.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(17);

    static {
      // Ids follow the ASCII order of the names: _all comes first because the underscore sorts
      // before any lowercase letter. A name added in the middle of this order would shift the ids
      // of every later entry.
      sKeys.put(0, "_all");
      sKeys.put(1, "accept");
      sKeys.put(2, "accionNegativa");
      sKeys.put(3, "accionPositiva");
      sKeys.put(4, "availability");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "clickListenerNegativo");
      sKeys.put(7, "clickListenerPositivo");
      // clicklistener (id 8) and clickListener (id 5) are separate entries because names are
      // case-sensitive. Uppercase letters sort before lowercase ones in ASCII, which places
      // clickListener and its two longer forms before clicklistener.
      sKeys.put(8, "clicklistener");
      sKeys.put(9, "fecha");
      sKeys.put(10, "logoInferior");
      sKeys.put(11, "onclicklistener");
      sKeys.put(12, "subtitulo");
      sKeys.put(13, "texto");
      sKeys.put(14, "title");
      sKeys.put(15, "titulo");
      sKeys.put(16, "usuario");
    }
  }

  /**
   * Table from view tag string to layout resource id, read only by getLayoutId and initialised on
   * its first call. It holds the same 64 layouts as INTERNAL_LAYOUT_ID_LOOKUP, keyed by the exact
   * tag strings the switch methods compare against.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys must match the tags checked in the switch cases letter for letter. A key that differed
     * from its case would make getLayoutId and getDataBinder disagree about the same layout.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(64);

    static {
      // Each key is layout/, then the layout file name, then _0. It maps to the resource id, not
      // the internal id; the internal id is reached only through INTERNAL_LAYOUT_ID_LOOKUP.
      sKeys.put("layout/activity_add_clinic_0", R.layout.activity_add_clinic);
      sKeys.put("layout/activity_billing_0", R.layout.activity_billing);
      sKeys.put("layout/activity_configuracion_0", R.layout.activity_configuracion);
      sKeys.put("layout/activity_contact_0", R.layout.activity_contact);
      sKeys.put("layout/activity_detalledoctor_0", R.layout.activity_detalledoctor);
      sKeys.put("layout/activity_detalleinterrecibida_0", R.layout.activity_detalleinterrecibida);
      sKeys.put("layout/activity_detalleintersolicitada_0", R.layout.activity_detalleintersolicitada);
      sKeys.put("layout/activity_disponibilidad_0", R.layout.activity_disponibilidad);
      sKeys.put("layout/activity_estadisticas_0", R.layout.activity_estadisticas);
      sKeys.put("layout/activity_estadocuenta_0", R.layout.activity_estadocuenta);
      sKeys.put("layout/activity_faq_0", R.layout.activity_faq);
      sKeys.put("layout/activity_historial_0", R.layout.activity_historial);
      sKeys.put("layout/activity_interrecibidas_0", R.layout.activity_interrecibidas);
      sKeys.put("layout/activity_intersolicitadas_0", R.layout.activity_intersolicitadas);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_membresias_0", R.layout.activity_membresias);
      sKeys.put("layout/activity_metodospago_0", R.layout.activity_metodospago);
      sKeys.put("layout/activity_notifications_0", R.layout.activity_notifications);
      sKeys.put("layout/activity_pagos_0", R.layout.activity_pagos);
      sKeys.put("layout/activity_perfil_0", R.layout.activity_perfil);
      sKeys.put("layout/activity_programarinter_0", R.layout.activity_programarinter);
      sKeys.put("layout/activity_recuperarcontrasenia_0", R.layout.activity_recuperarcontrasenia);
      sKeys.put("layout/activity_registro_0", R.layout.activity_registro);
      sKeys.put("layout/activity_resultadosbusqueda_0", R.layout.activity_resultadosbusqueda);
      sKeys.put("layout/activity_resultadosmapa_0", R.layout.activity_resultadosmapa);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_validarregistro_0", R.layout.activity_validarregistro);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/card_doctor_0", R.layout.card_doctor);
      sKeys.put("layout/dialog_alerta_0", R.layout.dialog_alerta);
      sKeys.put("layout/dialog_calificardoctor_0", R.layout.dialog_calificardoctor);
      sKeys.put("layout/dialog_day_week_0", R.layout.dialog_day_week);
      sKeys.put("layout/dialog_nuevatarjeta_0", R.layout.dialog_nuevatarjeta);
      sKeys.put("layout/dialog_we_are_0", R.layout.dialog_we_are);
      sKeys.put("layout/item_asociacion_0", R.layout.item_asociacion);
      sKeys.put("layout/item_calificaciondoctor_0", R.layout.item_calificaciondoctor);
      sKeys.put("layout/item_cert_0", R.layout.item_cert);
      sKeys.put("layout/item_encabezadoseccion_0", R.layout.item_encabezadoseccion);
      sKeys.put("layout/item_especialidad_0", R.layout.item_especialidad);
      sKeys.put("layout/item_estadocuenta_0", R.layout.item_estadocuenta);
      sKeys.put("layout/item_faq_0", R.layout.item_faq);
      sKeys.put("layout/item_headernav_0", R.layout.item_headernav);
      sKeys.put("layout/item_historial_0", R.layout.item_historial);
      sKeys.put("layout/item_horariodisp_0", R.layout.item_horariodisp);
      sKeys.put("layout/item_indicadorurgencia_0", R.layout.item_indicadorurgencia);
      sKeys.put("layout/item_infodoctor_0", R.layout.item_infodoctor);
      sKeys.put("layout/item_interrec_0", R.layout.item_interrec);
      sKeys.put("layout/item_membership_card_0", R.layout.item_membership_card);
      sKeys.put("layout/item_membresia_0", R.layout.item_membresia);
      sKeys.put("layout/item_metodopago_0", R.layout.item_metodopago);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_payment_card_0", R.layout.item_payment_card);
      sKeys.put("layout/item_red_0", R.layout.item_red);
      sKeys.put("layout/item_resultadobusqueda_0", R.layout.item_resultadobusqueda);
      sKeys.put("layout/item_suffering_card_0", R.layout.item_suffering_card);
      sKeys.put("layout/seccion_perfcert_0", R.layout.seccion_perfcert);
      sKeys.put("layout/seccion_perfcons_0", R.layout.seccion_perfcons);
      sKeys.put("layout/seccion_perfesp_0", R.layout.seccion_perfesp);
      sKeys.put("layout/seccion_perfhosp_0", R.layout.seccion_perfhosp);
      sKeys.put("layout/seccion_perfinfo_0", R.layout.seccion_perfinfo);
      sKeys.put("layout/seccion_perfred_0", R.layout.seccion_perfred);
      sKeys.put("layout/seccion_perfubic_0", R.layout.seccion_perfubic);
      // Last of the 64 tag entries, matching the toolbar case in the second switch method.
      sKeys.put("layout/toolbar_0", R.layout.toolbar);
    }
  }
}
