/*
 * Turns outgoing WebSocket messages into frames on the caller's thread and writes them from a
 * dedicated writer thread. send builds each frame and queues it under the object lock. writeLoop
 * takes frames one at a time and writes them to the channel, so setOutputStream must have run
 * before the first write. stop ends normal sending, after which one close frame may still be
 * queued and the loop drains what remains.
 */
package o;

import com.google.firebase.database.tubesock.WebSocketException;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.Channels;
import java.nio.channels.WritableByteChannel;
import java.util.Random;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

class WebSocketWriter {
    private WritableByteChannel channel;
    private final Random random = new Random();
    private volatile boolean stopped = false;
    private boolean closeSent = false;
    /**
     * The thread is only created here; its run method enters writeLoop, and getThread exposes it.
     */
    private final Thread writerThread = WebSocketClient.getThreadFactory().newThread(new Runnable() {
        public void run() {
            WebSocketWriter.this.writeLoop();
        }
    });
    private WebSocketClient listener;
    private BlockingQueue<ByteBuffer> queue;

    WebSocketWriter(WebSocketClient listener, String threadPrefix, int threadId) {
        WebSocketClient.getThreadInitializer().setThreadName(this.getThread(), threadPrefix + "Writer-" + threadId);
        this.listener = listener;
        this.queue = new LinkedBlockingQueue();
    }

    void setOutputStream(OutputStream outputStream) {
        this.channel = Channels.newChannel(outputStream);
    }

    private ByteBuffer createFrame(byte opcode, boolean masking, byte[] data) throws IOException {
        // 2 header bytes, plus 4 for the mask key
        byte frameSize;
        if (masking) {
            frameSize = 6;
        } else {
            frameSize = 2;
        }

        // Payloads of 126 to 65535 bytes need a 2-byte extended length, larger ones 8 bytes.
        // Example: a masked 300-byte payload gives frameSize 8 and a 308-byte buffer.
        if (data.length >= 126) {
            if (data.length <= '\uffff') {
                frameSize = (byte) (frameSize + 2);
            } else {
                frameSize = (byte) (frameSize + 8);
            }
        }

        ByteBuffer buffer = ByteBuffer.allocate(frameSize + data.length);
        // The cast keeps the low byte, 0x80 | opcode, setting the final-fragment bit beside the
        // opcode.
        byte b0 = (byte) ('\uff80' | opcode);
        buffer.put(b0);
        byte b1;
        if (data.length < 126) {
            b1 = (byte) data.length;
            if (masking) {
                b1 = (byte) (b1 | 128);
            }

            buffer.put(b1);
        } else if (data.length <= '\uffff') {
            b1 = 126;
            if (masking) {
                // 254 and 255 are 126 and 127 with the mask bit 128 added.
                b1 = (byte) 254;
            }

            buffer.put(b1);
            buffer.putShort((short) data.length);
        } else {
            b1 = 127;
            if (masking) {
                b1 = (byte) 255;
            }

            buffer.put(b1);
            // The 8-byte length is a zero high int followed by data.length, which always fits in
            // an int.
            buffer.putInt(0);
            buffer.putInt(data.length);
        }

        if (masking) {
            byte[] mask = this.newMaskKey();
            buffer.put(mask);

            for (int i = 0; i < data.length; ++i) {
                // Each payload byte is XORed with the key byte at i % 4, cycling through the four
                // mask bytes.
                buffer.put((byte) (data[i] ^ mask[i % 4]));
            }
        }

        ((Buffer) buffer).flip();
        return buffer;
    }

    private byte[] newMaskKey() {
        byte[] maskKey = new byte[4];
        this.random.nextBytes(maskKey);
        return maskKey;
    }

    void send(byte opcode, boolean masking, byte[] data) throws IOException {
        synchronized (this) {
            ByteBuffer frame = this.createFrame(opcode, masking, data);
            // once stopped, only a single close frame may still be queued
            if (!this.stopped || (!this.closeSent && opcode == 8)) {
                // closeSent is also set by a close frame sent before stop, so after stop no
                // further close frame is accepted.
                if (opcode == 8) {
                    this.closeSent = true;
                }

                this.queue.add(frame);
            } else {
                throw new WebSocketException("Shouldn't be sending");
            }
        }
    }

    private void writeNext() throws InterruptedException, IOException {
        // take blocks until a frame arrives, so the stopped flag is only checked between writes.
        ByteBuffer buffer = (ByteBuffer) this.queue.take();
        this.channel.write(buffer);
    }

    void stop() {
        this.stopped = true;
    }

    private void onError(WebSocketException e) {
        this.listener.handleError(e);
    }

    private void writeLoop() {
        try {
            while (!this.stopped && !Thread.interrupted()) {
                this.writeNext();
            }

            // After stop, frames still queued, such as the close frame, are written before the
            // loop ends.
            while (!this.queue.isEmpty()) {
                this.writeNext();
            }
        } catch (IOException e) {
            // Write failures go to the listener; an interrupt ends the loop without a report.
            this.onError(new WebSocketException("IO Exception", e));
        } catch (InterruptedException e) {
        }
    }

    Thread getThread() {
        return this.writerThread;
    }
}
