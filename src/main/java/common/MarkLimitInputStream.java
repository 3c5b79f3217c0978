/*
 * Wraps a stream so that, after mark, reads and skips never pass the readlimit given to mark, and
 * it reports end of stream once that limit is used up. markLimit holds the bytes still allowed.
 * Each read or skip first clamps its request with clampToLimit, then lowers markLimit by what the
 * wrapped stream actually consumed. reset clears the limit, and the stream is unlimited again
 * until the next mark.
 */
package common;

import androidx.annotation.NonNull;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

public class MarkLimitInputStream extends FilterInputStream {
    // Integer.MIN_VALUE means no mark is set.
    private int markLimit = Integer.MIN_VALUE;

    public MarkLimitInputStream(@NonNull InputStream in) {
        super(in);
    }

    @Override
    public void mark(int readlimit) {
        synchronized (this) {
            super.mark(readlimit);
            this.markLimit = readlimit;
        }
    }

    @Override
    public int read() throws IOException {
        // With markLimit at 0, clampToLimit returns -1, and read reports end of stream without
        // touching the wrapped stream.
        long clampedLimit = clampToLimit(1L);
        if (clampedLimit == -1L) {
            return -1;
        }

        int result = super.read();
        consumeLimit(1L);

        return result;
    }

    @Override
    public int read(@NonNull byte[] buffer, int byteOffset, int byteCount) throws IOException {
        // Example: with markLimit 5 and byteCount 8, only 5 bytes are requested; if 3 come back,
        // markLimit drops to 2.
        int clampedLimit = (int) clampToLimit(byteCount);
        if (clampedLimit == -1) {
            return -1;
        }

        int result = super.read(buffer, byteOffset, clampedLimit);
        // A -1 result at real end of stream leaves markLimit unchanged, because consumeLimit
        // ignores -1.
        consumeLimit(result);

        return result;
    }

    @Override
    public void reset() throws IOException {
        synchronized (this) {
            super.reset();
            this.markLimit = Integer.MIN_VALUE;
        }
    }

    @Override
    public long skip(long byteCount) throws IOException {
        long clampedLimit = clampToLimit(byteCount);
        if (clampedLimit == -1L) {
            // At an exhausted limit, skip returns 0 bytes skipped rather than -1.
            return 0L;
        }

        long result = super.skip(clampedLimit);
        consumeLimit(result);

        return result;
    }

    @Override
    public int available() throws IOException {
        // While a mark is set, the count is capped at the bytes still allowed, e.g. 2 even if the
        // wrapped stream reports 100.
        return markLimit == Integer.MIN_VALUE ? super.available() : Math.min(markLimit, super.available());
    }

    private long clampToLimit(long byteCount) {
        if (markLimit == 0) {
            return -1L;
        } else {
            return markLimit == Integer.MIN_VALUE ? byteCount : Math.min(byteCount, markLimit);
        }
    }

    private void consumeLimit(long bytesConsumed) {
        if (markLimit != Integer.MIN_VALUE && bytesConsumed != -1L) {
            markLimit = (int) (markLimit - bytesConsumed);
        }
    }
}
