/*
 * Parses the fixed 44-byte header of a PCM WAV file and streams the sample data that follows it.
 * The constructor reads the format fields at fixed offsets, byte-swapping each little-endian value
 * that RandomAccessFile reads as big-endian. It then computes the duration and records in valid
 * whether the file is long enough for the declared data. read() later opens its own handle
 * positioned at the data, and close() releases that handle.
 */
package com.pelnerex.fvc.media;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class WavReader {
    public static final String TAG = "al";
    public int bitDepth;
    public long duration;
    public File file;
    public boolean mono;
    public RandomAccessFile reader;
    public int sampleRate;
    public boolean valid;

    public WavReader(File file) {
        if (!file.exists()) {
            // Only a missing file throws out of the constructor; the format exceptions below are
            // caught here and leave valid false.
            throw new IllegalArgumentException("The wav file is not exist.");
        }
        try {
            long length = file.length();
            RandomAccessFile randomAccessFile = new RandomAccessFile(file, "rw");
            randomAccessFile.seek(8L);
            // "WAVE" format marker
            if (1463899717 == randomAccessFile.readInt()) {
                randomAccessFile.seek(20L);
                // audio format 1 (PCM), stored little-endian
                if (256 == randomAccessFile.readShort()) {
                    randomAccessFile.seek(22L);
                    boolean enoughData;
                    // one channel, stored little-endian
                    this.mono = randomAccessFile.readShort() == 256;
                    randomAccessFile.seek(24L);
                    // Example: stored bytes 40 1F 00 00 read as 0x401F0000, which reverses to
                    // 0x00001F40, or 8000 Hz.
                    this.sampleRate = Integer.reverseBytes(randomAccessFile.readInt());
                    randomAccessFile.seek(34L);
                    this.bitDepth = Short.reverseBytes(randomAccessFile.readShort());
                    randomAccessFile.seek(40L);
                    // The data chunk size sits at offset 40 and is read as a signed int.
                    int reverseBytes = Integer.reverseBytes(randomAccessFile.readInt());
                    long dataSize = reverseBytes;
                    // Milliseconds are bytes*1000 divided by bytes per second, e.g. 160000 bytes
                    // of 16-bit stereo 44100 Hz audio gives 160000000/176400 = 907 ms.
                    this.duration = (dataSize * 1000) / (((this.bitDepth / 8) * this.sampleRate) * (this.mono ? 1 : 2));
                    randomAccessFile.close();
                    this.file = file;
                    Logger2.e(TAG, new StringBuilder("isMono:").append(this.mono).append(", mAudioSample:").append(this.sampleRate).append(", mAudioBit:").append(this.bitDepth).append(", mDuration:").append(this.duration).toString());
                    // The file is valid only when it holds the 44-byte header plus the declared
                    // data: a 44000-byte file declaring 43956 data bytes passes, while one
                    // declaring 43957 fails.
                    if (length - dataSize < 44) {
                        new StringBuilder("fileLength not enough! ==> fileLength:").append(length).append(" ,dataSize:").append(reverseBytes).toString();
                        enoughData = false;
                    } else {
                        enoughData = true;
                    }
                    this.valid = enoughData;
                    return;
                }
                throw new IllegalArgumentException("This is not pcm encode.");
            }
            throw new IllegalArgumentException("This is not a WAV file.");
        } catch (Exception e) {
            e.printStackTrace();
            this.valid = false;
        }
    }

    public int getBitDepth() {
        return this.bitDepth;
    }

    public int getSampleRate() {
        return this.sampleRate;
    }

    public long getDuration() {
        return this.duration;
    }

    public boolean isMono() {
        return this.mono;
    }

    /**
     * Returns the byte count, -1 at end of file, or 0 after an exception, and PlaybackTask treats
     * 0 as an error. Reads run to the end of the file; the header's data size is not consulted
     * here.
     */
    public int read(byte[] buffer) {
        try {
            if (this.reader == null) {
                // sample data starts after the 44-byte header
                this.reader = new RandomAccessFile(this.file, "rw");
                this.reader.seek(44L);
            }
            return this.reader.read(buffer);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean isValid() {
        return this.valid;
    }

    public void close() {
        // Closing clears the handle, so a later read reopens the file at the start of the data.
        if (this.reader != null) {
            try {
                this.reader.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            this.reader = null;
        }
    }
}
