// Part of the stand-in server (see StandInServer.java): the taxi company's web service, from an in-memory
// store seeded by fleet.json, and the dispatch side (a taxi of the fleet accepts, drives to the pickup point
// and runs the trip, each step published on the passenger's PubNub channels).
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

class Service {

	/** POSITION steps from the taxi's place to the pickup point before ARRIVED. */
	private static final int STEPS = 3;

	private static class Trip {
		final String uuid = UUID.randomUUID().toString();
		final JsonObject solicitud = new JsonObject();
		String userId, empresa, viajeConFichas;
		double lat, lng;
		JsonObject taxi;
		int step;
	}

	final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor();
	private final StandInServer server;
	private final JsonArray empresas, taxis;
	private final List<JsonObject> pasajeros = new ArrayList<JsonObject>();
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Map<String, List<JsonObject>> favoritos = new HashMap<String, List<JsonObject>>();
	private final List<Trip> trips = new ArrayList<Trip>();
	private final Set<String> busy = new HashSet<String>();
	private final Random random = new Random();
	private int nextId = 100;

	Service(StandInServer server) throws IOException {
		this.server = server;
		JsonObject fleet = JsonParser.parseReader(Files.newBufferedReader(Paths.get("stubs/standin/fleet.json"))).getAsJsonObject();
		empresas = fleet.getAsJsonArray("empresas");
		taxis = fleet.getAsJsonArray("taxis");
		for (JsonElement p : fleet.getAsJsonArray("pasajeros")) {
			pasajeros.add(p.getAsJsonObject());
		}
	}

