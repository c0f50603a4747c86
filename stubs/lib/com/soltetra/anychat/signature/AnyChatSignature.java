// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.signature.AnyChatSignature): the signature
// dialog. It shows the signature image at the given path; confirming hands that image to the listener,
// cancelling hands null.
package com.soltetra.anychat.signature;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

public class AnyChatSignature {

    public interface SignatureListener {
        void onSignatureDone(Bitmap bitmap);
    }

    public static AlertDialog showDialog(Activity activity, String path, final SignatureListener listener) {
        final Bitmap signature = BitmapFactory.decodeFile(path);
        ImageView image = new ImageView(activity);
        image.setImageBitmap(signature);
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle("签名")
                .setView(image)
                .setCancelable(false)
                .setPositiveButton("确定", (d, which) -> listener.onSignatureDone(signature))
                .setNegativeButton("取消", (d, which) -> listener.onSignatureDone(null))
                .create();
        dialog.show();
        return dialog;
    }
}
