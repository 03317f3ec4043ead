/*
 * Extends the raw writer with a WAV header. The constructor writes a header with zero sizes,
 * samples follow through RawEncoder.write, and close writes the header again at offset 0 with the
 * real data size before closing the stream.
 */
package com.velletor.recorder.audiorecorder.app;

import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;

/**
 * Writes a 16-bit PCM WAV file: a 44-byte header, then the samples; close sets the header's sizes.
 */
public class WavEncoder extends RawEncoder {
    final int sampleRate;
    final int channels;

    public WavEncoder(FileOutputStream out, int sampleRate, int channels) throws IOException {
        super(out);
        this.sampleRate = sampleRate;
        this.channels = channels;
        out.write(header(0).array());
    }

    ByteBuffer header(long dataSize) {
        ByteBuffer b = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        // The RIFF size is 36 plus the data bytes. The byte rate is rate × channels × 2, e.g.
        // 16000 Hz stereo gives 64000, and the block align is channels × 2.
        b.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt((int) (36 + dataSize))
                .put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII)).putInt(16).putShort((short) 1)
                .putShort((short) channels).putInt(sampleRate).putInt(sampleRate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) 16)
                .put("data".getBytes(StandardCharsets.US_ASCII)).putInt((int) dataSize);
        // flip sets the limit to 44, so the whole header is written.
        b.flip();
        return b;
    }

    @Override
    public void close() {
        try {
            FileChannel channel = out.getChannel();
            // The data size is the stream position minus the header, e.g. 64044 gives 64000. Bytes
            // that save writes straight to out count too. This positional write leaves the
            // channel's position unchanged.
            channel.write(header(channel.position() - 44), 0);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
        super.close();
    }
}
