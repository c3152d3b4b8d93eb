// Stand-in for the maker's DPL Doctor backend server, which can't be had. One POST endpoint
// (<url>processrequest/processrequest-add/, form field `palabra` = AES/ECB/PKCS5 + Base64 of "ID|p1|p2|...")
// answering the JSON the app's response classes expect, the multipart profile update and the pictures.
// State is in memory, seeded from stubs/backend/data.json. Verification codes are printed as "CODIGO <email> <code>".
// Charges (501, 1003) are declined unless a test sets `chargesApproved`.
package dplbackend

import com.google.gson.Gson
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.LocalDate
import java.time.LocalTime
import java.time.format.DateTimeFormatter
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec
import javax.imageio.ImageIO
import kotlin.math.*

class Sub(val sub_id: Int = 0, val sub_desc: String = "", val sub_status: Int = 1)
class Esp(val esp_id: Int = 0, val esp_desc: String = "", val subs: List<Sub> = listOf())
class City(val cd_id: Int = 0, val cd_desc: String = "")
class Hosp(val hsp_id: Int = 0, val hsp_desc: String = "", val hsp_dir: String = "", val hsp_tel: String = "",
           val hsp_lat: Double = 0.0, val hsp_lng: Double = 0.0, val cd_id: Int = 0)
class Ins(val aseg_id: Int = 0, val aseg_desc: String = "")
class Mem(val mem_id: Long = 0, val mem_titulo: String = "", val mem_desc: String = "", val mem_precio: Float = 0f,
          val mem_urlvideo: String = "", val mem_status: Int = 1, val mem_update: String = "")
class Faq(val faq_id: Int = 0, val faq_pregunta: String = "", val faq_respuesta: String = "", val faq_status: Int = 1, val faq_update: String = "")
class Setting(val setting_id: Int = 0, val setting_valor: String = "", val setting_desc: String = "", val setting_status: Int = 1, val setting_update: String = "")
class WeAre(val qs_id: Int = 1, val qs_titulo: String = "", val qs_cargo: String = "", val qs_desc: String = "", val qs_status: Int = 1, val qs_update: String = "")
class DS(val esp_id: Int = 0, val sub_id: Int = 0)
class Room(var cons_id: Long = 0, var usu_id: Long = 0, var cons_desc: String = "", var cons_calle: String = "", var cons_ext: String = "",
           var cons_int: String = "", var cons_cp: String = "", var cons_col: String = "", var cons_entre: String = "",
           var cons_telefono: String = "", var cons_celular: String = "", var cd_id: Int = 0, var cons_status: Int = 1, var cons_update: String = "")
class Sched(val disp_id: Long = 0, val usu_id: Long = 0, val disp_dia: Int = 0, var disp_ini: String = "", var disp_fin: String = "",
            var disp_fecini: String = "", var disp_fecfin: String = "", val disp_tipo: Int = 1, val cons_id: Int = 0)
class Card(val met_id: Long = 0, val usu_id: Long = 0, val met_tipo: Int = 0, val met_terminacion: String = "",
           val met_vencimiento: String = "", val met_token: String = "", val met_status: Int = 1, val met_update: String = "")
class Cta(val cta_id: Long = 0, val mem_id: Long = 0, val mem_titulo: String = "", val cta_monto: Float = 0f, val met_terminacion: String = "")
class Note(val rel_id: Long = 0, val not_titulo: String = "", val not_desc: String = "", var leida: Int = 0)
class Doc(var usu_id: Long = 0, var usu_nombre: String = "", var usu_email: String = "", var psw: String = "", var usu_cedula: String = "0",
          var usu_foto: String = "0", var usu_tel: String = "0", var usu_disponible: Int = 1, var usu_localizable: Int = 1,
          var usu_lat: Double = 0.0, var usu_lon: Double = 0.0, var usu_status: Int = 1, var code: String = "",
          var calificacion: Double = 0.0, var votos: Int = 0, var mem_id: Long = 0, var fec_mem: String = "",
          var especialidades: MutableList<DS> = mutableListOf(), var hospitales: MutableList<Int> = mutableListOf(),
          var aseguradoras: MutableList<Int> = mutableListOf(), var ciudades: MutableList<Int> = mutableListOf(),
          var certificaciones: MutableList<String> = mutableListOf(), var padecimientos: MutableList<String> = mutableListOf(),
          var rooms: MutableList<Room> = mutableListOf(), var horarios: MutableList<Sched> = mutableListOf(),
          var cards: MutableList<Card> = mutableListOf(), var cuenta: MutableList<Cta> = mutableListOf(),
          var notes: MutableList<Note> = mutableListOf(), var compradas: MutableSet<Long> = mutableSetOf(),
          var facturas: MutableList<Map<String, Any>> = mutableListOf(), var clinicas: MutableList<Map<String, Any>> = mutableListOf())
