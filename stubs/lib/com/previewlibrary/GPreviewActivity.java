// Stand-in for ZoomPreviewPicture's preview screen (com.previewlibrary.GPreviewActivity): the images of a
// GPreviewBuilder full screen in a pager, loaded through ZoomMediaLoader's loader, with a page indicator.
// A tap closes it when single fling is set; dragging down far enough closes it when drag is set.
package com.previewlibrary;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.previewlibrary.enitity.IThumbViewInfo;
import com.previewlibrary.loader.MySimpleTarget;

import java.util.ArrayList;

/**
 * Each page is a plain ImageView with no pinch zoom and no transition from the thumbnail bounds,
 * unlike the library. getBounds and getVideoUrl are never read, and the indicator is hidden when
 * there are fewer than two images.
 */
public class GPreviewActivity extends FragmentActivity {

    private ArrayList<IThumbViewInfo> images;
    private TextView indicator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        images = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        ViewPager pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        root.addView(pager);
        indicator = new TextView(this);
        indicator.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = (int) (24 * getResources().getDisplayMetrics().density);
        root.addView(indicator, lp);
        setContentView(root);

        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager(),
                FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public Fragment getItem(int position) {
                return PhotoFragment.newInstance(images.get(position).getUrl());
            }

            @Override
            public int getCount() {
                return images.size();
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showIndicator(position);
            }
        });
        int position = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        pager.setCurrentItem(position, false);
        showIndicator(position);
    }

    private void showIndicator(int position) {
        if (images.size() <= 1) {
            indicator.setVisibility(View.GONE);
            return;
        }
        indicator.setText((position + 1) + "/" + images.size());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ZoomMediaLoader.getInstance().getLoader().clearMemory(this);
    }

    /** One image of the preview. */
    public static class PhotoFragment extends Fragment {

        private static final String KEY_URL = "url";
        private float downY;

        public static PhotoFragment newInstance(String url) {
            PhotoFragment fragment = new PhotoFragment();
            Bundle args = new Bundle();
            args.putString(KEY_URL, url);
            fragment.setArguments(args);
            return fragment;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            final ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            String url = getArguments() == null ? null : getArguments().getString(KEY_URL);
            ZoomMediaLoader.getInstance().getLoader().displayImage(this, url, imageView, new MySimpleTarget() {
                @Override
                public void onResourceReady() {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    if (errorDrawable != null) {
                        imageView.setImageDrawable(errorDrawable);
                    }
                }
            });
            final boolean singleFling = requireActivity().getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
            final boolean drag = requireActivity().getIntent().getBooleanExtra(GPreviewBuilder.KEY_DRAG, false);
            final float sensitivity = requireActivity().getIntent().getFloatExtra(GPreviewBuilder.KEY_SENSITIVITY, 0.5f);
            imageView.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        downY = event.getRawY();
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        if (drag) {
                            v.setTranslationY(Math.max(0, event.getRawY() - downY));
                        }
                        return true;
                    case MotionEvent.ACTION_UP:
                        float moved = event.getRawY() - downY;
                        v.setTranslationY(0);
                        // A drag closes the preview only when the finger ends more than the view
                        // height times sensitivity, halved, below where it went down: a 2000 px
                        // view at sensitivity 0.5 needs over 500 px. A tap counts as a move of
                        // less than 10 px.
                        if (drag && moved > v.getHeight() * sensitivity / 2) {
                            requireActivity().finish();
                        } else if (singleFling && Math.abs(moved) < 10) {
                            requireActivity().finish();
                        }
                        return true;
                    default:
                        v.setTranslationY(0);
                        return true;
                }
            });
            return imageView;
        }

        @Override
        public void onStop() {
            super.onStop();
            ZoomMediaLoader.getInstance().getLoader().onStop(this);
        }
    }
}
