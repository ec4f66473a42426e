/*
 * Downloads an image from a URL in the background and, back on the UI thread, puts it in the
 * activity's driver photo view. doInBackground reads the whole response into memory and decodes it
 * into the bitmap field. onPostExecute reads that field, because the task's result type is Void
 * and the result passed along is always null. Any failure leaves bitmap null, so nothing is shown.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Log;

import info.mivetro.activities.MapTripActivity;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class ImageDownloadTask extends AsyncTask<String, Void, Void> {
	final MapTripActivity activity;
	
	public ImageDownloadTask(MapTripActivity activity) {
		this.activity = activity;
	}
	
	Bitmap bitmap;
	
	@Override
	protected Void doInBackground(String... params) {
		return downloadBitmap(params);
	}

	@Override
	protected void onPostExecute(Void result) {
		showBitmap(result);
	}
	
	protected Void downloadBitmap(String... params) {
		InputStream in = null;
        // Only params[0] is fetched; an empty params array throws inside the try and ends with a
        // null bitmap.
        try {
            in = new URL(params[0]).openConnection().getInputStream();
            
             BufferedInputStream bis = new BufferedInputStream(in, 8192);
             //Creating a new buffered output stream to write the data  
             ByteArrayOutputStream baos = new ByteArrayOutputStream();
             // Temporary buffer  
             byte[] buffer = new byte[1024];  
             int count;  
             // Read bytes to the buffer until there is nothing more to read(-1)  
             while ((count = bis.read(buffer)) != -1) {  
                 baos.write(buffer, 0, count);  
             }  
             baos.close();  
             bis.close();  
             //Get the byte array  
             byte[] bitmapBytes = baos.toByteArray();  
             //Create a bitmap  
             
             bitmap = BitmapFactory.decodeByteArray(bitmapBytes, 0, bitmapBytes.length);
             
             // If decodeByteArray returned null, this toString call throws and the catch clears
             // bitmap, the same outcome as a network error.
             Log.i("imgggg", bitmap.toString());
        } catch (Exception e) {
            bitmap = null;
            Log.i("ERRORRRR", e.toString());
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
        Log.i("imgggg2222", "onPostexecute?");
        
        // A null bitmap, from any failure above, leaves the photo view unchanged.
        if (bitmap != null){
            MapTripActivity.getDriverPhotoView(activity).setImageBitmap(bitmap);
            Log.i("imgggg no es nulllll", bitmap.toString());
        }
    }
}
