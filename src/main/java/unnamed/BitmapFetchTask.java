/*
 * Works like the driver photo download, but decodes straight from the URL's stream and puts the
 * image in the board activity's company logo view. The bitmap field carries the decoded image from
 * doInBackground to onPostExecute. An exception or an undecodable stream leaves it null and the
 * view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import info.mivetro.activities.BoardActivity;

import java.net.URL;

public class BitmapFetchTask extends AsyncTask<String, Void, Void> {
	
	public BitmapFetchTask(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(String... url) {
		return fetchBitmap(url);
	}
	
	@Override
	protected void onPostExecute(Void result) {
        showBitmap(result);
    }
	
	protected Void fetchBitmap(String... url) {
    	try {
    		URL u = new URL(url[0]);
    		bitmap = BitmapFactory.decodeStream(u.openStream());
    	} catch (Exception e) {
			bitmap = null;
		}
    	return null;
    }
	
	protected void showBitmap(Void result) {
        super.onPostExecute(result);
        if (bitmap != null) {
        	BoardActivity.getCompanyLogo(activity).setImageBitmap(bitmap);
        	BoardActivity.getCompanyLogo(activity).setScaleType(ImageView.ScaleType.MATRIX);
        }
    }

	final BoardActivity activity;
    Bitmap bitmap; 
}
