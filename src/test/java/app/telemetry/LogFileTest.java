/*
 * Robolectric tests of LogFile and ReportUploader on the application context. The first checks
 * that reading before any write gives an empty string, that each write replaces the content, that
 * line breaks do not survive, and that an empty write reads back empty. The second plants a
 * cut-short Base64 text and checks that a later report leaves only its own entries in the file.
 */
package app.telemetry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogFileTest {
    @Test
    public void writeReplacesEmptyClearsMissingReadsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        // Nothing has been written yet, so the read yields an empty string rather than failing.
        assertEquals("", LogFile.read(context));
        LogFile.write(context, "first\nline");
        // The newline is gone on read: "first\nline" comes back as "firstline".
        assertEquals("firstline", LogFile.read(context));
        LogFile.write(context, "second");
        assertEquals("second", LogFile.read(context));
        LogFile.write(context, "");
        assertEquals("", LogFile.read(context));
    }

    @Test
    public void aSavedTextCutShortIsReplacedByTheNewEntries() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        String saved = Base64.encodeToString("[{\"api\":\"old\"}]".getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
        // The full Base64 text of the 15-byte JSON array is 20 characters; keeping only the first
        // 9 leaves text that no longer decodes to the old array.
        LogFile.write(context, saved.substring(0, 9)); // a write that stopped part way
        ReportUploader.report(context, Collections.singletonList("{\"api\":\"preLogin\"}")); // no upload URL: kept in the file
        CountDownLatch done = new CountDownLatch(1);
        // The latch is counted down only by the callback handed to this call, and the test fails
        // if that has not happened within 20 seconds.
        cn.com.chinatelecom.account.api.c.a.a(done::countDown);
        assertTrue(done.await(20, TimeUnit.SECONDS));
        // The file must hold just the reported entry as a Base64 JSON array, with nothing from the
        // broken old text merged in.
        assertEquals("[{\"api\":\"preLogin\"}]", new String(Base64.decode(LogFile.read(context), Base64.NO_WRAP), StandardCharsets.UTF_8));
    }
}
