/*
 * Reads and writes whole files as byte arrays, with an optional pass through ByteCodec's default
 * encoder and decoder so that strings are stored encoded. Writes go from a string through
 * encodeToBytes to writeBytesToFile, and reads go from readBytesFromFile through decodeToString.
 * String and byte conversions use the platform default charset.
 */
package com.pelnerex.fvc.media;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtils2 {
    public static final int BUFFER_SIZE = 1024;

    public static String decodeToString(byte[] content) {
        byte[] decodedBytes = ByteCodec.Decoder.DEFAULT.decode(content);
        return new String(decodedBytes);
    }

    public static byte[] encodeToBytes(String content) {
        byte[] rawBytes = content.getBytes();
        return ByteCodec.Encoder.DEFAULT.encode(rawBytes);
    }

    public static void writeEncodedFile(String filePath, String content) throws IOException {
        byte[] encodeArray = encodeToBytes(content);
        writeBytesToFile(encodeArray, filePath);
    }

    public static void writeBytesToFile(byte[] fileContent, String filePath) throws IOException {
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(fileContent);
        File writeTo = new File(filePath);
        // Missing parent directories are created first so the output stream can open the path.
        if (!writeTo.getParentFile().exists()) {
            writeTo.getParentFile().mkdirs();
        }
        writeTo.createNewFile();
        // The stream truncates any existing file, so afterwards the file holds only fileContent.
        FileOutputStream os = new FileOutputStream(writeTo);
        // Copies in 1024-byte chunks and closes both streams once read returns -1.
        byte[] buff = new byte[1024];
        while (true) {
            int readLen = byteArrayInputStream.read(buff);
            if (readLen != -1) {
                os.write(buff, 0, readLen);
                os.flush();
            } else {
                os.close();
                byteArrayInputStream.close();
                return;
            }
        }
    }

    public static String readDecodedFile(String filePath) throws IOException {
        byte[] content = readBytesFromFile(filePath);
        return decodeToString(content);
    }

    public static byte[] readBytesFromFile(String filePath) throws IOException {
        byte[] empty = new byte[0];
        File readFrom = new File(filePath);
        // A missing file yields an empty array rather than an exception.
        if (!readFrom.exists()) {
            return empty;
        }
        FileInputStream is = new FileInputStream(readFrom);
        // The buffer starts at 2048 bytes and grows as chunks are appended; toByteArray after
        // close is allowed for ByteArrayOutputStream.
        ByteArrayOutputStream output = new ByteArrayOutputStream(2048);
        byte[] buff = new byte[1024];
        while (true) {
            int readLen = is.read(buff);
            if (readLen != -1) {
                output.write(buff, 0, readLen);
                output.flush();
            } else {
                output.close();
                is.close();
                return output.toByteArray();
            }
        }
    }
}
