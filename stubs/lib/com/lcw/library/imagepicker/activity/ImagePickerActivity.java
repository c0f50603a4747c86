// Stand-in for lcw ImagePicker's screen (com.lcw.library.imagepicker.activity.ImagePickerActivity): a grid of the
// device's images (MediaStore) plus the paths chosen before; taps choose up to the maximum count, and the
// confirm button returns the chosen paths under ImagePicker.EXTRA_SELECT_IMAGES. No camera or video.
package com.lcw.library.imagepicker.activity;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lcw.library.imagepicker.ImagePicker;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the shared ImagePicker settings once in onCreate. The grid lists the preset paths first,
 * then any MediaStore images not already listed. Tapping a cell toggles it in the selection, and
 * the confirm button copies the selection into the result.
 */
public class ImagePickerActivity extends Activity {

    private final List<String> images = new ArrayList<>();
    private final ArrayList<String> selected = new ArrayList<>();
    private ImagePicker picker;
    private TextView confirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        picker = ImagePicker.getInstance();
        selected.addAll(picker.getImagePaths());
        images.addAll(selected);
        if (picker.isShowImage()) {
            for (String path : queryImages()) {
                if (!images.contains(path)) {
                    images.add(path);
                }
            }
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setBackgroundColor(0xFF333333);
        int pad = dp(12);
        bar.setPadding(pad, pad, pad, pad);
        TextView title = new TextView(this);
        title.setTextColor(Color.WHITE);
        title.setText(picker.getTitle());
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        confirm = new TextView(this);
        confirm.setTextColor(Color.WHITE);
        confirm.setOnClickListener(v -> {
            Intent data = new Intent();
            data.putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, new ArrayList<>(selected));
            setResult(RESULT_OK, data);
            finish();
        });
        bar.addView(confirm);
        root.addView(bar);

        GridView grid = new GridView(this);
        grid.setNumColumns(4);
        grid.setAdapter(new ImageAdapter());
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    private List<String> queryImages() {
        List<String> paths = new ArrayList<>();
        try (Cursor cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                new String[]{MediaStore.Images.Media.DATA}, null, null,
                MediaStore.Images.Media.DATE_ADDED + " DESC")) {
            while (cursor != null && cursor.moveToNext()) {
                paths.add(cursor.getString(0));
            }
        } catch (RuntimeException e) {
            // no permission or no media provider: only the paths given by the caller are offered
        }
        return paths;
    }

    private void toggle(String path) {
        if (selected.remove(path)) {
            updateConfirm();
            return;
        }
        // A tap that would go past the maximum is refused with a toast: with maxCount 3 and three
        // chosen, a fourth tap leaves the selection unchanged.
        if (selected.size() >= picker.getMaxCount()) {
            Toast.makeText(this, "最多选择" + picker.getMaxCount() + "张", Toast.LENGTH_SHORT).show();
            return;
        }
        selected.add(path);
        updateConfirm();
    }

    private void updateConfirm() {
        confirm.setText("确定(" + selected.size() + "/" + picker.getMaxCount() + ")");
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }

    private class ImageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public String getItem(int position) {
            return images.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            FrameLayout cell = (FrameLayout) convertView;
            if (cell == null) {
                cell = new FrameLayout(ImagePickerActivity.this);
                cell.setLayoutParams(new GridView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(88)));
                ImageView image = new ImageView(ImagePickerActivity.this);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                TextView check = new TextView(ImagePickerActivity.this);
                check.setTextColor(Color.WHITE);
                check.setBackgroundColor(0xFF1E88E5);
                check.setText("✓");
                check.setGravity(Gravity.CENTER);
                cell.addView(check, new FrameLayout.LayoutParams(dp(22), dp(22), Gravity.TOP | Gravity.END));
            }
            final String path = getItem(position);
            ImageView image = (ImageView) cell.getChildAt(0);
            // Without an image loader the cells stay blank; this screen never calls loadPreImage
            // or clearMemoryCache.
            if (picker.getImageLoader() != null) {
                picker.getImageLoader().loadImage(image, path);
            }
            cell.getChildAt(1).setVisibility(selected.contains(path) ? View.VISIBLE : View.GONE);
            cell.setOnClickListener(v -> {
                toggle(path);
                notifyDataSetChanged();
            });
            return cell;
        }
    }
}