	/** The reply to one call of the web service, or null for an unknown path. */
	synchronized JsonObject answer(String path, JsonObject in) {
		JsonObject p = pasajero(text(in, "usuario"));
		JsonObject out = new JsonObject();
		switch (path) {
		case "logueoPasajero":
			p = pasajero(text(in, "email"));
			if (p == null || !text(p, "contrasenia").equals(text(in, "contrasenia"))) {
				return reply(2, "Usuario o contraseña incorrectos", null);
			}
			out.add("IdPasajero", p.get("IdPasajero"));
			if (!p.get("verificado").getAsBoolean()) {
				out.add("Telefono", p.get("celular"));
				return reply(3, "Debe verificar su celular", out);
			}
			return reply(1, "", out);
		case "reenvioContrasenia":
			return pasajero(text(in, "email")) == null ? reply(0, "No hay un usuario con ese correo", null)
					: reply(1, "Le enviamos su contraseña por correo", null);
		case "registrarPasajero":
			if (pasajero(text(in, "email")) != null) {
				return reply(2, "El usuario ya existe", null);
			}
			p = new JsonObject();
			p.addProperty("IdPasajero", Integer.toString(nextId++));
			for (String key : new String[] {"email", "contrasenia", "celular"}) {
				p.addProperty(key, text(in, key));
			}
			p.addProperty("nombre", "");
			p.addProperty("apellido", "");
			p.addProperty("verificado", false);
			pasajeros.add(p);
			out.add("IdPasajero", p.get("IdPasajero"));
			out.addProperty("VerificarCodigo", 1);
			return reply(1, "", out);
		case "enviarCodigoVerificacion":
			if (p == null) {
				return reply(0, "Usuario desconocido", null);
			}
			if (!text(in, "celular").isEmpty()) {
				p.addProperty("celular", text(in, "celular"));
			}
			if (text(p, "celular").isEmpty()) {
				return reply(4, "Debe ingresar su celular", null);
			}
			codes.put(text(p, "IdPasajero"), String.format("%04d", random.nextInt(10000)));
			return reply(1, "Le enviamos un código por SMS", null);
		case "verificarCodigo":
			if (p == null || !text(in, "codigo").equals(codes.get(text(p, "IdPasajero")))) {
				return reply(2, "Código incorrecto", null);
			}
			p.addProperty("verificado", true);
			return reply(1, "", null);
		case "obtenerPasajero":
			if (p == null) {
				return reply(0, "Usuario desconocido", null);
			}
			out.add("PrimerNombre", p.get("nombre"));
			out.add("PrimerApellido", p.get("apellido"));
			out.add("Telefono", p.get("celular"));
			out.add("Contrasenia", p.get("contrasenia"));
			return reply(1, "", out);
		case "editarPasajero":
			if (p == null) {
				return reply(0, "Usuario desconocido", null);
			}
			p.addProperty("nombre", text(in, "nombre"));
			p.addProperty("apellido", text(in, "apellido"));
			if (!text(in, "contrasenia").isEmpty()) { // an empty password keeps the old one
				p.addProperty("contrasenia", text(in, "contrasenia"));
			}
			if (text(p, "celular").equals(text(in, "celular"))) {
				return reply(1, "Datos guardados", null);
			}
			p.addProperty("celular", text(in, "celular"));
			p.addProperty("verificado", false);
			return reply(2, "Debe verificar su nuevo celular", null);
		case "obtenerEmpresas":
			out.add("Empresas", empresas);
			return reply(1, "", out);
		case "agregarDireccionFavorita":
			if (p == null) {
				return reply(0, "Usuario desconocido", null);
			}
			JsonObject favorito = new JsonObject();
			favorito.addProperty("Id", Integer.toString(nextId++));
			favorito.addProperty("NombreFavoritos", text(in, "nombreFavorito"));
			favorito.addProperty("Calle", text(in, "calle"));
			favorito.addProperty("NumeroPuerta", text(in, "numeroPuerta"));
			favorito.addProperty("ReferenciaOrigen", text(in, "referenciaOrigen"));
			favorito.addProperty("ReferenciaDestino", text(in, "referenciaDestino"));
			favorito.addProperty("Latitud", number(in, "latitud"));
			favorito.addProperty("Longitud", number(in, "longitud"));
			favoritos(p).add(favorito);
			out.add("Id", favorito.get("Id"));
			return reply(1, "", out);
		case "obtenerDireccionesFavoritas":
			JsonArray lista = new JsonArray();
			for (JsonObject f : p == null ? new ArrayList<JsonObject>() : favoritos(p)) {
				lista.add(f);
			}
			out.add("Lista", lista);
			return reply(1, "", out);
		case "eliminarDireccionFavorita":
			for (List<JsonObject> list : favoritos.values()) {
				if (list.removeIf(f -> text(f, "Id").equals(text(in, "idDireccion")))) {
					return reply(1, "", null);
				}
			}
			return reply(0, "La dirección no existe", null);
		case "obtenerUltimasSolicitudes":
			JsonArray solicitudes = new JsonArray();
			for (int i = trips.size() - 1; i >= 0; i--) {
				if (p != null && trips.get(i).userId.equals(text(p, "IdPasajero"))) {
					solicitudes.add(trips.get(i).solicitud);
				}
			}
			out.add("Solicitudes", solicitudes);
			return reply(1, "", out);
		case "finalizarViajePasajero":
			return trip(text(in, "UUID")) == null ? reply(0, "Viaje desconocido", null) : reply(1, "Gracias", null);
		case "cancelarViajePasajero":
			Trip cancelled = trip(text(in, "UUID"));
			if (cancelled == null || !(estado(cancelled).equals("Pendiente") || underWay(cancelled))) {
				return reply(0, "El viaje no se puede cancelar", null);
			}
			end(cancelled, "Cancelado");
			return reply(1, "", null);
		case "verificarViajeEnCurso":
			Trip current = underWay(pasajero(text(in, "userid")));
			if (current == null) {
				return reply(1, "Sin viaje en curso", null);
			}
			out.addProperty("UUID", current.uuid);
			out.add("DatosTaxi", datosTaxi(current));
			return reply(4, "", out);
		case "pedirTaxi":
			return pedirTaxi(in, pasajero(text(in, "idPasajero")));
		}
		return null;
	}

