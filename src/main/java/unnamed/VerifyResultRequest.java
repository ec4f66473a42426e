/*
 * Handles the server reply to a verification check. Code 1 saves the verified flag in config and
 * closes the activity. Any other code, or no reply, calls verificacionError.
 */
package unnamed;

import info.mivetro.activities.VerifyActivity;
import info.mivetro.config.Config;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

public class VerifyResultRequest extends HttpRequest {

    final VerifyActivity verifyActivity;

    public VerifyResultRequest(VerifyActivity verifyActivity, String usuario, String password, Integer... reintentos) {
        super(usuario, password, reintentos);
        this.verifyActivity = verifyActivity;
    }

    @Override
    public void onResponse(WSRespuestaJson respuesta) {
        if(respuesta!=null){
            if(respuesta.getCodigo()==1){
                // The flag is written before cerrarActivity, so it is saved even as the activity
                // closes.
                Config.writeConfigBoolean(verifyActivity.getApplicationContext(), "estaVerificado", true);
                verifyActivity.cerrarActivity();
            }
            else{
                verifyActivity.verificacionError();
            }
        }
        else{
            verifyActivity.verificacionError();
        }
    }
}
