/*
 * A two-state tab that switches between video and image. `setSelect` updates the texts, alignment
 * and the visible highlight view, stores the state in `selected` and notifies the listener. Layout
 * inflation and click wiring happen only in the constructor that takes attributes, the one used
 * when the view is inflated from XML.
 */
package com.prireno.crtrust.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.prireno.crtrust.R;

public class VideoImageTabView extends RelativeLayout {
    TextView tvNoSelect;
    TextView tvSelectVideo;
    TextView tvSelectImage;
    private OnTabChangeListener tabChangeListener;
    /**
     * True while video is selected.
     */
    private boolean selected;

    public interface OnTabChangeListener{
        public void onTabSelected(boolean isVideo);
    }

    public VideoImageTabView(Context context) {
        super(context);
    }

    public VideoImageTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_video_image_tab,this,true);
        this.tvNoSelect = findViewById(R.id.tv_no_select);
        this.tvSelectVideo = findViewById(R.id.tv_select_video);
        this.tvSelectImage = findViewById(R.id.tv_select_image);

        // Starts on video. No listener is set yet, so this first call notifies no one.
        setSelect(true);

        tvNoSelect.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the unselected side flips the state.
                setSelect(!selected);
            }
        });

        tvSelectImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(false);
            }
        });

        tvSelectVideo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelect(true);
            }
        });
    }



    /**
     * With `true`, the unselected side reads "图片" (image), aligned right, and the video highlight
     * shows; `false` mirrors this with "视频" (video) aligned left. The listener is called on every
     * call, even when the state does not change.
     */
    public void setSelect(boolean isVideo){
        if(isVideo){
            this.tvNoSelect.setText("图片");
            this.tvNoSelect.setGravity(Gravity.RIGHT|Gravity.CENTER_VERTICAL);
            this.tvSelectVideo.setVisibility(VISIBLE);
            this.tvSelectImage.setVisibility(GONE);
            selected = true;
        }else{
            selected = false;
            this.tvNoSelect.setText("视频");
            this.tvNoSelect.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            this.tvSelectVideo.setVisibility(GONE);
            this.tvSelectImage.setVisibility(VISIBLE);
        }
        if (tabChangeListener != null) {
            tabChangeListener.onTabSelected(isVideo);
        }
    }

    public void setTabChangeListener(OnTabChangeListener tabChangeListener) {
        this.tabChangeListener = tabChangeListener;
    }

}
