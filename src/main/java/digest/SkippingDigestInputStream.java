/*
 * A DigestInputStream whose skip reads bytes instead of seeking past them. Skipped data still
 * passes through read, so it reaches the digest whenever digesting is on.
 */
package digest;

import java.io.IOException;
import java.io.InputStream;
import java.security.DigestInputStream;
import java.security.MessageDigest;

/**
 * 自定义摘要输入流，skip通过读取实现，使跳过的字节也计入摘要。
 */
public class SkippingDigestInputStream extends DigestInputStream {

    public SkippingDigestInputStream(InputStream stream, MessageDigest digest) {
        super(stream, digest);
    }

    @Override
    public final long skip(long byteCount) throws IOException {
        if (byteCount <= 0) { //传入的跳过的字节长度，如果小于等于0，则无需跳过
            return byteCount;
        }

        //如果传入的字节长度超过2048，则readCount长度为2048，否则长度为byteCount
        final int readCount = (int) Math.min(2048L, byteCount);
        // The buffer holds at most 2048 bytes and is reused for every pass. Skipping 5000 bytes
        // reads 2048, then 2048, then 904. Short reads simply cost extra passes.
        byte[] skipByteArray = new byte[readCount];
        long skipped = 0;//已经跳过的长度
        while (skipped < byteCount) {// 当已经跳过的长度小于byteCount时，循环执行
            //Math.min(byteCount - skipped, readCount)，实际上每次比较readCount和byteCount-skipped的大小，取小的一个。
            final int read = read(skipByteArray, 0, (int) Math.min(byteCount - skipped, readCount));
            if (read == -1) {// 如果没有更多可以读取的数据：一个字节都未跳过则返回-1，否则返回已跳过的长度
                return skipped == 0 ? -1 : skipped;
            }
            //累计跳过的长度.
            skipped += read;
        }
        //全部跳过，返回传入的字节长度
        return byteCount;
    }
}
