/*
 * Downloads an image from a URL on a background thread and shows it in the board activity's driver
 * photo view once back on the UI thread. doInBackground reads the whole response into memory and
 * decodes it into the bitmap field. onPostExecute then reads that field, so the field is what
 * carries the image between the two steps. Any failure leaves bitmap null and the view unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import info.mivetro.activities.BoardActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class BitmapDownloadTask extends AsyncTask<String, Void, Void> {
	
	public BitmapDownloadTask(BoardActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(String... url) {
		return downloadBitmap(url);
	}
	
	@Override
	protected void onPostExecute(Void result) {
        showBitmap(result);
    }
	
	/**
	 * Only url[0] is used; with no argument the array access throws inside the try, and bitmap
	 * becomes null.
	 */
	protected Void downloadBitmap(String... url) {
		InputStream in = null;
    	try {
    		URL u = new URL(url[0]);
    		
    		URLConnection conn = u.openConnection();
    		in = conn.getInputStream();
    		BufferedInputStream bin = new BufferedInputStream(in, 8192);

    		ByteArrayOutputStream out = new ByteArrayOutputStream();
    		int read = 0;
    		byte [] buffer = new byte[1024];
    		while ((read = bin.read(buffer)) != -1) {
				out.write(buffer, 0, read);
			}
    		out.close();
    		bin.close();

    		byte [] content = out.toByteArray();
    		// decodeByteArray returns null for bytes it cannot decode, and showBitmap treats that
    		// like a failed download.
    		bitmap = BitmapFactory.decodeByteArray(content, 0, content.length);
    		
    	} catch (Exception e) {
			bitmap = null;
		} finally {
			// Closed here too, for a read that failed.
			try {
				if (in != null) in.close();
			} catch (IOException e) {
			}
		}
    	
    	return null;
    }
	
	protected void showBitmap(Void result) {
        super.onPostExecute(result);
        // Skips the update when the download or the decode failed.
        if (bitmap != null) {
        	BoardActivity.getDriverPhoto(activity).setImageBitmap(bitmap);
        	BoardActivity.getDriverPhoto(activity).setScaleType(ImageView.ScaleType.MATRIX);
        }
    }

	final BoardActivity activity;
    Bitmap bitmap; 
}
