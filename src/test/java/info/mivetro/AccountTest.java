/*
 * Robolectric tests that drive the account screens against StandInServer: login, wrong
 * credentials, registration through code verification, profile load and edit, and logout. setUp
 * starts the shared server and gives Cryptovet the server's key. Requests then run on background
 * threads, while await idles the main looper until a condition holds. Results are checked through
 * Config's "config" preferences, the latest alert dialog or toast, the activities started, and the
 * server's own record of requests and issued codes.
 */
package info.mivetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;

import info.mivetro.activities.LoginActivity;
import info.mivetro.activities.MapActivity;
import info.mivetro.activities.ProfileActivity;
import info.mivetro.activities.RegisterActivity;
import info.mivetro.activities.VerifyActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.Cryptovet;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * Application context; Config reads the same "config" preferences the activities write.
	 */
	private Context app;

	@Before
	public void setUp() throws Exception {
		StandInServer.startShared();
		// Without this, Cryptovet's key stays null and encrypt fails when the cipher is
		// initialised.
		Cryptovet.setKey(StandInServer.KEY);
		app = RuntimeEnvironment.getApplication();
	}

	/** Idles the main looper (animations included) until done, while the requests run on their threads. */
	private static void await(BooleanSupplier done) throws InterruptedException {
		// At most 500 rounds, each advancing the looper clock 100 ms and sleeping 20 ms of real
		// time for the request threads, so a wait gives up after about 10 s of real time and 50 s
		// of looper time.
		for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
			Thread.sleep(20);
		}
		// Fails the test if the condition never held within those rounds.
		assertTrue(done.getAsBoolean());
	}

	private static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	private static CharSequence error(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getError();
	}

	/** One round trip to the stand-in's passenger service. */
	private static WSRespuestaJson call(String path, JSONObject json) throws Exception {
		// Empty credentials and an empty onResponse: the result is taken from the task itself, and
		// get blocks for up to 10 s, throwing TimeoutException if there is no reply.
		return new HttpRequest("", "") {
			@Override
			public void onResponse(WSRespuestaJson result) {
			}
		}.execute(Config.getServerWSPasajeroURI() + path, json).get(10, TimeUnit.SECONDS);
	}

	/**
	 * Returns right after the click; callers must await the outcome, since the request runs on
	 * another thread.
	 */
	private static LoginActivity logIn(String email, String password) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.email, email);
		type(login, R.id.password, password);
		login.findViewById(R.id.sign_in_button).performClick();
		return login;
	}

	/** The menu the map's action bar shows: the one MapActivity prepared last. */
	private static Menu shownMenu(MapActivity map) throws Exception {
		// Reads MapActivity's private optionsMenu field by name, so renaming that field breaks
		// these tests with NoSuchFieldException.
		Field field = MapActivity.class.getDeclaredField("optionsMenu");
		field.setAccessible(true);
		return (Menu) field.get(map);
	}

	@Test
	public void registeredUserLogsInAndMenuShowsLoggedInItems() throws Exception {
		ActivityController<MapActivity> map = Robolectric.buildActivity(MapActivity.class).setup();
		// Before login, the map offers the login item.
		assertNotNull(shownMenu(map.get()).findItem(R.id.menu_login));
		// Paused and stopped as when the login screen covers it; it is restarted below the same
		// way.
		map.pause().stop();
		LoginActivity login = logIn("demo@mivetro.info", "demo123");
		await(login::isFinishing);
		assertTrue(Config.readConfigBoolean(app, "loggedIn"));
		// One assert covers three keys: userId is 1, followed by the typed user and password,
		// separated by spaces.
		assertEquals("1 demo@mivetro.info demo123", Config.readConfigString(app, "userId") + " "
				+ Config.readConfigString(app, "user") + " " + Config.readConfigString(app, "password"));
		map.restart().start().resume();
		// Idling runs whatever the resumed map posted to the main looper before the menu is read.
		shadowOf(Looper.getMainLooper()).idle();
		assertNotNull(shownMenu(map.get()).findItem(R.id.menu_logout));
		assertNull(shownMenu(map.get()).findItem(R.id.menu_login));
	}

	@Test
	public void wrongPasswordShowsCredentialsErrorAndTheFormAgain() throws Exception {
		LoginActivity login = logIn("demo@mivetro.info", "wrong");
		// The dialog appears only after the request thread has answered.
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		// One second of looper time lets the changes to form and progress visibility settle.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.VISIBLE, login.findViewById(R.id.login_form).getVisibility());
		assertEquals(app.getString(R.string.login_error_credenciales),
				shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
		assertEquals(View.GONE, login.findViewById(R.id.login_progress).getVisibility());
		assertFalse(Config.readConfigBoolean(app, "loggedIn"));

		// As a request starts (the requests call it so), the progress shows in place of the form.
		LoginActivity.setProgressVisible(login, true);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals(View.GONE, login.findViewById(R.id.login_form).getVisibility());
		assertEquals(View.VISIBLE, login.findViewById(R.id.login_progress).getVisibility());
	}

	@Test
	public void registrationGoesThroughVerifyAndComesBackVerified() throws Exception {
		String email = "nuevo@account.test";
		// Clicking register below sends the typed email, password and phone to the server.
		RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class).setup().get();
		type(register, R.id.email, email);
		type(register, R.id.password, "secreto");
		type(register, R.id.txtPhone, "091234567");
		register.findViewById(R.id.register_button).performClick();
		// Waits until the registration reply makes register start VerifyActivity for a result.
		await(() -> shadowOf(register).peekNextStartedActivityForResult() != null);
		Intent verifyIntent = shadowOf(register).getNextStartedActivityForResult().intent;
		assertEquals(VerifyActivity.class.getName(), verifyIntent.getComponent().getClassName());
		// Registration already marks the session as logged in and stores the phone, while
		// estaVerificado is still false.
		assertTrue(Config.readConfigBoolean(app, "loggedIn"));
		assertEquals("091234567", Config.readConfigString(app, "celular"));
		assertFalse(Config.readConfigBoolean(app, "estaVerificado"));

		// Verify is built with the very intent register sent.
		VerifyActivity verify = Robolectric.buildActivity(VerifyActivity.class, verifyIntent).setup().get();
		// Waits until the server has issued a code for this email and verify's progress has gone.
		await(() -> StandInServer.lastCode(email) != null
				&& verify.findViewById(R.id.verify_code_progress).getVisibility() == View.GONE);
		// A code with an extra leading x is wrong: an alert appears and verify stays open.
		type(verify, R.id.verify_code, "x" + StandInServer.lastCode(email));
		verify.btnVerificar_Click(null);
		await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
		assertFalse(verify.isFinishing());

		// The exact issued code verifies: verify finishes with RESULT_OK and estaVerificado
		// becomes true.
		type(verify, R.id.verify_code, StandInServer.lastCode(email));
		verify.btnVerificar_Click(null);
		await(verify::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(verify).getResultCode());
		assertTrue(Config.readConfigBoolean(app, "estaVerificado"));
		// The server now accepts a login with the new email and password, answering code 1.
		assertEquals(1, call("logueoPasajero/x", new JSONObject().put("email", email).put("contrasenia", "secreto")).getCodigo());
		// Handing RESULT_OK back to register makes it finish as well.
		shadowOf(register).receiveResult(verifyIntent, Activity.RESULT_OK, null);
		assertTrue(register.isFinishing());
	}

	@Test
	public void profileLoadsRejectsBadPhoneAndSavesValidEdit() throws Exception {
		String email = "perfil@account.test";
		// The account is created directly through the service, without the register screen.
		call("registrarPasajero/x", new JSONObject().put("email", email).put("contrasenia", "secreto").put("celular", "092345678"));
		// Credentials of the account just created are stored before the profile screen opens.
		Config.writeConfigString(app, "user", email);
		Config.writeConfigString(app, "password", "secreto");
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		// Loading counts as done once the form shows and the progress is hidden.
		await(() -> profile.findViewById(R.id.profile_form).getVisibility() == View.VISIBLE
				&& profile.findViewById(R.id.profilestatus_progress).getVisibility() == View.GONE);
		assertEquals("092345678", ((TextView) profile.findViewById(R.id.txtPhone)).getText().toString());
		assertEquals("secreto", ((TextView) profile.findViewById(R.id.passwordTxt)).getText().toString());

		type(profile, R.id.txtName, "Ana");
		// A four-digit phone fails the screen's own check; the error is set on the field at once,
		// before any request, so no await is needed.
		type(profile, R.id.txtPhone, "0812");
		profile.findViewById(R.id.buttonSave).performClick();
		assertEquals(app.getString(R.string.error_invalid_cellphone), error(profile, R.id.txtPhone).toString());

		type(profile, R.id.txtPhone, "092345678");
		profile.findViewById(R.id.buttonSave).performClick();
		// Success is observed only through the toast text.
		await(() -> "Datos editados".equals(ShadowToast.getTextOfLatestToast()));
		assertNull(error(profile, R.id.txtPhone));
		// The last request the server recorded must be the edit, carrying the new name.
		StandInServer.Request edit = StandInServer.requests().get(StandInServer.requests().size() - 1);
		assertEquals("pasajero/editarPasajero/x", edit.path);
		assertEquals("Ana", edit.json.get("nombre").getAsString());
		// Saving keeps the profile screen open.
		assertFalse(profile.isFinishing());
	}

	@Test
	public void logoutClearsTheSessionAndReturnsToTheMap() throws Exception {
		// A logged-in session is preset directly in the preferences.
		Config.writeConfigBoolean(app, "loggedIn", true);
		Config.writeConfigString(app, "user", "demo@mivetro.info");
		Config.writeConfigString(app, "password", "demo123");
		Config.writeConfigString(app, "userId", "1");
		ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
		shadowOf(profile).clickMenuItem(R.id.menu_logout);
		assertFalse(Config.readConfigBoolean(app, "loggedIn"));
		// An empty concatenation means all three values are empty or missing, since
		// readConfigString returns an empty string for a missing key.
		assertEquals("", Config.readConfigString(app, "user") + Config.readConfigString(app, "userId")
				+ Config.readConfigString(app, "password"));
		// Logout finishes the profile and starts MapActivity.
		assertTrue(profile.isFinishing());
		assertEquals(MapActivity.class.getName(),
				shadowOf(profile).getNextStartedActivity().getComponent().getClassName());
	}
}
