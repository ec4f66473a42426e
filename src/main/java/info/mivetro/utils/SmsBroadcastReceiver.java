/*
 * Watches incoming SMS for one expected message. When the sender's address contains the configured
 * sender text and the body matches exactly, it stops the broadcast and sends an INTERNET_LOST
 * intent.
 */
package info.mivetro.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.telephony.SmsMessage;
import android.widget.Toast;

/**
 *
 * Esta clase sirve para detectar cuando el usuario recibe un sms.
 *
 */
public abstract class SmsBroadcastReceiver extends BroadcastReceiver{

	private String sender = "";
	private String body = "";
	
	public SmsBroadcastReceiver(String sender, String body){
		this.sender = sender;
		this.body = body;
	}
	
	  @Override
	  public void onReceive(Context context, Intent intent) {
	    //---get the SMS message passed in---
	    Bundle bundle = intent.getExtras();        
	    if (bundle != null){
	        //---retrieve the SMS message received---
	        Object[] pdus = (Object[]) bundle.get("pdus");
	        
	        // Only the first PDU is read, so a message split into several parts is matched and
	        // shown using its first part only.
	        SmsMessage msg = SmsMessage.createFromPdu((byte[])pdus[0]);                
	        String sendPhoneNumber = msg.getOriginatingAddress();
	        String messageBody = msg.getMessageBody();
	        // The sender test is a substring match, so sender 200 matches the address +100200. The
	        // body must be equal in full, including case and spacing.
	        if(sendPhoneNumber.indexOf(sender)>=0 && this.body.equals(messageBody)){
	            // abortBroadcast stops lower-priority receivers only when the SMS broadcast is
	            // delivered as an ordered broadcast.
	            this.abortBroadcast();
	            context.sendBroadcast(new Intent("INTERNET_LOST"));
	        }
	        
	        // The toast shows the body of every received message, whether it matched or not.
	        Toast.makeText(context, messageBody, Toast.LENGTH_SHORT).show();
	      }
	  }	
}
