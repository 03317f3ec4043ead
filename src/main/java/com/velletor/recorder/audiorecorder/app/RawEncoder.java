/*
 * Converts 16-bit sample arrays to little-endian bytes and appends them to the stream. The
 * Recorder uses it for the temporary recording, and WavEncoder builds on it.
 */
package com.velletor.recorder.audiorecorder.app;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Writes 16-bit PCM samples, little-endian, as they come.
 */
public class RawEncoder implements AudioApplication.Recorder.Encoder {
    final FileOutputStream out;

    public RawEncoder(FileOutputStream out) {
        this.out = out;
    }

    @Override
    public void write(short[] buffer, int pos, int len) {
        // Each sample takes two bytes, e.g. len 800 gives 1600 bytes. The order is set before
        // asShortBuffer because the view takes the buffer's order.
        ByteBuffer bytes = ByteBuffer.allocate(len * 2).order(ByteOrder.LITTLE_ENDIAN);
        bytes.asShortBuffer().put(buffer, pos, len);
        try {
            out.write(bytes.array());
        } catch (IOException e) {
            // IO failures are rethrown unchecked because the Encoder methods declare no
            // exceptions.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void close() {
        try {
            out.close();
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }
}
