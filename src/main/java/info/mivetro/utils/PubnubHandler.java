/*
 * A base Handler whose handleMessage ignores every message unless a subclass overrides it.
 */
package info.mivetro.utils;

import android.os.Handler;
import android.os.Message;

public abstract class PubnubHandler extends Handler{
	
	@Override
   	public void handleMessage(Message msg){}
}
