package app.telemetry;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LogFileTest {
    @Test
    public void writeReplacesEmptyClearsMissingReadsEmpty() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("", LogFile.read(context));
        LogFile.write(context, "first\nline");
        assertEquals("firstline", LogFile.read(context));
        LogFile.write(context, "second");
        assertEquals("second", LogFile.read(context));
        LogFile.write(context, "");
        assertEquals("", LogFile.read(context));
    }
}