	private JsonObject pedirTaxi(JsonObject in, JsonObject p) {
		if (p == null) {
			return reply(2, "Sin servicio", null);
		}
		if (!p.get("verificado").getAsBoolean()) {
			return reply(3, "Debe verificar su celular", null);
		}
		JsonObject out = new JsonObject();
		Trip current = underWay(p);
		if (current != null) {
			out.addProperty("UUID", current.uuid);
			out.add("DatosTaxi", datosTaxi(current));
			out.getAsJsonObject("DatosTaxi").getAsJsonObject("Contenido").addProperty("viajeConFichas", current.viajeConFichas);
			return reply(4, "Ya tiene un viaje en curso", out);
		}
		Trip t = new Trip();
		t.userId = text(p, "IdPasajero");
		t.empresa = text(in, "empresa").equals("0") ? "-1" : text(in, "empresa"); // the form sends "0" for any company
		t.viajeConFichas = text(in, "viajeConFichas");
		t.lat = number(in, "lat");
		t.lng = number(in, "long");
		if (!t.empresa.equals("-1") && empresa(t.empresa) == null) {
			return reply(7, "Su empresa no tiene servicio", null);
		}
		JsonArray near = new JsonArray();
		boolean served = false;
		for (JsonElement e : taxis) {
			JsonObject taxi = e.getAsJsonObject();
			served |= km(taxi, t.lat, t.lng) < 50;
			if (free(taxi, t) && km(taxi, t.lat, t.lng) < 10) {
				JsonObject position = new JsonObject();
				position.add("Latitud", taxi.get("Latitud"));
				position.add("Longitud", taxi.get("Longitud"));
				near.add(position);
			}
		}
		if (!served) {
			out.addProperty("mensaje", "No llegamos a esa zona");
			return reply(8, "", out);
		}
		if (near.size() == 0) {
			return reply(5, "No hay taxis libres cerca", null);
		}
		for (Trip earlier : trips) {
			if (earlier.userId.equals(t.userId) && estado(earlier).equals("Pendiente")) {
				end(earlier, "Cancelado");
			}
		}
		t.solicitud.addProperty("UUID", t.uuid);
		t.solicitud.addProperty("FechaSolicitud", new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date()));
		t.solicitud.addProperty("Latitud", t.lat);
		t.solicitud.addProperty("Longitud", t.lng);
		t.solicitud.addProperty("Direccion", text(in, "direccion"));
		t.solicitud.addProperty("NumeroPuerta", text(in, "numeroPuerta"));
		t.solicitud.addProperty("ReferenciaOrigen", text(in, "referencia"));
		t.solicitud.addProperty("ReferenciaDestino", text(in, "referenciaDestino"));
		for (String key : new String[] {"NombreChofer", "Empresa", "NumeroTaxi"}) {
			t.solicitud.addProperty(key, "");
		}
		t.solicitud.addProperty("Estado", "Pendiente");
		trips.add(t);
		timer.schedule(() -> accept(t), StandInServer.acceptDelayMs, TimeUnit.MILLISECONDS);
		out.addProperty("UUID", t.uuid);
		out.add("Taxis", near);
		return reply(1, "", out);
	}

	/** The nearest free taxi within 10 km accepts, or the search ends with Codigo "2". */
	private synchronized void accept(Trip t) {
		if (!estado(t).equals("Pendiente")) {
			return;
		}
		double nearest = 10;
		for (JsonElement e : taxis) {
			if (free(e.getAsJsonObject(), t) && km(e.getAsJsonObject(), t.lat, t.lng) < nearest) {
				t.taxi = e.getAsJsonObject();
				nearest = km(t.taxi, t.lat, t.lng);
			}
		}
		JsonObject event = new JsonObject();
		event.addProperty("UUID", t.uuid);
		if (t.taxi == null) {
			t.solicitud.addProperty("Estado", "Sin taxi");
			event.addProperty("Codigo", "2");
		} else {
			busy.add(text(t.taxi, "IdTaxi"));
			t.solicitud.addProperty("Estado", "Aceptado");
			t.solicitud.add("NombreChofer", t.taxi.get("NombreChofer"));
			t.solicitud.add("NumeroTaxi", t.taxi.get("NumeroTaxi"));
			t.solicitud.add("Empresa", empresa(text(t.taxi, "Empresa")).get("Nombre"));
			event.addProperty("Codigo", "1");
			event.add("DatosTaxi", datosTaxi(t));
			timer.schedule(() -> step(t), StandInServer.stepDelayMs, TimeUnit.MILLISECONDS);
		}
		publish(t.userId + "_search", event);
	}

	/** One step of the trip: the taxi moves toward the pickup point, arrives, the trip starts, it ends. */
	private synchronized void step(Trip t) {
		if (!underWay(t)) {
			return;
		}
		JsonObject event = new JsonObject();
		event.addProperty("UUID", t.uuid);
		event.addProperty("Contenido", "");
		t.step++;
		if (t.step <= STEPS) {
			double left = STEPS - t.step + 1;
			t.taxi.addProperty("Latitud", t.taxi.get("Latitud").getAsDouble() + (t.lat - t.taxi.get("Latitud").getAsDouble()) / left);
			t.taxi.addProperty("Longitud", t.taxi.get("Longitud").getAsDouble() + (t.lng - t.taxi.get("Longitud").getAsDouble()) / left);
			JsonObject position = new JsonObject();
			position.add("Latitud", t.taxi.get("Latitud"));
			position.add("Longitud", t.taxi.get("Longitud"));
			event.addProperty("Action", "POSITION");
			event.add("Contenido", position);
		} else if (t.step == STEPS + 1) {
			event.addProperty("Action", "ARRIVED");
		} else if (t.step == STEPS + 2) {
			event.addProperty("Action", "STARTED");
			t.solicitud.addProperty("Estado", "En viaje");
		} else {
			event.addProperty("Action", "FINISHED");
			end(t, "Finalizado");
		}
		publish(t.userId + "_trip", event);
		if (underWay(t)) {
			timer.schedule(() -> step(t), StandInServer.stepDelayMs, TimeUnit.MILLISECONDS);
		}
	}

	private void publish(String channel, JsonObject event) {
		JsonObject message = new JsonObject();
		message.addProperty("mensaje", event.toString());
		server.publish(channel, message.toString());
	}

	private void end(Trip t, String estado) {
		t.solicitud.addProperty("Estado", estado);
		if (t.taxi != null) {
			busy.remove(text(t.taxi, "IdTaxi"));
		}
	}

	private JsonObject datosTaxi(Trip t) {
		JsonObject contenido = t.taxi.deepCopy();
		JsonObject empresa = empresa(text(t.taxi, "Empresa"));
		contenido.add("Empresa", empresa.get("Nombre"));
		// fleet.json names each driver's photo and company's logo; StandInServer serves them
		contenido.addProperty("URLFotoChofer", server.baseUrl + text(t.taxi, "URLFotoChofer"));
		contenido.addProperty("URLLogoEmpresa", server.baseUrl + text(empresa, "URLLogoEmpresa"));
		contenido.addProperty("TiempoEstimado", Math.max(1, Math.round(km(t.taxi, t.lat, t.lng) * 2)) + " min");
		JsonObject datos = new JsonObject();
		datos.add("Contenido", contenido);
		return datos;
	}

	synchronized String code(String usuario) {
		JsonObject p = pasajero(usuario);
		return p == null ? null : codes.get(text(p, "IdPasajero"));
	}

	private JsonObject pasajero(String usuario) {
		for (JsonObject p : pasajeros) {
			if (text(p, "email").equalsIgnoreCase(usuario) || text(p, "IdPasajero").equals(usuario)) {
				return p;
			}
		}
		return null;
	}

	private List<JsonObject> favoritos(JsonObject p) {
		return favoritos.computeIfAbsent(text(p, "IdPasajero"), id -> new ArrayList<JsonObject>());
	}

	private JsonObject empresa(String codigo) {
		for (JsonElement e : empresas) {
			if (text(e.getAsJsonObject(), "Codigo").equals(codigo)) {
				return e.getAsJsonObject();
			}
		}
		return null;
	}

	private Trip trip(String uuid) {
		for (Trip t : trips) {
			if (t.uuid.equals(uuid)) {
				return t;
			}
		}
		return null;
	}

	private Trip underWay(JsonObject p) {
		for (Trip t : trips) {
			if (p != null && t.userId.equals(text(p, "IdPasajero")) && underWay(t)) {
				return t;
			}
		}
		return null;
	}

	private static boolean underWay(Trip t) {
		return estado(t).equals("Aceptado") || estado(t).equals("En viaje");
	}

	private static String estado(Trip t) {
		return text(t.solicitud, "Estado");
	}

	private boolean free(JsonObject taxi, Trip t) {
		return !busy.contains(text(taxi, "IdTaxi")) && (t.empresa.equals("-1") || t.empresa.equals(text(taxi, "Empresa")));
	}

	/** Distance in km, flat-earth approximation (good enough within a city). */
	private static double km(JsonObject taxi, double lat, double lng) {
		double dy = (taxi.get("Latitud").getAsDouble() - lat) * 110.6;
		double dx = (taxi.get("Longitud").getAsDouble() - lng) * 111.3 * Math.cos(Math.toRadians(lat));
		return Math.sqrt(dx * dx + dy * dy);
	}

	private static String text(JsonObject json, String key) {
		return json.has(key) && !json.get(key).isJsonNull() ? json.get(key).getAsString() : "";
	}

	private static double number(JsonObject json, String key) {
		return text(json, key).isEmpty() ? 0 : Double.parseDouble(text(json, key));
	}

	private static JsonObject reply(int codigo, String mensaje, JsonObject contenido) {
		JsonObject out = new JsonObject();
		out.addProperty("Codigo", codigo);
		out.addProperty("Mensaje", mensaje);
		out.add("Contenido", contenido);
		return out;
	}
}
