/*
 * Shows a list of slide images in a ViewPager and, when type is 1, plays one audio track with
 * them, moving to the next slide as playback enters that slide's audio_start to audio_end window.
 * Slides are maps with the keys audio_start, audio_end, ppt_address and audio_address. They are
 * either parsed from a JSON string held in AnyChatDownload.pptDetail or passed in directly.
 * initAnyChatPlayer must run before any other method, because it sets pptList, mPlayView and
 * mType. Audio controls act only when mType is 1, while frame navigation works for both types. A
 * Handler polls the stream each second to advance slides and report FINISH.
 */
package com.soltetra.anychat.pptcontrol;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager.widget.PagerAdapter;

import com.soltetra.anychat.AnyChatCoreSDK;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/* 
 * 类说明: PPT/图片/音频播放器
 *
 */
public class AnyChatPlayer {

    /**
     * Stays empty unless an init with type 1 and a non-empty slide list asks the SDK for a task
     * id.
     */
    private String pptTaskguid = "";

    /**
     * Control codes for StreamPlayControl; PLAY also serves as the type value that turns audio on
     * and as the info type in getPlayStatus.
     */
    private static final int PLAY = 1;
    private static final int PAUSE = 2;
    private static final int STOP = 3;
    private static final int FINISH = 4;


    private AnyChatCoreSDK mAnyChatCoreSDK;
    private Context mContext;

    private AnyChatPlayerEvent mIAnyChatPlayer;
    private ViewPager mPlayView;
    private PptAdapter pptAdapter;

    //通过mType的值区分是否带音频播放
    private int mType = 0;

    /**
     * The context is used to get the SDK instance and to create the slide ImageViews.
     */
    public AnyChatPlayer(Context context) {
        mAnyChatCoreSDK = AnyChatCoreSDK.getInstance(context);
        this.mContext = context;
    }

    //回调接口
    public interface AnyChatPlayerEvent {
        void onScrollToIndex(int index, String pptPath);

        void onPlayStatus(int status);
    }

    //ppt页数、当前页与音频播放进度
    private int pptSize;
    /**
     * Index of the shown slide; nextFrame and previousFrame keep it between 0 and pptSize - 1.
     */
    private int currentPpt;
    /**
     * Playback position in seconds, for example a "playtime" of 12500 gives 12.5.
     */
    private double playTime;


    //播放状态监听回调
    private Handler mHandler = new Handler();
    /**
     * While playing, it checks only the slide after the current one. For example, with currentPpt
     * 0, a slide 1 window of 10 to 20 and a playTime of 12.5, it moves to slide 1 and reports it.
     * The bounds are strict and it advances at most one slide per poll. Any other status reports
     * FINISH once, clears the listener and resets playTime.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                String playStatusStr = getPlayStatus();
                JSONObject playStatus = new JSONObject(playStatusStr);
                playTime = playStatus.optInt("playtime") * 1.0 / 1000;
                int statusValue = playStatus.optInt("playstatus");
                if (1 == statusValue) {
                    if ((pptSize - 1) > currentPpt) {
                        // audio_start and audio_end must be numeric strings; a
                        // NumberFormatException is not caught by this handler.
                        double start = Double.valueOf(pptList.get(currentPpt + 1).get("audio_start"));
                        double end = Double.valueOf(pptList.get(currentPpt + 1).get("audio_end"));
                        if (playTime > start && playTime < end) {
                            currentPpt++;
                            mPlayView.setCurrentItem(currentPpt);
                            if (mIAnyChatPlayer != null) {
                                mIAnyChatPlayer.onScrollToIndex(currentPpt, pptList.get(currentPpt).get("ppt_address"));
                            }
                        }
                    }
                    mHandler.postDelayed(mRunnable, 1000);
                } else {
                    if (mIAnyChatPlayer != null) {
                        mIAnyChatPlayer.onPlayStatus(FINISH);
                        // Clearing the listener means later play, pause or stop calls send no
                        // callbacks until an init supplies a new one.
                        mIAnyChatPlayer = null;
                    }
                    mHandler.removeCallbacks(mRunnable);
                    playTime = 0;
                }
            } catch (JSONException e) {
                // A parse error stops the polling and resets the position, but does not report
                // FINISH.
                playTime = 0;
                mHandler.removeCallbacks(mRunnable);
                e.printStackTrace();
            }
        }
    };


    /**
     * The same list object is handed to PptAdapter, so changes to it show after
     * notifyDataSetChanged.
     */
    private ArrayList<HashMap<String, String>> pptList;

