/*
 * Handles the server reply after a verification code is sent and updates VerifyActivity's progress
 * views. Code 1 hides the code progress view. Code 4 shows the server's own message, and any other
 * code or a null reply shows a generic retry error. In those error cases the phone progress view
 * is hidden instead.
 */
package unnamed;

import android.widget.Toast;

import info.mivetro.activities.VerifyActivity;
import info.mivetro.utils.HttpRequest;
import info.mivetro.utils.WSRespuestaJson;

public class VerifyCodeRequest extends HttpRequest{

    final VerifyActivity verifyActivity;

    public VerifyCodeRequest(VerifyActivity verifyActivity, String usuario, String password, Integer... reintentos) {
        super(usuario, password, reintentos);
        this.verifyActivity = verifyActivity;
    }

    @Override
    public void onResponse(WSRespuestaJson respuesta) {
        if(respuesta!=null){
            if(respuesta.getCodigo()==1){
                // Success hides the code progress view, not the phone one.
                VerifyActivity.animateVisibilityOf(verifyActivity, false,
                        VerifyActivity.getCodeProgressView(verifyActivity));
            }
            else{
                if(respuesta.getCodigo()==4){
                    // For code 4, the toast text is the server's message, not a fixed string.
                    Toast.makeText(verifyActivity.getApplicationContext(), respuesta.getMensaje(), Toast.LENGTH_SHORT).show();
                    VerifyActivity.animateVisibilityOf(verifyActivity, false,
                            VerifyActivity.getPhoneProgressView(verifyActivity));
                }
                else{
                    Toast.makeText(verifyActivity.getApplicationContext(), "Error. Intente enviar de nuevo", Toast.LENGTH_SHORT).show();
                    VerifyActivity.animateVisibilityOf(verifyActivity, false,
                            VerifyActivity.getPhoneProgressView(verifyActivity));
                }
            }
        }
        else{
            // A null reply is treated like an unknown code: a fixed retry toast, and the phone
            // progress view is hidden.
            Toast.makeText(verifyActivity.getApplicationContext(), "Error. Intente enviar de nuevo", Toast.LENGTH_SHORT).show();
            VerifyActivity.animateVisibilityOf(verifyActivity, false,
                    VerifyActivity.getPhoneProgressView(verifyActivity));
        }
    }
}
