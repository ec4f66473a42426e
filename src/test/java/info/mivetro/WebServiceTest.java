/*
 * Checks the app's two network paths against the shared StandInServer. One test sends a login
 * through HttpRequest and checks the parsed reply and the request the server recorded. The other
 * subscribes to a channel through PubnubController, publishes on it and waits for the message to
 * reach the subscriber's callback.
 */
package info.mivetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.pubnub.api.Callback;
import com.pubnub.api.Pubnub;

import info.mivetro.config.Config;
import info.mivetro.utils.Cryptovet;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.PubnubController;
import info.mivetro.utils.Utils;
import info.mivetro.utils.WSRespuestaJson;

import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class WebServiceTest {

  @Before
  public void startServer() throws Exception {
    // Both tests run against the one server.
    StandInServer.startShared();
    Cryptovet.setKey(StandInServer.KEY);
  }

  /** A login call goes through HttpRequest (token, Authorization) to the stand-in and comes back parsed. */
  @Test
  public void loginRoundTripComesBackParsed() throws Exception {
    // A one-slot array lets the anonymous subclass hand the reply back to the test method.
    final WSRespuestaJson[] answer = new WSRespuestaJson[1];
    HttpRequest request = new HttpRequest("demo@mivetro.info", "demo123") {
      @Override
      public void onResponse(WSRespuestaJson respuesta) {
        answer[0] = respuesta;
      }
    };
    JSONObject json = new JSONObject().put("email", "demo@mivetro.info").put("contrasenia", "demo123");
    // Config's passenger base URI joined with the endpoint; the server records the path as
    // "pasajero/logueoPasajero/x".
    request.execute(Config.getServerWSPasajeroURI() + "logueoPasajero/x", json);
    // Waits up to 30 s for the background work.
    request.get(30, TimeUnit.SECONDS);
    // Idling the main looper then runs work the request posted to the main thread, including the
    // onResponse call the assertions read.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(1, answer[0].getCodigo());
    assertEquals("1", answer[0].getContenido().getString("IdPasajero"));
    // The last recorded request is this one, since each test waits for its own call before
    // reading.
    List<StandInServer.Request> requests = StandInServer.requests();
    StandInServer.Request sent = requests.get(requests.size() - 1);
    assertEquals("pasajero/logueoPasajero/x", sent.path);
    // The JSON sent had only email and contrasenia; "app":"VET" in the recorded body shows the
    // request path adds it.
    assertEquals("VET", sent.json.get("app").getAsString());
  }

  /** A message the app publishes through the stand-in reaches the callback of a subscriber. */
  @Test
  public void publishedMessageReachesSubscriber() throws Exception {
    Pubnub pubnub = Utils.createPubnub(RuntimeEnvironment.getApplication());
    // Publishing before the subscription connects could miss the message, so the latch blocks
    // until connectCallback fires.
    final CountDownLatch connected = new CountDownLatch(1);
    // Callbacks arrive on client threads; the blocking queue hands the message back to the test
    // thread.
    final BlockingQueue<Object> received = new LinkedBlockingQueue<Object>();
    PubnubController.subscribirCanal(pubnub, "77_trip", new Callback() {
      @Override
      public void connectCallback(String channel, Object message) {
        connected.countDown();
      }

      @Override
      public void successCallback(String channel, Object message) {
        received.add(message);
      }
    });
    assertTrue(connected.await(10, TimeUnit.SECONDS));

    PubnubController.enviarMensaje(pubnub, "77_trip", "hola");

    // Waits up to 10 s for delivery.
    JSONObject message = (JSONObject) received.poll(10, TimeUnit.SECONDS);
    // Unsubscribes before asserting, so the channel is released even if the check fails.
    PubnubController.dessubscribirCanal(pubnub, "77_trip");
    // The plain text "hola" arrives wrapped as {"mensaje":"hola"}.
    assertEquals("hola", message.getString("mensaje"));
  }
}
