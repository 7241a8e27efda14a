/*
 * Reads every resource pinned in src/main/res/values/public.xml and checks that the generated R
 * class field and the run-time lookup by name both give the pinned number. The test fails if the
 * file pins nothing.
 */
package com.quararex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.res.Resources;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    /** Every resource the app defines resolves to the number the committed R.java gives it. */
    @Test
    public void appResourcesHaveTheNumbersOfRJava() throws Exception {
        String pins = Files.readString(Paths.get("src/main/res/values/public.xml"));
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        // Captures the type, the name and the hex digits after 0x. For example, type="id" maps to
        // the nested class R$id.
        Matcher pin = Pattern.compile("type=\"(\\w+)\" name=\"(\\w+)\" id=\"0x(\\w+)\"").matcher(pins);
        int count = 0;
        while (pin.find()) {
            int number = Class.forName("com.quararex.R$" + pin.group(1)).getField(pin.group(2)).getInt(null);
            // Parsed as unsigned so that a number of 0x80000000 or above does not overflow int.
            assertEquals(pin.group(2), number, Integer.parseUnsignedInt(pin.group(3), 16));
            assertEquals(pin.group(2), number, resources.getIdentifier(pin.group(2), pin.group(1), "com.quararex"));
            count++;
        }
        assertTrue(count > 0);
    }
}
