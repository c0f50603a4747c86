package com.pelnerex.fvc.media;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class FvcFiles {

    /**
     * These names are appended to audioRecordDir by the audio path helpers, while
     * deleteVoiceTempFiles uses the raw and WAV temp names by themselves.
     */
    public static final String RECORD_TEMP_RAW_NAME = "record_temp.raw";
    public static final String RECORD_TEMP_WAV_NAME = "record_temp.wav";
    public static final String RECORD_AAC_NAME = "record.aac";
    public static final String CUT_RAW_NAME = "cut.raw";
    public static final String CUT_WAV_NAME = "cut.wav";
    // 重试解答音频文件路径
    public static String retryAnswerAudioFile;

    /**
     * 重试解答音频文件名称
     */
    public static final String RETRY_ANSWER_AUDIO_NAME = "tmpAudio/msxf_face_voice_retry_answer_gt00.wav";

    /**
     * 正式环节音频文件路径
     */
    public static String formalPhaseAudioFile;

    /**
     * 正式环节音频文件名称
     */
    public static final String FORMAL_PHASE_AUDIO_NAME = "tmpAudio/msxf_face_voice_formal_phase_gt00.wav";

    /**
     * 不在检测区域内音频文件路径
     */
    public static String notInsideAudioFile;

    /**
     * 不在检测区域内音频文件名称
     */
    public static final String NOT_INSIDE_AUDIO_NAME = "tmpAudio/msxf_face_voice_not_inside_gt00.wav";

    /**
     * audioTempPath joins this name to audioRecordDir.
     */
    public static final String AUDIO_TEMP_NAME = "audio_temp.m4a1";

    public static final String TEMP_VIDEO_NAME = "temp.mp4";
    //合成后的视频
    public static final String MIX_VIDEO_NAME = "mix.mp4";


    /**
     * init sets this to F/msxf/ for files directory F, ending in a separator so names are appended
     * directly. saveJpeg creates it when missing.
     */
    public static String rootDir;
    public static final String APP_DIR_NAME = "msxf";
    public static String filesDir;
    /**
     * Kept from init; only its files directory is read here.
     */
    public static Context appContext;
    // 输出质量从最高100开始每次降低的步数
    public static final int JPEG_QUALITY_STEP = 6;
    /**
     * saveJpeg divides the JPEG byte count by this with integer division to get whole kilobytes
     * before comparing with MAX_JPEG_KB.
     */
    public static final int KB_BYTES = 1024;
    // 图片文件最大400KB
    public static final int MAX_JPEG_KB = 400;

    /**
     * init gives filesDirPath and filesDir the same absolute files directory path.
     */
    public static String filesDirPath;
    public static final String DOWNLOAD_VOICE_DIR_NAME = "downloadVoice";
    public static final String TMP_RECORD_DIR_NAME = "tmpRec";
    /**
     * Both end with a separator. voiceWavFile and voiceAacFile append "voice" and a count to
     * downloadVoiceDir directly.
     */
    public static String downloadVoiceDir;
    public static String tmpRecordDir;

    /**
     * faceTmpPath adds an uptime prefix to FACE_TMP_NAME, while deleteFaceTempFiles looks for
     * FACE_TMP_NAME and ENCRYPT_TMP_NAME by themselves.
     */
    public static final String FACE_TMP_NAME = "fvc_tmp.jpg";
    public static final String ENCRYPT_TMP_NAME = "encrypt_tmp.jpg";
    public static final String ENCRYPT_OTHER_TMP_NAME = "encrypt_other_tmp.jpg";


    public static String audioRecordDir;
    public static String videoRecordDir;

    /**
     * init sets this to rootDir plus encrypt_tmp.wav, and deleteVoiceTempFiles removes it.
     */
    public static String encryptTmpWavPath;

    public static final String FILE_SEPARATOR = File.separator;

    /**
     * Creates downloadVoiceDir when missing, ignoring whether mkdirs succeeds, and returns a File
     * that is not yet created. For example, count 3 gives F/msxf/downloadVoice/voice3.wav.
     */
    public static File voiceWavFile(int count) {
        File downloadVoiceDir = new File(FvcFiles.downloadVoiceDir);
        if (!downloadVoiceDir.exists()) {
            downloadVoiceDir.mkdirs();
        }
        return new File(FvcFiles.downloadVoiceDir + "voice" + count + ".wav");
    }


    /**
     * Same as voiceWavFile with an .aac extension, so a given count shares its base name with the
     * WAV file.
     */
    public static File voiceAacFile(int count) {
        File downloadVoiceDir = new File(FvcFiles.downloadVoiceDir);
        if (!downloadVoiceDir.exists()) {
            downloadVoiceDir.mkdirs();
        }
        return new File(FvcFiles.downloadVoiceDir + "voice" + count + ".aac");
    }

    /**
     * The results of delete are ignored, so a file that can't be removed stays without notice.
     * encryptTmpWavPath must already be set by init.
     */
    public static void deleteVoiceTempFiles() {
        File encryptVoiceFile = new File(encryptTmpWavPath);
        encryptVoiceFile.delete();
        File voiceFile = new File(RECORD_TEMP_WAV_NAME);
        voiceFile.delete();
        File temRawFile = new File(RECORD_TEMP_RAW_NAME);
        temRawFile.delete();
    }

    /**
     * Only existing files are deleted, and a failed delete is logged rather than thrown. saveJpeg
     * calls this before each compression.
     */
    public static void deleteFaceTempFiles() {
        File tmpFace = new File(FACE_TMP_NAME);
        if (tmpFace.exists()) {
            boolean delete = tmpFace.delete();
            if (!delete) {
                Logger2.error("\u4e34\u65f6\u6587\u4ef6\u5220\u9664\u5931\u8d25");
            }
        }
        File encryptFile = new File(ENCRYPT_TMP_NAME);
        if (encryptFile.exists()) {
            boolean delete = encryptFile.delete();
            if (!delete) {
                Logger2.error("\u4e34\u65f6\u52a0\u5bc6\u6587\u4ef6\u5220\u9664\u5931\u8d25");
            }
        }
    }

    /**
     * Only fills the path fields and creates no directories. With files directory F, rootDir
     * becomes F/msxf/, tmpRecordDir becomes F/msxf/tmpRec/ and audioRecordDir becomes
     * F/msxf/AudioRecord.
     */
    public static void init(Context app) {
        appContext = app;
        filesDirPath = appContext.getFilesDir().getAbsolutePath();
        filesDir = appContext.getFilesDir().getAbsolutePath();
        // These two use "/" and no trailing separator, so their path helpers add "/" before each
        // file name.
        audioRecordDir = filesDir + "/msxf/AudioRecord";
        videoRecordDir = filesDir + "/msxf/VideoRecord";
        rootDir = filesDirPath + FILE_SEPARATOR + APP_DIR_NAME + FILE_SEPARATOR;

        // 语音录音文件
        encryptTmpWavPath = rootDir + "encrypt_tmp.wav";

        // 重试解答音频
        retryAnswerAudioFile = rootDir + RETRY_ANSWER_AUDIO_NAME;
        // 正式环节音频
        formalPhaseAudioFile = rootDir + FORMAL_PHASE_AUDIO_NAME;
        // 人像不在取景框内音频
        notInsideAudioFile = rootDir + NOT_INSIDE_AUDIO_NAME;

        // 下载语音目录
        downloadVoiceDir = rootDir + DOWNLOAD_VOICE_DIR_NAME + FILE_SEPARATOR;
        // 本地临时文件目录
        tmpRecordDir = rootDir + TMP_RECORD_DIR_NAME + FILE_SEPARATOR;

    }

    /**
     * 以JPEG保存图片，质量从100逐级降低，直到不超过MAX_JPEG_KB或质量降到最低
     */
    public static boolean saveJpeg(final Bitmap bmp, final String fileName) {
        // A null bitmap returns false before touching disk, and the upload methods treat false as
        // a save failure.
        if (null == bmp) {
            return false;
        }
        // Only rootDir is ensured here. The folder of fileName must already exist, as faceTmpPath
        // makes sure of for the paths it returns.
        File dir = new File(rootDir);
        if (!dir.exists()) {
            if (!dir.mkdirs()) {
                return false;
            }
        }
        deleteFaceTempFiles();
        ByteArrayOutputStream baos = null;
        FileOutputStream fos = null;
        try {
            baos = new ByteArrayOutputStream();
            // Quality falls by 6 from 100 (94, 88 … 10, 4) while the JPEG is over 400 whole KB,
            // then stops at 4. For example, 410,623 bytes counts as 400 KB and is kept, but
            // 410,624 is 401 and triggers another pass; reset drops each rejected attempt.
            int quality = 100;
            do {
                bmp.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                if (baos.toByteArray().length / KB_BYTES > MAX_JPEG_KB && quality > JPEG_QUALITY_STEP) {
                    baos.reset();
                    quality -= JPEG_QUALITY_STEP;
                } else {
                    break;
                }
            } while (true);
            Logger2.error("quality=" + quality);
            // The final buffer is written to fileName in one go, replacing any file already there.
            fos = new FileOutputStream(fileName);
            baos.writeTo(fos);
            baos.flush();
            baos.close();
            fos.close();
            return true;
        } catch (Exception e) {
            IoUtils.closeQuietly(baos);
            IoUtils.closeQuietly(fos);
            return false;
        }
    }

    /**
     * Deletes children before their directory and stops at the first failure, returning false and
     * leaving the rest. A plain file is simply deleted.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            String[] list = file.list();
            for (int i = 0; i < list.length; i++) {
                boolean success = deleteRecursively(new File(file, list[i]));
                if (!success) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    /**
     * The audio helpers return fixed names under audioRecordDir, so every call gives the same
     * path. VoiceUploadTask checks and uploads the cut WAV path.
     */
    public static String cutRawPath() {
        File file = new File(audioRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + CUT_RAW_NAME;
    }

    public static String recordAacPath() {
        File file = new File(audioRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + RECORD_AAC_NAME;
    }

    public static String recordTempRawPath() {
        File file = new File(audioRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + RECORD_TEMP_RAW_NAME;
    }

    public static String audioTempPath() {
        File file = new File(audioRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + AUDIO_TEMP_NAME;
    }

    public static String recordTempWavPath() {
        File file = new File(audioRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + RECORD_TEMP_WAV_NAME;
    }

    public static String cutWavPath() {
        File file = new File(audioRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + CUT_WAV_NAME;
    }

    /**
     * The uptime prefix separates calls made at least a millisecond apart, e.g. 52000 gives
     * tmpRec/52000_encrypt_tmp.jpg; two calls in the same millisecond get the same path.
     */
    public static String encryptTmpPath() {
        File file = new File(tmpRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + SystemClock.uptimeMillis() + "_" + ENCRYPT_TMP_NAME;
    }

    public static String encryptOtherTmpPath() {
        File file = new File(tmpRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + SystemClock.uptimeMillis() + "_" + ENCRYPT_OTHER_TMP_NAME;
    }

    /**
     * Used by uploadFaceResult and uploadFaceBitmap, and creates tmpRecordDir so saveJpeg can
     * write there.
     */
    public static String faceTmpPath() {
        File file = new File(tmpRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + SystemClock.uptimeMillis() + "_" + FACE_TMP_NAME;
    }

    /**
     * mixVideoPath and tempVideoPath return fixed names under videoRecordDir, creating it when
     * missing.
     */
    public static String mixVideoPath() {
        File file = new File(videoRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + MIX_VIDEO_NAME;
    }

    public static String tempVideoPath() {
        File file = new File(videoRecordDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath() + "/" + TEMP_VIDEO_NAME;
    }
}
