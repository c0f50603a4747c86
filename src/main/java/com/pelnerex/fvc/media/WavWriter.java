/*
 * Collects 16-bit mono PCM samples into a temporary raw file and turns it into a WAV file at
 * outputPath. setOutputPath must be called first, and writeSamples opens the temp file lazily and
 * appends samples little-endian. finish() closes the temp stream, writes a 44-byte header for 8000
 * Hz mono audio followed by the raw data, checks the result's length and deletes the temp file on
 * success, while discard() closes the stream and deletes both files. The writing, finishing and
 * discarding methods all synchronize on the instance, so samples and finishing never interleave.
 */
package com.pelnerex.fvc.media;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WavWriter {
    /**
     * Rate stamped into every header, so samples must have been captured at this rate.
     */
    public static final int SAMPLE_RATE = 8000;
    public DataOutputStream output;
    public String outputPath;
    public String tempPath;
    public volatile boolean finished = false;

    /**
     * Lays out the standard 44-byte header, with four-byte chunk tags at offsets 0, 8, 12 and 36
     * and each numeric field stored little-endian by shifting and masking one byte at a time.
     */
    private void writeWavHeader(FileOutputStream fos, long dataSize, long totalSize, long sampleRate, int channels, long byteRate) throws IOException {
        byte[] header = new byte[44];
        header[0] = new byte[]{82, 73, 70, 70}[0];
        header[1] = new byte[]{82, 73, 70, 70}[1];
        header[2] = new byte[]{82, 73, 70, 70}[2];
        header[3] = new byte[]{82, 73, 70, 70}[3];
        // totalSize is the file length minus the first 8 bytes, which is the data size plus 36.
        header[4] = (byte) (totalSize & 255);
        header[5] = (byte) ((totalSize >> 8) & 255);
        header[6] = (byte) ((totalSize >> 16) & 255);
        header[7] = (byte) ((totalSize >> 24) & 255);
        header[8] = new byte[]{87, 65, 86, 69}[0];
        header[9] = new byte[]{87, 65, 86, 69}[1];
        header[10] = new byte[]{87, 65, 86, 69}[2];
        header[11] = new byte[]{87, 65, 86, 69}[3];
        header[12] = new byte[]{102, 109, 116, 32}[0];
        header[13] = new byte[]{102, 109, 116, 32}[1];
        header[14] = new byte[]{102, 109, 116, 32}[2];
        header[15] = new byte[]{102, 109, 116, 32}[3];
        // Format chunk length 16, followed by format code 1 (PCM) and the channel count.
        header[16] = 16;
        header[17] = 0;
        header[18] = 0;
        header[19] = 0;
        header[20] = 1;
        header[21] = 0;
        header[22] = (byte) channels;
        header[23] = 0;
        header[24] = (byte) (sampleRate & 255);
        header[25] = (byte) ((sampleRate >> 8) & 255);
        header[26] = (byte) ((sampleRate >> 16) & 255);
        header[27] = (byte) ((sampleRate >> 24) & 255);
        header[28] = (byte) (byteRate & 255);
        header[29] = (byte) ((byteRate >> 8) & 255);
        header[30] = (byte) ((byteRate >> 16) & 255);
        header[31] = (byte) ((byteRate >> 24) & 255);
        // Block align 2 and 16 bits per sample are fixed, matching one channel of shorts.
        header[32] = 2;
        header[33] = 0;
        header[34] = 16;
        header[35] = 0;
        header[36] = new byte[]{100, 97, 116, 97}[0];
        header[37] = new byte[]{100, 97, 116, 97}[1];
        header[38] = new byte[]{100, 97, 116, 97}[2];
        header[39] = new byte[]{100, 97, 116, 97}[3];
        header[40] = (byte) (dataSize & 255);
        header[41] = (byte) ((dataSize >> 8) & 255);
        header[42] = (byte) ((dataSize >> 16) & 255);
        header[43] = (byte) ((dataSize >> 24) & 255);
        fos.write(header, 0, 44);
    }

    private void copyWithHeader(String from, String to) {
        if (!new File(from).exists()) {
            return;
        }
        // Byte rate is 8000 samples per second times 2 bytes times 1 channel, which is 16000.
        long byteRate = (SAMPLE_RATE * 2) * 1;
        byte[] b = new byte[8192];
        try {
            FileInputStream in = new FileInputStream(from);
            FileOutputStream out = new FileOutputStream(to);
            // The data size is the temp file's length, so one second of audio gives 16000 data
            // bytes, 16036 in the size field and a 16044-byte file.
            long totalAudioLen = in.getChannel().size();
            writeWavHeader(out, totalAudioLen, totalAudioLen + 36, 8000L, 1, byteRate);
            while (true) {
                int n = in.read(b);
                if (n != -1) {
                    out.write(b, 0, n);
                } else {
                    in.close();
                    out.close();
                    return;
                }
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e2) {
            e2.printStackTrace();
        }
    }

    public void setOutputPath(String outputPath) {
        this.outputPath = outputPath;
    }

    public synchronized void writeSamples(short[] s) {
        // On the first call, any old output is removed, the directory created and a temp file
        // opened beside it, named by the current time in milliseconds.
        if (this.output == null) {
            try {
                File file = new File(this.outputPath);
                if (file.exists()) {
                    file.delete();
                }
                File audioFile = file.getParentFile();
                if (!audioFile.exists()) {
                    audioFile.mkdirs();
                }
                this.tempPath = new File(audioFile, System.currentTimeMillis() + ".temp").getAbsolutePath();
                this.output = new DataOutputStream(new FileOutputStream(this.tempPath));
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // A null array is ignored, and if the temp file could not be opened the samples are
        // dropped.
        if (this.output != null && s != null) {
            try {
                // samples are stored little-endian
                for (short i : s) {
                    // DataOutputStream writes big-endian, so each short is byte-swapped: 0x1234 is
                    // stored as 34 12.
                    this.output.writeShort(Short.reverseBytes(i));
                }
                this.output.flush();
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
    }

    public boolean finish() {
        synchronized (this) {
            // The old output is removed first, so the length check below only sees the file
            // written now.
            File of = new File(this.outputPath);
            if (of.exists()) {
                of.delete();
            }
            if (this.output != null) {
                try {
                    try {
                        this.output.flush();
                        this.output.close();
                        copyWithHeader(this.tempPath, this.outputPath);
                        File tf = new File(this.tempPath);
                        // Success requires the output to be exactly the header plus the temp data;
                        // otherwise the partial output is removed and the temp file kept.
                        if (!of.exists() || of.length() != tf.length() + 44) {
                            of.delete();
                            return false;
                        }
                        tf.delete();
                        return true;
                    } finally {
                        // Cleared even on failure, so the next writeSamples opens a new temp file.
                        this.output = null;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    return false;
                }
            }
            // Returns false when no samples were ever written.
            return false;
        }
    }

    /**
     * Closes any open stream and deletes both the output and the temp file, so a later
     * writeSamples starts over.
     */
    public synchronized void discard() {
        if (this.output != null) {
            try {
                try {
                    this.output.flush();
                    this.output.close();
                } finally {
                    this.output = null;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        File of = new File(this.outputPath);
        if (of.exists()) {
            of.delete();
        }
        if (this.tempPath != null) {
            File f = new File(this.tempPath);
            if (f.exists()) {
                f.delete();
            }
        }
    }
}
