/*
 * Checks a_2's store calls against real SharedPreferences, a system property and a file on
 * external storage. The first test writes through the context overloads and inspects the prefs
 * file directly. The second puts the sealed prefs value into a system property as JSON and reads
 * it back. It then writes to a file under .SystemConfig and expects reads to keep working after
 * the property is cleared.
 */
package com.alipay.apmobilesecuritysdk.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SecureStoreTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void prefsKeepValuesEncryptedAndIgnoreBlankNames() {
        a_2.a(context, "sec", "tid", "secret-value");
        // A blank key and an empty prefs name must both leave no entry.
        a_2.a(context, "sec", " ", "other");
        a_2.a(context, "", "tid", "other");
        SharedPreferences prefs = context.getSharedPreferences("sec", Context.MODE_PRIVATE);
        // Only tid may be stored; the two calls above added no keys.
        assertEquals(Collections.singleton("tid"), prefs.getAll().keySet());
        // The stored text must not contain the plain value.
        assertFalse(prefs.getString("tid", "").contains("secret"));
        assertEquals("secret-value", a_2.a(context, "sec", "tid"));
        // A missing key and a blank prefs name both read as null.
        assertNull(a_2.a(context, "sec", "missing"));
        assertNull(a_2.a(context, " ", "tid"));
    }

    @Test
    public void fileStoreWritesPropertyAndFileAndReadsThemBack() throws Exception {
        a_2.a(context, "sec", "tid", "secret-value");
        String sealed = context.getSharedPreferences("sec", Context.MODE_PRIVATE).getString("tid", "");
        // The sealed string from prefs is reused, so the property holds the same form the store
        // writes.
        System.setProperty("wxcasxx", "{\"tid\":\"" + sealed + "\"}");
        assertEquals("secret-value", a_2.a("wxcasxx", "tid"));

        // External storage must be mounted for the file under .SystemConfig to be used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File file = new File(Environment.getExternalStorageDirectory(), ".SystemConfig/wxcasxx");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "{}".getBytes());
        // An empty key leaves the file unchanged, still "{}".
        a_2.a("wxcasxx", "", "v");
        assertEquals("{}", new String(Files.readAllBytes(file.toPath())));
        a_2.a("wxcasxx", "sid", "v");
        assertEquals("v", a_2.a("wxcasxx", "sid"));
        assertEquals("secret-value", a_2.a("wxcasxx", "tid"));
        // Once the property is cleared, the read of sid must still give v; the file is what is
        // left.
        System.clearProperty("wxcasxx");
        assertEquals("v", a_2.a("wxcasxx", "sid"));
        // The file holds v only in sealed form, never as the plain JSON string.
        assertFalse(new String(Files.readAllBytes(file.toPath())).contains("\"v\""));
    }
}
