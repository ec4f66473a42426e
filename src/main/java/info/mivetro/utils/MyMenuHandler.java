/*
 * Holds the shared options-menu logic for the app's activities. The hosting Activity and a Context
 * are stored once, the menu callbacks pass the menu through unchanged, and onOptionsItemSelected
 * maps each item id to an action. Logout clears the stored login values and reopens MapActivity.
 * The register, login, profile and history items open their screen unless it is already showing.
 * Share opens a chooser for a plain-text message, and home navigates up to MapActivity.
 */
package info.mivetro.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NavUtils;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;

import info.mivetro.R;
import info.mivetro.activities.HistoryActivity;
import info.mivetro.activities.LoginActivity;
import info.mivetro.activities.MapActivity;
import info.mivetro.activities.ProfileActivity;
import info.mivetro.activities.RegisterActivity;
import info.mivetro.config.Config;

public class MyMenuHandler {

	private Activity activity;
	private Context context;
			
	public MyMenuHandler(Activity _act, Context _ctx){
		activity =_act;
		context = _ctx;
	}
	
	/**
	 * Both menu callbacks return true and change nothing, so the menu stays exactly as it was
	 * built.
	 */
	public boolean onPrepareOptionsMenu(Menu menu){
		return true;
	}
	
	public boolean onCreateOptionsMenu(Menu menu){
		return true;
	}
	
	/**
	 * Every branch returns false, including those that handled the item, and unknown ids fall to
	 * the default case with no action.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
	    switch (item.getItemId()) {
	        case R.id.menu_logout:
	        	//cierro sesion con el chofer y vuelvo al map                             
				Config.writeConfigBoolean(context,"loggedIn", false);
				// loggedIn is written as false, and user, userId and password are overwritten with
				// empty strings rather than removed.
				Config.writeConfigString(context, "user", "");
				Config.writeConfigString(context, "userId", "");
				Config.writeConfigString(context, "password", "");				
				//cierro las activity que esten abiertas
				Intent returnIntent = new Intent(context,MapActivity.class);
				// CLEAR_TOP together with SINGLE_TOP reuses an existing MapActivity in the task
				// and drops the activities above it. NEW_TASK is needed because the start goes
				// through a Context that may not be an Activity.
				returnIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				returnIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);				
				returnIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
				// The current activity is finished before the start, so it is gone even when
				// MapActivity was not below it in the stack.
				activity.finish();
				context.startActivity(returnIntent);
	            return false;
	        case R.id.menu_register:
	        	// The check compares simple class names as text. A subclass with a different name,
	        	// or a renamed class, will not match, and the screen is then launched on top of
	        	// itself.
	        	if(!activity.getClass().getSimpleName().equals("RegisterActivity")){
	        	 Intent registerActivity = new Intent(context, RegisterActivity.class);
	        	 registerActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	 registerActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	             context.startActivity(registerActivity);
	        	}
	        	return false;
	        case R.id.menu_login:
	        	if(!activity.getClass().getSimpleName().equals("LoginActivity")){
	        	 Intent loginActivity = new Intent(context, LoginActivity.class);
	        	 loginActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	        	 loginActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
	             context.startActivity(loginActivity);
	        	}
	        	return false;
	        case R.id.menu_profile:
	        	//aca lo dirijo al perfil para editar sus datos
			 if(!activity.getClass().getSimpleName().equals("ProfileActivity")){
				Intent editUser = new Intent(context,ProfileActivity.class);
				editUser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				editUser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(editUser);
			 }
	         return false;
	        case R.id.menu_request_history:
	        	if(!activity.getClass().getSimpleName().equals("HistoryActivity")){
					Intent history = new Intent(context,HistoryActivity.class);
					history.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					history.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
					context.startActivity(history);
	        	}
				return false;
			case R.id.menu_share:
				// The subject and body come only from string resources; no coordinates are added
				// here.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setType("text/plain");						
				sendIntent.putExtra(Intent.EXTRA_SUBJECT,  context.getString(R.string.here_my_position));
				sendIntent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.share_map_direction));
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				// The chooser also gets NEW_TASK because it is the intent actually started from
				// the Context.
				Intent chosenIntent = Intent.createChooser(sendIntent, context.getString(R.string.share_with));
				chosenIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(chosenIntent);
				return false;			    
	        case android.R.id.home:	        	
	            // navigateUpTo brings MapActivity forward and finishes the current activity.
	            NavUtils.navigateUpTo(activity, new Intent(context, MapActivity.class));
	            return false;
	        default:
	            return false;
	    }
	}
}