    /**
     * Expects a JSON string with "filepath" and a "details" object holding "audio_address" and a
     * "pptlist" array of entries with audio_start, audio_end and ppt_address. Both addresses are
     * joined to filepath by plain concatenation, for example "/data/x/" + "1.jpg", and every entry
     * gets the same audio address. Any JSONException, including a missing key, gives null.
     */
    private ArrayList<HashMap<String, String>> getPptDetail(String fileKey) {
        try {
            ArrayList<HashMap<String, String>> mynewPptList = new ArrayList<HashMap<String, String>>();
            JSONObject pptObject = new JSONObject(AnyChatDownload.pptDetail.get(fileKey));
            String filePath = pptObject.getString("filepath");
            JSONObject detailsObject = pptObject.getJSONObject("details");
            String audioAddress = filePath + detailsObject.getString("audio_address");
            JSONArray pptListArray = detailsObject.getJSONArray("pptlist");
            for (int i = 0, length = pptListArray.length(); i < length; i++) {
                JSONObject pptListObject = pptListArray.getJSONObject(i);
                HashMap<String, String> newPptListMap = new HashMap<String, String>();
                newPptListMap.put("audio_start", pptListObject.getString("audio_start"));
                newPptListMap.put("audio_end", pptListObject.getString("audio_end"));
                newPptListMap.put("ppt_address", filePath + pptListObject.getString("ppt_address"));
                newPptListMap.put("audio_address", audioAddress);
                mynewPptList.add(newPptListMap);
            }
            return mynewPptList;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 自定义adapter
     */
    private class PptAdapter extends PagerAdapter {

        private ArrayList<HashMap<String, String>> pptList;

        public PptAdapter(ArrayList<HashMap<String, String>> pptList) {
            this.pptList = pptList;
        }

        @Override
        public int getCount() {
            return pptList == null ? 0 : pptList.size();
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Each page object is the ImageView itself.
            return arg0 == arg1;
        }

        /**
         * Creates a full-size ImageView, adds it to the pager and fills it with the decoded slide
         * image. FIT_XY replaces the earlier CENTER_CROP, and a missing file leaves the view
         * without an image.
         */
        @Override
        public Object instantiateItem(View container, int position) {
            ImageView view = new ImageView(mContext);
            view.setScaleType(ScaleType.CENTER_CROP);
            // 添加到ViewPager的容器
            ((ViewPager) container).addView(view, LayoutParams.FILL_PARENT,
                    LayoutParams.FILL_PARENT);
            view.setScaleType(ImageView.ScaleType.FIT_XY);
            view.setImageBitmap(getDiskBitmap(pptList.get(position).get("ppt_address")));
            return view;
        }

        /**
         * Views are never removed from the container, and with the offscreen limit set to the
         * slide count, every created page stays in memory.
         */
        @Override
        public void destroyItem(View container, int position, Object object) {
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {
        }

        @Override
        public Parcelable saveState() {
            return null;
        }

        @Override
        public void startUpdate(View arg0) {
        }

        @Override
        public void finishUpdate(View arg0) {
        }

        /**
         * Returns null when the file does not exist or cannot be decoded; exceptions are only
         * logged.
         */
        private Bitmap getDiskBitmap(String pathString) {
            Bitmap bitmap = null;
            try {
                File file = new File(pathString);
                if (file.exists()) {
                    bitmap = BitmapFactory.decodeFile(pathString);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return bitmap;
        }
    }

    /**
     * 获取当前媒体文件回放状态
     */
    public String getPlayStatus() {
        // Returns null unless the player was set up with type 1.
        if (PLAY == mType) {
            return mAnyChatCoreSDK.StreamPlayGetInfo(pptTaskguid, PLAY);
        }
        return null;
    }

    /**
     * 播放
     */
    public int play() {
        // When the type is not 1, it returns 0 and does nothing.
        int ret = 0;
        if (PLAY == mType) {
            ret = mAnyChatCoreSDK.StreamPlayControl(pptTaskguid, PLAY, 0, 0, "");
            mHandler.postDelayed(mRunnable, 1000);
            if (mIAnyChatPlayer != null) {
                mIAnyChatPlayer.onPlayStatus(PLAY);
            }
        }
        return ret;
    }

    /**
     * 暂停
     */
    public int pause() {
        int ret = 0;
        if (PLAY == mType) {
            ret = mAnyChatCoreSDK.StreamPlayControl(pptTaskguid, PAUSE, 0, 0, "");
            mHandler.removeCallbacks(mRunnable);
            if (mIAnyChatPlayer != null) {
                mIAnyChatPlayer.onPlayStatus(PAUSE);
            }
        }
        return ret;
    }

    /**
     * 跳转到指定时间点
     */
    public int seekTo(int time) {
        // Seeks only when time lies strictly inside a slide window. ret is set to -1 after each
        // slide that does not match, so it returns -1 when no slide matches, and 0 for an empty
        // list. For example, with windows 0 to 10 and 10 to 20, a time of 10 matches neither and
        // gives -1. A match moves the pager without calling onScrollToIndex.
        int ret = 0;
        if (PLAY != mType) {
            return 0;
        }
        double start = 0;
        double end = 0;
        int size = pptList.size();
        for (int i = 0; i < size; i++) {
            start = Double.valueOf(pptList.get(i).get("audio_start"));
            end = Double.valueOf(pptList.get(i).get("audio_end"));
            if (start < time && time < end) {
                ret = mAnyChatCoreSDK.StreamPlayControl(pptTaskguid, 4, time, 0, "");
                currentPpt = i;
                mPlayView.setCurrentItem(i);
                break;
            }
            ret = -1;
        }
        return ret;
    }


    /**
     * 结束播放
     */
    public int stop() {
        // Besides stopping the stream, it rewinds to the first slide and clears the position, so
        // the next play starts from slide 0.
        int ret = 0;
        if (PLAY == mType) {
            ret = mAnyChatCoreSDK.StreamPlayControl(pptTaskguid, STOP, 0, 0, "");
            mHandler.removeCallbacks(mRunnable);
            playTime = 0;
            currentPpt = 0;
            mPlayView.setCurrentItem(currentPpt);
            if (mIAnyChatPlayer != null) {
                mIAnyChatPlayer.onPlayStatus(STOP);
            }
        }
        return ret;
    }

    /**
     * 销毁播放器
     */
    public int destroy() {
        // stop runs first, so the listener gets STOP when the type is 1; only the
        // StreamPlayDestroy result is returned.
        stop();
        return mAnyChatCoreSDK.StreamPlayDestroy(pptTaskguid, 0);
    }

    /**
     * ppt定位到指定ppt
     */
    public int pptScrollToIndex(int page, boolean animated) {
        // With animated true, only the upper bound is checked; the audio seeks to the slide's
        // start truncated to int (for example "12.7" gives 12), and currentPpt is updated. With
        // animated false, only the pager moves, so currentPpt, the audio and later next or
        // previous steps keep the old index. Neither path calls onScrollToIndex.
        int audioStart = 0;
        int ret = 0;
        if (animated) {
            if (page < pptList.size()) {
                if (PLAY == mType) {
                    audioStart = (int) Double.parseDouble(pptList.get(page).get("audio_start"));
                    ret = mAnyChatCoreSDK.StreamPlayControl(pptTaskguid, 4, audioStart, 0, "");
                }
                currentPpt = page;
                mPlayView.setCurrentItem(page);
            } else {
                ret = -1;
            }
        } else {
            mPlayView.setCurrentItem(page);
        }
        return ret;
    }

    /**
     * 设置上一帧ppt
     */
    public int previousFrame() {
        // Returns -1 on the first slide. Otherwise it steps back and, for type 1, seeks to that
        // slide's start and sets playTime to match, so the poller compares from there.
        double audioStart = 0;
        int ret = 0;
        if (0 < currentPpt) {
            currentPpt--;
            if (PLAY == mType) {
                audioStart = Double.valueOf(pptList.get(currentPpt).get("audio_start"));
                playTime = audioStart;
                ret = mAnyChatCoreSDK.StreamPlayControl(pptTaskguid, 4, (int) audioStart, 0, "");
            }
            mPlayView.setCurrentItem(currentPpt);
            if (mIAnyChatPlayer != null) {
                mIAnyChatPlayer.onScrollToIndex(currentPpt, pptList.get(currentPpt).get("ppt_address"));
            }
        } else {
            ret = -1;
        }
        return ret;
    }

    /**
     * 设置下一帧ppt
     */
    public int nextFrame() {
        double audioStart = 0;
        int ret = 0;
        // The bound uses pptSize from init, not the current list size.
        if (pptSize - 1 > currentPpt) {
            currentPpt++;
            if (PLAY == mType) {
                audioStart = Double.valueOf(pptList.get(currentPpt).get("audio_start"));
                playTime = audioStart;
                ret = mAnyChatCoreSDK.StreamPlayControl(pptTaskguid, 4, (int) audioStart, 0, "");
            }
            mPlayView.setCurrentItem(currentPpt);
            if (mIAnyChatPlayer != null) {
                mIAnyChatPlayer.onScrollToIndex(currentPpt, pptList.get(currentPpt).get("ppt_address"));
            }
        } else {
            ret = -1;
        }
        return ret;
    }

    /**
     * 初始化AnyChatPlayer
     *
     * @param playView         包含ppt列表或图片列表的ViewPager
     * @param filePath         AnyChatDownload中ppt详情的键
     * @param type             类型：1-带音频播放
     * @param anyChatPlayer    回调接口
     */
    public int initAnyChatPlayer(ViewPager playView, String filePath, int type, AnyChatPlayerEvent anyChatPlayer) {
        // The listener, view and type are stored before the null check, so a failed parse returns
        // -1 with them already set. Otherwise it returns the StreamPlayInit result, or 0 when the
        // type is not 1. The audio path is taken from the first slide.
        this.mIAnyChatPlayer = anyChatPlayer;
        pptList = getPptDetail(filePath);
        mPlayView = playView;
        mType = type;
        if (pptList == null)
            return -1;
        pptSize = pptList.size();

        pptAdapter = new PptAdapter(pptList);
        // The offscreen limit equals the slide count, so the pager creates and keeps every page.
        playView.setOffscreenPageLimit(pptList.size());
        playView.setAdapter(pptAdapter);
        int result = 0;
        if (mType == PLAY) {
            if (pptList != null && pptList.size() > 0) {
                pptTaskguid = mAnyChatCoreSDK.GetSDKOptionString(29);
                result = mAnyChatCoreSDK.StreamPlayInit(pptTaskguid, pptList.get(0).get("audio_address"), 1, "");
            }
        }
        return result;
    }

    /**
     * 初始化AnyChatPlayer
     *
     * @param playView         包含ppt列表或图片列表的ViewPager
     * @param pptDataList      ppt图片列表,包含音频播放需用的所有信息
     * @param anyChatPlayer    回调接口
     * @param type             类型：1-带音频播放
     */

    public int initAnyChatPlayer(ViewPager playView, ArrayList<HashMap<String, String>> pptDataList, AnyChatPlayerEvent anyChatPlayer, int type) {
        // pptDataList must not be null, since its size is read before any null check; each entry
        // needs the same four keys as the parsed form.
        this.mIAnyChatPlayer = anyChatPlayer;
        pptList = pptDataList;
        mPlayView = playView;
        mType = type;
        pptSize = pptList.size();

        pptAdapter = new PptAdapter(pptList);
        playView.setOffscreenPageLimit(pptList.size());
        playView.setAdapter(pptAdapter);
        int result = 0;
        if (mType == 1 && pptList != null && pptList.size() > 0) {
            pptTaskguid = mAnyChatCoreSDK.GetSDKOptionString(29);
            result = mAnyChatCoreSDK.StreamPlayInit(pptTaskguid, pptList.get(0).get("audio_address"), 1, "");
        }
        return result;
    }

    /**
     * Requires a prior init, which creates pptAdapter. pptSize is not updated here, so nextFrame
     * still uses the count from init.
     */
    public void notifyDataSetChanged() {
        pptAdapter.notifyDataSetChanged();
    }
}
