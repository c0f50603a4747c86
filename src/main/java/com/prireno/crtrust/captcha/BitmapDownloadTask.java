/*
 * Downloads one image over HTTP GET on an AsyncTask worker thread and hands the decoded Bitmap to
 * a callback. doInBackground reads the URL from the first argument and decodes the body only for a
 * 200 response. It returns null for any other status or on any I/O failure. onPostExecute then
 * forwards that result, null included, to BitmapCallback.
 */
package com.prireno.crtrust.captcha;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

class BitmapDownloadTask extends AsyncTask<String, Integer, Bitmap> {
    private BitmapCallback callback;

    public BitmapDownloadTask(BitmapCallback callback) {
        this.callback = callback;
    }

    @Override
    protected Bitmap doInBackground(String... strings) {
        Bitmap bmp = null;
        InputStream is = null;
        HttpURLConnection conn = null;
        try {
            // Only the first argument is read, so execute must be given at least one URL string or
            // the array access throws.
            URL url = new URL(strings[0]);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            // Any status other than 200 leaves bmp null, so the callback receives null.
            if (conn.getResponseCode() == HttpURLConnection.HTTP_OK) {
                is = conn.getInputStream();
                bmp = BitmapFactory.decodeStream(is);
            }
        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The stream is closed before the connection is disconnected; a failure here is only
            // printed, so the method still returns.
            try {
                if (is != null) {
                    is.close();
                }
                if (conn != null) {
                    conn.disconnect();
                }
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }

        return bmp;
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);
        callback.onBitmapLoaded(bitmap);
    }

    interface BitmapCallback {
        void onBitmapLoaded(Bitmap bitmap);
    }
}
