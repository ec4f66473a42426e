/*
 * Splash screen. It sets the Cryptovet key from Config, shows the app version and stores it in
 * Config.appVersion, then schedules the move to the map screen. The move is done by two runnables
 * posted on a Handler with a 3000 ms delay, and the back key is ignored while they wait.
 */
package info.mivetro.activities;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.widget.TextView;

import com.facebook.AppEventsLogger;

import info.mivetro.R;
import info.mivetro.config.Config;
import info.mivetro.utils.Cryptovet;

import unnamed.MainEmptyRunnable;
import unnamed.MainStartActivityRunnable;

public class MainActivity extends Activity 
{
	private TextView titleView;
	protected static final int RESULT_LOGIN = 0;
	protected String id = "";
	protected String usuario = "";
	boolean navigated = false;
		
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		
		// The key is set before anything else runs, so code that uses Cryptovet later finds it in
		// place.
		Cryptovet.setKey(Config.getKey());

		
		// "X" is kept when the package lookup fails, so the label then reads the version prefix
		// followed by " X".
		String version = "X";
		try {
			PackageInfo pInfo;
			pInfo = this.getApplicationContext().getPackageManager().getPackageInfo(this.getApplicationContext().getPackageName(), 0);
			version = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e1) {
		}
		
		Config.appVersion = version;
		titleView = (TextView) this.findViewById(R.id.version_label);
		titleView.setText(getString(R.string.activity_main_label_version) + " " + version);
		
		
		navigateToMap();
		
	}
	
	private void navigateToMap(){
		irActivity("Map");
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// Inflate the menu; this adds items to the action bar if it is present.
		getMenuInflater().inflate(R.menu.menu_main, menu);
		return true;
	}



	public void irActivity(String accion){
		// navigateToMap passes the literal "Map" and gets MapActivity. Other values get
		// LoginActivity.
		Intent intentMain = (accion == "Map") ? new Intent(getApplicationContext(),MapActivity.class) : new Intent(MainActivity.this, LoginActivity.class);
		
		// Both runnables are posted with the same 3000 ms delay on Handlers bound to the thread
		// running onCreate. The next screen therefore opens about three seconds after launch.
		new Handler().postDelayed(new MainStartActivityRunnable(this,intentMain), 3000);
		new Handler().postDelayed(new MainEmptyRunnable(this), 3000);		
	}	

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	@Override
	public void onBackPressed() {}

	@Override
	protected void onResume() {
		super.onResume();
		// Logs an app-activation event with the Facebook SDK on each resume.
		AppEventsLogger.activateApp(this.getApplicationContext(), "YOUR_FACEBOOK_APP_ID");
	}
}