class Inter(val id: Long, val from: Long, val to: Long, val hsp: String, val cd: String, val aseg: String, val area: String,
            val proc: String, val obs: String, val date: String, val hour: String, val tipo: Int,
            var calif: Float = 0f, var status: Int = 3, var delFrom: Boolean = false, var delTo: Boolean = false)
class Data(val specialties: List<Esp> = listOf(), val cities: List<City> = listOf(), val hospitals: List<Hosp> = listOf(),
           val insurers: List<Ins> = listOf(), val doctors: MutableList<Doc> = mutableListOf(), val memberships: List<Mem> = listOf(),
           val faq: List<Faq> = listOf(), val settings: List<Setting> = listOf(), val aboutUs: WeAre = WeAre())

class Backend private constructor(private val server: HttpServer) {
    @Volatile var chargesApproved = false
    val port: Int get() = server.address.port
    val url: String get() = "http://127.0.0.1:$port/"
    fun stop() = server.stop(0)

    private val gson = Gson()
    private val data = gson.fromJson(File(System.getProperty("dplbackend.data", "stubs/backend/data.json")).readText(), Data::class.java)
    private val users = data.doctors
    private val inters = mutableListOf<Inter>()
    private val contacts = mutableListOf<List<String>>()
    private val pictures = mutableMapOf<String, ByteArray>()
    private var seq = 1000L
    private fun next() = ++seq
    private val placeholder by lazy {
        ByteArrayOutputStream().also { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB).apply {
            createGraphics().run { color = java.awt.Color.LIGHT_GRAY; fillRect(0, 0, 8, 8) } }, "png", it) }.toByteArray()
    }

    companion object {
        private val key = SecretKeySpec("DpxBhfjlxLftBzo4".toByteArray(), "AES")
        fun start(port: Int = 0): Backend {
            val b = Backend(HttpServer.create(InetSocketAddress("127.0.0.1", port), 0))
            b.server.createContext("/") { ex -> b.handle(ex) }
            b.server.start()
            return b
        }
        fun decrypt(text: String): String = Cipher.getInstance("AES/ECB/PKCS5Padding")
            .apply { init(Cipher.DECRYPT_MODE, key) }.doFinal(Base64.getDecoder().decode(text)).toString(Charsets.UTF_8)
        fun encrypt(text: String): String = Base64.getEncoder().encodeToString(Cipher.getInstance("AES/ECB/PKCS5Padding")
            .apply { init(Cipher.ENCRYPT_MODE, key) }.doFinal(text.toByteArray()))
    }

    // ---- HTTP ----
    private fun handle(ex: HttpExchange) = try {
        val path = ex.requestURI.path
        when {
            ex.requestMethod == "GET" -> pictures[path.substring(1)]?.let { send(ex, 200, it, "image/jpeg") } ?: send(ex, 200, placeholder, "image/png")
            ex.requestMethod != "POST" -> json(ex, 404, fail("Ruta desconocida"))
            path.endsWith("usuario-updatefotoperfil") -> json(ex, 200, updateProfile(ex))
            path.trimEnd('/').endsWith("processrequest/processrequest-add") -> rpc(ex)
            else -> json(ex, 404, fail("Ruta desconocida"))
        }
    } catch (e: Exception) {
        e.printStackTrace()
        json(ex, 500, fail("Error interno: $e"))
    } finally { ex.close() }

    private fun send(ex: HttpExchange, code: Int, body: ByteArray, type: String) {
        ex.responseHeaders.add("Content-Type", type)
        ex.sendResponseHeaders(code, body.size.toLong())
        ex.responseBody.write(body)
    }
    private fun json(ex: HttpExchange, code: Int, o: Any) = send(ex, code, gson.toJson(o).toByteArray(), "application/json; charset=utf-8")

    private fun rpc(ex: HttpExchange) {
        val form = ex.requestBody.readBytes().toString(Charsets.UTF_8).split('&').associate {
            it.substringBefore('=') to URLDecoder.decode(it.substringAfter('=', ""), "UTF-8") }
        val plain = try { decrypt(form["palabra"] ?: "") } catch (e: Exception) { return json(ex, 400, fail("Petición no válida")) }
        val p = plain.split('|')
        val answer = service(p[0], p.drop(1))
        if (answer == null) json(ex, 404, fail("Servicio desconocido: ${p[0]}"))
        else if (answer === DECLINED) json(ex, 402, fail("Pago rechazado: el cargo no fue autorizado"))
        else json(ex, 200, answer)
    }

    // ---- envelopes ----
    private val DECLINED = Any()
    private fun env(v: Int, msg: String, extra: Array<out Pair<String, Any?>>) =
        linkedMapOf<String, Any?>("valido" to v, "mensaje" to msg, "err" to (v != 1), "descripcion" to msg, "error" to msg, "status" to v) + extra
    private fun ok(msg: String = "", vararg extra: Pair<String, Any?>) = env(1, msg, extra)
    private fun fail(msg: String, vararg extra: Pair<String, Any?>) = env(0, msg, extra)
    private fun catalogue(key: String, list: List<Any>) = ok("", key to list)
    private fun list(key: String, l: List<Any>, empty: String? = null) =
        if (l.isEmpty() && empty != null) fail(empty, key to l) else ok("", key to l)

    // ---- lookups ----
    private fun today() = LocalDate.now().toString()
    private fun esp(id: Int) = data.specialties.find { it.esp_id == id }
    private fun sub(id: Int) = data.specialties.flatMap { it.subs }.find { it.sub_id == id }
    private fun hosp(id: Int) = data.hospitals.find { it.hsp_id == id }
    private fun ins(id: Int) = data.insurers.find { it.aseg_id == id }
    private fun city(id: Int) = data.cities.find { it.cd_id == id }
    private fun user(id: String?) = users.find { it.usu_id == id?.toLongOrNull() }
    private fun byEmail(email: String) = users.find { it.usu_email.equals(email.trim(), true) }
    private fun cities(d: Doc) = (d.ciudades + d.hospitales.mapNotNull { hosp(it)?.cd_id } + d.rooms.map { it.cd_id }).distinct().mapNotNull { city(it) }
    private fun price() = data.settings.getOrNull(2)?.setting_desc?.toFloatOrNull() ?: 0f
    // The code is only printed to standard output; no mail goes out, although the replies of 203
    // and 205 say it was sent to the user's email.
    private fun newCode(d: Doc) { d.code = (1000..9999).random().toString(); println("CODIGO ${d.usu_email} ${d.code}") }
    private fun note(d: Doc?, title: String, desc: String) { d?.notes?.add(0, Note(next(), title, desc)) }
    private val months = listOf("ene", "feb", "mar", "abr", "may", "jun", "jul", "ago", "sep", "oct", "nov", "dic")
    /** The service date is yyyy-MM-dd; dd/MM/yyyy, dd-MM-yyyy and dd/<Spanish month>/yyyy are taken too. */
    private fun normDate(s: String): String = Regex("""(\d{1,2})[/ -](\p{L}+|\d{1,2})\.?[/ -](\d{4})""").matchEntire(s.trim())
        ?.destructured?.let { (d, m, y) -> "%s-%02d-%02d".format(y, m.toIntOrNull() ?: (months.indexOf(m.take(3).lowercase()) + 1), d.toInt()) } ?: s.trim()
    private fun dmy(s: String) = Regex("""(\d{4})-(\d{2})-(\d{2})""").matchEntire(s)?.destructured?.let { (y, m, d) -> "$d-$m-$y" } ?: s

    private fun userJson(d: Doc) = mapOf("usu_id" to d.usu_id, "usu_nombre" to d.usu_nombre, "usu_email" to d.usu_email, "usu_psw" to "",
        "usu_cedula" to d.usu_cedula, "usu_foto" to d.usu_foto, "usu_codigo" to "", "usu_tel" to d.usu_tel, "usu_disponible" to d.usu_disponible,
        "usu_localizable" to d.usu_localizable, "usu_lat" to d.usu_lat, "usu_lon" to d.usu_lon, "usu_status" to d.usu_status,
        "usu_update" to today(), "mem_id" to d.mem_id, "fec_mem" to d.fec_mem, "mm_valida" to if (d.mem_id > 0) "1" else "0")
    private fun login(v: Int?, msg: String, d: Doc?) = mapOf("err" to (v != 1), "descripcion" to msg, "error" to msg, "valido" to v, "usuario" to d?.let { userJson(it) })
    private fun specialty(s: DS) = mapOf("esp_id" to s.esp_id, "esp_desc" to (esp(s.esp_id)?.esp_desc ?: ""),
        "sub_id" to s.sub_id, "sub_desc" to (sub(s.sub_id)?.sub_desc ?: "0"))

    private fun doctor(d: Doc, s: DS?, lat: Double?, lon: Double?): Map<String, Any> {
        val h = d.hospitales.firstNotNullOfOrNull { hosp(it) }; val a = d.aseguradoras.firstNotNullOfOrNull { ins(it) }
        val c = cities(d).firstOrNull(); val e = s ?: d.especialidades.firstOrNull()
        val (y, x) = if (d.usu_lat != 0.0 || d.usu_lon != 0.0 || h == null) d.usu_lat to d.usu_lon else h.hsp_lat to h.hsp_lng
        val dist = if (lat == null || lon == null) 0.0 else 6371 * 2 * asin(sqrt(sin(Math.toRadians(y - lat) / 2).pow(2) +
            cos(Math.toRadians(lat)) * cos(Math.toRadians(y)) * sin(Math.toRadians(x - lon) / 2).pow(2)))
        return mapOf("usu_id" to d.usu_id, "usu_nombre" to d.usu_nombre, "usu_email" to d.usu_email, "usu_cedula" to d.usu_cedula,
            "usu_foto" to d.usu_foto, "usu_tel" to d.usu_tel, "usu_disponible" to d.usu_disponible, "usu_lat" to y, "usu_lon" to x,
            "esp_id" to (e?.esp_id ?: 0), "esp_desc" to (e?.let { esp(it.esp_id)?.esp_desc } ?: ""), "calificacion" to d.calificacion.toFloat(),
            "hsp_id" to (h?.hsp_id ?: 0).toString(), "hsp_desc" to (h?.hsp_desc ?: ""), "aseg_id" to (a?.aseg_id ?: 0).toString(),
            "aseg_desc" to (a?.aseg_desc ?: ""), "cd_id" to (c?.cd_id ?: 0).toString(), "cd_desc" to (c?.cd_desc ?: ""),
            "sub_id" to (e?.sub_id ?: 0), "esp_status" to 1, "esp_update" to "", "usu_psw" to "", "usu_codigo" to "",
            "usu_status" to d.usu_status, "usu_update" to "", "distancia" to dist.toFloat())
    }

    private fun search(p: List<String>, key: String, s: Int = 0, hsp: Int = 0, aseg: Int = 0, cd: Int = 0): Map<String, Any?> {
        val lat = p.getOrNull(0)?.toDoubleOrNull(); val lon = p.getOrNull(1)?.toDoubleOrNull()
        val e = p.getOrNull(2)?.toIntOrNull() ?: 0
        val found = users.filter { d -> d.usu_status == 1 && (hsp == 0 || hsp in d.hospitales) && (aseg == 0 || aseg in d.aseguradoras) &&
                (cd == 0 || cities(d).any { it.cd_id == cd }) && (e == 0 || d.especialidades.any { it.esp_id == e && (s == 0 || it.sub_id == s) }) }
            .map { d -> doctor(d, d.especialidades.find { it.esp_id == e && (s == 0 || it.sub_id == s) }, lat, lon) }
            .sortedBy { it["distancia"] as Float }
        return if (found.isEmpty()) mapOf("valido" to 0, "mensaje" to "No se encontraron médicos con esos criterios", key to found)
        else mapOf("valido" to 1, "mensaje" to "", key to found)
    }

    private fun interJson(viewer: Long, i: Inter): Map<String, Any> {
        val o = user((if (viewer == i.from) i.to else i.from).toString())
        return mapOf("inter_id" to i.id, "usu_id_dest" to i.to, "hsp_desc" to i.hsp, "cd_desc" to i.cd, "aseg_desc" to i.aseg,
            "inter_area" to i.area, "inter_proc" to i.proc, "inter_obs" to i.obs, "inter_fecha" to i.date, "inter_hora" to i.hour,
            "inter_tipo" to i.tipo, "inter_calif" to i.calif, "inter_status" to i.status, "nombre" to (o?.usu_nombre ?: ""),
            "usu_foto" to (o?.usu_foto ?: "0"), "usu_tel" to (o?.usu_tel ?: "0"), "usu_nombre" to (o?.usu_nombre ?: ""), "usu_id" to (o?.usu_id ?: 0L))
    }
    private fun inters(l: List<Inter>, viewer: Long) = mapOf("err" to false, "descripcion" to "", "interconsultas" to l.map { interJson(viewer, it) })
    private fun inter(id: String) = inters.find { it.id == id.toLongOrNull() }
    private fun change(i: Inter, actor: Long, title: String, verb: String, status: Int? = null): Map<String, Any?> {
        status?.let { i.status = it }
        val other = user((if (actor == i.from) i.to else i.from).toString())
        note(other, title, "${user(actor.toString())?.usu_nombre ?: "Un médico"} $verb la interconsulta de ${i.area.ifEmpty { "urgencia" }} (${i.date} ${i.hour})")
        return ok("Interconsulta ${title.lowercase()}")
    }

    /** A profile list kept per user: list (showList), add and delete by key, with the messages the fragments show. */
    private fun <T> profile(d: Doc?, l: (Doc) -> MutableList<T>, op: Char, item: T?, name: String): Map<String, Any?> {
        if (d == null) return fail("Usuario no encontrado")
        val list = l(d)
        return when {
            item == null || (item is String && item.isBlank()) -> fail(if (op == '+') "Selecciona o escribe $name" else "No cuenta con datos")
            op == '+' && item in list -> fail("Ya cuentas con $name")
            op == '+' -> { list.add(item); ok("Se agregó $name") }
            list.remove(item) -> ok("Se eliminó $name")
            else -> fail("No cuenta con datos")
        }
    }

    private fun charge(d: Doc, card: String, amount: Float, memId: Long, title: String, then: () -> Unit): Any {
        val c = d.cards.find { it.met_id == card.toLongOrNull() } ?: return fail("Selecciona una tarjeta registrada")
        if (!chargesApproved) return DECLINED
        d.cuenta.add(Cta(next(), memId, title, amount, c.met_terminacion)); then(); return Unit
    }

    private fun cardOk(p: List<String>) = p.size >= 8 && p[1] in listOf("1", "2", "3") && p[2].isNotBlank() &&
        p[3].replace(" ", "").matches(Regex("\\d{13,19}")) && (p[5].toIntOrNull() ?: 0) in 1..12 &&
        p[6].matches(Regex("\\d{2}|\\d{4}")) && p[7].matches(Regex("\\d{3,4}"))

    // ---- services ----
    private fun service(id: String, p: List<String>): Any? {
        fun a(i: Int) = p.getOrElse(i) { "" }
        fun n(i: Int) = a(i).toIntOrNull() ?: 0
        val d = user(a(0))
        fun need(f: (Doc) -> Any?): Any? = if (d == null) fail("Usuario no encontrado") else f(d)
        // Services 202 and 503 likewise only answer that mail was sent, and 700 only keeps the
        // message in contacts; an unknown id gives null, which rpc answers with 404.
        return when (id) {
            "101" -> catalogue("cat_especialidad", data.specialties.map { mapOf("esp_id" to it.esp_id, "esp_desc" to it.esp_desc, "sub_id" to 0, "sub_desc" to "") })
            "102" -> catalogue("cat_subesp", esp(n(0))?.subs ?: listOf())
            "103" -> catalogue("cat_hospital", data.hospitals.filter { n(0) == 0 || it.cd_id == n(0) })
            "104" -> catalogue("cat_aseguradora", data.insurers)
            "105" -> catalogue("cat_ciudad", data.cities)
            "107" -> mapOf("setting" to data.settings.mapIndexed { i, s -> Setting(i + 1, s.setting_valor, s.setting_desc) })
            "108" -> mapOf("cat_faq" to data.faq.mapIndexed { i, f -> Faq(i + 1, f.faq_pregunta, f.faq_respuesta) })
            "109" -> mapOf("cat_qsomos" to listOf(data.aboutUs))
            "201" -> byEmail(a(0)).let { u -> if (u == null || u.psw != a(1)) login(0, "Usuario o contraseña incorrectos", null)
                     else login(1, if (u.usu_status == 1) "Bienvenido ${u.usu_nombre}" else "Confirma tu cuenta con el código enviado a tu correo", u) }
            "202" -> if (byEmail(a(0)) != null) ok("Te enviamos las instrucciones para recuperar tu contraseña a ${a(0)}")
                     else fail("El correo ${a(0)} no está registrado")
            "203" -> when {
                a(1).isBlank() || a(2).isBlank() -> fail("Completa tus datos")
                byEmail(a(1)) != null -> fail("El correo ya se encuentra registrado")
                else -> Doc(next(), a(0), a(1).trim(), a(2), usu_status = 0).let { u ->
                    esp(n(3))?.let { u.especialidades.add(DS(it.esp_id, 0)) }
                    users.add(u); newCode(u); login(1, "Registro exitoso, te enviamos un código a tu correo", u) }
            }
            "204" -> if (d != null && d.code.isNotEmpty() && d.code == a(1).trim()) { d.usu_status = 1; ok("Cuenta verificada") } else fail("Código incorrecto")
            "205" -> if (d == null) mapOf("err" to true, "descripcion" to "Usuario no encontrado")
                     else { newCode(d); ok("El código ha sido enviado a tu correo").plus("status" to "1") }
            "300" -> if (d == null) login(0, "Usuario no encontrado", null) else login(1, "", d)
            "301" -> need { list("padecimientos", it.padecimientos.map { s -> mapOf("usu_id" to it.usu_id, "pad_desc" to s) }) }
            "302", "303" -> profile(d, { it.padecimientos }, if (id == "302") '+' else '-', a(1).trim(), "el padecimiento")
            "304" -> need { u ->
                if (n(1) !in 1..8 || a(2).isBlank() || a(3).isBlank()) fail("Selecciona el día y las horas de atención")
                else { u.horarios.add(Sched(next(), u.usu_id, n(1), a(2), a(3), "", "", 1, n(5))); ok("Se agregó el horario") } }
            "305" -> need { u -> list("horarios", u.horarios.filter { it.disp_tipo == 1 && (n(1) == 0 || it.cons_id == n(1)) }) }
            "306" -> need { u -> if (u.horarios.removeIf { it.disp_id == a(1).toLongOrNull() }) ok("Se eliminó el horario") else fail("No cuenta con datos") }
            "307" -> need { u -> list("consultorios", u.rooms) }
            "308" -> user(a(1))?.let { u ->
                val r = u.rooms.find { it.cons_id == a(0).toLongOrNull() } ?: Room(next(), u.usu_id).also { u.rooms.add(it) }
                r.cons_desc = a(2); r.cons_calle = a(3); r.cons_ext = a(4); r.cons_int = a(5); r.cons_cp = a(6); r.cons_col = a(7)
                r.cons_entre = a(8); r.cons_telefono = a(9); r.cons_celular = a(10); r.cd_id = n(11); r.cons_update = today()
                ok("Se guardó el consultorio", "cons_id" to r.cons_id) } ?: fail("Usuario no encontrado", "cons_id" to 0)
            "309" -> users.find { u -> u.rooms.removeIf { it.cons_id == a(0).toLongOrNull() } }
                ?.let { u -> u.horarios.removeIf { it.cons_id.toString() == a(0) }; ok("Se eliminó el consultorio") } ?: fail("No cuenta con datos")
            "310" -> need { u -> list("especialidades", u.especialidades.map { specialty(it) }) }
            "311", "312" -> (n(1) to n(2)).let { key ->
                when {
                    d == null -> fail("Usuario no encontrado")
                    id == "312" -> if (d.especialidades.removeIf { it.esp_id == key.first && it.sub_id == key.second }) ok("Se eliminó la especialidad") else fail("No cuenta con datos")
                    esp(key.first) == null -> fail("No cuenta con datos")
                    key.second != 0 && esp(key.first)!!.subs.none { it.sub_id == key.second } -> fail("La subespecialidad no corresponde a la especialidad")
                    d.especialidades.any { it.esp_id == key.first && it.sub_id == key.second } -> fail("Ya cuentas con esa especialidad")
                    else -> { d.especialidades.add(DS(key.first, key.second)); ok("Se agregó la especialidad") }
                } }
            "313" -> need { u -> list("hospitales", u.hospitales.mapNotNull { hosp(it) }) }
            "314", "315" -> profile(d, { it.hospitales }, if (id == "314") '+' else '-', a(1).toIntOrNull()?.takeIf { id == "315" || hosp(it) != null }, "el hospital")
            "316" -> need { u -> list("aseguradoras", u.aseguradoras.mapNotNull { ins(it) }) }
            "317", "318" -> profile(d, { it.aseguradoras }, if (id == "317") '+' else '-', a(1).toIntOrNull()?.takeIf { id == "318" || ins(it) != null }, "la aseguradora")
            "319" -> need { u -> list("certificaciones", u.certificaciones.map { mapOf("usu_id" to u.usu_id, "cert_desc" to it) }) }
            "320", "321" -> profile(d, { it.certificaciones }, if (id == "320") '+' else '-', a(1).trim(), "la certificación")
            "400" -> need { it.usu_disponible = n(1); ok("Disponibilidad actualizada") }
            "401" -> need { it.usu_lat = a(1).toDoubleOrNull() ?: it.usu_lat; it.usu_lon = a(2).toDoubleOrNull() ?: it.usu_lon; ok("Ubicación actualizada") }
            "402" -> need { u -> list("horarios", u.horarios.filter { it.disp_tipo == 2 }.map {
                Sched(it.disp_id, it.usu_id, 0, "", "", dmy(it.disp_fecini), dmy(it.disp_fecfin), 2, 0) }) }
            "403" -> user(a(1))?.let { u ->
                if (a(2).isBlank() || a(3).isBlank()) return fail("Selecciona las fechas")
                val s = u.horarios.find { it.disp_id == a(0).toLongOrNull() && it.disp_tipo == 2 } ?: Sched(next(), u.usu_id, 0, disp_tipo = 2).also { u.horarios.add(it) }
                s.disp_fecini = normDate(a(2)); s.disp_fecfin = normDate(a(3)); ok("Se guardó tu no disponibilidad") } ?: fail("Usuario no encontrado")
            "405" -> need { it.usu_localizable = n(1); ok("Localización actualizada") }
            "500" -> list("membresias", data.memberships.map { m -> gson.toJsonTree(m).asJsonObject.apply {
                addProperty("comprada", if (d != null && m.mem_id in d.compradas) "1" else "0") } }, "No hay membresías")
            "501" -> need { u -> data.memberships.find { it.mem_id == a(2).toLongOrNull() }?.let { m ->
                charge(u, a(4), m.mem_precio, m.mem_id, m.mem_titulo) { u.compradas.add(m.mem_id); u.mem_id = m.mem_id; u.fec_mem = today() }
                    .let { r -> if (r == Unit) ok("Adquirida correctamente") else r } } ?: fail("Membresía no encontrada") }
            "502" -> need { u -> list("estado_cuenta", u.cuenta, "Por el momento no tienes movimientos registrados") }
            "503" -> need { u -> if (u.cuenta.isEmpty()) fail("No tienes movimientos para enviar") else ok("Te enviamos tu estado de cuenta a ${u.usu_email}") }
            "504" -> need { u -> if (u.compradas.remove(a(1).toLongOrNull())) ok("Se canceló la membresía") else fail("No cuenta con datos") }
            "600" -> need { u -> list("metodos", u.cards, "No tiene ningún método de pago registrado") }
            "601" -> need { u -> if (!cardOk(p)) fail("Datos de la tarjeta no válidos") else {
                val num = a(3).replace(" ", ""); val y = a(6).takeLast(2)
                u.cards.add(Card(next(), u.usu_id, n(1), num.takeLast(4), "%02d%s".format(n(5), y), "tok_$seq", 1, today())); ok("Se agregó la tarjeta") } }
            "602" -> need { u -> when {
                u.cards.none { it.met_id == a(1).toLongOrNull() } -> fail("Tarjeta no encontrada")
                u.cards.size == 1 -> fail("No puedes eliminar tu única tarjeta")
                else -> { u.cards.removeIf { it.met_id == a(1).toLongOrNull() }; ok("Se eliminó la tarjeta") } } }
            "700" -> if (a(1).isBlank() || !a(2).contains('@') || a(3).isBlank()) fail("Completa tu nombre, correo y mensaje")
                     else { contacts.add(p); ok("Gracias por escribirnos, te responderemos pronto") }
            "701" -> need { u -> list("facturas", u.facturas) }
            "702" -> need { u -> u.facturas.add(mapOf("sfac_id" to next(), "sfac_razon" to a(1), "sfac_rfc" to a(2), "sfac_direccion" to a(3),
                "sfac_correo" to a(4), "sfac_cp" to a(5), "sfac_status" to 1, "sfac_update" to today(), "usu_id" to u.usu_id, "cta_id" to (a(6).toLongOrNull() ?: 0L)))
                ok("Se solicitó tu factura") }
            "703" -> need { u -> u.clinicas.add(mapOf("clinica_id" to next(), "usu_id" to u.usu_id, "clinica_nombre" to a(1), "clinica_tel" to a(3),
                "clinica_correo" to a(4), "clinica_observaciones" to a(5), "clinica_status" to 1, "clinica_update" to today()))
                ok("Se guardó la clínica") }
            "704" -> need { u -> list("clinica", u.clinicas) }
            "800" -> ok("", "notificaciones" to (d?.notes ?: listOf<Note>()))
            "801" -> users.flatMap { it.notes }.find { it.rel_id == a(0).toLongOrNull() }?.let { it.leida = 1; ok("Notificación leída") } ?: fail("No cuenta con datos")
            "900" -> search(p, "medicos", s = n(3))
            "901" -> search(p, "bus_avanzada", hsp = n(3), aseg = n(4), cd = n(5))
            "902" -> user(a(0))?.let { u -> mapOf("datos_usuario" to listOf(
                mapOf("usuario" to listOf(mapOf("usu_id" to u.usu_id, "usu_nombre" to u.usu_nombre, "usu_email" to u.usu_email, "usu_cedula" to u.usu_cedula, "usu_foto" to u.usu_foto))),
                mapOf("hospitales" to u.hospitales.mapNotNull { hosp(it) }.map { mapOf("hsp_id" to it.hsp_id, "hsp_desc" to it.hsp_desc, "hsp_dir" to it.hsp_dir) }),
                mapOf("especialidades" to u.especialidades.map { specialty(it) }),
                mapOf("aseguradoras" to u.aseguradoras.mapNotNull { ins(it) }),
                mapOf("certificaciones" to u.certificaciones.map { mapOf("usu_id" to u.usu_id, "cert_desc" to it) }),
                mapOf("ciudades" to cities(u).map { mapOf("cd_desc" to it.cd_desc) }),
                mapOf("calificacion" to listOf(mapOf("calificacion" to u.calificacion.toFloat()))))) } ?: mapOf("err" to true)
            "1000" -> need { u -> user(a(1))?.let { to ->
                val urgent = a(10) == "1"
                val i = Inter(next(), u.usu_id, to.usu_id, hosp(n(2))?.hsp_desc ?: "", city(n(3))?.cd_desc ?: "", ins(n(4))?.aseg_desc ?: "",
                    if (urgent) "" else a(7), if (urgent) "" else a(8), if (urgent) "" else a(9),
                    if (urgent || a(5).startsWith("0000")) today() else normDate(a(5)),
                    if (urgent) LocalTime.now().format(DateTimeFormatter.ofPattern("HH:mm")) else a(6), if (urgent) 1 else 0)
                inters.add(i); change(i, u.usu_id, "Solicitada", "te solicitó"); ok("Se envió tu solicitud de interconsulta a ${to.usu_nombre}") } ?: fail("Médico no encontrado") }
            "1001" -> need { u -> inters(inters.filter { it.from == u.usu_id && !it.delFrom && it.status != 4 }, u.usu_id) }
            "1002" -> user(a(0))?.let { u -> inters(inters.filter { it.to == u.usu_id && !it.delTo && it.status != 4 }, u.usu_id) } ?: inters(listOf(), 0)
            "1003" -> { val i = inter(a(0)); val u = user(a(1))
                if (i == null || u == null || i.to != u.usu_id || i.status != 3) fail("La interconsulta ya no está pendiente")
                else charge(u, a(2), price(), 0, "Interconsulta") { change(i, u.usu_id, "Aceptada", "aceptó", 1) }
                    .let { r -> if (r == Unit) ok("Modificado correctamente") else r } }
            "1004" -> inter(a(0))?.takeIf { it.to == a(1).toLongOrNull() && it.status == 3 }?.let { change(it, it.to, "Rechazada", "rechazó", 2) } ?: fail("La interconsulta ya no está pendiente")
            "1005" -> inter(a(0))?.let { i -> when (a(1).toLongOrNull()) {
                i.from -> { i.delFrom = true; change(i, i.from, "Eliminada", "eliminó de su lista") }
                i.to -> { i.delTo = true; change(i, i.to, "Eliminada", "eliminó de su lista") }
                else -> fail("No cuenta con datos") } } ?: fail("No cuenta con datos")
            "1006" -> need { u -> val from = normDate(a(1)); val to = normDate(a(2))
                inters(inters.filter { it.from == u.usu_id && (from.isEmpty() || it.date >= from) && (to.isEmpty() || it.date <= to) }, u.usu_id) }
            "1007" -> { val i = inter(a(0)); val r = a(3).toFloatOrNull()
                val doc = user(a(2))
                if (i == null || doc == null || r == null || r !in 0.5f..5f || i.from != a(1).toLongOrNull() || i.to != doc.usu_id) fail("No se pudo registrar la calificación")
                else { i.calif = r; doc.calificacion = (doc.calificacion * doc.votos + r) / (doc.votos + 1); doc.votos++
                    change(i, i.from, "Calificada", "calificó con $r") } }
            "1008" -> inter(a(0))?.takeIf { it.to == a(1).toLongOrNull() }?.let { change(it, it.from, "Cancelada", "canceló", 5) } ?: fail("Interconsulta no encontrada")
            else -> null
        }
    }

    // ---- multipart profile update: parts uIdUsr, uName, uNip, uCedula, uCelular[, imagen] ----
    private fun updateProfile(ex: HttpExchange): Map<String, Any?> {
        val boundary = "--" + (ex.requestHeaders.getFirst("Content-Type") ?: "").substringAfter("boundary=").trim('"')
        val parts = ex.requestBody.readBytes().toString(Charsets.ISO_8859_1).split(boundary).filter { it.contains("\r\n\r\n") }.associate {
            val head = it.substringBefore("\r\n\r\n")
            Regex("name=\"([^\"]*)\"").find(head)!!.groupValues[1] to it.substringAfter("\r\n\r\n").removeSuffix("\r\n")
        }
        fun text(k: String) = parts[k]?.toByteArray(Charsets.ISO_8859_1)?.toString(Charsets.UTF_8)?.trim() ?: ""
        val u = user(text("uIdUsr")) ?: return fail("Usuario no encontrado")
        text("uName").takeIf { it.isNotEmpty() }?.let { u.usu_nombre = it }
        text("uNip").takeIf { it.isNotEmpty() }?.let { u.psw = it }
        u.usu_cedula = text("uCedula").ifEmpty { u.usu_cedula }; u.usu_tel = text("uCelular").ifEmpty { u.usu_tel }
        parts["imagen"]?.takeIf { it.isNotEmpty() }?.let {
            u.usu_foto = "fotos/usu_${u.usu_id}_${next()}.jpg"; pictures[u.usu_foto] = it.toByteArray(Charsets.ISO_8859_1) }
        return ok("Se actualizó tu perfil")
    }
}

fun main(args: Array<String>) {
    val b = Backend.start(args.getOrNull(0)?.toIntOrNull() ?: 0)
    println("DPL backend stand-in listening at ${b.url}")
}
